/*
 * Robolectric tests for SinaWeibo, driving it as the game would through a plain activity whose
 * package manager is told which Weibo screens exist. Registration goes through the helper
 * register, which checks the auth intent and feeds a made-up answer back through onActivityResult.
 * Sharing is checked by reading the intents SinaWeibo starts, and Weibo's replies are sent in
 * through onNewIntent. Outcomes that give no return value are read as counts of messages logged
 * under the tag NeoX.
 */
package com.obterex.xiyou;

import static com.obterex.testing.Wait.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SinaWeiboTest {
    private static final String WEIBO = "com.sina.weibo";
    private Activity activity;
    private SinaWeibo weibo;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        weibo = new SinaWeibo();
        // Each test gets a fresh activity and SinaWeibo, and clearing the log here makes the
        // logged counts start from zero in every test.
        ShadowLog.clear();
    }

    /** Puts the Weibo app, with its auth and share screens, on the device. */
    private void installWeibo() {
        // Both screens sit under the Weibo package, so a later removePackage on that package takes
        // them away together.
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(new ComponentName(WEIBO, WEIBO + ".AuthActivity"));
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(new ComponentName(WEIBO, WEIBO + ".ShareActivity"));
    }

    /** Calls register as the game does; the Weibo app's auth screen answers, the activity forwards the result. */
    private boolean register(int resultCode, String expiresIn) {
        assertTrue(weibo.register(activity, "app-key"));
        ShadowActivity.IntentForResult auth = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(WEIBO + ".AuthActivity", auth.intent.getComponent().getClassName());
        assertEquals("app-key", auth.intent.getStringExtra("app_key"));
        // Between calls only the result code and expires_in vary; the uid and token stay fixed.
        Intent answer = new Intent().putExtra("uid", "1001").putExtra("access_token", "token").putExtra("expires_in", expiresIn);
        weibo.onActivityResult(auth.requestCode, resultCode, answer);
        return weibo.isRegistered();
    }

    @Test
    public void registerAuthorisesThroughTheWeiboApp() {
        installWeibo();
        assertFalse(register(Activity.RESULT_CANCELED, "3600"));
        assertEquals(1, logged("NeoX", "authorization cancelled"));
        // RESULT_OK is not enough on its own: an expires_in of "0" still leaves the component
        // unregistered and logs a failure.
        assertFalse(register(Activity.RESULT_OK, "0"));
        assertEquals(1, logged("NeoX", "Failed to autorize"));
        assertTrue(register(Activity.RESULT_OK, "3600"));

        // Once registered, register with another key still returns true but starts no second auth
        // screen.
        assertTrue(weibo.register(activity, "other-key"));
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        weibo.unRegister();
        assertFalse(weibo.isRegistered());
        // After unRegister the installed check reports false, even though the Weibo screens are
        // still on the device.
        assertFalse(weibo.isSinaWeiboInstalled());
        assertFalse(register(Activity.RESULT_CANCELED, "3600"));
    }

    @Test
    public void isSinaWeiboInstalledAsksTheDevice() {
        assertTrue(weibo.register(activity, "app-key"));
        // With Weibo absent, register still returns true, but no answer is forwarded, so the
        // component stays unregistered.
        assertFalse(weibo.isRegistered());
        assertFalse(weibo.isSinaWeiboInstalled());
        installWeibo();
        // The check follows the package manager at the time of the call, so installing after
        // register turns it to true.
        assertTrue(weibo.isSinaWeiboInstalled());
    }

    @Test
    public void sendTextAndImageHandTheMessageToTheWeiboApp() throws Exception {
        // Sending fails before any register.
        assertFalse(weibo.sendText("hello"));
        installWeibo();
        assertTrue(register(Activity.RESULT_OK, "3600"));
        // The auth intent from register is still queued. It is cleared so that the next started
        // activity read below is the share intent.
        shadowOf(activity).clearNextStartedActivities();
        assertTrue(weibo.sendText("hello"));
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WEIBO + ".ShareActivity", sent.getComponent().getClassName());
        assertEquals("hello", sent.getStringExtra("text"));

        File png = new File(activity.getCacheDir(), "shot.png");
        // This writes a 4x3 PNG to the cache dir. Reading back a width of 4 below shows the file
        // was decoded into the Bitmap extra.
        Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(png));
        assertTrue(weibo.sendImage(png.getPath()));
        Bitmap image = shadowOf(activity).getNextStartedActivity().getParcelableExtra("image", Bitmap.class);
        assertEquals(4, image.getWidth());
        // A path with no file behind it gives false.
        assertFalse(weibo.sendImage(new File(activity.getCacheDir(), "none.png").getPath()));

        // Once the package is gone, both sends fail and start nothing, so the started-activity
        // queue stays empty.
        shadowOf(activity.getPackageManager()).removePackage(WEIBO);
        assertFalse(weibo.sendText("hello"));
        assertFalse(weibo.sendImage(png.getPath()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void weiboAnswerReachesOnResponse() {
        installWeibo();
        assertTrue(register(Activity.RESULT_OK, "3600"));
        assertTrue(weibo.sendText("hello"));
        // errcode 0, 1 and 2 give success, cancel and failure, one log line each.
        for (int code = 0; code < 3; code++) {
            weibo.onNewIntent(new Intent().putExtra("errcode", code));
        }
        // An intent without errcode adds to none of the three counts, since each is still 1 below.
        weibo.onNewIntent(new Intent());
        assertEquals(1, logged("NeoX", "Succeed to share"));
        assertEquals(1, logged("NeoX", "Cancel sharing"));
        assertEquals(1, logged("NeoX", "Failed to share"));
    }
}
