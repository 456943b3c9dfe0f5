/*
 * Drives SdkObterex the way its host game does, on the activity prepared by AccountTestBase.
 * setUpHost binds a billing service and creates and configures the adapter. It registers a
 * listener for each kind of result, each appending a short text to reports, then calls init. Each
 * test then calls the adapter or clicks in the account window. It reads answers through the
 * adapter's getters or through report, which waits for the next entry. The list is the only record
 * of asynchronous results, so tests compare exact strings such as "login 0" or "order order-9 1".
 */
package com.netease.ntunisdk;

import static com.obterex.testing.Wait.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.vending.billing.PlayStore;
import com.netease.ntunisdk.base.OnFinishInitListener;
import com.netease.ntunisdk.base.OrderInfo;
import com.netease.ntunisdk.base.SdkBase;
import com.netease.ntunisdk.base.ShareInfo;
import com.obterex.account.AccountTestBase;
import com.obterex.account.FPAHelper;
import com.obterex.account.FPAController;
import com.obterex.account.R;
import com.obterex.marketing.FPMController;
import com.obterex.sdk.payment.thirdparty.ObterexPayment;
import com.obterex.sdk.payment.thirdparty.util.PLog;
import com.obterex.standin.GameServer;
import com.obterex.testing.Payments;
import com.obterex.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** SdkObterex as UniSDK drives it: created on the host activity, its listeners record what it reports. */
@RunWith(RobolectricTestRunner.class)
public class SdkObterexTest extends AccountTestBase {
    /**
     * One entry per listener call, in arrival order, formatted as the listener's keyword followed
     * by its values.
     */
    private final List<String> reports = new ArrayList<String>();
    private SdkObterex sdk;
    private PlayStore store;

