package com.by.yuquan.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.CountDownTime;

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
     * Built in initHandler on the UI thread. It handles only countdown messages 0 and 1.
     */
    private Handler handler;

    private CountDownTime countdowntime = new CountDownTime();
    /**
     * This runs from initView after binding, so getYzmBtn is non-null when ticks arrive.
     */
    private void initHandler() throws Exception{
        handler=new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {
                // arg1 of message 0 is shown with an S suffix. Message 1 restores the button
                // label.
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
                    default:break;
                }
                return false;
            }
        });
    }
    @Override
    protected void onPause() {
        super.onPause();
    }
    /**
     * onCreate is marked for API 21 and above.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.changephoneactivity_layout);
        // This must follow setContentView, because the bound ids live in that layout.
        unbinder=ButterKnife.bind(this);
        initView();
    }

    @OnClick(R.id.getYzmBtn)
    public void getYzmBtn(View view){
        // The countdown drives the button label through handler messages 0 and 1.
        countdowntime.start(handler, new CountDownTime.OnExecuteChangeListerner() {
            @Override
            public void execute() {
            }
        });
    }

    @OnClick(R.id.submit)
    public void submit(){

    }

    private void initView() {
        setTitleName("修改手机号");

        // The handler is created only here, after setTitleName, so it does not exist before
        // initView runs.
        try {
            initHandler();
        }catch (Exception e){

        }
    }

    @Override
    public void onClick(View v) {

    }
}
