/*
 * Fragment with two ViewPager pages, collection and footprint, under a sliding tab strip, and one
 * edit mode shared by both pages' adapters. The header label turns edit mode on or off, which
 * shows or hides a bottom bar with a select-all checkbox, a selected-count text and a delete
 * button. The edit and select-all flags always go to both adapters at once, while the count text
 * and deletion apply only to the current page. Edit mode is reset when the page changes or when an
 * EventBus Message with what 73 or 74 arrives.
 */
package com.by.yuquan.app.myselft.mycollection;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.CollectionAdapter;
import com.by.yuquan.app.adapter.ViewPagerAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.base.ClickUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCollectionMainFragment extends BaseFragment {

    /**
     * Both child fragments are kept as fields so the listeners below can reach their adapter and
     * delItems().
     */
    private MyCollectionFragment mycollectionfragment;
    private MyFootprintFragment myfootprintfragment;
    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    public TextView right_text;
    @BindView(R.id.mycollection_top_tablayout)
    public SlidingTabLayout mycollection_top_tablayout;
    @BindView(R.id.mycollection_viewpager)
    public ViewPager mycollection_viewpager;
    @BindView(R.id.collection_bottom_layout)
    public RelativeLayout collection_bottom_layout;
    @BindView(R.id.collectiond_all_checkbox)
    public CheckBox collectiond_all_checkbox;
    @BindView(R.id.selectedNum)
    public TextView selectedNum;

    /**
     * Untyped lists, replaced with fresh ones in initViewPager before the adapter gets them.
     */
    private ArrayList fragmentList = new ArrayList();
    private ArrayList list_Title = new ArrayList();
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the root's XML layout params are not applied against
        // any container.
        mView = inflater.inflate(R.layout.mycollectionmainfragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pairs with the unregister in onDestroyView, so each recreated view registers once.
        EventBus.getDefault().register(this);

        initView();
        initViewPager();
    }

    private void initView() {
        setTitleName("收藏");
        // Only the colour is set, so the label keeps its layout text, which onEditBtnClick
        // compares against.
        right_text.setTextColor(Color.parseColor("#FF666666"));
        right_text_layout.setVisibility(View.VISIBLE);
    }

    private void initViewPager() {
        fragmentList = new ArrayList();
        list_Title = new ArrayList();
        // Counts reach the shared selectedNum text only while the collection page, index 0, is
        // showing. For example, three items picked there show "3件", while a footprint callback
        // during page 0 is ignored.
        mycollectionfragment = new MyCollectionFragment(new CollectionAdapter.OnSelectedLister() {
            @Override
            public void onselected(int position, int count) {
                if (mycollection_viewpager != null && mycollection_viewpager.getCurrentItem() == 0) {
                    selectedNum.setText(count + "件");
                }
            }
        });
        fragmentList.add(mycollectionfragment);
        myfootprintfragment = new MyFootprintFragment(new CollectionAdapter.OnSelectedLister() {
            @Override
            public void onselected(int position, int count) {
                if (mycollection_viewpager.getCurrentItem() == 1) {
                    selectedNum.setText(count + "件");
                }
            }
        });
        fragmentList.add(myfootprintfragment);
        list_Title.add("我的收藏");
        list_Title.add("我的足迹");
        // ViewPager raises any limit below 1 to 1, so both pages stay alive and both adapters
        // exist for the edit-mode calls.
        mycollection_viewpager.setOffscreenPageLimit(0);
        // List order gives the page index: the collection page is 0 and the footprint page is 1,
        // which delButton and the selection listeners rely on.
        mycollection_viewpager.setAdapter(new ViewPagerAdapter(getActivity().getSupportFragmentManager(),getContext(), fragmentList, list_Title));
        mycollection_top_tablayout.setViewPager(mycollection_viewpager);

        // Switching pages leaves edit mode
        mycollection_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // If the checkbox was checked, setChecked(false) fires selectAllChanged(false),
                // which also clears the selection in both adapters. If it was already unchecked,
                // no callback fires.
                if (mycollectionfragment.adapter.isEdit() || myfootprintfragment.adapter.isEdit()) {
                    right_text.setText("编辑");
                    right_text.setTextColor(Color.parseColor("#FF666666"));
                    collection_bottom_layout.setVisibility(View.GONE);
                    mycollectionfragment.adapter.setIsEdit(false);
                    myfootprintfragment.adapter.setIsEdit(false);
                    collectiond_all_checkbox.setChecked(false);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onViewEvents(Message message) {
        // Codes 73 and 74 share the same reset and every other code is ignored. The handler runs
        // on the main thread because it touches views.
        switch (message.what) {
            case 73:
            case 74:
                // This block matches the one in onPageSelected and the else branch of
                // onEditBtnClick, so a change to the reset belongs in all three.
                if (mycollectionfragment.adapter.isEdit() || myfootprintfragment.adapter.isEdit()) {
                    right_text.setText("编辑");
                    right_text.setTextColor(Color.parseColor("#FF666666"));
                    collection_bottom_layout.setVisibility(View.GONE);
                    mycollectionfragment.adapter.setIsEdit(false);
                    myfootprintfragment.adapter.setIsEdit(false);
                    collectiond_all_checkbox.setChecked(false);
                }
                break;
            default:
                break;
        }
    }

    @OnClick(R.id.right_text_layout)
    public void onEditBtnClick() {
        // The label text is the only edit-state flag. Exactly "编辑" (the layout's initial text)
        // enters edit mode; any other text leaves it.
        if ("编辑".equals(right_text.getText().toString())) {
            // Entering edit mode leaves the checkbox as it is; it is only cleared on the way out.
            right_text.setText("取消");
            right_text.setTextColor(Color.parseColor("#FF666666"));
            collection_bottom_layout.setVisibility(View.VISIBLE);
            mycollectionfragment.adapter.setIsEdit(true);
            myfootprintfragment.adapter.setIsEdit(true);
        } else {
            right_text.setText("编辑");
            right_text.setTextColor(Color.parseColor("#FF666666"));
            collection_bottom_layout.setVisibility(View.GONE);
            mycollectionfragment.adapter.setIsEdit(false);
            myfootprintfragment.adapter.setIsEdit(false);
            collectiond_all_checkbox.setChecked(false);
        }
    }

    /**
     * This runs for user taps and also for programmatic setChecked calls that change the state,
     * such as the resets above.
     */
    @OnCheckedChanged(R.id.collectiond_all_checkbox)
    public void selectAllChanged(CompoundButton buttonView, boolean isChecked) {
        mycollectionfragment.adapter.isSelectAll(isChecked);
        myfootprintfragment.adapter.isSelectAll(isChecked);
    }

    /**
     * 删除按钮
     */
    @OnClick(R.id.delButton)
    public void delButton() {
        // Deletion goes ahead only when isFastClick() returns true.
        if (!ClickUtils.isFastClick()) {
            return;
        }

        // Only the visible page deletes; any index other than 0 is treated as the footprint page.
        if (mycollection_viewpager.getCurrentItem() == 0) {
            mycollectionfragment.delItems();
        } else {
            myfootprintfragment.delItems();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Registration happens in onViewCreated(), so the view's end is where it stops. This is
        // its only unregister, so the two must stay paired.
        EventBus.getDefault().unregister(this);
    }

}
