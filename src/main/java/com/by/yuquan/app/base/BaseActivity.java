package com.by.yuquan.app.base;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.by.yuquan.app.R;
import com.by.yuquan.base.liftful.Lifeful;

/**
 * The screens' base: the title bar (title and back), the ButterKnife binding released on destroy,
 * and alive until finishing, for the services' callbacks. onClick is left to each screen.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener, Lifeful {
    protected Unbinder unbinder;

    /**
     * Shows name in the title bar and lets its back button close the screen.
     */
    public void setTitleName(String name) {
        initTitleBar(getWindow().getDecorView(), name, this);
    }

    /**
     * Shows name in the title bar under root and lets its back button finish activity.
     */
    static void initTitleBar(View root, String name, final Activity activity) {
        TextView title = root.findViewById(R.id.titleBar_title);
        if (title != null) {
            title.setText(name);
        }
        View back = root.findViewById(R.id.titleBar_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            });
        }
    }

    @Override
    public boolean isAlive() {
        return !isFinishing() && !isDestroyed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
