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

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.by.yuquan.app.R;

/**
 * ShareActivity's data row by row: the coupon (hidden without one), the earnings, the download
 * path, the Taobao password (with its copy button; its row hidden without one) and the recommend
 * text, each with a check box that adds or drops its line of the share text; all pictures picked
 * at once and the count picked; down_copy_wenan_layout saves the picked pictures and copies the
 * text.
 */
public class ShareActivity_2 extends ShareActivity {
    @BindView(R.id.coupon_money_txt)
    TextView coupon_money_txt;
    @BindView(R.id.top_coupon_money_layout)
    RelativeLayout top_coupon_money_layout;
    @BindView(R.id.zaisheng_left_txt)
    TextView zaisheng_left_txt;
    @BindView(R.id.zaisheng_txt)
    TextView zaisheng_txt;
    @BindView(R.id.cope_tkl)
    Button cope_tkl;
    @BindView(R.id.downloadpath_left_txt)
    TextView downloadpath_left_txt;
    @BindView(R.id.downloadpath_txt)
    TextView downloadpath_txt;
    @BindView(R.id.show_path_box_layout)
    LinearLayout show_path_box_layout;
    @BindView(R.id.lingquan_txt)
    TextView lingquan_txt;
    @BindView(R.id.tuijian_txt)
    TextView tuijian_txt;
    @BindView(R.id.zaisheng_layout)
    LinearLayout zaisheng_layout;
    @BindView(R.id.downloadpath_layout)
    LinearLayout downloadpath_layout;
    @BindView(R.id.tishi_layout)
    LinearLayout tishi_layout;
    @BindView(R.id.tuijian_layout)
    LinearLayout tuijian_layout;
    @BindView(R.id.quanxuan_layout)
    LinearLayout quanxuan_layout;
    @BindView(R.id.quanxuan_box)
    CheckBox quanxuan_box;
    @BindView(R.id.scrollview_layout)
    ScrollView scrollview_layout;
    @BindView(R.id.tkl_checkbox_layout)
    LinearLayout tkl_checkbox_layout;
    @BindView(R.id.show_tjwa_box_layout)
    LinearLayout show_tjwa_box_layout;
    @BindView(R.id.selectImg_txt)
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

    @OnClick(R.id.cope_tkl)
    public void cope_tkl() {
        copy(lingquan_txt.getText().toString(), "淘口令已复制");
    }

    @OnCheckedChanged({R.id.show_shouyi_box, R.id.show_path_box, R.id.show_tkl_box, R.id.show_tjwa_box})
    public void onCheckBoxCheckedChanged(CompoundButton button, boolean checked) {
        switch (button.getId()) {
            case R.id.show_shouyi_box:
                showShouyi = checked;
                break;
            case R.id.show_path_box:
                showPath = checked;
                break;
            case R.id.show_tkl_box:
                showTkl = checked;
                break;
            default:
                showTjwa = checked;
                break;
        }
        showText();
    }
}
