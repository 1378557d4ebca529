package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * The "my" page's calls: the current user and what belongs to them.
 */
public class MySelfService extends BaseService {

    private MySelfService(Context context) {
        super(context);
    }

    public static MySelfService getInstance(Context context) {
        return new MySelfService(context);
    }

    /**
     * The current user; data holds the USERINFO fields.
     */
    public void getUserInfo(OnLoadListener<HashMap> listener) {
        post("api/user/info", listener);
    }

    /**
     * Changes the fields given; an empty value leaves that field as it is.
     */
    public void changeUserInfo(String nickname, String avatar, String realname, String alipay, String alipay_name, String wx_number, OnLoadListener<HashMap> listener) {
        post("api/user/change", listener, "nickname", nickname, "avatar", avatar, "realname", realname,
                "alipay", alipay, "alipay_name", alipay_name, "wx_number", wx_number);
    }

    /**
     * The customer service contact: data holds openday, opentime and wechat.
     */
    public void user_service_qrcode(OnLoadListener<HashMap> listener) {
        post("api/user/service", listener);
    }

    /**
     * The newest version of the app: data holds version_code, version_name, content and the apk's url.
     */
    public void getNewVersion(OnLoadListener<HashMap> listener) {
        post("api/app/version", listener);
    }
}
