/*
 * Shows a Taobao or Tmall product's rates and shop scores by switching each between a filled and
 * an empty view, and sets the platform's logo beside the shop. ShopInfoActivity adds it with
 * commitNow and only then calls initShopLogo, setOrigin_id and initData, so the views bound in
 * onCreateView exist by the time these touch them. The shop link reads the shop name the parent
 * class shows and opens the product search on it.
 */
package com.by.yuquan.app.shopinfo;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.base.Theme;
import com.by.yuquan.app.home.search.HomeSearchFragment;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The shop and rates of a Taobao or Tmall product: ShopCommentFragment in its own layout, which
 * shows whether there are rates (ll_ok_pl_detail, else ll_no_pl_detail) and shop scores
 * (ll_ok_dp_detail, else ll_no_dp_detail), with a link to the shop's goods.
 */
public class ShopTaoBaoCommentFragment extends ShopCommentFragment {
    @BindView(R.id.rl_score1)
    public RelativeLayout rl_score1;
    @BindView(R.id.rl_score2)
    public RelativeLayout rl_score2;
    @BindView(R.id.rl_score3)
    public RelativeLayout rl_score3;
    @BindView(R.id.gotoshopgoods_list)
    public TextView gotoshopgoods_list;
    @BindView(R.id.score_layout)
    public LinearLayout score_layout;
    @BindView(R.id.ll_no_pl_detail)
    public LinearLayout ll_no_pl_detail;
    @BindView(R.id.ll_ok_pl_detail)
    public LinearLayout ll_ok_pl_detail;
    @BindView(R.id.ll_no_dp_detail)
    public LinearLayout ll_no_dp_detail;
    @BindView(R.id.ll_ok_dp_detail)
    public LinearLayout ll_ok_dp_detail;
    @BindView(R.id.form_shop_icon_img)
    public ImageView form_shop_icon_img;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the layout's root gets no layout params from container.
        mView = inflater.inflate(R.layout.shoptaobaocommentfragment_layout, null);
        // Binds the fields above and the gotoshopgoods_list click to gotoShopGoods; the binder is
        // kept in the inherited unbinder field.
        unbinder = ButterKnife.bind(this, mView);
        Theme.setThemeColor(gotoShop, 5);
        return mView;
    }

    /**
     * The platform's logo also beside the shop: Tmall's for 12, else Taobao's.
     */
    @Override
    public void initShopLogo(int type) {
        super.initShopLogo(type);
        // Runs after the parent's own logo handling; any type but 12, 11 included, gets the Taobao
        // icon.
        form_shop_icon_img.setBackgroundResource(type == 12 ? R.mipmap.tianmao_icon : R.mipmap.taobao_icon);
    }

    @Override
    public void initData(HashMap map) {
        super.initData(map);
        // Rates count only when "rate" is a map whose "rateList" is a non-empty list; a missing
        // "rate" or one of another type gives null here, so the empty view shows.
        ArrayList rateList = map.get("rate") instanceof HashMap ? (ArrayList) ((HashMap) map.get("rate")).get("rateList") : null;
        show(ll_ok_pl_detail, ll_no_pl_detail, rateList != null && !rateList.isEmpty());
        // "score" must be a list or absent; absent or empty shows the no-scores view.
        ArrayList score = (ArrayList) map.get("score");
        show(ll_ok_dp_detail, ll_no_dp_detail, score != null && !score.isEmpty());
    }

    private static void show(View ok, View no, boolean isOk) {
        ok.setVisibility(isOk ? View.VISIBLE : View.GONE);
        no.setVisibility(isOk ? View.GONE : View.VISIBLE);
    }

    /**
     * Lists the goods of this shop in the product search.
     */
    @OnClick(R.id.gotoshopgoods_list)
    public void gotoShopGoods(View view) {
        startActivity(FragmentHostActivity.intent(getContext(), HomeSearchFragment.class).putExtra("shop", shopName.getText().toString()));
    }
}
