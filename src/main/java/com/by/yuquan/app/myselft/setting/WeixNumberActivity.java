/*
 * Lets the user view and edit the wx_number entry of the USERINFO JSON cached in
 * SharedPreferences. initView() parses the cache and prefills the field. submit() sends the
 * trimmed text through MySelfService.changeUserInfo, and on success the listener signals a Handler
 * made in onCreate, which writes the new number back into the cached JSON and finishes. finish()
 * always returns result code 2 with the number saved in this session, or an empty string if none
 * was saved.
 */
package com.by.yuquan.app.myselft.setting;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.ToastUtils;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;

public class WeixNumberActivity extends BaseActivity {

    @BindView(R.id.weixNumber)

    public EditText weixNumber ;

    @BindView(R.id.clearEdit)

    public LinearLayout clearEdit ;
    /**
     * Parsed copy of the cached USERINFO JSON; the handler edits it and writes the whole object
     * back to preferences.
     */
    private JsonObject USERINFO;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.weixnumberactivity_layout);
        unbinder = ButterKnife.bind(this);
        initView();
        // Created on the main thread, so the success message is handled there: the toast, the
        // preference write and finish() all run on the UI thread.
        handler=new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                ToastUtils.showCenter(WeixNumberActivity.this,"微信号修改成功");
                USERINFO.remove("wx_number");
                // The number is read from the field again and trimmed the same way submit() read
                // it, then serialised with the rest of USERINFO.
                USERINFO.addProperty("wx_number",weixNumber.getText().toString().trim());
                SharedPreferencesUtils.put(WeixNumberActivity.this, "USERINFO", new Gson().toJson(USERINFO));
                // Set only here, so finish() reports a number only after a successful save.
                backWeiXinNumber=weixNumber.getText().toString().trim();
                finish();
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    private void initView() {
        // A missing entry yields the default "", which Gson parses to null rather than throwing;
        // that case is handled below.
        String user_info=String.valueOf(SharedPreferencesUtils.get(this,"USERINFO",""));
        try {
            USERINFO=new Gson().fromJson(user_info,JsonObject.class);
        }catch (Exception e){
            return;
        }
        if (USERINFO == null) USERINFO = new JsonObject();
        setTitleName("微信号");
        // String.valueOf on a JsonElement gives its JSON text, so a stored "abc" becomes "\"abc\""
        // and the quotes are stripped to abc. An absent key gives null, which String.valueOf turns
        // into the text null, hence the check below.
        String wx_number=String.valueOf(USERINFO.get("wx_number")).replace("\"","");
        if (!"null".equals(wx_number)){
            weixNumber.setText(wx_number);
        }

        // Added after the prefill, so clearEdit's visibility follows later edits only and not the
        // prefilled text.
        weixNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button shows only while the field has text.
                if (s.length()>0){
                    clearEdit.setVisibility(View.VISIBLE);
                }else {
                    clearEdit.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @OnClick(R.id.clearEdit)
    public void clearEdit() {
        weixNumber.setText("");
    }

    @OnClick(R.id.submit)
    public void submit() {
        // The trimmed text is checked and sent, so a blank field is rejected.
        String strWeixNumber=weixNumber.getText().toString().trim();
        if (TextUtils.isEmpty(strWeixNumber)){
            Toast.makeText(this,"微信号不能为空",Toast.LENGTH_SHORT).show();
        }else {
            // Only the sixth argument carries data; the other five are passed empty.
            MySelfService.getInstance(this).changeUserInfo("","","","","",strWeixNumber,new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
                @Override
                public void success(HashMap data) {
                    // Success hands off to the handler from onCreate instead of updating the cache
                    // here.
                    handler.sendEmptyMessage(0);
                }

                @Override
                public void fail(HashMap data) {
                    // The failure map's msg value is shown as it is; a missing key shows the text
                    // null.
                    ToastUtils.showCenter(WeixNumberActivity.this, String.valueOf(data.get("msg")));
                }
            },WeixNumberActivity.this));
        }
    }
    /**
     * Result returned to the caller; stays empty unless a save succeeded.
     */
    private String backWeiXinNumber="";

    @Override
    public void finish() {
        // Runs on every finish, back presses included, so the caller always gets result code 2,
        // and an empty wx_number means nothing was saved.
        Intent intent = new Intent();
        intent.putExtra("wx_number", backWeiXinNumber);
        setResult(2, intent);
        super.finish();
    }

    private Handler handler;
}
