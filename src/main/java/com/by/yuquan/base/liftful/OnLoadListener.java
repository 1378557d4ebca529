package com.by.yuquan.base.liftful;

/**
 * The answer of a service call: success for a code of 200, fail for any other answer.
 */
public interface OnLoadListener<T> {
    void success(T t);

    void fail(T t);
}
