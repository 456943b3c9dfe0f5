/*
 * Pushes GCM messages through the app's broadcast receiver under Robolectric and checks what the
 * intent service it starts does with them. Each push idles the main looper so that the receiver
 * runs, then takes the service intent the receiver started. runService checks that a wake lock is
 * held before handling, runs onHandleIntent directly and checks that the lock is released
 * afterwards. Plain messages become a notification, and error and deleted-message types are only
 * logged. Helpshift-origin messages go to Helpshift without any service being started.
 */
package com.obterex.account.gcm;

import static com.obterex.testing.Wait.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class FPGcmTest {
    private Application app;
    private NotificationManager notifications;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // the host game's launcher activity, which the notification opens
        ComponentName launcher = new ComponentName(app, "com.obterex.xiyou.GameActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);
        // Empties the Robolectric log before each test, so log checks see only this test's
        // entries.
        ShadowLog.clear();
    }

    /** Broadcasts a GCM message as the device does and runs the service the receiver starts. */
    private Intent push(String key, String value) {
        // This is the action GCM delivers messages with. Every push carries the same message text
        // plus one extra that selects how it is handled.
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE");
        intent.putExtra("message", "Your harvest is ready");
        intent.putExtra(key, value);
        app.sendBroadcast(intent);
        // The broadcast is delivered on the main looper, which must be idled before the receiver
        // has run.
        shadowOf(Looper.getMainLooper()).idle();
        // This is null when the receiver started no service, as with Helpshift pushes.
        return shadowOf(app).getNextStartedService();
    }

    private void runService(Intent started) {
        assertEquals(FPGcmIntentService.class.getName(), started.getComponent().getClassName());
        // The receiver takes the wake lock before starting the service, and the service must
        // release it once handling ends.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        // onHandleIntent is called on the test thread instead of the service's own worker, so its
        // effects are visible as soon as it returns.
        Robolectric.buildService(FPGcmIntentService.class, started).create().get().onHandleIntent(started);
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
    }

    @Test
    public void messagePostsNotificationWithAppLabel() {
        runService(push("collapse_key", "harvest"));
        assertEquals(1, notifications.getActiveNotifications().length);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        // The title is the application's label as configured for the test app.
        assertEquals("西游", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your harvest is ready", notification.extras.getString(Notification.EXTRA_TEXT));
        assertTrue(notification.contentIntent != null);
    }

    @Test
    public void errorAndDeletedMessagesPostNothing() {
        runService(push("message_type", "send_error"));
        // The deleted_messages type is logged as send_delete, not under its own name.
        runService(push("message_type", "deleted_messages"));
        assertEquals(0, shadowOf(notifications).size());
        assertEquals(1, logged("FPGcmIntentService", "send_error"));
        assertEquals(1, logged("FPGcmIntentService", "send_delete"));
    }

    @Test
    public void helpshiftPushGoesToHelpshift() {
        // A Helpshift push starts no service at all; its message text is handed straight to
        // Helpshift.
        assertNull(push("origin", "helpshift"));
        assertEquals(1, logged("Helpshift", "handlePush Your harvest is ready"));
        assertEquals(0, shadowOf(notifications).size());
    }
}
