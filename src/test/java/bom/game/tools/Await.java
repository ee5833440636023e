/*
 * Polling helpers for tests whose screens post their results from worker threads back to the main
 * looper.
 */
package bom.game.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Waits in the tests for the work that the screens start on other threads to come back to the main looper. */
public final class Await {

    /** Runs the main looper until done holds, or fails after 15 s. */
    public static void until(BooleanSupplier done) throws InterruptedException {
        // 750 rounds of a 20 ms sleep give the 15 s limit, and each round drains the main looper
        // so that posted work runs.
        for (int i = 0; i < 750 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked once more after the loop, so a condition met in the last round
        // still passes.
        if (!done.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** The server refuses: the loading dialog showing now closes, and the (hidden, so empty) reason is shown. */
    public static void refusal() throws InterruptedException {
        // Must be called while the loading dialog is up, and fails at once if the latest dialog is
        // not showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        until(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", ShadowToast.getTextOfLatestToast());
    }
}
