/*
 * Binds the profit screen's views into ProfitMainActivity1 and routes their clicks to its handler
 * methods. The constructor finds every view by resource id under a root view. It writes the
 * display views into the activity's fields and attaches a debouncing click listener to each
 * clickable view, keeping that view in a private field. unbind undoes the same set: it nulls the
 * activity's fields, detaches every listener and forgets the kept views. The constructor runs
 * first, and unbind may run only once per binding.
 */
package com.by.yuquan.app.myselft.profit.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

/**
 * Implements Unbinder so the activity can hold this object and release all of its bindings through
 * one unbind call.
 */
public class ProfitMainActivity1_ViewBinding implements Unbinder {
    /**
     * The bound activity stays non-null from construction until unbind, and a null value is what
     * marks the binding as already cleared.
     */
    private ProfitMainActivity1 target;
    /**
     * Each numbered field keeps one view that received a click listener, so unbind can detach it.
     * The number is only a name, and the constructor fixes which id lands where: for example
     * remind1 is kept in view2131297887 and tb_layout in view2131298392.
     */
    private View view2131297932;
    private View view2131298458;
    private View view2131297893;
    private View view2131297712;
    private View view2131297889;
    private View view2131297890;
    private View view2131297891;
    private View view2131297892;
    private View view2131297887;
    private View view2131297888;
    private View view2131297250;
    private View view2131298392;

