/*
 * Runs the withdrawal screen: onViewCreated asks MySelfService for the withdraw info, and
 * listener(false) puts the balance, withdrawable sum, in-progress sum and rules into their views.
 * The payout account comes from the JSON saved under USERINFO. It is reread on each resume and on
 * each switch between Alipay and WeChat, which the weixin flag selects. submit checks the typed
 * amount against the withdrawable sum on screen and sends it with the chosen type; listener(true)
 * then shows the new sums and clears the box.
 */
package com.by.yuquan.app.myselft.extract.jifenbao;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.myselft.setting.SettingMainActivity;
import com.by.yuquan.app.service.BaseService;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.ToastUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;

/**
 * 提现: the balance, withdrawable and in-progress sums and the rules from the server; withdraws an
 * amount up to the withdrawable sum to the user's Alipay or WeChat account (from USERINFO).
 */
public class ExtractCashFragment extends BaseFragment {
    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    public TextView right_text;
    @BindView(R.id.jifenbaoNum)
    public TextView jifenbaoNum;
    @BindView(R.id.ketixian)
    public TextView ketixian;
    @BindView(R.id.tixianzhong)
    public TextView tixianzhong;
    @BindView(R.id.zhifubao_logo)
    public ImageView zhifubao_logo;
    @BindView(R.id.zhifuName)
    public TextView zhifuName;
    @BindView(R.id.changedZhiFuType)
    public TextView changedZhiFuType;
    @BindView(R.id.tixian_guize)
    public TextView tixian_guize;
    @BindView(R.id.tishi_guize)
    public TextView tishi_guize;
    @BindView(R.id.zhanghao)
    public TextView zhanghao;
    @BindView(R.id.tixian_edt)
    public EditText tixian_edt;
    @BindView(R.id.jifenbaoNum_txt)
    public TextView jifenbaoNum_txt;
    @BindView(R.id.ketixian_txt)
    public TextView ketixian_txt;
    @BindView(R.id.tixianzhong_txt)
    public TextView tixianzhong_txt;
    /** The payout type: WeChat when true, else Alipay. */
    private boolean weixin;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.extractcashfragment_layout, container, false);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitleName("提现");
        right_text.setText("提现记录");
        right_text_layout.setVisibility(View.VISIBLE);
        // The first load uses listener(false), so it fills the views without clearing the amount
        // box or showing the submitted toast.
        MySelfService.getInstance(getContext()).getWithdrawInfo(listener(false));
    }

    @Override
    public void onResume() {
        super.onResume();
        // the account may have been bound in the settings meanwhile
        showAccount();
    }

    private void showAccount() {
        // USERINFO defaults to an empty string, for which Gson returns null, so with no saved user
        // the account line is left empty.
        JsonObject user = new Gson().fromJson(String.valueOf(SharedPreferencesUtils.get(getContext(), "USERINFO", "")), JsonObject.class);
        // The key follows the current payout type: wx_number for WeChat, alipay for Alipay; a
        // missing or JSON null value shows as an empty string.
        JsonElement account = user == null ? null : user.get(weixin ? "wx_number" : "alipay");
        zhanghao.setText(account == null || account.isJsonNull() ? "" : account.getAsString());
    }

    /** Shows the sums and rules the server answers; after a withdrawal, also empties the amount. */
    private OnLoadLifefulListener<HashMap> listener(final boolean withdrawn) {
        return new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap data) {
                // The sums are read from the answer's data map and shown through String.valueOf,
                // so a key the server leaves out appears as the text null.
                HashMap info = (HashMap) data.get("data");
                jifenbaoNum.setText(String.valueOf(info.get("credit3")));
                ketixian.setText(String.valueOf(info.get("ketixian")));
                tixianzhong.setText(String.valueOf(info.get("tixianzhong")));
                tixian_guize.setText(String.valueOf(info.get("tixian_guize")));
                tishi_guize.setText(String.valueOf(info.get("tishi_guize")));
                // Only the withdraw call passes true; the box is cleared after the server accepts,
                // so a failed request keeps the typed amount.
                if (withdrawn) {
                    tixian_edt.setText("");
                    ToastUtils.showCenter(getContext(), "提现申请已提交");
                }
            }

            @Override
            public void fail(HashMap data) {
                // On failure only the server's msg is shown; the sums on screen stay as they were.
                ToastUtils.showCenter(getContext(), String.valueOf(data.get("msg")));
            }
        }, this);
    }

    /**
     * Parses an amount and treats any text that is not a number as 0; e.g. "12.5" gives 12.5,
     * while "abc" or "." gives 0.
     */
    private static double amount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @OnClick(R.id.tiquAll_layout)
    public void onAllClick() {
        // Copies the withdrawable text exactly as shown, so it only becomes a usable amount once
        // the server's sum has been loaded.
        tixian_edt.setText(ketixian.getText());
    }

    @OnClick(R.id.submit)
    public void submit() {
        // Goes on only when ClickUtils.isFastClick() is true, the same gate the other buttons use
        // before opening screens.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        String money = tixian_edt.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            ToastUtils.showCenter(getContext(), "请输入提现金额");
        } else if (amount(money) <= 0) {
            ToastUtils.showCenter(getContext(), "提现金额必须大于0");
        } else if (amount(money) > amount(ketixian.getText().toString())) {
            ToastUtils.showCenter(getContext(), "可提现金额不足");
        } else {
            // The amount is sent as the trimmed text, not the parsed double, with "weixin" or
            // "alipay" taken from the current flag.
            MySelfService.getInstance(getContext()).withdraw(money, weixin ? "weixin" : "alipay", listener(true));
        }
    }

    @OnClick(R.id.changedZhiFuType)
    public void changedZhiFuType() {
        // weixin starts false, so the screen opens on Alipay; each tap flips the type and updates
        // the name, logo, button text and account together.
        weixin = !weixin;
        zhifuName.setText(weixin ? "微信" : "支付宝");
        zhifubao_logo.setImageResource(weixin ? R.mipmap.weixin_logo : R.mipmap.zhifubao_logo);
        changedZhiFuType.setText(weixin ? "切换到支付宝" : "切换到微信");
        showAccount();
    }

    @OnClick(R.id.zhifu_layout)
    public void zhifuLayoutClick() {
        if (ClickUtils.isFastClick()) {
            // Opens the settings screen; when the user returns, onResume rereads USERINFO and
            // shows the account for the current type.
            startActivity(new Intent(getContext(), SettingMainActivity.class));
        }
    }

    @OnClick(R.id.right_text_layout)
    public void right_text_layout() {
        if (ClickUtils.isFastClick()) {
            // The record list is a web page on the server host, shown in the auto-titled web view.
            startActivity(new Intent(getContext(), AutoTitleWebViewActivity1.class)
                    .putExtra("url", BaseService.getHost(getContext()) + "page/withdraw_records"));
        }
    }
}
