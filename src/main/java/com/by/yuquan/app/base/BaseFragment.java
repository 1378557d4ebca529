package com.by.yuquan.app.base;

import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.Unbinder;

import com.by.yuquan.base.liftful.Lifeful;

/**
 * The fragments' base: mView (the inflated page), the title bar in it, the ButterKnife binding
 * released with the view, and alive while its view is, for the services' callbacks.
 */
public class BaseFragment extends Fragment implements Lifeful {
    protected View mView;
    protected Unbinder unbinder;

    /**
     * Shows name in the page's title bar and lets its back button close the screen.
     */
    public void setTitleName(String name) {
        BaseActivity.initTitleBar(mView, name, getActivity());
    }

    @Override
    public boolean isAlive() {
        return isAdded() && getView() != null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
