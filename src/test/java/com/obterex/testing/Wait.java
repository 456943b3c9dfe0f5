package com.obterex.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.Callable;

/** Runs the paused main looper until a condition holds (network answers arrive on other threads). */
public final class Wait {
    public static void until(Callable<Boolean> condition) {
        // Fifteen seconds of wall-clock time before the wait fails.
        long deadline = System.currentTimeMillis() + 15000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > deadline) {
                    throw new AssertionError("timed out waiting");
                }
                // Each round runs the tasks posted so far, then sleeps so other threads can
                // deliver.
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } catch (AssertionError e) {
            // Assertion errors pass through unwrapped; checked exceptions from the condition are
            // wrapped, since until declares none.
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // Runs whatever the step that met the condition posted last.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** How many log lines under a tag contain the text. */
    public static int logged(String tag, String text) {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // Substring match, so empty text counts every line under the tag.
            if (item.msg.contains(text)) {
                n++;
            }
        }
        return n;
    }
}
