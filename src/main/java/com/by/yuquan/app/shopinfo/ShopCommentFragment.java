/*
 * Shows a product's shop card and its first buyer review. The view is inflated and bound in
 * onCreateView. After that, the caller sets the platform type, item id and a nested data map
 * through initShopLogo, setOrigin_id and initData, which write straight into the bound views.
 * initData reads the review count and list from "rate", plus shop icon, name, URL and a score
 * list, and fills only what is present. Two click handlers open web pages, one for the shop URL
 * and one for the full review list. Both share a one-second click throttle.
 */
package com.by.yuquan.app.shopinfo;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.CenterCropRoundCornerTransform;
import com.by.yuquan.app.base.Theme;
import com.by.yuquan.app.base.ninegrid.MyNineGridLayout;
import com.by.yuquan.base.ToastUtils;
import com.by.yuquan.app.webview.AutoTitleWebViewActivity1;
import com.by.yuquan.app.webview.google.AutoTitleWebViewActiuvity;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.ScreenTools;

import java.util.ArrayList;
import java.util.HashMap;

public class ShopCommentFragment extends BaseFragment {

    /**
     * Shared by gotoShop and lookcomment, so a click on either one blocks both for 1000 ms.
     */
    private long mLastClickTime = 0;
    @BindView(R.id.shopcomment_layout_nine_grid)
    public MyNineGridLayout shopcomment_layout_nine_grid;

    @BindView(R.id.shopcomment_from_logo)
    public ImageView shopcomment_from_logo;

    @BindView(R.id.totalCount)
    public TextView totalCount;

    @BindView(R.id.user_logo)
    public ImageView user_logo;

    @BindView(R.id.time_goodinfo)
    public TextView time_goodinfo;

    @BindView(R.id.userName)
    public TextView userName;

    @BindView(R.id.pinglun_content)
    public TextView pinglun_content;

    @BindView(R.id.gotoShop)
    public TextView gotoShop;

    @BindView(R.id.shopIcon)
    public ImageView shopIcon;

    @BindView(R.id.shopName)
    public TextView shopName;

    @BindView(R.id.score_1)
    public TextView score_1;

    @BindView(R.id.score_2)
    public TextView score_2;

    @BindView(R.id.score_3)
    public TextView score_3;

    @BindView(R.id.score_1_txt)
    public TextView score_1_txt;

    @BindView(R.id.score_2_txt)
    public TextView score_2_txt;

    @BindView(R.id.score_3_txt)
    public TextView score_3_txt;

    /**
     * Platform code set by initShopLogo. It picks the logo and decides whether gotoShop opens
     * anything: only 11 and 12 do.
     */
    private int type = 11;
    /**
     * An empty value means there is no shop link, and gotoShop then shows a toast instead.
     */
    private String shopUrl = "";

