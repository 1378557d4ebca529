/*
 * Adds three auto-send rows that queue the product and the current share text on the server,
 * mapping each row to a type string for MySelfService.autoSend; every other row goes on to
 * ShareActivity_2's handling. The @OnClick list repeats the base rows so that a single handler
 * receives them all.
 */
package com.by.yuquan.app.shopinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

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
    @BindView(R.id.share_layout)
    LinearLayout share_layout;
    @BindView(R.id.qq_kongjian_img)
    ImageView qq_kongjian_img;
    @BindView(R.id.qq_kongjian_txt)
    TextView qq_kongjian_txt;
    @BindView(R.id.fadan_layout)
    LinearLayout fadan_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fadan_layout is bound by ButterKnife.bind inside the base onCreate, so this has to come
        // after super.onCreate.
        fadan_layout.setVisibility(View.VISIBLE);
    }

    @Override
    @OnClick({R.id.bc_layout, R.id.pyq_layout, R.id.weinxin_layout, R.id.qq_layout, R.id.qqkongjian_layout, R.id.down_copy_wenan_layout,
            R.id.auto_send_paidui_layout, R.id.auto_send_chadui_layout, R.id.auto_send_pyq_layout})
    public void shareLayoutClick(View view) {
        String type;
        switch (view.getId()) {
            case R.id.auto_send_paidui_layout:
                type = "paidui";
                break;
            case R.id.auto_send_chadui_layout:
                type = "chadui";
                break;
            case R.id.auto_send_pyq_layout:
                type = "pyq";
                break;
            // The base rows are handled by the parent, which includes its check for a picked
            // picture; the auto-send rows skip that check, since they send no pictures.
            default:
                super.shareLayoutClick(view);
                return;
        }
        // Sends the product id and the share text as it is shown now, so lines turned off by the
        // check boxes are not queued.
        MySelfService.getInstance(this).autoSend(id, tishi.getText().toString(), type, new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap obj) {
                // "position" is the place in the queue that the server reports, shown in the
                // toast.
                ToastUtils.showCenter(ShareActivityV3_2.this, "已加入发单队列，排第" + ((HashMap) obj.get("data")).get("position") + "位");
            }

            @Override
            public void fail(HashMap obj) {
                ToastUtils.showCenter(ShareActivityV3_2.this, String.valueOf(obj.get("msg")));
            }
        }, this));
    }
}
