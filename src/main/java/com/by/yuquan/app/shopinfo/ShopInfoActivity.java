package com.by.yuquan.app.shopinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ToastUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * A product's page (int extra "id"): its title and price from the server, and its shop and rates
 * in the comment fragment of its platform, ShopTaoBaoCommentFragment for Taobao and Tmall (type 11,
 * 12), ShopCommentFragment for JD and Pinduoduo (21, 31). "分享" opens the share screen whose class
 * name is the extra "share", with the product's "id".
 */
public class ShopInfoActivity extends BaseActivity {
    ShopCommentFragment commentFragment;
    private int id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shopinfoactivity_layout);
        setTitleName("商品详情");
        id = getIntent().getIntExtra("id", 0);
        findViewById(R.id.shopinfo_share).setOnClickListener(this);
        MySelfService.getInstance(this).getGoodsDetail(id, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap obj) {
                HashMap data = (HashMap) obj.get("data");
                ((TextView) findViewById(R.id.shopinfo_title)).setText(String.valueOf(data.get("title")));
                ((TextView) findViewById(R.id.shopinfo_price)).setText("券后¥" + data.get("final_price") + "  原价¥" + data.get("price"));
                int type = (int) data.get("type");
                commentFragment = type == 11 || type == 12 ? new ShopTaoBaoCommentFragment() : new ShopCommentFragment();
                getSupportFragmentManager().beginTransaction().add(R.id.shopinfo_comment_layout, commentFragment).commitNow();
                commentFragment.initShopLogo(type);
                commentFragment.setOrigin_id(String.valueOf(data.get("origin_id")));
                commentFragment.initData(data);
            }

            @Override
            public void fail(HashMap obj) {
                ToastUtils.showCenter(ShopInfoActivity.this, String.valueOf(obj.get("msg")));
            }
        }, this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.shopinfo_share) {
            startActivity(new Intent().setClassName(this, getIntent().getStringExtra("share")).putExtra("id", id));
        }
    }
}
