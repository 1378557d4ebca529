/*
 * Opens a new dialog for each of the two buttons and taps that button. It then checks that the
 * dialog closed and that the listener got false for cancel and true for submit, in that order.
 */
package com.by.yuquan.app.base.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.os.Looper;

import com.by.yuquan.app.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class CommomDialogTest {
    @Test
    public void eachButtonTellsTheListenerAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<Boolean> answers = new ArrayList<>();
        for (int button : new int[]{R.id.cancel, R.id.submit}) {
            // A fresh dialog each time, since the one before has been closed.
            CommomDialog dialog = new CommomDialog(activity, R.style.dialog, "内容", (d, confirm) -> answers.add(confirm));
            dialog.show();
            dialog.findViewById(button).performClick();
            // Runs what the tap posted to the main looper before checking isShowing.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
        }
        assertEquals(List.of(false, true), answers);
    }
}
