/*
 * Edits the user's real name. onCreate parses the saved USERINFO JSON, prefills the field from its
 * realname value, and hooks a watcher that shows the clear control only while there is text.
 * submit sends a trimmed, non-empty name through changeUserInfo with the other values blank. On
 * success the handler saves the name into USERINFO, records it in backRealName and finishes; on
 * failure the server's msg is toasted. The overridden finish sets result code 3 with the realname
 * extra, which stays empty unless a change succeeded.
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

/**
 * 修改真实姓名
 */

public class ChangeRealNameActivity extends BaseActivity {
    @BindView(R.id.clearEdit)
    public LinearLayout clearEdit;
    @BindView(R.id.userRealName)
    public EditText userRealName;
    /**
     * Created at the end of onCreate. Any message it receives means the server accepted the name.
     */
    private Handler handler;
    private JsonObject USERINFO = null;
    /**
     * Returned by finish under the realname extra. The handler sets it just before closing, so any
     * other exit returns it empty.
     */
    private String backRealName="";
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.changerealnameactivity_layout);
        unbinder=ButterKnife.bind(this);
        String str = String.valueOf(SharedPreferencesUtils.get(ChangeRealNameActivity.this, "USERINFO", ""));
        try {
            USERINFO = new Gson().fromJson(str, JsonObject.class);
        } catch (Exception e) {
            return;
        }
        // A null parse result is replaced by an empty object, so initView and the handler can read
        // and write it.
        if (USERINFO == null) USERINFO = new JsonObject();
        initView();
        handler=new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {
                ToastUtils.showCenter(ChangeRealNameActivity.this, "修改成功");
                // Replaces the saved realname with the trimmed field text, then writes the whole
                // object back under USERINFO.
                USERINFO.remove("realname");
                USERINFO.addProperty("realname",userRealName.getText().toString().trim() );
                SharedPreferencesUtils.put(ChangeRealNameActivity.this, "USERINFO", new Gson().toJson(USERINFO));
                // The result takes the trimmed text, as stored above.
                backRealName = userRealName.getText().toString().trim();
                finish();
                return false;
            }
        });
    }

    @OnClick(R.id.clearEdit)
    public void clearEdit(){
        userRealName.setText("");
    }

    @OnClick(R.id.submit)
    public void submit(){
        String realName = userRealName.getText().toString().trim();
        // Trimming first means a name made only of spaces counts as empty.
        if (!TextUtils.isEmpty(realName)){
            MySelfService.getInstance(ChangeRealNameActivity.this)
                    .changeUserInfo("","",realName,"","","",new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
                        @Override
                        public void success(HashMap data) {
                            // Posts to the UI thread, where the handler saves the name and closes
                            // the screen.
                            handler.sendEmptyMessage(0);
                        }
                        @Override
                        public void fail(HashMap data) {
                            ToastUtils.showCenter(ChangeRealNameActivity.this, String.valueOf(data.get("msg")));
                        }
                    }, ChangeRealNameActivity.this));
        }else {
            ToastUtils.showCenter(this, "真实姓名不能为空");
        }
    }
    private void initView() {
        setTitleName("真实姓名");
        // A JSON string prints with its quotes and a missing key prints as the text null. So
        // "\"abc\"" shows as abc, and a missing name leaves the field blank.
        String realName = String.valueOf(USERINFO.get("realname")).replaceAll("\"","");
        if (!TextUtils.isEmpty(realName) && !"null".equals(realName))
            userRealName.setText(realName);
        else
            userRealName.setText("");
        // Added after the prefill, so the clear control's first visibility comes from the layout,
        // not from this watcher.
        userRealName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length()>0){
                    ChangeRealNameActivity.this.clearEdit.setVisibility(View.VISIBLE);
                }else{
                    ChangeRealNameActivity.this.clearEdit.setVisibility(View.GONE);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void finish() {
        // Runs on every finish, so the result always carries whatever backRealName holds at that
        // moment.
        Intent intent = new Intent();
        intent.putExtra("realname", backRealName);
        setResult(3, intent);
        super.finish();
    }
}
