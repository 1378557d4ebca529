/*
 * Watches each gesture from its down event. Once the finger has moved sideways past the touch
 * slop, and further than it moved up or down, it stops intercepting for the rest of that gesture;
 * every other move goes to SwipeRefreshLayout's own handling.
 */
package com.by.yuquan.base.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * A SwipeRefreshLayout that lets a horizontal swipe through to its child (a pager or a sideways
 * list) instead of taking it as a pull to refresh.
 */
public class SwipeRefreshLayoutHorizontal extends SwipeRefreshLayout {
    private final int touchSlop;
    private float startX;
    private float startY;
    private boolean horizontal;

    public SwipeRefreshLayoutHorizontal(Context context) {
        this(context, null);
    }

    public SwipeRefreshLayoutHorizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                horizontal = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once the gesture is decided, later moves skip both the check and super.
                if (horizontal) {
                    return false;
                }
                float dx = Math.abs(event.getX() - startX);
                // Example with a slop of 8: dx 20 and dy 5 marks the gesture horizontal, while dx
                // 6, or dx 20 with dy 25, leaves it to super.
                if (dx > touchSlop && dx > Math.abs(event.getY() - startY)) {
                    horizontal = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Resets so the next gesture is judged afresh.
                horizontal = false;
                break;
        }
        return super.onInterceptTouchEvent(event);
    }
}
