package com.by.yuquan.base.liftful;

/**
 * Passes a call on to its listener only while the Lifeful that made it is still alive, so an
 * answer that comes after the screen has gone touches nothing.
 */
public class OnLoadLifefulListener<T> implements OnLoadListener<T> {
    private final OnLoadListener<T> listener;
    private final Lifeful lifeful;

    public OnLoadLifefulListener(OnLoadListener<T> listener, Lifeful lifeful) {
        this.listener = listener;
        this.lifeful = lifeful;
    }

    @Override
    public void success(T t) {
        if (lifeful.isAlive()) {
            listener.success(t);
        }
    }

    @Override
    public void fail(T t) {
        if (lifeful.isAlive()) {
            listener.fail(t);
        }
    }
}
