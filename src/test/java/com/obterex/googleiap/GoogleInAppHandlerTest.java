/*
 * Tests the Google Play in-app billing handler against a PlayStore object bound as the store's
 * billing service and a game server started once for the class. Each test initialises the shared
 * handler for a game and its product list, then buys items or checks owned purchases. The test
 * answers the store's purchase screen itself and passes the result to the handler's helper, as the
 * game's onActivityResult would. Callback results are collected as arrays of status, message,
 * product, user and cargo and compared in order, while owned counts the items the store still
 * holds unconsumed.
 */
package com.obterex.googleiap;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.os.Looper;

import com.android.vending.billing.PlayStore;
import com.obterex.standin.GameServer;
import com.obterex.testing.Payments;
import com.obterex.testing.Wait;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GoogleInAppHandlerTest {
    /**
     * The handler is a shared instance, so every test works on the same object and initialises it
     * again through init.
     */
    private final GoogleInAppHandler handler = GoogleInAppHandler.sharedInstance();
    private final List<Object[]> results = new ArrayList<Object[]>();
    private final GoogleInAppHandler.onPurchaseFinishedCallback callback = new GoogleInAppHandler.onPurchaseFinishedCallback() {
        @Override
        public void onPurchaseFinished(int status, String message, String productId, String userId, String throughCargo) {
            results.add(new Object[] {status, message, productId, userId, throughCargo});
        }
    };
    private Activity activity;
    private PlayStore store;

    @BeforeClass
    public static void startServer() {
        GameServer.start();
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the store app is installed: its billing service binds
        store = new PlayStore(activity.getApplication());
        // Binding the billing intent's component now reaches the PlayStore object, so the
        // handler's setup finds the store installed.
        shadowOf(activity.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService"), store);
    }

    @After
    public void tearDown() {
        Payments.tearDownBilling();
    }

    private Object[] init(String gameId, String... productIds) {
        final List<Object[]> inits = new ArrayList<Object[]>();
        handler.initialize(activity, gameId, "sandbox", new ArrayList<String>(Arrays.asList(productIds)), new GoogleInAppHandler.onInitFinishedCallback() {
            @Override
            public void onInitFinished(int status, JSONArray prices) {
                inits.add(new Object[] {status, prices});
            }
        });
        // The init callback can arrive later, so the test waits for it before returning its status
        // and price array.
        Wait.until(() -> !inits.isEmpty());
        return inits.get(0);
    }

    /**
     * The store's purchase screen answers; the game's onActivityResult hands the result to the helper.
     * A forging user swaps the signed item for a dearer one on the way.
     */
    private void answerPurchaseScreen(final boolean forge) {
        Payments.answerPurchaseScreen(activity, store, (requestCode, resultCode, data) -> {
            if (forge) {
                // The signature still covers the unchanged purchase data, so the helper must
                // reject the swapped item.
                data.putExtra("INAPP_PURCHASE_DATA", data.getStringExtra("INAPP_PURCHASE_DATA").replace("gem_100", "gem_500"));
            }
            handler.mHelper.handleActivityResult(requestCode, resultCode, data);
        });
    }

    private int owned() {
        // Billing API version 3, in-app items, no continuation token. The size of the data list is
        // the number of purchases still owned, which drops to zero once a purchase is consumed.
        return store.getPurchases(3, activity.getPackageName(), "inapp", null).getStringArrayList("INAPP_PURCHASE_DATA_LIST").size();
    }

    /** A paid purchase the payment server refuses (no user): it stays owned and unconsumed. */
    private void refusedPurchase(String cargo) {
        store.markPaid("gem_100");
        // An empty user id leaves the server with no one to credit, so the purchase is refused
        // after payment and is not consumed.
        handler.buy("gem_100", "", cargo, callback);
        answerPurchaseScreen(false);
        Wait.until(() -> !results.isEmpty());
        // On this error, product and user come back as null while the cargo is still passed
        // through.
        assertArrayEquals(new Object[] {GoogleInAppHandler.BILLING_RESULT_PURCHASE_ERR, "no user to credit", null, null, cargo}, results.get(0));
        assertEquals(1, owned());
    }

    @Test
    public void initializeGivesStorePricesOrConfigOrSetupError() throws Exception {
        Object[] init = init("xiyou", "gem_100", "gem_500");
        assertEquals(GoogleInAppHandler.INIT_RESULT_OK, init[0]);
        JSONArray prices = (JSONArray) init[1];
        assertEquals(2, prices.length());
        assertEquals("gem_100", prices.getJSONObject(0).getString("productId"));
        // Prices come back in the order the product ids were given, so index 1 holds gem_500's
        // price.
        assertEquals("$4.49", prices.getJSONObject(1).getString("price"));

        assertArrayEquals(new Object[] {GoogleInAppHandler.INIT_RESULT_CONFIG_ERR, null}, init("no-such-game", "gem_100"));

        // Destroying the handler and making the billing action unbindable make the next setup
        // fail.
        handler.onDestroy();
        shadowOf(activity.getApplication()).declareActionUnbindable("com.android.vending.billing.InAppBillingService.BIND");
        assertArrayEquals(new Object[] {GoogleInAppHandler.INIT_RESULT_GOOGLE_IAB_SETUP_ERR, null}, init("xiyou", "gem_100"));
        // a buy after a failed setup is refused as not initialised
        handler.buy("gem_100", "u1", "order-8", callback);
        assertArrayEquals(new Object[] {GoogleInAppHandler.BILLING_RESULT_NOT_INITIALIZED_ERR, null, "gem_100", "u1", "order-8"}, results.get(0));
    }

    @Test
    public void buyIsUnpaidUntilTheTestPaysThenCreditedAndConsumed() {
        init("xiyou", "gem_100");
        handler.buy("gem_100", "u1", "order-1", callback);
        // Until the item is marked paid, the store answers as cancelled. The error comes back
        // before the call returns, so no wait is needed.
        answerPurchaseScreen(false);
        assertEquals(1, results.size());
        assertEquals(GoogleInAppHandler.BILLING_RESULT_PURCHASE_ERR, results.get(0)[0]);
        assertTrue(((String) results.get(0)[1]).contains("User canceled"));

        store.markPaid("gem_100");
        handler.buy("gem_100", "u1", "order-1", callback);
        answerPurchaseScreen(false);
        // Crediting and consuming happen asynchronously, so the test waits for the second result;
        // by then the item is consumed and no longer owned.
        Wait.until(() -> results.size() == 2);
        assertArrayEquals(new Object[] {GoogleInAppHandler.BILLING_RESULT_OK, null, "gem_100", "u1", "order-1"}, results.get(1));
        assertEquals(0, owned());
    }

    @Test
    public void buyRefusesAForgedPurchaseAndASecondBuyWhileOneRuns() {
        init("xiyou", "gem_100", "gem_500");
        store.markPaid("gem_100");
        handler.buy("gem_100", "u1", "order-2", callback);
        // The first buy has not been answered yet, so this one is refused at once and becomes the
        // first result.
        handler.buy("gem_500", "u1", "order-3", callback);
        assertArrayEquals(new Object[] {GoogleInAppHandler.BILLING_RESULT_PURCHASE_ONGOING_ERR, null, "gem_500", "u1", "order-3"}, results.get(0));

        answerPurchaseScreen(true);
        assertEquals(2, results.size());
        assertEquals(GoogleInAppHandler.BILLING_RESULT_PURCHASE_ERR, results.get(1)[0]);
        assertTrue(((String) results.get(1)[1]).contains("Signature verification failed"));
    }

    @Test
    public void checkOngoingPurchasesCreditsAndConsumesAnOwnedItem() {
        init("xiyou", "gem_100");
        refusedPurchase("order-4");

        // The item left owned by the refused purchase is credited to u1 with the cargo from the
        // original buy, then consumed.
        handler.checkOngoingPurchases("u1", callback);
        Wait.until(() -> results.size() == 2);
        assertArrayEquals(new Object[] {GoogleInAppHandler.BILLING_RESULT_OK, null, "gem_100", "u1", "order-4"}, results.get(1));
        assertEquals(0, owned());
    }

    @Test
    public void onDestroyDisposesTheHelperAndLaterChecksDoNothing() throws Exception {
        init("xiyou", "gem_100");
        refusedPurchase("order-5");

        handler.onDestroy();
        // onDestroy drops the helper and unbinds the billing service connection.
        assertNull(handler.mHelper);
        assertEquals(1, shadowOf(activity.getApplication()).getUnboundServiceConnections().size());
        handler.checkOngoingPurchases("u1", callback);
        // Sleeping and idling give any background check time to report. None arrives, and the
        // refused item stays owned.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
        assertEquals(1, owned());
    }

    @Test
    public void buyFailsCleanlyForAnUnknownItem() {
        init("xiyou", "gem_100");
        // An unknown product reports a purchase error before the call returns.
        handler.buy("no_such_item", "u1", "order-6", callback);
        assertEquals(1, results.size());
        assertEquals(GoogleInAppHandler.BILLING_RESULT_PURCHASE_ERR, results.get(0)[0]);
    }
}
