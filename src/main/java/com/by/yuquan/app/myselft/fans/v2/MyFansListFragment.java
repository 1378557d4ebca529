/*
 * Hosts the fans screen. It has a header with the current user's avatar and fan total, a search
 * entry that opens SearchFansActivity, a link to the inviter's detail page, and a ViewPager with
 * two ExclusiveTeamFansFragment tabs told apart by their "tab" argument. onViewCreated first calls
 * initView, which also registers the fragment on the default EventBus, and then builds the pager.
 * Data arrives only through Message events on the main thread: code 70 fills the header, stores
 * the inviter id in referrer and sets both tab counts, while codes 84 and 85 each refresh one tab
 * title. onDestroy unregisters from EventBus.
 */
package com.by.yuquan.app.myselft.fans.v2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.ViewPagerAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.base.ClickUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @解决的需求: 我的粉丝
 */
public class MyFansListFragment extends BaseFragment {


    public boolean isFansFirst = true;
    @BindView(R.id.riv_userImg)
    RoundImageView rivUserImg;//头像
    @BindView(R.id.tv_lookInviter)
    TextView tvLookInviter;//查看邀请人
    @BindView(R.id.tv_myFansNum)
    TextView tvMyFansNum;//粉丝总数
    @BindView(R.id.titleBar_back)
    LinearLayout titleBarBack; //返回按钮

    @BindView(R.id.search_edit)
    EditText searchEdit; //搜索框
    @BindView(R.id.collapsing_tool_bar)
    CollapsingToolbarLayout collapsingToolBar;
    @BindView(R.id.stl_tabLayout)
    SlidingTabLayout stlTabLayout; //tab切换
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.vp_viewPager)
    ViewPager vpViewPager;

    /**
     * Pager pages and their titles, rebuilt by initViewPager. Index 0 is the "self" list and index
     * 1 the "team" list, and the tab-title updates in onBindDataEvent depend on this order.
     */
    private ArrayList<BaseFragment> fragmentList = new ArrayList<>();
    private ArrayList<String> list_Title = new ArrayList<>();
    /**
     * Inviter id as text, filled from userInfo.referrer by event 70. It stays empty until then,
     * and "0" means the user has no inviter.
     */
    private String referrer = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null root, so the layout's root-level layout_ attributes have no parent
        // to apply to.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_my_fanslist, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the ButterKnife binding in onCreateView, since both helpers use the bound
        // views.
        initView();
        initViewPager();
    }

    private void initView() {
        titleBarBack.setOnClickListener(v -> getActivity().finish());

        searchEdit.setHint("输入手机号搜索");
        // The search box is made non-focusable and non-long-clickable so that a tap reaches the
        // click handler, which opens SearchFansActivity, instead of starting typing or text
        // selection here.
        searchEdit.setFocusable(false);
        searchEdit.setLongClickable(false);
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    private void initViewPager() {
        fragmentList = new ArrayList<>();
        list_Title = new ArrayList<>();
        list_Title.add("专属粉丝");
        list_Title.add("团队粉丝");

        ExclusiveTeamFansFragment fragment = new ExclusiveTeamFansFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tab", "self");
        fragment.setArguments(bundle);//数据存储
        fragmentList.add(fragment);

        ExclusiveTeamFansFragment fragment1 = new ExclusiveTeamFansFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("tab", "team");
        fragment1.setArguments(bundle1);//数据存储
        fragmentList.add(fragment1);

        // The child fragment manager makes the two pages owned by this fragment. SlidingTabLayout
        // is attached to the pager here, and onBindDataEvent later reads its title views by index.
        vpViewPager.setAdapter(new ViewPagerAdapter(getChildFragmentManager(), getActivity(), fragmentList, list_Title));
        stlTabLayout.setViewPager(vpViewPager);
    }


    @OnClick({R.id.rl_search, R.id.search_edit, R.id.tv_lookInviter, R.id.riv_userImg})
    public void onViewClicked(View view) {
        Toast toast;
        switch (view.getId()) {
            case R.id.rl_search:
            case R.id.search_edit:
                // Both the search row and the search box open the search screen, but only when
                // ClickUtils.isFastClick() returns true.
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                startActivity(new Intent(getContext(), SearchFansActivity.class));
                break;
            case R.id.tv_lookInviter:
                if (!ClickUtils.isFastClick()) {
                    return;
                }
                // A referrer of "0" shows a no-inviter toast; any other text must parse as an int.
                // For example, "1024" opens MyFanDetailActivity with uid 1024, while "" (before
                // event 70 arrives) or "null" makes Integer.valueOf throw and the click is dropped
                // silently.
                if ("0".equals(referrer)) {
                    toast = Toast.makeText(getContext(), "无邀请人", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                int referrerId = 0;
                try {
                    referrerId = Integer.valueOf(referrer);
                } catch (Exception e) {
                    return;
                }
                Intent intent = new Intent(getContext(), MyFanDetailActivity.class);
                Bundle bundle = new Bundle();
                // MyFanDetailActivity reads this back with getInt("uid"), so the key and the int
                // type must match.
                bundle.putInt("uid", referrerId);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
        }
    }

    /**
     * Receives every android.os.Message posted to the default EventBus; msg.what selects the
     * update and unknown codes are ignored. ThreadMode.MAIN delivers on the main thread, so views
     * can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBindDataEvent(Message msg) {//可以是UI线程

        switch (msg.what) {
            case 70://初始化化我的粉丝数据
                try {
                    // Code 70 expects msg.obj to be a map with a nested userInfo map plus
                    // team1Count and team3Count. A wrong type or a missing userInfo throws, and
                    // the catch skips the rest, possibly after referrer has already been updated.
                    HashMap data = (HashMap) msg.obj;
                    HashMap userInfo = (HashMap) data.get("userInfo");
                    String avatar = String.valueOf(userInfo.get("avatar"));
                    referrer = String.valueOf(userInfo.get("referrer"));
                    Glide.with(getContext()).load(avatar).fallback(R.mipmap.logo).error(R.mipmap.logo).override(200, 200).thumbnail(0.1f).into(rivUserImg);
                    String team1Count = String.valueOf(data.get("team1Count"));
                    String team3Count = String.valueOf(data.get("team3Count"));
                    // The header total shows team1Count only; team3Count appears only in the
                    // second tab title. For team1Count 12 and team3Count 30, the titles read
                    // 专属粉丝（12） and 团队粉丝（30）.
                    tvMyFansNum.setText(team1Count);
                    stlTabLayout.getTitleView(0).setText("专属粉丝（" + team1Count + "）");
                    stlTabLayout.getTitleView(1).setText("团队粉丝（" + team3Count + "）");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 84://专属粉丝数量
                try {
                    HashMap data = (HashMap) msg.obj;
                    // Unlike code 70, this count is null-checked, so a missing key leaves the
                    // title unchanged instead of showing "null".
                    if (data.get("team1Count") != null) {
                        String team1Count = String.valueOf(data.get("team1Count"));
                        stlTabLayout.getTitleView(0).setText("专属粉丝（" + team1Count + "）");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 85://团队粉丝数量
                try {
                    HashMap data = (HashMap) msg.obj;
                    if (data.get("team3Count") != null) {
                        String team3Count = String.valueOf(data.get("team3Count"));
                        stlTabLayout.getTitleView(1).setText("团队粉丝（" + team3Count + "）");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
