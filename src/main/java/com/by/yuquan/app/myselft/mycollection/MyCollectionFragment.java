package com.by.yuquan.app.myselft.mycollection;

import com.by.yuquan.app.adapter.CollectionAdapter;

/**
 * The favourites page; a delete posts message 73.
 */
public class MyCollectionFragment extends CollectionListFragment {
    public MyCollectionFragment(CollectionAdapter.OnSelectedLister lister) {
        super("collection", 73, lister);
    }
}
