/*
 * Binds a ShopTaoBaoCommentFragment's view fields to views looked up by id in a source view, and
 * sends clicks on three views to the fragment's handlers through debounced listeners. The
 * constructor does every lookup and attaches the listeners, and unbind undoes this by nulling each
 * bound field and detaching the listeners. Between the two calls the binder keeps the fragment and
 * the three clickable views. Unbind therefore has to follow construction and may run only once.
 */
package com.by.yuquan.app.shopinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.ninegrid.MyNineGridLayout;

public class ShopTaoBaoCommentFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null here marks the bindings as already cleared.
   */
  private ShopTaoBaoCommentFragment target;

  /**
   * Kept only so unbind can detach the click listener from this view later. The next two fields
   * serve the same purpose.
   */
  private View view7f0902c4;

  private View view7f0902c1;

  private View view7f0904e1;

  /**
   * Each required lookup throws from the library if the id is absent from source or the view has
   * the wrong type, so the fragment never receives a partly bound set of required fields.
   */
  @UiThread
  public ShopTaoBaoCommentFragment_ViewBinding(final ShopTaoBaoCommentFragment target,
      View source) {
    this.target = target;

    View view;
    target.shopcomment_layout_nine_grid = Utils.findRequiredViewAsType(source, R.id.shopcomment_layout_nine_grid, "field 'shopcomment_layout_nine_grid'", MyNineGridLayout.class);
    target.totalCount = Utils.findRequiredViewAsType(source, R.id.totalCount, "field 'totalCount'", TextView.class);
    target.user_logo = Utils.findRequiredViewAsType(source, R.id.user_logo, "field 'user_logo'", ImageView.class);
    target.time_goodinfo = Utils.findRequiredViewAsType(source, R.id.time_goodinfo, "field 'time_goodinfo'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", TextView.class);
    target.pinglun_content = Utils.findRequiredViewAsType(source, R.id.pinglun_content, "field 'pinglun_content'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", TextView.class);
    target.shopIcon = Utils.findRequiredViewAsType(source, R.id.shopIcon, "field 'shopIcon'", ImageView.class);
    target.score_1 = Utils.findRequiredViewAsType(source, R.id.score_1, "field 'score_1'", TextView.class);
    target.score_2 = Utils.findRequiredViewAsType(source, R.id.score_2, "field 'score_2'", TextView.class);
    target.score_3 = Utils.findRequiredViewAsType(source, R.id.score_3, "field 'score_3'", TextView.class);
    target.rl_score1 = Utils.findRequiredViewAsType(source, R.id.rl_score1, "field 'rl_score1'", RelativeLayout.class);
    target.rl_score2 = Utils.findRequiredViewAsType(source, R.id.rl_score2, "field 'rl_score2'", RelativeLayout.class);
    target.rl_score3 = Utils.findRequiredViewAsType(source, R.id.rl_score3, "field 'rl_score3'", RelativeLayout.class);
    // One lookup serves both the field and the click handler, so the description names both and a
    // failure message points at either use.
    view = Utils.findRequiredView(source, R.id.gotoshopgoods_list, "field 'gotoshopgoods_list' and method 'gotoShopGoods'");
    target.gotoshopgoods_list = Utils.castView(view, R.id.gotoshopgoods_list, "field 'gotoshopgoods_list'", TextView.class);
    view7f0902c4 = view;
    // The debouncing listener drops a click that comes right after another, which keeps a quick
    // double tap from starting the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This handler receives the clicked view, while the other two handlers take no argument.
        target.gotoShopGoods(p0);
      }
    });
    target.score_1_txt = Utils.findRequiredViewAsType(source, R.id.score_1_txt, "field 'score_1_txt'", TextView.class);
    target.score_2_txt = Utils.findRequiredViewAsType(source, R.id.score_2_txt, "field 'score_2_txt'", TextView.class);
    target.score_3_txt = Utils.findRequiredViewAsType(source, R.id.score_3_txt, "field 'score_3_txt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gotoShop, "field 'gotoShop' and method 'gotoShop'");
    target.gotoShop = Utils.castView(view, R.id.gotoShop, "field 'gotoShop'", TextView.class);
    view7f0902c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoShop();
      }
    });
    target.score_layout = Utils.findRequiredViewAsType(source, R.id.score_layout, "field 'score_layout'", LinearLayout.class);
    target.shopcomment_from_logo = Utils.findRequiredViewAsType(source, R.id.shopcomment_from_logo, "field 'shopcomment_from_logo'", ImageView.class);
    target.ll_no_pl_detail = Utils.findRequiredViewAsType(source, R.id.ll_no_pl_detail, "field 'll_no_pl_detail'", LinearLayout.class);
    target.ll_ok_pl_detail = Utils.findRequiredViewAsType(source, R.id.ll_ok_pl_detail, "field 'll_ok_pl_detail'", LinearLayout.class);
    target.ll_no_dp_detail = Utils.findRequiredViewAsType(source, R.id.ll_no_dp_detail, "field 'll_no_dp_detail'", LinearLayout.class);
    target.ll_ok_dp_detail = Utils.findRequiredViewAsType(source, R.id.ll_ok_dp_detail, "field 'll_ok_dp_detail'", LinearLayout.class);
    target.form_shop_icon_img = Utils.findRequiredViewAsType(source, R.id.form_shop_icon_img, "field 'form_shop_icon_img'", ImageView.class);
    // This view is bound only for its click and is never stored on the fragment, so the field
    // below is its only remaining reference.
    view = Utils.findRequiredView(source, R.id.lookcomment, "method 'lookcomment'");
    view7f0904e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lookcomment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopTaoBaoCommentFragment target = this.target;
    // A second call to unbind fails here instead of running the null-outs again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so the binder itself stops referring to
    // the fragment.
    this.target = null;

    target.shopcomment_layout_nine_grid = null;
    target.totalCount = null;
    target.user_logo = null;
    target.time_goodinfo = null;
    target.userName = null;
    target.pinglun_content = null;
    target.shopName = null;
    target.shopIcon = null;
    target.score_1 = null;
    target.score_2 = null;
    target.score_3 = null;
    target.rl_score1 = null;
    target.rl_score2 = null;
    target.rl_score3 = null;
    target.gotoshopgoods_list = null;
    target.score_1_txt = null;
    target.score_2_txt = null;
    target.score_3_txt = null;
    target.gotoShop = null;
    target.score_layout = null;
    target.shopcomment_from_logo = null;
    target.ll_no_pl_detail = null;
    target.ll_ok_pl_detail = null;
    target.ll_no_dp_detail = null;
    target.ll_ok_dp_detail = null;
    target.form_shop_icon_img = null;

    // Each anonymous listener captures the fragment, so removing it stops these views from keeping
    // the fragment reachable after unbind.
    view7f0902c4.setOnClickListener(null);
    view7f0902c4 = null;
    view7f0902c1.setOnClickListener(null);
    view7f0902c1 = null;
    view7f0904e1.setOnClickListener(null);
    view7f0904e1 = null;
  }
}
