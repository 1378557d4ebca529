package com.by.yuquan.app.shopinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.by.yuquan.app.R;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ToastUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * ShareActivity_2 with the auto-send rows (fadan_layout), which put the product and its share text
 * in the server's send queue: auto_send_paidui_layout last, auto_send_chadui_layout first,
 * auto_send_pyq_layout to Moments.
 */
public class ShareActivityV3_2 extends ShareActivity_2 {
    LinearLayout share_layout;
    ImageView qq_kongjian_img;
    TextView qq_kongjian_txt;
    LinearLayout fadan_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fadan_layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void shareLayoutClick(View view) {
        int viewId = view.getId();
        String type = viewId == R.id.auto_send_paidui_layout ? "paidui" : viewId == R.id.auto_send_chadui_layout ? "chadui"
                : viewId == R.id.auto_send_pyq_layout ? "pyq" : null;
        if (type == null) {
            super.shareLayoutClick(view);
            return;
        }
        MySelfService.getInstance(this).autoSend(id, tishi.getText().toString(), type, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap obj) {
                ToastUtils.showCenter(ShareActivityV3_2.this, "已加入发单队列，排第" + ((HashMap) obj.get("data")).get("position") + "位");
            }

            @Override
            public void fail(HashMap obj) {
                ToastUtils.showCenter(ShareActivityV3_2.this, String.valueOf(obj.get("msg")));
            }
        }, this));
    }
}
