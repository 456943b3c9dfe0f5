/*
 * Exercises ObterexAccount's login flows inside Robolectric. Tests either drive the account window
 * through AccountTestBase's click and type helpers or call loginWithoutUI and getLoginState
 * directly. They read results from the shared answers list, which the base handler fills with
 * "STATE error". Express, Facebook and email accounts are covered, along with registration,
 * password reset, field checks before sending and server error toasts. Each test inits a game
 * under a new id, so accounts found again are ones made earlier in the same test.
 */
package com.obterex.account;

import static com.obterex.testing.Wait.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import com.obterex.account.sns.FPFacebookController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AccountTestBase {
    @Test
    public void initHoldsTheGameAndOffersThreeAccountTypes() {
        assertEquals(activity, FPAController.INSTANCE.getActivity());
        final List<FPAccountType> types = new ArrayList<FPAccountType>();
        // The handler runs before getAvailableAccountTypes returns, since the list is checked
        // right after.
        ObterexAccount.getAvailableAccountTypes(new ObterexAccount.AvailableTypesHandler() {
            @Override
            public void onComplete(List<FPAccountType> accountTypes) {
                types.addAll(accountTypes);
            }
        });
        // The order is express, Facebook, email, in the enum constants' own names.
        assertEquals("[EXPRESS, FACEBOOK, EMAIL]", types.toString());
    }

    @Test
    public void loginShowsTheWindowUntilASessionIsStoredAndUnexpired() {
        showLogin();
        // Showing the window answers nothing until a button is pressed.
        assertTrue(answers.isEmpty());
        assertEquals("LOGGED_IN_EXPRESS None", answer(() -> click(R.id.fp__account_express_login_button)));
        assertTrue(fpid.matches("\\d+"));
        assertNotNull(sessionKey);
        // A successful login closes the window.
        assertFalse(showing());

        String expressFpid = fpid;
        // With a stored, unexpired session, login answers before returning and shows no window, so
        // answers.get(1) is read without waiting.
        ObterexAccount.login(handler);
        assertEquals("LOGGED_IN_EXPRESS None", answers.get(1));
        assertEquals(expressFpid, fpid);

        // An expiry one millisecond in the past makes the stored session count as expired.
        activity.getSharedPreferences("account.obterex.com", Context.MODE_PRIVATE).edit()
                .putLong("session_expire_ts", System.currentTimeMillis() - 1).commit();
        showLogin();
        // With the session expired, login gives no immediate answer and shows the window again.
        assertEquals(2, answers.size());
        assertTrue(showing());
        // the same device signs in to the same guest account again
        assertEquals("LOGGED_IN_EXPRESS None", answer(() -> click(R.id.fp__account_express_login_button)));
        assertEquals(expressFpid, fpid);
    }

    @Test
    public void registerLogInWithEmailAndResetThePassword() {
        assertEquals("LOGGED_IN_EMAIL None", register("tang@example.com"));
        String registered = fpid;
        ObterexAccount.logout();

        showLogin();
        click(R.id.fp__account_email_login_clickable);
        type(R.id.fp__account_email_field, "tang@example.com");
        type(R.id.fp__account_password_field, "secret1");
        assertEquals("LOGGED_IN_EMAIL None", answer(() -> click(R.id.fp__account_email_login_button)));
        assertEquals(registered, fpid);
        ObterexAccount.logout();

        showLogin();
        click(R.id.fp__account_email_login_clickable);
        click(R.id.fp__account_reset_password_clickable);
        type(R.id.fp__account_reset_email_field, "tang@example.com");
        click(R.id.fp__account_reset_button);
        // The reset ends with a toast and leaves the window open.
        awaitToast(activity.getString(R.string.fp__account_reset_complete));
        // back twice: the email login window, then the main one
        click(R.id.com_obterex_sdk_account_back_button);
        click(R.id.com_obterex_sdk_account_back_button);
        assertNotNull(top().findViewById(R.id.fp__account_express_login_button));
    }

    @Test
    public void fieldChecksShowTheirDialogAndSendNothing() throws Exception {
        showLogin();
        click(R.id.fp__account_register_clickable);
        // Each row trips one check: an invalid email, a password too short, then a confirmation
        // that differs; messages holds the matching dialog text at the same index.
        String[][] register = {{"tang@", "secret1", "secret1"}, {"tang@example.com", "abc", "abc"},
                {"tang@example.com", "secret1", "secret2"}};
        int[] messages = {R.string.fp__account_error_invalid_email, R.string.fp__account_error_min_password_len,
                R.string.fp__account_error_password_not_match};
        for (int i = 0; i < 3; i++) {
            type(R.id.fp__account_email_field, register[i][0]);
            type(R.id.fp__account_password_field, register[i][1]);
            type(R.id.fp__account_confirm_password_field, register[i][2]);
            click(R.id.fp__account_register_button);
            // a request would show the "please wait" dialog after the check's
            assertEquals(activity.getString(messages[i]), dialog());
        }
        click(R.id.com_obterex_sdk_account_back_button);
        click(R.id.fp__account_email_login_clickable);
        // The email login window has no confirmation field, so only the first two rows apply.
        for (int i = 0; i < 2; i++) {
            type(R.id.fp__account_email_field, register[i][0]);
            type(R.id.fp__account_password_field, register[i][1]);
            click(R.id.fp__account_email_login_button);
            assertEquals(activity.getString(messages[i]), dialog());
        }
        click(R.id.fp__account_reset_password_clickable);
        type(R.id.fp__account_reset_email_field, "not an email");
        click(R.id.fp__account_reset_button);
        // The reset field uses the same email check as registration.
        assertEquals(activity.getString(messages[0]), dialog());
        // the passport server got no request
        Thread.sleep(300);
        assertEquals(0, logged("PassportServer", ""));
    }

    @Test
    public void serverErrorsShowTheirMessage() {
        // Registering once first makes the second registration of the same email fail with
        // EmailExisted.
        register("bajie@example.com");
        ObterexAccount.logout();
        showLogin();
        click(R.id.fp__account_register_clickable);
        type(R.id.fp__account_email_field, "bajie@example.com");
        type(R.id.fp__account_password_field, "secret1");
        type(R.id.fp__account_confirm_password_field, "secret1");
        click(R.id.fp__account_register_button);
        awaitToast(ObterexError.EmailExisted.getErrorMsg());

        click(R.id.com_obterex_sdk_account_back_button);
        click(R.id.fp__account_email_login_clickable);
        type(R.id.fp__account_email_field, "bajie@example.com");
        type(R.id.fp__account_password_field, "wrong-password");
        click(R.id.fp__account_email_login_button);
        awaitToast(ObterexError.WrongPassword.getErrorMsg());
        // The wrong password stays in the field; only the email changes, and an unknown address
        // gives EmailNotFound.
        type(R.id.fp__account_email_field, "nobody@example.com");
        click(R.id.fp__account_email_login_button);
        awaitToast(ObterexError.EmailNotFound.getErrorMsg());

        click(R.id.fp__account_reset_password_clickable);
        type(R.id.fp__account_reset_email_field, "nobody@example.com");
        click(R.id.fp__account_reset_button);
        awaitToast(activity.getString(R.string.fp__account_reset_password_failed));
        assertTrue(showing());
        // Failures keep the window open and add no answers; the two entries come from the first
        // registration and its logout.
        assertEquals(2, answers.size());
    }

    @Test
    public void facebookAndExpressLogins() {
        showLogin();
        assertEquals("LOGGED_IN_FACEBOOK None", answer(() -> click(R.id.fp__account_fb_large_login_button)));
        String facebookFpid = fpid;
        ObterexAccount.logout();
        // Logging in again without the window finds the same Facebook account and so the same
        // fpid.
        assertEquals("LOGGED_IN_FACEBOOK None", answer(() -> ObterexAccount.loginWithoutUI(FPAccountType.FACEBOOK, handler)));
        assertEquals(facebookFpid, fpid);
        // Switching to express without a logout gives a different account.
        assertEquals("LOGGED_IN_EXPRESS None", answer(() -> ObterexAccount.loginWithoutUI(FPAccountType.EXPRESS, handler)));
        assertFalse(facebookFpid.equals(fpid));
        // Email has no login without the window; it answers an ERROR state with UnkownAccountType.
        assertEquals("ERROR UnkownAccountType", answer(() -> ObterexAccount.loginWithoutUI(FPAccountType.EMAIL, handler)));
    }

    @Test
    public void facebookLoginFailsOutsideTheTestGroup() {
        // With group 700999 the Facebook login fails with a toast only and answers nothing; the
        // base's logOut resets the group to null after each test.
        FPFacebookController.sharedInstance().groupIdForTesting = "700999";
        ObterexAccount.loginWithoutUI(FPAccountType.FACEBOOK, handler);
        awaitToast(ObterexError.FacebookLoginFailed.getErrorMsg());
        assertTrue(answers.isEmpty());
        FPFacebookController.sharedInstance().groupIdForTesting = "700001";
        assertEquals("LOGGED_IN_FACEBOOK None", answer(() -> ObterexAccount.loginWithoutUI(FPAccountType.FACEBOOK, handler)));
    }

    @Test
    public void loginStateInEachStateAndLogout() {
        // getLoginState answers before returning with the current state, and each logout adds a
        // LOGOUT answer; the list below is the full sequence.
        ObterexAccount.getLoginState(handler);
        answer(() -> ObterexAccount.loginWithoutUI(FPAccountType.EXPRESS, handler));
        ObterexAccount.getLoginState(handler);
        ObterexAccount.logout();
        register("wujing@example.com");
        ObterexAccount.getLoginState(handler);
        ObterexAccount.logout();
        answer(() -> ObterexAccount.loginWithoutUI(FPAccountType.FACEBOOK, handler));
        ObterexAccount.getLoginState(handler);
        assertEquals("[NOT_LOGGED_IN None, LOGGED_IN_EXPRESS None, LOGGED_IN_EXPRESS None, LOGOUT None, "
                + "LOGGED_IN_EMAIL None, LOGGED_IN_EMAIL None, LOGOUT None, LOGGED_IN_FACEBOOK None, "
                + "LOGGED_IN_FACEBOOK None]", answers.toString());

        ObterexAccount.logout();
        assertEquals("LOGOUT None", answers.get(9));
        // Logout clears the fpid the handler last received.
        assertEquals(null, fpid);
        showLogin();
        // With no session, showLogin adds no answer and shows the main window with the express
        // button.
        assertEquals(10, answers.size());
        assertTrue(((TextView) top().findViewById(R.id.fp__account_express_login_button)).isShown());
    }
}
