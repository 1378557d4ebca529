package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * Account calls: SMS codes, the password reset and the mobile change.
 */
public class LoginService extends BaseService {

    private LoginService(Context context) {
        super(context);
    }

    public static LoginService getInstance(Context context) {
        return new LoginService(context);
    }

    /**
     * Asks the server to send an SMS code of the given type ("reset", "change") to mobile.
     */
    public void getSmsCode(String mobile, String type) {
        post("api/sms/send", null, "mobile", mobile, "type", type);
    }

    /**
     * Sets a new password with the SMS code of type "reset" sent to mobile.
     */
    public void reSetPWD(String mobile, String code, String password, String repassword, OnLoadListener<HashMap> listener) {
        post("api/user/resetPwd", listener, "mobile", mobile, "code", code, "password", password, "repassword", repassword);
    }

    /**
     * Changes the signed-in user's mobile to newMobile with the SMS code of type "change" sent to mobile.
     */
    public void changeMobile(String mobile, String code, String newMobile, OnLoadListener<HashMap> listener) {
        post("api/user/changeMobile", listener, "mobile", mobile, "code", code, "new_mobile", newMobile);
    }
}
