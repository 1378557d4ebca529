package com.by.yuquan.app.shopinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.by.yuquan.app.R;

/**
 * ShareActivity's data row by row: the coupon (hidden without one), the earnings, the download
 * path, the Taobao password (with its copy button; its row hidden without one) and the recommend
 * text, each with a check box that adds or drops its line of the share text; all pictures picked
 * at once and the count picked; down_copy_wenan_layout saves the picked pictures and copies the
 * text.
 */
public class ShareActivity_2 extends ShareActivity {
    TextView coupon_money_txt;
    RelativeLayout top_coupon_money_layout;
    TextView zaisheng_left_txt;
    TextView zaisheng_txt;
    Button cope_tkl;
    TextView downloadpath_left_txt;
    TextView downloadpath_txt;
    LinearLayout show_path_box_layout;
    TextView lingquan_txt;
    TextView tuijian_txt;
    LinearLayout zaisheng_layout;
    LinearLayout downloadpath_layout;
    LinearLayout tishi_layout;
    LinearLayout tuijian_layout;
    LinearLayout quanxuan_layout;
    CheckBox quanxuan_box;
    ScrollView scrollview_layout;
    LinearLayout tkl_checkbox_layout;
    LinearLayout show_tjwa_box_layout;
    TextView selectImg_txt;

    @Override
    protected int getLayoutId() {
        return R.layout.shareactivity_2_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quanxuan_box.setOnClickListener(this);
    }

    @Override
    protected void showData() {
        coupon_money_txt.setText(data.get("coupon") + "元");
        top_coupon_money_layout.setVisibility("0".equals(String.valueOf(data.get("coupon"))) ? View.GONE : View.VISIBLE);
        zaisheng_txt.setText("¥" + data.get("commission"));
        downloadpath_txt.setText(String.valueOf(data.get("path")));
        lingquan_txt.setText(String.valueOf(data.get("tkl")));
        // the Taobao password's row, with its copy button and check box, only when there is one
        ((View) cope_tkl.getParent()).setVisibility(data.get("tkl") == null ? View.GONE : View.VISIBLE);
        tuijian_txt.setText(String.valueOf(data.get("recommend")));
    }

    @Override
    void showPicked() {
        super.showPicked();
        selectImg_txt.setText("已选" + picked.size() + "张");
        quanxuan_box.setChecked(!pictures.isEmpty() && picked.size() == pictures.size());
    }

    /**
     * The select-all box picks every picture, or none; the pictures' boxes as in ShareActivity.
     */
    @Override
    public void onClick(View v) {
        if (v != quanxuan_box) {
            super.onClick(v);
            return;
        }
        picked.clear();
        for (int i = 0; quanxuan_box.isChecked() && i < pictures.size(); i++) {
            picked.add(i);
        }
        showPicked();
    }

    public void cope_tkl() {
        copy(lingquan_txt.getText().toString(), "淘口令已复制");
    }

    public void onCheckBoxCheckedChanged(CompoundButton button, boolean checked) {
        int viewId = button.getId();
        if (viewId == R.id.show_shouyi_box) {
            showShouyi = checked;
        } else if (viewId == R.id.show_path_box) {
            showPath = checked;
        } else if (viewId == R.id.show_tkl_box) {
            showTkl = checked;
        } else {
            showTjwa = checked;
        }
        showText();
    }
}
