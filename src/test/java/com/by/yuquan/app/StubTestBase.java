package com.by.yuquan.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.ListView;

import com.by.yuquan.app.service.BaseService;
import com.by.yuquan.base.SharedPreferencesUtils;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import stub.StubServer;

/**
 * Starts the server stand-in on a free port for each test, points the API host setting at it, and
 * moves through the app's screens as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StubTestBase {
    protected StubServer stub;
    protected Context app;
    private static int tests;

    @Before
    public void startStub() throws Exception {
        stub = StubServer.startNew();
        app = RuntimeEnvironment.getApplication();
        SharedPreferencesUtils.put(app, BaseService.API_HOST, stub.url(""));
        // ClickUtils keeps the last tap's time across tests, but the clock restarts with each test:
        // each test starts a day later than the one before
        ShadowSystemClock.advanceBy(Duration.ofDays(++tests));
        // FileProvider keeps each authority's roots in a static map, which would hold the last
        // test's data dir (each test has its own)
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void stopStub() {
        stub.stop();
    }

    /** Runs the main looper until condition holds (the server's answers arrive on other threads). */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            sleep(10);
        }
    }

    /** Lets calls in flight finish (for checking that something did not happen). */
    protected static void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(10);
        }
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    protected static void click(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits a second of the app's time, so the next tap is not taken for a double tap. */
    protected static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Starts the launcher, waits for the current user, and taps the entry with that title. */
    protected <T extends Activity> T openFromLauncher(String title, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> !"".equals(SharedPreferencesUtils.get(app, "USERINFO", "")));
        return tap(main, title, screen);
    }

    /** Taps the launcher's entry with that title. */
    protected static <T extends Activity> T tap(MainActivity main, String title, Class<T> screen) {
        ListView entries = main.findViewById(R.id.entries);
        for (int i = 0; i < entries.getCount(); i++) {
            if (title.equals(entries.getItemAtPosition(i))) {
                entries.performItemClick(null, i, i);
                return next(main, screen);
            }
        }
        throw new AssertionError("no entry " + title);
    }

    /** Starts the screen that from started, checking it is of that class. */
    protected static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("started " + intent, intent != null && screen.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