    /**
     * Searches from the window's decor view so lookups cover the whole window; the content view
     * has to be set first, or the required lookups find nothing and throw.
     */
    @UiThread
    public ProfitMainActivity1_ViewBinding(ProfitMainActivity1 activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ProfitMainActivity1_ViewBinding(final ProfitMainActivity1 target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.right_text_layout, "field 'right_text_layout' and method 'onMingxiBtnClick'");
        // right_text_layout is both a field and a click target, so the view is found once without
        // a type and then cast to LinearLayout; a view of any other type makes castView throw.
        target.right_text_layout = Utils.castView(view, R.id.right_text_layout, "field 'right_text_layout'", LinearLayout.class);
        this.view2131297932 = view;
        // The debouncing listener ignores a click that arrives before the previous debounced click
        // has been released, so rapid repeated taps reach onMingxiBtnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMingxiBtnClick();
            }
        });
        // These display-only views are looked up with their expected class and get no listener, so
        // unbind only has to null the activity's fields for them.
        target.right_text = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'right_text'", TextView.class);
        target.credit3 = Utils.findRequiredViewAsType(source, R.id.credit3, "field 'credit3'", TextView.class);
        target.sum_price = Utils.findRequiredViewAsType(source, R.id.sum_price, "field 'sum_price'", TextView.class);
        target.withdraw = Utils.findRequiredViewAsType(source, R.id.withdraw, "field 'withdraw'", TextView.class);
        target.unliquidated = Utils.findRequiredViewAsType(source, R.id.unliquidated, "field 'unliquidated'", TextView.class);
        target.tb_sum_price = Utils.findRequiredViewAsType(source, R.id.tb_sum_price, "field 'tb_sum_price'", TextView.class);
        target.jd_sum_price = Utils.findRequiredViewAsType(source, R.id.jd_sum_price, "field 'jd_sum_price'", TextView.class);
        target.pdd_sum_price = Utils.findRequiredViewAsType(source, R.id.pdd_sum_price, "field 'pdd_sum_price'", TextView.class);
        target.last_month_Settlement = Utils.findRequiredViewAsType(source, R.id.last_month_Settlement, "field 'last_month_Settlement'", TextView.class);
        target.thismonth_settlement = Utils.findRequiredViewAsType(source, R.id.thismonth_settlement, "field 'thismonth_settlement'", TextView.class);
        target.last_month_payment = Utils.findRequiredViewAsType(source, R.id.last_month_payment, "field 'last_month_payment'", TextView.class);
        target.today_payment = Utils.findRequiredViewAsType(source, R.id.today_payment, "field 'today_payment'", TextView.class);
        target.today_payment_share = Utils.findRequiredViewAsType(source, R.id.today_payment_share, "field 'today_payment_share'", TextView.class);
        target.yesterday_payment = Utils.findRequiredViewAsType(source, R.id.yesterday_payment, "field 'yesterday_payment'", TextView.class);
        target.yesterday_share = Utils.findRequiredViewAsType(source, R.id.yesterday_share, "field 'yesterday_share'", TextView.class);
        // The three *_checked views are bound as LinearLayout, not TextView; a type change in the
        // layout alone makes these lookups throw.
        target.tb_checked = Utils.findRequiredViewAsType(source, R.id.tb_checked, "field 'tb_checked'", LinearLayout.class);
        target.jd_checked = Utils.findRequiredViewAsType(source, R.id.jd_checked, "field 'jd_checked'", LinearLayout.class);
        target.pdd_checked = Utils.findRequiredViewAsType(source, R.id.pdd_checked, "field 'pdd_checked'", LinearLayout.class);
        // tixianBtn is not written into the activity; the binding keeps it only to attach
        // onTixianClick and detach it later.
        View view2 = Utils.findRequiredView(source, R.id.tixianBtn, "method 'onTixianClick'");
        this.view2131298458 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTixianClick();
            }
        });
        // tb_layout, jd_layout and pdd_layout all call onTbJdPddClick with the clicked view, so
        // the handler has to tell them apart from v.
        View view3 = Utils.findRequiredView(source, R.id.tb_layout, "method 'onTbJdPddClick'");
        this.view2131298392 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTbJdPddClick(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.jd_layout, "method 'onTbJdPddClick'");
        this.view2131297250 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTbJdPddClick(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.pdd_layout, "method 'onTbJdPddClick'");
        this.view2131297712 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTbJdPddClick(v);
            }
        });
        // remind1 to remind7 share onRemindClick the same way, each with its own listener instance
        // and its own field for unbind.
        View view6 = Utils.findRequiredView(source, R.id.remind1, "method 'onRemindClick'");
        this.view2131297887 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRemindClick(v);
            }
        });
        View view7 = Utils.findRequiredView(source, R.id.remind2, "method 'onRemindClick'");
        this.view2131297888 = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRemindClick(v);
            }
        });
        View view8 = Utils.findRequiredView(source, R.id.remind3, "method 'onRemindClick'");
        this.view2131297889 = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRemindClick(v);
            }
        });
        View view9 = Utils.findRequiredView(source, R.id.remind4, "method 'onRemindClick'");
        this.view2131297890 = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRemindClick(v);
            }
        });
        View view10 = Utils.findRequiredView(source, R.id.remind5, "method 'onRemindClick'");
        this.view2131297891 = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRemindClick(v);
            }
        });
        View view11 = Utils.findRequiredView(source, R.id.remind6, "method 'onRemindClick'");
        this.view2131297892 = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRemindClick(v);
            }
        });
        View view12 = Utils.findRequiredView(source, R.id.remind7, "method 'onRemindClick'");
        this.view2131297893 = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRemindClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfitMainActivity1 target = this.target;
        // A second call finds target null and throws, so callers must unbind exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // Nulling the activity's view fields stops the activity from holding the views after
        // unbind.
        target.right_text_layout = null;
        target.right_text = null;
        target.credit3 = null;
        target.sum_price = null;
        target.withdraw = null;
        target.unliquidated = null;
        target.tb_sum_price = null;
        target.jd_sum_price = null;
        target.pdd_sum_price = null;
        target.last_month_Settlement = null;
        target.thismonth_settlement = null;
        target.last_month_payment = null;
        target.today_payment = null;
        target.today_payment_share = null;
        target.yesterday_payment = null;
        target.yesterday_share = null;
        target.tb_checked = null;
        target.jd_checked = null;
        target.pdd_checked = null;
        // Each listener captures the activity through the final target parameter, so clearing the
        // listener is what stops the kept view from holding the activity; the field is dropped
        // afterwards.
        this.view2131297932.setOnClickListener(null);
        this.view2131297932 = null;
        this.view2131298458.setOnClickListener(null);
        this.view2131298458 = null;
        this.view2131298392.setOnClickListener(null);
        this.view2131298392 = null;
        this.view2131297250.setOnClickListener(null);
        this.view2131297250 = null;
        this.view2131297712.setOnClickListener(null);
        this.view2131297712 = null;
        this.view2131297887.setOnClickListener(null);
        this.view2131297887 = null;
        this.view2131297888.setOnClickListener(null);
        this.view2131297888 = null;
        this.view2131297889.setOnClickListener(null);
        this.view2131297889 = null;
        this.view2131297890.setOnClickListener(null);
        this.view2131297890 = null;
        this.view2131297891.setOnClickListener(null);
        this.view2131297891 = null;
        this.view2131297892.setOnClickListener(null);
        this.view2131297892 = null;
        this.view2131297893.setOnClickListener(null);
        this.view2131297893 = null;
    }
}
