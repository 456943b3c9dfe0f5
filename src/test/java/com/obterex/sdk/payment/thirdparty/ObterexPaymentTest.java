/*
 * Drives the third-party payment window end to end under Robolectric against the local game
 * server. showPayment opens a popup that loads the gateway list. A gateway then opens either a
 * package list or, directly, a web page whose URL carries the app id, the user, the channel and
 * the order (through_cargo). The order being paid is kept in local storage under PENDING until the
 * return address is loaded. A later start reports it to the delegate as pending, and only once.
 * Each test gets a fresh activity, a reset payment singleton and an empty log; helpers find the
 * newest popup and wait on the main looper until views appear.
 */
package com.obterex.sdk.payment.thirdparty;

import static com.obterex.testing.Wait.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obterex.account.ObterexAccount;
import com.obterex.sdk.ObterexError;
import com.obterex.sdk.payment.thirdparty.util.PLog;
import com.obterex.sdk.payment.thirdparty.util.ThemeContext;
import com.obterex.sdk.utils.ContextUtils;
import com.obterex.sdk.utils.LocalStorageUtils;
import com.obterex.standin.GameServer;
import com.obterex.standin.PaymentHandler;
import com.obterex.testing.Payments;
import com.obterex.testing.Wait;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ObterexPaymentTest {
    /**
     * The tag the payment code logs under; logged(TAG, ...) counts its lines.
     */
    private static final String TAG = "ThirdpartyPayment";
    /**
     * Local-storage key holding the through_cargo of the order whose page is open but not
     * finished.
     */
    private static final String PENDING = "fp__payment_thirdparty_through_cargo_tmp";
    /**
     * Base address of the local server, used to build the expected gateway URLs.
     */
    private static String server;
    /**
     * One singleton is shared by every test, so setUp has to reset its state.
     */
    private final ObterexPayment payment = ObterexPayment.getInstance();
    private final List<String> finished = new ArrayList<String>();
    private final List<String> pending = new ArrayList<String>();
    /**
     * Records each callback's through_cargo in call order, so tests can check both the orders and
     * how often each callback fired.
     */
    private final ObterexPayment.Delegate delegate = new ObterexPayment.Delegate() {
        @Override
        public void onPurchaseFinished(String throughCargo) {
            finished.add(throughCargo);
        }

        @Override
        public void onPendingPurchaseFound(String throughCargo) {
            pending.add(throughCargo);
        }
    };

    @BeforeClass
    public static void startServer() {
        server = GameServer.start();
    }

    @Before
    public void setUp() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the game's start hands the current activity over
        ObterexAccount.init(activity, "xiyou");
        // u42 is the uid every expected URL carries.
        payment.setUserInfo("u42");
        // Clears delegate and helperInitialized by reflection, because the singleton keeps them
        // from test to test.
        Payments.newPaymentProcess();
        ShadowLog.clear();
    }

    /**
     * Robolectric remembers the app's latest popup, which is the payment window once one has been
     * shown; before that it can be null.
     */
    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** The view with that id in the payment window on screen, once it shows. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T shown(final int id) {
        // Content loads asynchronously, so this waits until the popup is showing and the view
        // exists and is visible, then looks the view up again in the current content.
        Wait.until(() -> popup() != null && popup().isShowing() && popup().getContentView().findViewById(id) != null
                && popup().getContentView().findViewById(id).isShown());
        return (T) popup().getContentView().findViewById(id);
    }

    private static View row(final ListView list, final int position) {
        // Rows are created only after layout, so this waits until the row at that position exists.
        Wait.until(() -> list.getChildCount() > position);
        return list.getChildAt(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void click(ListView list, int position) {
        // performItemClick needs the row view itself, and idling the looper runs the work the
        // click posted before the next assertion.
        list.performItemClick(row(list, position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(int id) {
        shown(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showPaymentListsGatewaysAndPackagesAndOpensGatewayPages() {
        // The window opens at once, before the gateway answer arrives, so the list view is not in
        // it yet.
        payment.showPayment("u42", "order-1");
        assertTrue(popup().isShowing());
        assertNull(popup().getContentView().findViewById(R.id.fp__payment_gateways_listview));

        ListView gateways = shown(R.id.fp__payment_gateways_listview);
        // Two gateways come back: the first leads to a package list, the second goes straight to
        // its web page.
        assertEquals(2, gateways.getCount());
        assertEquals("Card", text(row(gateways, 0), R.id.fp__payment_thirdparty_gateway_title));
        assertEquals("Wallet", text(row(gateways, 1), R.id.fp__payment_thirdparty_gateway_title));
        // the gateway's logo from the server replaces the placeholder icon
        final ImageView logo = (ImageView) row(gateways, 1).findViewById(R.id.fp__payment_thirdparty_gateway_icon);
        // The icon starts as the placeholder and is replaced once the logo download reaches the
        // main looper.
        Wait.until(() -> shadowOf(logo.getDrawable()).getCreatedFromResId() != R.drawable.fp__payment_placeholder_creditcard);
        // On the top-level gateway list the back button is INVISIBLE, so it is hidden but keeps
        // its space.
        assertEquals(View.INVISIBLE, popup().getContentView().findViewById(R.id.fp__payment_back_layout).getVisibility());

        click(gateways, 0);
        ListView packages = shown(R.id.fp__payment_packages_listview);
        assertFalse(gateways.isShown());
        // Each row gives title, price and special tag; the first package has no tag (empty), the
        // others show a percentage off or an amount saved.
        String[][] rows = {{"100 Gold", "0.99 USD", ""}, {"500 Gold", "3.99 USD", "19% OFF"}, {"1100 Gold", "7.99 USD", "Save 2.9 USD"}};
        for (int i = 0; i < rows.length; i++) {
            View row = row(packages, i);
            assertEquals(rows[i][0], text(row, R.id.fp__payment_thirdparty_package_title));
            assertEquals(rows[i][1], text(row, R.id.fp__payment_thirdparty_package_subtitle));
            assertEquals(rows[i][2], text(row, R.id.fp__payment_thirdparty_package_special));
        }
        // Back from the package list shows the gateway list again; choosing the first gateway
        // reopens the packages.
        click(R.id.fp__payment_back_button);
        assertTrue(gateways.isShown());
        click(gateways, 0);

        // The second package opens the card page; its URL adds package_id, product_id and the
        // URL-encoded display name (space as %20), and the title joins name, price and unit with
        // no space between them, then the gateway.
        click(packages, 1);
        WebView page = shown(R.id.webView);
        assertEquals(server + "/payment/gateways/card?appid=YOUR_PAYMENT_APP_ID&uid=u42&channel=12&through_cargo=order-1"
                + "&package_id=2&product_id=gold_500&dsp=500%20Gold", shadowOf(page).getLastLoadedUrl());
        assertEquals("500 Gold(3.99USD) - Card", text(popup().getContentView(), R.id.textView_webtitle));

        // Back from a page returns to the gateway list; the wallet skips the package step, so its
        // URL has no package fields and its title uses the generic online-payment label.
        click(R.id.fp__payment_back_button);
        gateways = shown(R.id.fp__payment_gateways_listview);
        click(gateways, 1);
        page = shown(R.id.webView);
        assertEquals(server + "/payment/gateways/wallet?appid=YOUR_PAYMENT_APP_ID&uid=u42&channel=w7&through_cargo=order-1",
                shadowOf(page).getLastLoadedUrl());
        assertEquals("Wallet - Online payment", text(popup().getContentView(), R.id.textView_webtitle));

        // The close button dismisses the whole popup.
        click(R.id.fp__payment_close_button);
        assertFalse(popup().isShowing());
    }

    /** Opens the wallet gateway's page for an order; returns its WebView. */
    private WebView openWalletPage(String throughCargo) {
        payment.showPayment("u42", throughCargo);
        // Index 1 is the wallet gateway, which opens its page with no package step.
        click((ListView) shown(R.id.fp__payment_gateways_listview), 1);
        return shown(R.id.webView);
    }

    @Test
    public void returnAddressFinishesTheOrderAndAnUnfinishedPageIsPendingOnce() throws Exception {
        // initialize must come before setDelegate, or the delegate is refused and no callbacks
        // reach the lists.
        payment.initialize();
        payment.setDelegate(delegate);
        WebView page = openWalletPage("order-2");
        // Opening the page records the order as pending before any payment result arrives.
        assertEquals("order-2", LocalStorageUtils.retrieve(PENDING, null));
        WebViewClient client = shadowOf(page).getWebViewClient();
        // The client callbacks are invoked by hand: a page start shows the loading indicator, and
        // loading the gateway's own URL neither closes the window nor finishes the order.
        client.onPageStarted(page, shadowOf(page).getLastLoadedUrl(), null);
        assertTrue(shown(R.id.fp__payment_thirdparty_webpageloading).isShown());
        client.onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        assertTrue(popup().isShowing());
        assertEquals(0, finished.size());

        // Starting the server's /payment/return address for the order closes the window, reports
        // order-2 as finished and clears the pending key.
        client.onPageStarted(page, server + "/payment/return?through_cargo=order-2", null);
        assertFalse(popup().isShowing());
        assertEquals(Arrays.asList("order-2"), finished);
        assertNull(LocalStorageUtils.retrieve(PENDING, null));

        // order-3 is closed before its return address is reached, so it stays pending.
        openWalletPage("order-3");
        click(R.id.fp__payment_close_button);
        // Two simulated restarts, each idling 10 ms for posted work; pending holds order-3 only
        // once, so it is reported on one start only and is never reported as finished.
        for (int launch = 0; launch < 2; launch++) {
            Payments.newPaymentProcess();
            payment.initialize();
            payment.setDelegate(delegate);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        assertEquals(Arrays.asList("order-3"), pending);
        assertEquals(1, finished.size());
    }

    private void assertUnavailable(int errorCode) {
        // Each failure must log its code once, leave the payment window closed and show the
        // unavailable dialog, which the positive button dismisses.
        payment.showPayment("u42", "order-4");
        Wait.until(() -> logged(TAG, "\"errorCode\":" + errorCode) == 1);
        assertFalse(popup().isShowing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Oops!", shadowOf(dialog).getTitle().toString());
        assertEquals("Payment is unavailable at this moment. Please try again later.", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void failingOrGarbageServerShowsUnavailableAndNullThroughCargoIsRefused() throws Exception {
        // Removing the app's gateways gives 3900, a value that is not a list gives 3901, and a
        // server marked down gives 3902; finally restores both for later tests.
        Object gateways = PaymentHandler.apps.remove("YOUR_PAYMENT_APP_ID");
        try {
            assertUnavailable(3900);
            PaymentHandler.apps.put("YOUR_PAYMENT_APP_ID", "not a list");
            assertUnavailable(3901);
            PaymentHandler.apps.put("YOUR_PAYMENT_APP_ID", gateways);
            PaymentHandler.down = true;
            assertUnavailable(3902);
        } finally {
            PaymentHandler.apps.put("YOUR_PAYMENT_APP_ID", gateways);
            PaymentHandler.down = false;
        }

        // A null through_cargo is refused and logged, and no new window is made: the latest popup
        // is the same one that is not showing.
        PopupWindow before = popup();
        payment.showPayment("u42", null);
        assertEquals(1, logged(TAG, PLog.nullThroughCargoNotAllowed));
        assertTrue(popup() == before && !before.isShowing());
    }

    @Test
    public void delegateIsRefusedBeforeInitializeWhenNullAndTwice() {
        // Refused before initialize and refused for null; then the first delegate is accepted and
        // a second one is refused. The second one throws if it is ever called, so order-5 reaching
        // finished shows the first delegate stayed in place.
        payment.setDelegate(delegate);
        assertEquals(1, logged(TAG, PLog.notInitializedNoSetDelegate));
        payment.initialize();
        payment.setDelegate(null);
        assertEquals(1, logged(TAG, PLog.nullDelegateNotAllowed));
        payment.setDelegate(delegate);
        assertEquals(1, logged(TAG, PLog.delegateDone));
        payment.setDelegate(new ObterexPayment.Delegate() {
            @Override
            public void onPurchaseFinished(String throughCargo) {
                throw new AssertionError("second delegate");
            }

            @Override
            public void onPendingPurchaseFound(String throughCargo) {
                throw new AssertionError("second delegate");
            }
        });
        assertEquals(1, logged(TAG, PLog.delegateAlreadySet));
        payment.doPurchaseFinished("order-5");
        assertEquals(Arrays.asList("order-5"), finished);
    }

    @Test
    public void themeSettersSandboxNoticeAndPauseResume() {
        // The theme is a shared singleton, so the original title colour and close icon are saved
        // here and put back in finally.
        ThemeContext theme = ThemeContext.getInstance();
        int titleColor = theme.getPaymentWindowTitleColor();
        int closeButton = theme.getPaymentWindowCloseBtnResource();
        // The setters return the payment object, so they chain; the colour shows on gateway titles
        // and the resource on the close button.
        payment.setPaymentTitleColor(Color.BLUE).setPaymentCloseBtn(R.drawable.fp__payment_close);
        try {
            payment.showPayment("u42", "order-6");
            ListView gateways = shown(R.id.fp__payment_gateways_listview);
            assertEquals(Color.BLUE, ((TextView) row(gateways, 0).findViewById(R.id.fp__payment_thirdparty_gateway_title)).getCurrentTextColor());
            ImageButton close = shown(R.id.fp__payment_close_button);
            assertEquals(R.drawable.fp__payment_close, shadowOf(close.getDrawable()).getCreatedFromResId());
            // Without the debuggable flag the environment notice stays hidden.
            assertFalse(popup().getContentView().findViewById(R.id.fp__payment_env_notice).isShown());
        } finally {
            payment.setPaymentTitleColor(titleColor).setPaymentCloseBtn(closeButton);
        }

        // onPause hides the open window, and onResume shows it again.
        payment.onPause();
        assertFalse(popup().isShowing());
        payment.onResume();
        assertTrue(popup().isShowing());

        // Once the current activity's app is marked debuggable, a newly opened window shows the
        // environment notice.
        ContextUtils.getCurrentActivity().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        payment.showPayment("u42", "order-7");
        assertTrue(shown(R.id.fp__payment_env_notice).isShown());
    }

    @Test
    public void errorFallsBackToItsMessageWithoutStringResource() throws Exception {
        // No string resource exists for this error, so its JSON falls back to the enum's own
        // message, and extra is absent until it is set.
        JSONObject json = new JSONObject(ObterexError.NonSuccessGetLocalPackagesResponse.toJsonString());
        assertEquals(3900, json.getInt("errorCode"));
        assertEquals("Non-successful get_local_pacakges response", json.getString("errorLocalizedMsg"));
        assertFalse(json.has("extra"));
        // extra is state on a shared enum constant, so finally clears it again.
        ObterexError.ErrorNone.setExtra("detail");
        try {
            json = new JSONObject(ObterexError.ErrorNone.toJsonString());
            assertEquals("No error", json.getString("errorLocalizedMsg"));
            assertEquals("detail", json.getString("extra"));
        } finally {
            ObterexError.ErrorNone.setExtra(null);
        }
    }
}
