package com.by.yuquan.app.home.search;

/**
 * One choice of a sort popup: its name and whether it is the chosen one.
 */
public class SortModel {
    public String name;
    public boolean checked;

    public SortModel(String name, boolean checked) {
        this.name = name;
        this.checked = checked;
    }
}
