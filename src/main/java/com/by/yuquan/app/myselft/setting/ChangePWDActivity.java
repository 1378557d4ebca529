/*
 * Lets a signed-in user reset their password with an SMS code sent to the phone number saved under
 * the USERINFO preference. onCreate parses that saved JSON and takes out mobile. initView then
 * shows the number read-only and builds the handler. The code button starts a countdown whose
 * ticks and end arrive as handler messages 0 and 1, and its callback requests a code of type
 * "reset". submit requires a valid shown number, a trimmed password of 6 to 32 characters and a
 * non-empty code before calling reSetPWD. Success posts message 2, which shows a toast and closes
 * the screen.
 */
package com.by.yuquan.app.myselft.setting;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.service.LoginService;
import com.by.yuquan.base.CountDownTime;
import com.by.yuquan.base.PhoneUtil;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;

/**
 * 修改密码
 */

public class ChangePWDActivity extends BaseActivity {
    /**
     * Bound to the userPhone view. initView fills it with the saved number and makes it
     * uneditable, so submit's phone check tests that saved value.
     */
    @BindView(R.id.userPhone)
    public EditText userOldPhone;
    @BindView(R.id.userYZM)
    public EditText userYZM;
    @BindView(R.id.userNewPWD)
    public EditText userNewPWD;
    @BindView(R.id.getYzmBtn)
    public TextView getYzmBtn;

    /**
     * Built in initHandler, which initView calls from onCreate. It therefore runs on the UI
     * thread, so the countdown and network callbacks update the button and close the screen
     * through it.
     */
    private Handler handler;
    /**
     * Number used both for the SMS request and for the reset call. It stays empty when no user
     * info was parsed.
     */
    private String mobile = "";
    private JsonObject USERINFO = null;
    /**
     * Drives the code button's countdown. It is started by getYzmBtn and stopped in onDestroy.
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
                    // Sent only by the reset's success callback in submit: it shows a centred
                    // toast, then finish closes the screen.
                    case 2:
                        Toast toast1 =Toast.makeText(ChangePWDActivity.this,"密码修改成功", Toast.LENGTH_SHORT);
                        toast1.setGravity(Gravity.CENTER,0,0);
                        toast1.show();
                        finish();
                        break;
                    default:break;
                }
                // Returning false lets the Handler's own handleMessage run too, which does nothing
                // for a plain Handler.
                return false;
            }
        });
    }
    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.changepwdactivity_layout);
        unbinder=ButterKnife.bind(this);
        // String.valueOf turns whatever is stored under USERINFO into text before Gson parses it
        // as a JSON object.
        String str = String.valueOf(SharedPreferencesUtils.get(ChangePWDActivity.this, "USERINFO", ""));
        try {
            USERINFO = new Gson().fromJson(str, JsonObject.class);
        } catch (Exception e) {
            return;
        }
        // The string form of a JSON string keeps its quotes, so "\"x\"" becomes x. A missing key
        // prints as the text null; with no stored user the number stays empty.
        if (USERINFO != null) {
            mobile = String.valueOf(USERINFO.get("mobile")).replace("\"","");
        }

        initView();
    }

    /**
     * Each tap starts the countdown with this screen's handler. The listener's execute asks for a
     * "reset" SMS code for the saved number, not for anything typed.
     */
    @OnClick(R.id.getYzmBtn)
    public void getYzmBtn(View view){
        countdowntime.start(handler, new CountDownTime.OnExecuteChangeListerner() {
            @Override
            public void execute() {
                LoginService.getInstance(ChangePWDActivity.this).getSmsCode(mobile,"reset");
            }
        });
    }

    @OnClick(R.id.submit)
    public void submit(){
        if (!PhoneUtil.isMobileNO(userOldPhone.getText().toString())) {
            Toast toast = Toast.makeText(ChangePWDActivity.this,"请输入正确的手机号码", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER,0,0);
            toast.show();
            return;
        }

        // Trimmed before the length checks, so outer spaces do not count. For example, "  abc12 "
        // becomes five characters and is refused by the 6-character minimum.
        String pwd = userNewPWD.getText().toString().trim();
        if(TextUtils.isEmpty(pwd)){
            Toast toast = Toast.makeText(ChangePWDActivity.this,"密码不能为空", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER,0,0);
            toast.show();
            return;
        }

        if(pwd.length() < 6){
            Toast toast = Toast.makeText(ChangePWDActivity.this,"密码不能小于6位", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER,0,0);
            toast.show();
            return;
        }
        if(pwd.length() > 32){
            Toast toast = Toast.makeText(ChangePWDActivity.this,"密码不能大于32位", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER,0,0);
            toast.show();
            return;
        }

        String yzm = userYZM.getText().toString().trim();
        if(TextUtils.isEmpty(yzm)){
            Toast toast = Toast.makeText(ChangePWDActivity.this,"验证码不能为空", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER,0,0);
            toast.show();
            return;
        }
        // The same password goes in twice, as the new value and its confirmation. Only success is
        // acted on, by posting message 2 to the handler.
        LoginService.getInstance(ChangePWDActivity.this)
                .reSetPWD(mobile, yzm,pwd,pwd,new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
                    @Override
                    public void success(HashMap data) {
                        handler.sendEmptyMessage(2);
                    }
                    @Override
                    public void fail(HashMap data) {
                    }
                }, ChangePWDActivity.this));
    }

    private void initView() {
        setTitleName("修改密码");
        // Disabled and unfocusable, so the number shown comes only from saved data.
        userOldPhone.setEnabled(false);
        userOldPhone.setFocusable(false);
        userOldPhone.setText(mobile);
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
        // Stops the countdown begun by getYzmBtn when the screen is destroyed.
        super.onDestroy();
        if (countdowntime!=null)
            countdowntime.stop();
    }

}
