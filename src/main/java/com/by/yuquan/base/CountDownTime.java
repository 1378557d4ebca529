package com.by.yuquan.base;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * The SMS code button's countdown. start runs the listener once, then sends the given handler
 * message 0 with arg1 = the seconds left, once a second from 60 down to 1, and then message 1.
 * A start while counting is ignored; stop ends the countdown without message 1.
 */
public class CountDownTime {
    private static final int SECONDS = 60;
    private final Handler timer = new Handler(Looper.getMainLooper());
    private Handler target;
    private int left;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (left > 0) {
                Message msg = target.obtainMessage(0);
                msg.arg1 = left--;
                target.sendMessage(msg);
                timer.postDelayed(this, 1000);
            } else {
                running = false;
                target.sendEmptyMessage(1);
            }
        }
    };

    public void start(Handler handler, OnExecuteChangeListerner listener) {
        if (running) {
            return;
        }
        running = true;
        target = handler;
        left = SECONDS;
        listener.execute();
        tick.run();
    }

    public void stop() {
        running = false;
        timer.removeCallbacks(tick);
    }

    public interface OnExecuteChangeListerner {
        void execute();
    }
}
