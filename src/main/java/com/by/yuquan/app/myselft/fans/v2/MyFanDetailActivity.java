/*
 * Shows one user's profile and earnings, looked up by the integer "uid" extra in the launching
 * intent, and lets the viewer copy the invite code, WeChat number or phone number to the
 * clipboard. onCreate binds the views, then dealData reads the uid, and requestData asks
 * MySelfService.userTeamInfo for that user's record. The success callback posts its work through a
 * Handler created on the main thread. That work unpacks the nested "data" and "userInfo" maps into
 * the bound TextViews and the avatar image. The copy handlers read back what those TextViews show,
 * so the placeholder texts written during loading also decide whether anything is copied.
 */
package com.by.yuquan.app.myselft.fans.v2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.DateUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

public class MyFanDetailActivity extends BaseActivity {


    @BindView(R.id.tv_userName)
    TextView tvUserName;//头像姓名
    @BindView(R.id.tv_userId)
    TextView tvUserId;//uid
    @BindView(R.id.tv_lastMonthEstimateProfit)
    TextView tvLastMonthEstimateProfit;//上月预估收益

    @BindView(R.id.tv_cumulativeEstimateProfit)
    TextView tvCumulativeEstimateProfit;//累计预估收益
    @BindView(R.id.tv_inviteIdValue)
    TextView tvInviteIdValue;//专属推荐码
    @BindView(R.id.tv_wxNumValue)
    TextView tvWxNumValue;//微信号
    @BindView(R.id.tv_phoneNumValue)
    TextView tvPhoneNumValue;//手机号
    @BindView(R.id.tv_registerTime)
    TextView tvRegisterTime;//注册时间
    /**
     * Created in dealData, which runs from onCreate, so it is tied to the main thread's looper; it
     * is used to move response handling onto the UI thread.
     */
    private Handler handler;
    /**
     * Target user's id; Bundle.getInt gives 0 when the launching intent has no "uid" entry.
     */
    private int uid;//用户id
    @BindView(R.id.riv_img)
    RoundImageView rivImg;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_fan_detail);
        unbinder = ButterKnife.bind(this);
        // Views must be bound before dealData runs, since the response handler writes straight
        // into the bound fields.
        dealData();
    }

    private void dealData() {
        handler = new Handler();
        Bundle extras = getIntent().getExtras();
        uid = extras.getInt("uid");
        requestData();
    }

    private void requestData() {
        // The uid read in dealData is the request key; the listener is wrapped together with this
        // activity in OnLoadLifefulListener before it is handed to the service.
        MySelfService.getInstance(this).userTeamInfo(uid, new OnLoadLifefulListener(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap obj) {
                // The callback's thread is not assumed, so every view update is posted to the
                // main-thread handler.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Expected response shape: obj.data is a map holding "moneying",
                            // "moneyed" and a nested "userInfo" map. A null or empty data map
                            // leaves every view untouched.
                            HashMap data = (HashMap) obj.get("data");
                            if (data != null && data.size() > 0) {
                                HashMap userInfo = (HashMap) data.get("userInfo");
                                // String.valueOf turns a missing key into the text "null", which
                                // the profit fields then show as is.
                                String moneying = String.valueOf(data.get("moneying"));//上月 佣金
                                String moneyed = String.valueOf(data.get("moneyed"));//累计 佣金
                                tvUserName.setText(String.valueOf(userInfo.get("nickname")));
                                tvUserId.setText("(UID:" + uid + ")");
                                // Each contact value is null-checked before String.valueOf,
                                // because String.valueOf(null) yields the text "null" and would
                                // pass the isEmpty test. Missing or empty values show a
                                // placeholder, and the copy handlers below compare against these
                                // same placeholders.
                                tvPhoneNumValue.setText(userInfo.get("mobile") == null || TextUtils.isEmpty(String.valueOf(userInfo.get("mobile"))) ? "未填写" : String.valueOf(userInfo.get("mobile")));
                                tvInviteIdValue.setText(userInfo.get("invite_code") == null || TextUtils.isEmpty(String.valueOf(userInfo.get("invite_code"))) ? "未绑定" : String.valueOf(userInfo.get("invite_code")));
                                tvWxNumValue.setText(userInfo.get("wx_number") != null && !TextUtils.isEmpty(String.valueOf(userInfo.get("wx_number"))) ? String.valueOf(userInfo.get("wx_number")) : "未填写");
                                // A missing avatar reaches Glide as the text "null" rather than
                                // null. Glide uses the fallback image only for a null model, so
                                // here the error image covers the failed load.
                                String avatar = String.valueOf(userInfo.get("avatar"));
                                // Decodes at 200x200 and shows a tenth-size thumbnail first; the
                                // logo covers both a null model and a failed load.
                                Glide.with(MyFanDetailActivity.this).load(avatar).fallback(R.mipmap.logo).error(R.mipmap.logo).override(200, 200).thumbnail(0.1f).into(rivImg);
                                // created_at passes through String.valueOf and then Long.valueOf,
                                // so a missing or non-numeric value throws NumberFormatException.
                                // The catch below then skips the register time and both profit
                                // fields, which are set last.
                                String time=DateUtils.longToString(Long.valueOf(String.valueOf(userInfo.get("created_at"))),DateUtils.DATE_TO_STRING_DETAIAL_PATTERN);
                                // An empty formatted time leaves the label blank rather than
                                // showing the prefix alone.
                                tvRegisterTime.setText(TextUtils.isEmpty(time) ? "" : "注册时间：" + time);
                                tvLastMonthEstimateProfit.setText(moneying);
                                tvCumulativeEstimateProfit.setText(moneyed);
                            }

                        } catch (Exception e) {
                            // Any exception while unpacking, such as a wrong cast, a missing
                            // userInfo or a bad number, stops the remaining updates. Views already
                            // set keep their new text.
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void fail(HashMap obj) {

            }
        }, this));
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Handles the three copy buttons and the close button; the bindings class routes their clicks
     * here and the view id picks the action.
     */
    @OnClick({R.id.tv_copyInviteId, R.id.tv_copyWxNum, R.id.tv_copyPhoneNum, R.id.iv_close})
    public void onViewClicked(View view) {
        Toast toast;
        switch (view.getId()) {
            case R.id.tv_copyInviteId:
                // The copy runs only when ClickUtils.isFastClick() returns true; otherwise the
                // click is ignored with no toast.
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                // The code is read back from the TextView, so what gets copied is exactly what is
                // displayed. The "未绑定" placeholder from requestData and empty text both count as
                // nothing to copy.
                String inviteId = tvInviteIdValue.getText().toString().trim();
                if ("未绑定".equals(inviteId) || TextUtils.isEmpty(inviteId)) {
                    toast = Toast.makeText(this, "未填写", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    //获取剪贴板管理器
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("text", inviteId);
                    cm.setPrimaryClip(mClipData);
                    toast = Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;
            case R.id.tv_copyWxNum:
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                // Same flow as the invite code, but the placeholder compared against is "未填写",
                // which is what requestData writes for a missing WeChat number.
                String wxNum = tvWxNumValue.getText().toString().trim();
                if ("未填写".equals(wxNum) || TextUtils.isEmpty(wxNum)) {
                    toast = Toast.makeText(this, "未填写", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    //获取剪贴板管理器
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("text", wxNum);
                    cm.setPrimaryClip(mClipData);
                    toast = Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;
            case R.id.tv_copyPhoneNum:
                // Unlike the two cases above, this branch is not gated by
                // ClickUtils.isFastClick().
                String phoneNum = tvPhoneNumValue.getText().toString().trim();
                if ("未填写".equals(phoneNum) || TextUtils.isEmpty(phoneNum)) {
                    toast = Toast.makeText(this, "未填写", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else {
                    //获取剪贴板管理器
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("text", phoneNum);
                    cm.setPrimaryClip(mClipData);
                    toast = Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
                break;
            case R.id.iv_close:
                // Closes the screen without returning a result to the caller.
                finish();
                break;
        }
    }
}
