/*
 * Drives CountDownTime with a main-looper Handler that logs every message as what:arg1, moving
 * Robolectric's paused main-looper clock forward with idleFor; also checks which strings
 * PhoneUtil.isMobileNO accepts.
 */
package com.by.yuquan.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CountDownTimeTest {
    private final List<String> messages = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper(), msg -> messages.add(msg.what + ":" + msg.arg1));
    private int executed;

    /**
     * Runs every task due within that many seconds; idleFor(0) runs only tasks that are already
     * due.
     */
    private void idleFor(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void countsDownEachSecondThenEnds() {
        CountDownTime countdown = new CountDownTime();
        countdown.start(handler, () -> executed++);
        // Starting again while a countdown runs neither restarts it nor runs the callback twice,
        // so executed stays 1.
        countdown.start(handler, () -> executed++);
        idleFor(0);
        assertEquals(1, executed);
        assertEquals(List.of("0:60"), messages);
        // Traced: 60 is sent at once, then one message a second, so 59 seconds later the sixtieth
        // message carries 1. One more second brings what 1 with 0, and nothing follows after that.
        idleFor(59);
        assertEquals(60, messages.size());
        assertEquals("0:1", messages.get(59));
        idleFor(1);
        assertEquals("1:0", messages.get(60));
        idleFor(5);
        assertEquals(61, messages.size());
        // Once finished, start works again and runs the callback a second time.
        countdown.start(handler, () -> executed++);
        assertEquals(2, executed);
    }

    @Test
    public void stopEndsWithoutTheLastMessage() {
        CountDownTime countdown = new CountDownTime();
        countdown.start(handler, () -> executed++);
        idleFor(2);
        countdown.stop();
        idleFor(70);
        // Only the messages for 60, 59 and 58 were sent.
        assertEquals(3, messages.size());
        assertFalse(messages.contains("1:0"));
    }

    @Test
    public void mobileNumbers() {
        assertTrue(PhoneUtil.isMobileNO("13800138000"));
        assertTrue(PhoneUtil.isMobileNO("19912345678"));
        assertFalse(PhoneUtil.isMobileNO("12800138000"));
        assertFalse(PhoneUtil.isMobileNO("1380013800"));
        assertFalse(PhoneUtil.isMobileNO("138001380001"));
        assertFalse(PhoneUtil.isMobileNO("1380013800a"));
        assertFalse(PhoneUtil.isMobileNO(""));
    }
}
