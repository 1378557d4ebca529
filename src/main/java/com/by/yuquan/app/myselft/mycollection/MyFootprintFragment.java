package com.by.yuquan.app.myselft.mycollection;

import com.by.yuquan.app.adapter.CollectionAdapter;

/**
 * The footprints page; a delete posts message 74.
 */
public class MyFootprintFragment extends CollectionListFragment {
    public MyFootprintFragment(CollectionAdapter.OnSelectedLister lister) {
        super("footprint", 74, lister);
    }
}
