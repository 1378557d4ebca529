package com.by.yuquan.base.liftful;

/**
 * Something with a life span (a screen): a callback is passed on to it only while it is alive.
 */
public interface Lifeful {
    boolean isAlive();
}
