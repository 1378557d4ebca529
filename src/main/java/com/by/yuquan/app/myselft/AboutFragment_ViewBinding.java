/*
 * Connects AboutFragment to its inflated layout. The constructor looks up three views into the
 * fragment's fields and attaches click listeners that call its four click methods, keeping each
 * clicked view so unbind can detach it. unbind clears the fragment's fields and listeners and may
 * be called only once.
 */
package com.by.yuquan.app.myselft;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  /**
   * Each of these four fields holds one clickable view and is kept only so unbind can remove that
   * view's listener.
   */
  private View view2131297258;

  private View view2131299109;

  private View view2131299214;

  private View view2131299067;

  @UiThread
  public AboutFragment_ViewBinding(final AboutFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, and names the field in the message.
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    target.rl_version = Utils.findRequiredViewAsType(source, R.id.rl_version, "field 'rl_version'", RelativeLayout.class);
    target.isupdate_app_txt = Utils.findRequiredViewAsType(source, R.id.isupdate_app_txt, "field 'isupdate_app_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jiaoyixieyi, "method 'jiaoyixieyi'");
    view2131297258 = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeat clicks before calling doClick;
    // the fragment methods then apply their own isFastClick guard on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jiaoyixieyi();
      }
    });
    view = Utils.findRequiredView(source, R.id.userxieyi, "method 'userxieyi'");
    view2131299109 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.userxieyi();
      }
    });
    view = Utils.findRequiredView(source, R.id.yinsizhengce, "method 'yinsizhengce'");
    view2131299214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yinsizhengce();
      }
    });
    // The update button is bound last; order does not matter here because each lookup and listener
    // is independent.
    view = Utils.findRequiredView(source, R.id.updateApp, "method 'updateApp'");
    view2131299067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateApp();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutFragment target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.version = null;
    target.rl_version = null;
    target.isupdate_app_txt = null;

    // Removing the listeners stops these views from calling back into a fragment whose fields have
    // just been cleared.
    view2131297258.setOnClickListener(null);
    view2131297258 = null;
    view2131299109.setOnClickListener(null);
    view2131299109 = null;
    view2131299214.setOnClickListener(null);
    view2131299214 = null;
    view2131299067.setOnClickListener(null);
    view2131299067 = null;
  }
}
