/*
 * Changes the account's phone number from three typed values: the current number, an SMS code and
 * the new number. The code button starts the countdown, whose messages 0 and 1 update the button
 * label, and requests a "change" code for the typed old number. submit checks both numbers with
 * PhoneUtil and requires a non-empty code, then calls changeMobile. Success posts message 2
 * carrying the new number. That message writes the number into the saved USERINFO JSON, hands it
 * back with result code 1 and the extra mobile, and finishes.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.base.CountDownTime;
import com.by.yuquan.base.PhoneUtil;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.ToastUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;

/**
 * 	修改手机号码
 */

public class ChangePhoneActivity extends BaseActivity {
    @BindView(R.id.userOldPhone)
    public EditText userOldPhone;
    @BindView(R.id.userYZM)
    public EditText userYZM;
    @BindView(R.id.userNewPhone)
    public EditText userNewPhone;
    @BindView(R.id.getYzmBtn)
    public TextView getYzmBtn;
    /**
     * Built in initHandler on the UI thread. Message 0 is a countdown tick, 1 ends the countdown,
     * and 2 means the number was changed (obj holds the new number).
     */
    private Handler handler;

    /**
     * Started by getYzmBtn and stopped in onDestroy.
     */
    private CountDownTime countdowntime = new CountDownTime();
    private void initHandler() throws Exception{
        handler=new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what){
                    // countdown tick, arg1 holds the remaining seconds
                    case 0: {
                        getYzmBtn.setText(msg.arg1+"S");
                        break;
                    }
                    // countdown finished
                    case 1: {
                        getYzmBtn.setText("获取验证码");
                        break;
                    }
                    // Sent only from the change's success callback: stores and returns the new
                    // number, then closes the screen.
                    case 2: {
                        String mobile = String.valueOf(msg.obj);
                        // USERINFO is re-read when the change succeeds so its other saved fields
                        // are kept. A null parse starts a fresh object holding only mobile.
                        JsonObject USERINFO = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(ChangePhoneActivity.this, "USERINFO", "")), JsonObject.class);
                        if (USERINFO == null) USERINFO = new JsonObject();
                        // addProperty replaces any earlier mobile value in the object.
                        USERINFO.addProperty("mobile", mobile);
                        SharedPreferencesUtils.put(ChangePhoneActivity.this, "USERINFO", new Gson().toJson(USERINFO));
                        ToastUtils.showCenter(ChangePhoneActivity.this, "手机号修改成功");
                        setResult(1, new Intent().putExtra("mobile", mobile));
                        finish();
                        break;
                    }
                    default:break;
                }
                // Returning false lets the plain Handler's empty handleMessage run as well.
                return false;
            }
        });
    }
    @Override
    protected void onPause() {
        super.onPause();
    }
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.changephoneactivity_layout);
        unbinder=ButterKnife.bind(this);
        initView();
    }

    @OnClick(R.id.getYzmBtn)
    public void getYzmBtn(View view){
        // The countdown drives the button label through handler messages 0 and 1, and execute
        // asks for an SMS code of type "change" for the old number typed in.
        countdowntime.start(handler, new CountDownTime.OnExecuteChangeListerner() {
            @Override
            public void execute() {
                LoginService.getInstance(ChangePhoneActivity.this).getSmsCode(userOldPhone.getText().toString(),"change");
            }
        });
    }

    @OnClick(R.id.submit)
    public void submit(){
        // Taken from what was typed, not from saved user data. The SMS request in getYzmBtn reads
        // the same field.
        String mobile = userOldPhone.getText().toString();
        if (!PhoneUtil.isMobileNO(mobile)) {
            ToastUtils.showCenter(this, "请输入正确的手机号码");
            return;
        }
        String yzm = userYZM.getText().toString().trim();
        if(TextUtils.isEmpty(yzm)){
            ToastUtils.showCenter(this, "验证码不能为空");
            return;
        }
        // Declared final so the success callback can capture it and send it as the message object.
        final String newMobile = userNewPhone.getText().toString();
        if (!PhoneUtil.isMobileNO(newMobile)) {
            ToastUtils.showCenter(this, "请输入正确的新手机号码");
            return;
        }
        LoginService.getInstance(ChangePhoneActivity.this)
                .changeMobile(mobile, yzm, newMobile, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
                    @Override
                    public void success(HashMap data) {
                        // obtainMessage(2, newMobile) stores the number in obj, which case 2 reads
                        // back with String.valueOf.
                        handler.obtainMessage(2, newMobile).sendToTarget();
                    }
                    @Override
                    public void fail(HashMap data) {
                    }
                }, ChangePhoneActivity.this));
    }

    private void initView() {
        setTitleName("修改手机号");

        try {
            initHandler();
        }catch (Exception e){

        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown begun by getYzmBtn when the screen is destroyed.
        if (countdowntime!=null)
            countdowntime.stop();
    }
}
