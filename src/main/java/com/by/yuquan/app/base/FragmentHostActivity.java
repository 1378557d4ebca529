/*
 * Hosts a single fragment whose class name comes in the FRAGMENT extra. The fragment is created by
 * name and receives all the intent's extras, including that FRAGMENT entry, as its arguments;
 * intent() builds the matching Intent.
 */
package com.by.yuquan.app.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.by.yuquan.app.R;

/**
 * Shows one fragment, named in the intent, with the intent's extras as its arguments.
 */
public class FragmentHostActivity extends AppCompatActivity {
    public static final String FRAGMENT = "fragment";

    public static Intent intent(Context context, Class<? extends Fragment> fragment) {
        return new Intent(context, FragmentHostActivity.class).putExtra(FRAGMENT, fragment.getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragmenthost_layout);
        // On recreation the fragment manager restores the fragment it already holds. Without this
        // check, a rotation would add a second copy on top.
        if (savedInstanceState == null) {
            Fragment fragment = Fragment.instantiate(this, getIntent().getStringExtra(FRAGMENT), getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }
}
