/*
 * Binds a SearchFansViewFragment to its layout. Fifteen views are looked up in source and assigned
 * to the fragment's fields. Four of them, the sort entries, also get debouncing click listeners
 * that forward to onSortClick with the clicked view. Those four are kept in this object's fields
 * as well, so unbind can detach the listeners; unbind nulls all fifteen fields and can succeed
 * only once.
 */
package com.by.yuquan.app.myselft.fans.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

public class SearchFansViewFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the binding as already released.
   */
  private SearchFansViewFragment target;

  /**
   * Views whose listeners unbind must clear; the fragment also holds them as fields.
   */
  private View view2131298188;

  private View view2131298192;

  private View view2131298135;

  private View view2131298174;

  @UiThread
  public SearchFansViewFragment_ViewBinding(final SearchFansViewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // and the quoted text names the field in that message.
    target.search_result_zh_img = Utils.findRequiredViewAsType(source, R.id.search_result_zh_img, "field 'search_result_zh_img'", ImageView.class);
    target.yongjin_1 = Utils.findRequiredViewAsType(source, R.id.yongjin_1, "field 'yongjin_1'", ImageView.class);
    target.yongjin_2 = Utils.findRequiredViewAsType(source, R.id.yongjin_2, "field 'yongjin_2'", ImageView.class);
    target.xiaoliang_1 = Utils.findRequiredViewAsType(source, R.id.xiaoliang_1, "field 'xiaoliang_1'", ImageView.class);
    target.xiaoliang_2 = Utils.findRequiredViewAsType(source, R.id.xiaoliang_2, "field 'xiaoliang_2'", ImageView.class);
    target.yhdj_1 = Utils.findRequiredViewAsType(source, R.id.yhdj_1, "field 'yhdj_1'", ImageView.class);
    target.search_result_zh_text = Utils.findRequiredViewAsType(source, R.id.search_result_zh_text, "field 'search_result_zh_text'", TextView.class);
    target.search_result_yjbl_txt = Utils.findRequiredViewAsType(source, R.id.search_result_yjbl_txt, "field 'search_result_yjbl_txt'", TextView.class);
    target.search_result_ddsl_txt = Utils.findRequiredViewAsType(source, R.id.search_result_ddsl_txt, "field 'search_result_ddsl_txt'", TextView.class);
    target.search_result_yhdj_txt = Utils.findRequiredViewAsType(source, R.id.search_result_yhdj_txt, "field 'search_result_yhdj_txt'", TextView.class);
    // A view that is both a field and a click source is looked up once and then cast, so the field
    // and the listener share one instance; the message names both uses so a missing id reports
    // either.
    view = Utils.findRequiredView(source, R.id.search_result_zh_layout, "field 'search_result_zh_layout' and method 'onSortClick'");
    target.search_result_zh_layout = Utils.castView(view, R.id.search_result_zh_layout, "field 'search_result_zh_layout'", LinearLayout.class);
    view2131298188 = view;
    // A quick second tap is dropped by the debouncing listener, so a toggle entry flips its
    // direction once per tap instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSortClick(clicked);
      }
    });
    // Plain field without a listener; the fragment uses it as the anchor its popups are shown
    // under.
    target.sort_layout = Utils.findRequiredViewAsType(source, R.id.sort_layout, "field 'sort_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_result_zongzhuan_layout, "field 'search_result_zongzhuan_layout' and method 'onSortClick'");
    target.search_result_zongzhuan_layout = Utils.castView(view, R.id.search_result_zongzhuan_layout, "field 'search_result_zongzhuan_layout'", LinearLayout.class);
    view2131298192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSortClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_result_ddsl_layout, "field 'search_result_ddsl_layout' and method 'onSortClick'");
    target.search_result_ddsl_layout = Utils.castView(view, R.id.search_result_ddsl_layout, "field 'search_result_ddsl_layout'", LinearLayout.class);
    view2131298135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSortClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_result_yhdj_layout, "field 'search_result_yhdj_layout' and method 'onSortClick'");
    target.search_result_yhdj_layout = Utils.castView(view, R.id.search_result_yhdj_layout, "field 'search_result_yhdj_layout'", LinearLayout.class);
    view2131298174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSortClick(clicked);
      }
    });
  }

  /**
   * Releases target before anything else so a repeat call throws, clears every field, then removes
   * the four listeners so the views no longer reach the fragment.
   */
  @CallSuper
  @Override
  public void unbind() {
    SearchFansViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_result_zh_img = null;
    target.yongjin_1 = null;
    target.yongjin_2 = null;
    target.xiaoliang_1 = null;
    target.xiaoliang_2 = null;
    target.yhdj_1 = null;
    target.search_result_zh_text = null;
    target.search_result_yjbl_txt = null;
    target.search_result_ddsl_txt = null;
    target.search_result_yhdj_txt = null;
    target.search_result_zh_layout = null;
    target.sort_layout = null;
    target.search_result_zongzhuan_layout = null;
    target.search_result_ddsl_layout = null;
    target.search_result_yhdj_layout = null;

    view2131298188.setOnClickListener(null);
    view2131298188 = null;
    view2131298192.setOnClickListener(null);
    view2131298192 = null;
    view2131298135.setOnClickListener(null);
    view2131298135 = null;
    view2131298174.setOnClickListener(null);
    view2131298174 = null;
  }
}
