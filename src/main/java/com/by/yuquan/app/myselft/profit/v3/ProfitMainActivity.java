/*
 * Earnings screen: it shows fourteen figures from getProfitInfo for the platform chosen by the tb,
 * jd or pdd tabs. KEYS and figures() are parallel arrays, so the i-th key's value goes into the
 * i-th TextView. REMINDS and the reminds list from the same answer are matched by index in the
 * same way for the explanation dialogs. onCreate selects Taobao by passing the tb_layout view to
 * the tab handler, and every tab tap sends a fresh request. The withdraw button opens
 * ExtractCashFragment, and the 明细 text in the title bar opens the server's profit_detail page.
 */
package com.by.yuquan.app.myselft.profit.v3;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.app.myselft.extract.jifenbao.ExtractCashFragment;
import com.by.yuquan.app.service.BaseService;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.ToastUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 收益: the user's earnings figures from the server, those of the chosen platform (Taobao, JD or
 * PDD; Taobao at start), each figure's explanation, withdraw and the earnings details page.
 */
public class ProfitMainActivity extends BaseActivity {
    /** The figures' keys in the server's answer, in the order of figures(). */
    private static final String[] KEYS = {"credit3", "sum_price", "withdraw", "unliquidated", "tb_sum_price",
            "jd_sum_price", "pdd_sum_price", "last_month_Settlement", "thismonth_settlement", "last_month_payment",
            "today_payment", "today_payment_share", "yesterday_payment", "yesterday_share"};
    /** remind1..remind7: the server's explanations, in this order. */
    private static final int[] REMINDS = {R.id.remind1, R.id.remind2, R.id.remind3, R.id.remind4, R.id.remind5,
            R.id.remind6, R.id.remind7};

    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    public TextView right_text;
    @BindView(R.id.credit3)
    public TextView credit3;
    @BindView(R.id.sum_price)
    public TextView sum_price;
    @BindView(R.id.withdraw)
    public TextView withdraw;
    @BindView(R.id.unliquidated)
    public TextView unliquidated;
    @BindView(R.id.tb_sum_price)
    public TextView tb_sum_price;
    @BindView(R.id.jd_sum_price)
    public TextView jd_sum_price;
    @BindView(R.id.pdd_sum_price)
    public TextView pdd_sum_price;
    @BindView(R.id.last_month_Settlement)
    public TextView last_month_Settlement;
    @BindView(R.id.thismonth_settlement)
    public TextView thismonth_settlement;
    @BindView(R.id.last_month_payment)
    public TextView last_month_payment;
    @BindView(R.id.today_payment)
    public TextView today_payment;
    @BindView(R.id.today_payment_share)
    public TextView today_payment_share;
    @BindView(R.id.yesterday_payment)
    public TextView yesterday_payment;
    @BindView(R.id.yesterday_share)
    public TextView yesterday_share;
    @BindView(R.id.tb_checked)
    public LinearLayout tb_checked;
    @BindView(R.id.jd_checked)
    public LinearLayout jd_checked;
    @BindView(R.id.pdd_checked)
    public LinearLayout pdd_checked;
    /**
     * The answer's reminds, matched by index to REMINDS. It is null until the first answer
     * arrives, and while it is null remind taps do nothing.
     */
    private ArrayList reminds;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profitmainactivity_layout);
        // finds the binding of the running class: ProfitMainActivity1_ViewBinding for the subclass
        unbinder = ButterKnife.bind(this);
        setTitleName("收益");
        // The title bar's right text is turned into the 明细 button and made visible here.
        right_text.setText("明细");
        right_text_layout.setVisibility(View.VISIBLE);
        // The handler reads only the view's id, so passing tb_layout marks Taobao and loads its
        // figures just as a tap would.
        onTbJdPddClick(findViewById(R.id.tb_layout));
    }

    /**
     * Built anew on each call from the bound fields, in KEYS order. A new figure needs an entry in
     * both arrays at the same index, or values land in the wrong view or the loop runs past the
     * array.
     */
    private TextView[] figures() {
        return new TextView[]{credit3, sum_price, withdraw, unliquidated, tb_sum_price, jd_sum_price, pdd_sum_price,
                last_month_Settlement, thismonth_settlement, last_month_payment, today_payment, today_payment_share,
                yesterday_payment, yesterday_share};
    }

    /**
     * Chooses the clicked platform: shows its marker only and loads its figures.
     */
    @OnClick({R.id.tb_layout, R.id.jd_layout, R.id.pdd_layout})
    public void onTbJdPddClick(View view) {
        int id = view.getId();
        // INVISIBLE rather than GONE keeps each marker's space, so the tab row does not shift when
        // the selection changes.
        tb_checked.setVisibility(id == R.id.tb_layout ? View.VISIBLE : View.INVISIBLE);
        jd_checked.setVisibility(id == R.id.jd_layout ? View.VISIBLE : View.INVISIBLE);
        pdd_checked.setVisibility(id == R.id.pdd_layout ? View.VISIBLE : View.INVISIBLE);
        // Any id other than jd_layout or pdd_layout maps to "tb".
        String platform = id == R.id.jd_layout ? "jd" : id == R.id.pdd_layout ? "pdd" : "tb";
        MySelfService.getInstance(this).getProfitInfo(platform, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap data) {
                // Each value is written through String.valueOf, so a key missing from the answer
                // shows as "null".
                HashMap info = (HashMap) data.get("data");
                TextView[] figures = figures();
                for (int i = 0; i < KEYS.length; i++) {
                    figures[i].setText(String.valueOf(info.get(KEYS[i])));
                }
                // Replaced by each platform's answer, so the dialogs explain the platform loaded
                // last.
                reminds = (ArrayList) info.get("reminds");
            }

            @Override
            public void fail(HashMap data) {
                ToastUtils.showCenter(ProfitMainActivity.this, String.valueOf(data.get("msg")));
            }
        }, this));
    }

    /**
     * Explains the figure the clicked remind stands by, in the server's words.
     */
    @OnClick({R.id.remind1, R.id.remind2, R.id.remind3, R.id.remind4, R.id.remind5, R.id.remind6, R.id.remind7})
    public void onRemindClick(View view) {
        // Because of the reminds != null test in the loop condition, the loop stops at once before
        // any answer has arrived. Once the list is there, a tap on remind3 shows reminds.get(2).
        for (int i = 0; reminds != null && i < REMINDS.length; i++) {
            if (REMINDS[i] == view.getId()) {
                new CommomDialog(this, R.style.dialog, String.valueOf(reminds.get(i)), null).setTitle("说明")
                        .isShowCancel(View.GONE).show();
            }
        }
    }

    @OnClick(R.id.tixianBtn)
    public void onTixianClick() {
        if (ClickUtils.isFastClick()) {
            // The withdraw screen runs as ExtractCashFragment inside FragmentHostActivity.
            startActivity(FragmentHostActivity.intent(this, ExtractCashFragment.class));
        }
    }

    @OnClick(R.id.right_text_layout)
    public void onMingxiBtnClick() {
        if (ClickUtils.isFastClick()) {
            // Opens the server's profit_detail page in the auto-titled web view.
            startActivity(new Intent(this, AutoTitleWebViewActivity1.class)
                    .putExtra("url", BaseService.getHost(this) + "page/profit_detail"));
        }
    }

    @Override
    public void onClick(View v) {

    }
}