    @Before
    public void setUpHost() throws Exception {
        store = new PlayStore(activity.getApplication());
        // Any bindService for this component name now connects to store, so the adapter's billing
        // calls reach the in-test store.
        shadowOf(activity.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService"), store);
        Payments.newPaymentProcess();
        sdk = new SdkObterex(activity);
        // Set before init, as a host would; skuQueryReportsAnEmptyListWhenBillingFailsToStart
        // overrides it afterwards.
        sdk.setPropStr("APPID", "xiyou");
        sdk.setLoginListener(new SdkBase.OnLoginDoneListener() {
            public void loginDone(int code) { reports.add("login " + code); }
        });
        sdk.setLogoutListener(new SdkBase.OnLogoutDoneListener() {
            public void logoutDone(int code) { reports.add("logout " + code); }
        });
        sdk.setOrderListener(new SdkBase.OnOrderCheckListener() {
            public void orderCheckDone(OrderInfo order) { reports.add("order " + order.getOrderId() + " " + order.getOrderStatus()); }
        });
        sdk.setShareListener(new SdkBase.OnShareListener() {
            public void onShareFinished(boolean result) { reports.add("share " + result); }
        });
        sdk.setQuerySkuDetailsListener(new SdkBase.QuerySkuDetailsListener() {
            public void querySkuDetailsFinished(List<com.netease.ntunisdk.base.SkuDetailsInfo> skus) { reports.add("skus " + skus); }
        });
        sdk.setQueryFriendListener(new SdkBase.QueryFriendListener() {
            public void onQueryFriendListFinished(List<com.netease.ntunisdk.base.AccountInfo> friends) { reports.add("friends " + friends); }
        });
        // init is called only after every listener is registered;
        // initSetsFeaturesAndHandsTheHostOnToEveryPart expects its report to be the only entry.
        sdk.init(new OnFinishInitListener() {
            public void finishInit(int code) { reports.add("init " + code); }
        });
        // Clearing the log after setup makes the logged counts in each test cover only that test's
        // own calls.
        ShadowLog.clear();
    }

    @After
    public void tearDownBilling() {
        Payments.tearDownBilling();
    }

    /** Runs the action and waits for the host's next report. */
    private String report(Runnable action) {
        // The size is taken before the action runs, so a report added synchronously inside
        // action.run also satisfies the wait.
        final int before = reports.size();
        action.run();
        Wait.until(() -> reports.size() > before);
        // The newest entry is the action's own result only if nothing else reports in between.
        return reports.get(reports.size() - 1);
    }

    private String login(final int button) {
        sdk.login();
        // Idling the main looper for 250 ms lets the login window appear before the button is
        // clicked.
        idle(250);
        return report(() -> click(button));
    }

    @Test
    public void initSetsFeaturesAndHandsTheHostOnToEveryPart() {
        // init reported once, with code 0, and no other listener has fired yet.
        assertEquals(Arrays.asList("init 0"), reports);
        for (String feature : Arrays.asList("QUERYSKUDETAILS", "LOGOUT", "FRIEND", "SHARE", "MANAGER")) {
            // Each flag is read with a default of 0, so a missing flag fails just as a flag with
            // another value does.
            assertEquals(1, sdk.getPropInt("FEATURE_HAS_" + feature, 0));
        }
        assertEquals(activity, FPAController.INSTANCE.getActivity());
        assertEquals(activity, FPMController.INSTANCE.getActivity());
        ObterexPayment.getInstance().setDelegate(sdk);
        // One delegateAlreadySet message after this second setDelegate shows that a delegate was
        // already in place after init.
        assertEquals(1, logged("ThirdpartyPayment", PLog.delegateAlreadySet));
        assertEquals("obterex_sdk", sdk.getChannel());
        assertEquals("2.5.3.13", sdk.getSDKVersion());
        assertEquals("2.5.3.13", sdk.getUniSDKVersion());
    }

    @Test
    public void loginReportsUinSessionAndTypeForEachAccount() {
        assertEquals("", sdk.getLoginUid());
        assertEquals("not_login", sdk.getLoginSession());
        // Before any login the uid is empty and the session is "not_login", while the auth type
        // already reads 2.
        assertEquals(2, sdk.getAuthType());

        assertEquals("login 0", login(R.id.fp__account_express_login_button));
        String guest = sdk.getLoginUid();
        assertTrue(guest.matches("\\d+"));
        assertEquals(FPAHelper.INSTANCE.retrieveSessionKey(), sdk.getLoginSession());
        // Auth type after each login: 2 for express, 4 for the Facebook button and 1 for a newly
        // registered email account.
        assertEquals(2, sdk.getAuthType());
        sdk.logout();
        // logout reports before returning, so the entry is checked without waiting.
        assertTrue(reports.contains("logout 0"));
        assertEquals("", sdk.getLoginUid());
        assertEquals("not_login", sdk.getLoginSession());

        assertEquals("login 0", login(R.id.fp__account_fb_large_login_button));
        assertEquals(4, sdk.getAuthType());
        // The Facebook login gets a different UIN from the guest's uid.
        assertFalse(guest.equals(sdk.getPropStr("UIN")));
        sdk.logout();

        // Registration is driven by hand rather than through login, because the login report comes
        // from the register button and not from the first click.
        sdk.login();
        idle(250);
        click(R.id.fp__account_register_clickable);
        type(R.id.fp__account_email_field, "bajie@example.com");
        type(R.id.fp__account_password_field, "secret1");
        type(R.id.fp__account_confirm_password_field, "secret1");
        assertEquals("login 0", report(() -> click(R.id.fp__account_register_button)));
        assertEquals(1, sdk.getAuthType());
    }

    @Test
    public void openManagerUploadAndGuestBindUseTheHostsUserAndAccount() throws Exception {
        login(R.id.fp__account_express_login_button);
        String guest = sdk.getLoginUid();
        // These three values land, in this order, in FPAController's serverId, gameUserId and
        // vipLevel, as userInfo reads them back.
        sdk.setUserInfo("USERINFO_HOSTID", "s1");
        sdk.setUserInfo("USERINFO_UID", "role-7");
        sdk.setUserInfo("USERINFO_GRADE", "12");
        sdk.openManager();
        idle(250);
        // The manager window shows the logged-in guest's id.
        assertTrue(((TextView) top().findViewById(R.id.fp__account_fpid)).getText().toString().contains(guest));
        assertEquals("[s1, role-7, 12]", userInfo());
        click(R.id.fp__account_close_button);

        sdk.setUserInfo("USERINFO_GRADE", "13");
        // upLoadUserInfo pushes the changed grade without reopening the manager.
        sdk.upLoadUserInfo();
        assertEquals("[s1, role-7, 13]", userInfo());

        // Binding the guest reports a login that keeps the same uid and switches the auth type to
        // 4.
        assertEquals("login 0", report(() -> sdk.guestBind()));
        assertEquals(guest, sdk.getLoginUid());
        assertEquals(4, sdk.getAuthType());
    }

    /**
     * Reads three private fields of FPAController.INSTANCE by reflection and joins them with
     * List.toString, so s1, role-7 and 12 come out as "[s1, role-7, 12]".
     */
    private static String userInfo() throws Exception {
        List<Object> values = new ArrayList<Object>();
        for (String name : Arrays.asList("serverId", "gameUserId", "vipLevel")) {
            Field field = FPAController.class.getDeclaredField(name);
            field.setAccessible(true);
            values.add(field.get(FPAController.INSTANCE));
        }
        return values.toString();
    }

    @Test
    public void thirdPartyOrderReportsStatusOneWhenItsPageFinishes() {
        login(R.id.fp__account_express_login_button);
        OrderInfo order = new OrderInfo("gold_500");
        order.setOrderId("order-9");
        // With "2" here the order goes to the gateway list, while
        // googleOrdersSkuDetailsAndAPendingPurchase uses "1" and gets the store's purchase screen.
        order.setOrderEtc("2");
        sdk.checkOrder(order);
        // Waits for at least two laid-out rows, because the click below targets position 1.
        Wait.until(() -> showing() && top().findViewById(com.obterex.sdk.payment.thirdparty.R.id.fp__payment_gateways_listview) != null
                && ((ListView) top().findViewById(com.obterex.sdk.payment.thirdparty.R.id.fp__payment_gateways_listview)).getChildCount() > 1);
        ListView gateways = (ListView) top().findViewById(com.obterex.sdk.payment.thirdparty.R.id.fp__payment_gateways_listview);
        gateways.performItemClick(gateways.getChildAt(1), 1, 1);
        idle(0);
        Wait.until(() -> top().findViewById(com.obterex.sdk.payment.thirdparty.R.id.webView) != null);
        WebView page = (WebView) top().findViewById(com.obterex.sdk.payment.thirdparty.R.id.webView);
        // The gateway page's URL carries the logged-in uid as a query value followed by another
        // parameter.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("uid=" + sdk.getLoginUid() + "&"));
        // through_cargo names the order, and the start of this page completes it with status 1.
        String returned = GameServer.start() + "/payment/return?through_cargo=order-9";
        assertEquals("order order-9 1", report(() -> shadowOf(page).getWebViewClient().onPageStarted(page, returned, null)));
        // the return page loading again reports nothing more
        int before = reports.size();
        shadowOf(page).getWebViewClient().onPageStarted(page, returned, null);
        assertEquals(before, reports.size());
    }

    /** The store's purchase screen answers; the host hands the result to the adapter's onActivityResult. */
    private void answerPurchaseScreen() {
        Payments.answerPurchaseScreen(activity, store, sdk::sdkOnActivityResult);
    }

    @Test
    public void googleOrdersSkuDetailsAndAPendingPurchase() {
        String skus = report(() -> sdk.querySkuDetails("inapp", new ArrayList<String>(Arrays.asList("gem_100", "gem_500"))));
        // Passing the report as the message makes a failure print it in full; the price of 0.99
        // USD appears in micros as 990000.
        assertTrue(skus, skus.startsWith("skus [gem_100 inapp $0.99 (990000 USD) 100 Gems: A pouch of 100 gems, gem_500"));

        // not logged in: the payment server has no user to credit, so the paid item stays pending
        store.markPaid("gem_100");
        OrderInfo order = new OrderInfo("gem_100");
        order.setOrderId("order-10");
        order.setOrderEtc("1");
        sdk.checkOrder(order);
        // The paid but uncredited order reports status 3.
        assertEquals("order order-10 3", report(() -> answerPurchaseScreen()));

        // logged in, the next query finds it owned: credited through the shared callback and consumed
        login(R.id.fp__account_express_login_button);
        sdk.querySkuDetails("inapp", new ArrayList<String>(Arrays.asList("gem_100")));
        // The status 2 report comes from a query and not from report, and a skus entry may arrive
        // as well, so the wait uses contains rather than the last entry.
        Wait.until(() -> reports.contains("order order-10 2"));
    }

    @Test
    public void skuQueryReportsAnEmptyListWhenBillingFailsToStart() {
        sdk.setPropStr("APPID", "no-such-game");
        // Even when billing cannot start, the listener still gets an answer, an empty list.
        assertEquals("skus []", report(() -> sdk.querySkuDetails("inapp", new ArrayList<String>(Arrays.asList("gem_100")))));
    }

    /**
     * Title, text, link and image URL are fixed; type, scope and recipient vary, and null leaves
     * them unset.
     */
    private ShareInfo share(String type, String scope, String toUser) {
        ShareInfo info = new ShareInfo();
        info.setType(type);
        info.setScope(scope);
        info.setToUser(toUser);
        info.setTitle("Xiyou");
        info.setText("Come play");
        info.setLink("https://xiyou.example");
        info.setImage("https://xiyou.example/banner.png");
        return info;
    }

    @Test
    public void shareAndFriendsGoThroughFacebook() throws Exception {
        File screenshot = File.createTempFile("screenshot", ".png");
        // A three-byte temporary file gives the image-only share a local path instead of a URL.
        Files.write(screenshot.toPath(), new byte[] {1, 2, 3});
        // Sharing and the friend query run after the Facebook login.
        login(R.id.fp__account_fb_large_login_button);
        assertEquals("share true", report(() -> sdk.share(share("TYPE_IMAGE", null, null))));
        ShareInfo imageOnly = share("TYPE_IMAGE_ONLY", null, null);
        imageOnly.setImage(screenshot.getPath());
        assertEquals("share true", report(() -> sdk.share(imageOnly)));
        // An invite to one user by id and an invite to several users both report true.
        assertEquals("share true", report(() -> sdk.share(share("TYPE_INVITE", "SCOPE_TOUSER", "100002"))));
        assertEquals("share true", report(() -> sdk.share(share("TYPE_INVITE", "SCOPE_MULTIUSER", null))));
        String friends = report(() -> sdk.queryFriendList());
        // Both friends must appear with id and name; the report text is the message on failure.
        assertTrue(friends, friends.contains("100002 Zhu Bajie") && friends.contains("100003 Sha Wujing"));
    }

    @Test
    public void lifecycleReachesAccountAndMarketing() {
        sdk.login();
        idle(250);
        assertTrue(showing());
        sdk.sdkOnPause();
        // Pausing hides the login window, and resuming shows it again after the looper idles.
        assertFalse(showing());
        sdk.sdkOnResume();
        idle(250);
        assertTrue(showing());
        sdk.sdkOnStart();
        sdk.sdkOnStop();
        // Start and stop are each logged once by the marketing controller, counted from the log
        // cleared in setup.
        assertEquals(1, logged("FPMController", "Call onStart."));
        assertEquals(1, logged("FPMController", "Call onStop."));
        sdk.exit();
        // exit reaches both the marketing controller's destroy and the base class's exit log.
        assertEquals(1, logged("FPMController", "Call onDestroy."));
        assertEquals(1, logged("UniSDK Base", "exit"));
    }
}
