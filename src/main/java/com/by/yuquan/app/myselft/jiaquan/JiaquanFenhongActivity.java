/*
 * Activity screen that shows a fixed title and a grey right-hand header label, and opens
 * JiaquanGuizeActivity when the layout around that label is tapped. ButterKnife fills the view
 * fields in onCreate, and initView runs only after that because it reads those fields.
 */
package com.by.yuquan.app.myselft.jiaquan;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.ClickUtils;

public class JiaquanFenhongActivity extends BaseActivity {

    @BindView(R.id.right_text)
    public TextView right_text;
    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jiaquanfenhongactivity_layout);
        // Binding must follow setContentView, because the views are looked up in the layout it
        // inflates, and initView must follow binding or right_text and right_text_layout would
        // still be null.
        unbinder = ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleName("加权分红");
        right_text.setTextColor(Color.parseColor("#FF666666"));
        right_text.setText("规则");
        right_text_layout.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.right_text_layout)
    public void right_text_layout() {
        // Navigation goes ahead only when ClickUtils.isFastClick() returns true; a false result
        // drops this tap.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        startActivity(new Intent(JiaquanFenhongActivity.this, JiaquanGuizeActivity.class));

    }

    @Override
    public void onClick(View v) {

    }
}