    private String origin_id;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.shopcommentfragment_layout, null);
        // Binding fills the @BindView fields and must come before the next line, which styles
        // gotoShop.
        unbinder = ButterKnife.bind(this, mView);
        Theme.setThemeColor(gotoShop, 5);
        super.onCreateView(inflater, container, savedInstanceState);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void setOrigin_id(String origin_id){
        this.origin_id = origin_id;
    }

    /**
     * Needs the view to be bound already. Unknown codes fall back to the type 11 logo but are
     * still stored. So with type 21, for example, the logo changes, yet gotoShop later opens
     * nothing even when a URL is present.
     */
    public void initShopLogo(int type){
        this.type = type;
        switch (type) {
            case 11:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.taobao_icon);
                break;
            case 12:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.tianmao_icon);
                break;
            case 21:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.jidong_icon);
                break;
            case 31:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.pinduoduo_icon);
                break;
            default:
                shopcomment_from_logo.setBackgroundResource(R.mipmap.taobao_icon);
        }
    }

    /**
     * Expects map keys "rate" (a map with "totalCount" and "rateList"), "shopIcon", "shopName",
     * "shopUrl" and "score" (a list). Any exception aborts the rest of the method without notice.
     */
    public void initData(HashMap map){
        try {
            ArrayList<HashMap<String, Object>> rate = new ArrayList<>();
            // If "rate" is missing or not a map, the exception is swallowed and rate stays an
            // empty list. If only "rateList" is missing, rate becomes null, which the check
            // further down handles.
            try {
                HashMap<String, Object> rateHashMap = (HashMap<String, Object>)map.get("rate");
                rate = (ArrayList<HashMap<String, Object>> )rateHashMap.get("rateList");
            }catch (Exception e){
            }
            // With no "rate" entry this line throws, and the outer catch ends the method, so
            // nothing after it is filled in.
            totalCount.setText("宝贝评论("+((HashMap<String, Object>)map.get("rate")).get("totalCount")+")");
            Glide.with(getContext()).load(String.valueOf(map.get("shopIcon"))).into(shopIcon);
            shopName.setText(String.valueOf(map.get("shopName")));
            // A missing URL is stored as "", not as the text "null" that String.valueOf would
            // give.
            shopUrl = map.get("shopUrl") == null ? "" : String.valueOf(map.get("shopUrl"));

            // Each size check fills only as many score views as there are entries. For example,
            // ["4.8","4.7"] sets score_1 and score_2 and leaves score_3 unchanged. If "score" is
            // absent, this throws and the review part is skipped.
            ArrayList<String> score = (ArrayList<String>) map.get("score");
            if(score.size()>0){
                score_1.setText(String.valueOf(score.get(0)));
            }
            if(score.size()>1){
                score_2.setText(String.valueOf(score.get(1)));
            }
            if(score.size()>2){
                score_3.setText(String.valueOf(score.get(2)));
            }

            // Only the first review in the list is shown.
            if(rate != null && rate.size() >0){
                HashMap<String, Object> rateItem = rate.get(0);
                pinglun_content.setText(String.valueOf(rateItem.get("content")));
                // Joins date and SKU with two spaces. A missing part shows as the text "null".
                time_goodinfo.setText(rateItem.get("dateTime") + "  "+rateItem.get("skuInfo"));
                GlideUrl glideUrl = null;
                try {
                    // headPic is treated as a URL without a scheme and gets "http:" put in front.
                    // If building the URL fails, glideUrl stays null and is still passed to Glide.
                    glideUrl  = new GlideUrl("http:"+rateItem.get("headPic")
                            , new LazyHeaders.Builder().build());
                }catch (Exception e){}
                // The 16 dp corner radius is converted to pixels for the current screen through
                // ScreenTools.
                RequestOptions options = RequestOptions
                        //圆角半径
                        .bitmapTransform(new RoundedCorners(ScreenTools.instance(getContext()).dip2px(16)))
                        //磁盘缓存策略
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        //设置是否拒绝内存缓存[不设置]
                        .skipMemoryCache(false)
                        .transform(new CenterCropRoundCornerTransform(ScreenTools.instance(getContext()).dip2px(16)));
                Glide.with(getContext()).load(glideUrl).apply(options).into(user_logo);
                userName.setText(String.valueOf(rateItem.get("userName")));
                // Each photo gets the same "http:" prefix. A null photo list gives an empty grid.
                ArrayList<String> images = new ArrayList<>();
                ArrayList<String> photoList = (ArrayList<String>) rateItem.get("images");
                if(photoList != null){
                   for(int i =0;i<photoList.size();i++){
                       images.add("http:"+photoList.get(i));
                   }
                }
                shopcomment_layout_nine_grid.setUrlList(images);
            }
        }catch (Exception exception){}
    }

    @OnClick({R.id.gotoShop})
    public void gotoShop(){
        // Continues only when ClickUtils.isFastClick returns true. After that, the 1000 ms check
        // against mLastClickTime also applies.
        if(!ClickUtils.isFastClick()){
            return;
        }
        long currentTime = System.currentTimeMillis();
        // With clicks at 0 ms and 800 ms, the second is ignored. A click at 1200 ms passes and
        // resets the clock.
        if(currentTime - mLastClickTime > 1000) {
            mLastClickTime = currentTime;
            if(!TextUtils.isEmpty(shopUrl)) {
                // Only types 11 and 12 open the shop page. Any other type falls through and does
                // nothing.
                switch (type) {
                    case 11:
                    case 12:
                        if(!TextUtils.isEmpty(shopUrl)){
                            Intent intent = new Intent(getContext(), AutoTitleWebViewActivity1.class);
                            intent.putExtra("url", shopUrl);
                            startActivity(intent);
                            break;
                        }else{
                            ToastUtils.showCenter(getContext(), "店铺地址获取失败");
                            break;
                        }
                    default:
                }
            }else{
                ToastUtils.showCenter(getContext(), "获取店铺地址失败");
            }
        }
    }

    /**
     * Unlike gotoShop, this handler uses only the shared time check. An empty origin_id does
     * nothing, with no toast.
     */
    @OnClick({R.id.lookcomment})
    public void lookcomment(){
        long currentTime = System.currentTimeMillis();
        if(currentTime - mLastClickTime > 1000) {
            mLastClickTime = currentTime;
            if(!TextUtils.isEmpty(origin_id)) {
                // Puts origin_id into the review page URL as the auctionNumId query value.
                String url = "https://h5.m.taobao.com/app/rate/www/rate-list/index.html?auctionNumId="+origin_id;
                Intent intent = new Intent(getContext(), AutoTitleWebViewActiuvity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            }
        }
    }

}
