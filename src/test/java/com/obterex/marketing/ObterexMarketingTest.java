/*
 * Checks the marketing facade inside a Robolectric activity against the local game server.
 * Lifecycle calls, events and user ids made before setup are held back until setup succeeds, and
 * then some of them reach the providers. Providers are set up from the game's downloaded config.
 * Results are read by counting log lines per tag with Wait.logged. setUp re-initialises with a
 * fresh activity and empties both the message queue and the captured log, so each test starts with
 * nothing pending and every count at zero.
 */
package com.obterex.marketing;

import static com.obterex.testing.Wait.logged;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.obterex.standin.GameServer;
import com.obterex.testing.Wait;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ObterexMarketingTest {
    private Activity activity;

    /**
     * The server is started once for the whole class, and all tests share it.
     */
    @BeforeClass
    public static void startServer() {
        GameServer.start();
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Granted before init, so init runs with the phone-state permission already present.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ObterexMarketing.init(activity);
        // The queue is a shared singleton (INSTANCE) that outlives each test's activity, so calls
        // queued by an earlier test are drained here.
        while (!FPMMessageQueue.INSTANCE.isEmpty()) {
            FPMMessageQueue.INSTANCE.dequeue();
        }
        // Drops log lines written by init and by earlier tests, so every logged() count starts
        // from zero.
        ShadowLog.clear();
    }

    /**
     * Blocks until the handler fires, then requires exactly one result, so a handler called twice
     * fails the test; Wait.until gives up after 15 seconds.
     */
    private FPMError setup(String gameId) {
        final List<FPMError> results = new ArrayList<FPMError>();
        ObterexMarketing.setup(gameId, "sandbox", "1.0", new ObterexMarketing.FPMarketingSetupHandler() {
            @Override
            public void onComplete(FPMError error) {
                results.add(error);
            }
        });
        Wait.until(() -> !results.isEmpty());
        assertEquals(1, results.size());
        return results.get(0);
    }

    @Test
    public void setupSetsUpEnabledProvidersAndReplaysQueuedCallsOnce() {
        // Before setup these calls reach no provider, which the zero count just after confirms.
        ObterexMarketing.onStart();
        ObterexMarketing.onResume();
        ObterexMarketing.onPause();
        assertEquals(0, logged("Chartboost", "onStart") + logged("Adjust", "on"));

        // Setup replays each queued start and resume once, but the queued pause is not logged as
        // onPause; the provider that is not enabled in the config gets no setContext.
        assertEquals(FPMError.FPMErrorNone, setup("xiyou"));
        assertEquals(1, logged("Chartboost", "startWithAppId cb-app-id"));
        assertEquals(1, logged("MobileAppTracker", "init 18446"));
        assertEquals(0, logged("GoogleAnalytics", "setContext"));
        assertEquals(1, logged("Chartboost", "onStart"));
        assertEquals(1, logged("MobileAppTracker", "measureSession"));
        assertEquals(1, logged("Adjust", "onResume"));
        assertEquals(0, logged("Adjust", "onPause"));

        // After setup, calls go straight through and add to the replayed counts: onStart rises
        // from 1 to 2.
        ObterexMarketing.onStart();
        ObterexMarketing.onPause();
        ObterexMarketing.onStop();
        assertEquals(2, logged("Chartboost", "onStart"));
        assertEquals(1, logged("Adjust", "onPause"));
        assertEquals(1, logged("Chartboost", "onStop"));
    }

    @Test
    public void setupFailsForUnknownGameAndBeforeInit() throws Exception {
        // The call queued before a failed config load stays in the queue, and no provider logs
        // anything.
        ObterexMarketing.onStart();
        assertEquals(FPMError.FPMErrorLoadConfigFailed, setup("no-such-game"));
        assertEquals(0, logged("Chartboost", ""));
        assertEquals(false, FPMMessageQueue.INSTANCE.isEmpty());

        // Clearing the controller's private activity by reflection makes setup of a known game
        // fail with FPMErrorSetupFailed rather than a config error.
        Field field = FPMController.class.getDeclaredField("activity");
        field.setAccessible(true);
        field.set(FPMController.INSTANCE, null);
        assertEquals(FPMError.FPMErrorSetupFailed, setup("xiyou"));
    }

    @Test
    public void adjustOldUserEventIsSentOncePerInstall() {
        // An id set before setup is held back; setup then applies it and sends the old-user event
        // with fpid set to it.
        ObterexMarketing.setUserId("fp-1");
        assertEquals(0, logged("Adjust", "trackEvent"));

        setup("xiyou");
        assertEquals(1, logged("Adjust", "trackEvent adj-event-token {fpid=fp-1}"));
        assertEquals(1, logged("MobileAppTracker", "setUserId fp-1"));

        // A second id is passed on, but the event count stays at 1, so the event goes out once per
        // install, not once per id.
        ObterexMarketing.setUserId("fp-2");
        assertEquals(1, logged("Adjust", "trackEvent"));
        assertEquals(1, logged("MobileAppTracker", "setUserId fp-2"));
    }

    @Test
    public void trackEventGoesToAdjustOnceSetUp() {
        Hashtable<String, String> parameters = new Hashtable<String, String>();
        parameters.put("channel", "google");
        // This event is dropped rather than queued: after setup only the second call is logged, so
        // the count is 1, not 2.
        ObterexMarketing.trackEvent(FPMEvent.FPMEventInstall, parameters);
        assertEquals(0, logged("Adjust", "trackEvent"));

        setup("xiyou");
        ObterexMarketing.trackEvent(FPMEvent.FPMEventInstall, parameters);
        assertEquals(1, logged("Adjust", "trackEvent adj-event-token {channel=google}"));
    }

    @Test
    public void checkStatusLogsSummaryAndConfig() {
        setup("xiyou");
        // Clears setup's own log lines, so each status line is counted from checkStatus alone.
        ShadowLog.clear();
        ObterexMarketing.checkStatus();
        assertEquals(1, logged("FPMController", "<MobileAppTracker setup ok>"));
        assertEquals(1, logged("FPMController", "<Chartboost setup ok>"));
        assertEquals(1, logged("FPMController", "<GoogleAnalytics not enabled>"));
        assertEquals(1, logged("FPMController", "<Adjust setup ok>"));
        assertEquals(1, logged("FPMController", "\"advertiser_id\":\"18446\""));
    }

    @Test
    public void unityBridgeSendsSetupResult() {
        // The bridge reports each setup result as a call on the named game object, logged under
        // its tag; the unknown game must produce the false result.
        FPMarketing4Unity.setGameObjectName("Marketing");
        FPMarketing4Unity.init(activity);
        FPMarketing4Unity.setup("xiyou", "sandbox");
        Wait.until(() -> logged("Unity", "Marketing.onFPMarketingSetupFinished(true)") == 1);
        FPMarketing4Unity.setup("no-such-game", "sandbox");
        Wait.until(() -> logged("Unity", "Marketing.onFPMarketingSetupFinished(false)") == 1);
    }

    @Test
    public void installReferrerReachesTheThreeReceivers() {
        // The broadcast is delivered on the main looper, so the looper is idled before counting;
        // each of the three receivers logs the same referrer once.
        Intent intent = new Intent("com.android.vending.INSTALL_REFERRER");
        intent.putExtra("referrer", "utm_source=ads");
        activity.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, logged("Adjust", "referrer utm_source=ads"));
        assertEquals(1, logged("MobileAppTracker", "referrer utm_source=ads"));
        assertEquals(1, logged("GoogleAnalytics", "referrer utm_source=ads"));
    }
}
