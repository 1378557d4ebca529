/*
 * Shows a tappable list of screens built from ENTRIES and, in the background, fetches the
 * signed-in user's info into shared preferences under "USERINFO". Each ENTRIES row pairs a title
 * with a class. A tap starts an activity class directly, and hands a Fragment class to
 * FragmentHostActivity, which creates it by name. The user-info callback is wrapped in
 * OnLoadLifefulListener with this activity as the Lifeful; BaseActivity reports it not alive once
 * it is finishing or destroyed.
 */
package com.by.yuquan.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.FragmentHostActivity;
import com.by.yuquan.app.home.search.HomeSearchFragment;
import com.by.yuquan.app.home.search.HomeTabLayoutSearchFragment;
import com.by.yuquan.app.home.search.HomeTianmaoSearchFragment;
import com.by.yuquan.app.myselft.AboutFragment;
import com.by.yuquan.app.myselft.CustomerServiceFragment;
import com.by.yuquan.app.myselft.jiaquan.JiaquanFenhongActivity;
import com.by.yuquan.app.myselft.fans.v2.MyFansListFragment;
import com.by.yuquan.app.myselft.fans.v3.MyFansListFragment_v3;
import com.by.yuquan.app.myselft.mycollection.MyCollectionMainFragment;
import com.by.yuquan.app.myselft.profit.v3.ProfitMainActivity;
import com.by.yuquan.app.myselft.profit.v3.ProfitMainActivity1;
import com.by.yuquan.app.myselft.setting.ChangePWDActivity;
import com.by.yuquan.app.myselft.setting.ChangePhoneActivity;
import com.by.yuquan.app.myselft.setting.ChangeRealNameActivity;
import com.by.yuquan.app.myselft.setting.SettingMainActivity;
import com.by.yuquan.app.myselft.setting.WeixNumberActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.ToastUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * The launcher, standing in for the app's "my" page: fetches the current user into USERINFO and
 * lists the screens; a fragment is shown in FragmentHostActivity.
 */
public class MainActivity extends BaseActivity {
    /**
     * Each row is {title String, Class}, and a list position equals the row index, so reordering
     * rows changes both the list and what each position opens. A class that is not a Fragment is
     * started as an activity with a plain Intent, so it must be an activity the app can start.
     */
    static final Object[][] ENTRIES = {
            {"修改密码", ChangePWDActivity.class},
            {"修改手机号", ChangePhoneActivity.class},
            {"真实姓名", ChangeRealNameActivity.class},
            {"微信号", WeixNumberActivity.class},
            {"关于我们", AboutFragment.class},
            {"联系客服", CustomerServiceFragment.class},
            {"加权分红", JiaquanFenhongActivity.class},
            {"我的粉丝", MyFansListFragment.class},
            {"设置", SettingMainActivity.class},
            {"我的粉丝v3", MyFansListFragment_v3.class},
            {"收藏", MyCollectionMainFragment.class},
            {"收益", ProfitMainActivity.class},
            {"收益1", ProfitMainActivity1.class},
            {"搜索", HomeSearchFragment.class},
            {"天猫搜索", HomeTianmaoSearchFragment.class},
            {"分类搜索", HomeTabLayoutSearchFragment.class},
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainactivity_layout);
        setTitleName("我的");
        // Titles are copied out in ENTRIES order, so each ArrayAdapter position maps back to the
        // ENTRIES row of the same index in onItemClick.
        String[] titles = new String[ENTRIES.length];
        for (int i = 0; i < ENTRIES.length; i++) {
            titles[i] = (String) ENTRIES[i][0];
        }
        ListView entries = findViewById(R.id.entries);
        entries.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        entries.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: position 4 gives AboutFragment, a Fragment, so it opens through
                // FragmentHostActivity.intent; position 0 gives ChangePWDActivity, which is
                // started with a plain Intent.
                Class<?> target = (Class<?>) ENTRIES[position][1];
                startActivity(Fragment.class.isAssignableFrom(target)
                        ? FragmentHostActivity.intent(MainActivity.this, target.asSubclass(Fragment.class))
                        : new Intent(MainActivity.this, target));
            }
        });
        // Only the response's "data" entry is stored. Gson serializes it back to JSON, so readers
        // of "USERINFO" get a JSON string rather than a map.
        MySelfService.getInstance(this).getUserInfo(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap data) {
                SharedPreferencesUtils.put(MainActivity.this, "USERINFO", new Gson().toJson(data.get("data")));
            }

            @Override
            public void fail(HashMap data) {
                ToastUtils.showCenter(MainActivity.this, "获取用户信息失败");
            }
        }, this));
    }

    /**
     * BaseActivity is a View.OnClickListener, so this method must exist; this screen reacts to
     * taps only through the list's item listener.
     */
    @Override
    public void onClick(View v) {

    }
}
