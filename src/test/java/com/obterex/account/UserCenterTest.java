/*
 * Exercises the account user center and its related windows through the UI, clicking buttons and
 * typing into fields on whichever window is on top. Each test checks both the text shown and how
 * the caller's handler is answered. Helpers from the base class log in, register, wait for toasts
 * and dialogs, and run a call through answer, which gives back the handler's state and error names
 * as one string. The tests cover showing account info, binding a guest, changing the password, the
 * support, fan page and switch buttons, logout, and the mismatch and bound-account windows.
 */
package com.obterex.account;

import static com.obterex.testing.Wait.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.obterex.account.views.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserCenterTest extends AccountTestBase {
    private String text(int id) {
        // Reads a label from the window currently on top. If that window has no such view,
        // findViewById gives null and the call fails.
        return ((TextView) top().findViewById(id)).getText().toString();
    }

    private String expressLogin() {
        // Logs in as a guest and returns the fpid field as it stands after that login.
        answer(() -> ObterexAccount.loginWithoutUI(FPAccountType.EXPRESS, handler));
        return fpid;
    }

    @Test
    public void showAccountInfoOpensTheUserCenterWhenLoggedIn() {
        // Logged out, the request is answered at once with NOT_LOGGED_IN and no window opens.
        assertEquals("NOT_LOGGED_IN NotLoggedIn", answer(() -> ObterexAccount.showAccountInfo(handler)));
        assertFalse(showing());

        String guest = expressLogin();
        ObterexAccount.showAccountInfo(handler);
        // The user center keeps braces around the id when it fills the placeholder; for an id of
        // 42 the {} becomes {42}.
        assertEquals(activity.getString(R.string.fp__account_usercenter_your_fpid).replace("{}", "{" + guest + "}"),
                text(R.id.fp__account_fpid));
        assertEquals("(Guest)", text(R.id.fp__account_bound_info));
        click(R.id.fp__account_close_button);
        assertFalse(showing());

        ObterexAccount.logout();
        register("tang@example.com");
        ObterexAccount.showAccountInfo("s1", "role-7", "3", handler);
        // Only containment is checked here. The call with three extra strings still shows the
        // registered account's fpid in braces.
        assertTrue(text(R.id.fp__account_fpid).contains("{" + fpid + "}"));
        assertEquals("(tang@example.com)", text(R.id.fp__account_bound_info));
    }

    @Test
    public void bindFacebookAndEmailFromTheUserCenter() {
        String guest = expressLogin();
        ObterexAccount.showAccountInfo(handler);
        click(R.id.fp__account_bind_account_button);
        // In the bind window the same kind of placeholder is filled with the bare id, without
        // braces.
        assertEquals(activity.getString(R.string.fp__account_obterex_id).replace("{}", guest), text(R.id.fp__account_fpid));
        assertEquals("LOGGED_IN_FACEBOOK None", answer(() -> click(R.id.fp__account_bind_fb_large_button)));
        // Binding Facebook to the guest keeps the guest's fpid rather than giving a new account.
        assertEquals(guest, fpid);
        assertEquals(activity.getString(R.string.fp__account_bind_your_account), toast());
        assertEquals("(Facebook)", text(R.id.fp__account_bound_info));

        // a second guest, on another device, sees their own id in the bind window and binds an email
        click(R.id.fp__account_close_button);
        ObterexAccount.logout();
        // Removing the stored guid and changing the device id make the next express login produce
        // a different guest account.
        activity.getSharedPreferences("account.obterex.com", Context.MODE_PRIVATE).edit().remove("guid").commit();
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "second-device");
        String second = expressLogin();
        ObterexAccount.showAccountInfo(handler);
        click(R.id.fp__account_bind_account_button);
        assertEquals(activity.getString(R.string.fp__account_obterex_id).replace("{}", second), text(R.id.fp__account_fpid));
        click(R.id.fp__account_bind_email_clickable);
        type(R.id.fp__account_email_field, "wukong@example.com");
        type(R.id.fp__account_password_field, "secret1");
        type(R.id.fp__account_confirm_password_field, "secret2");
        click(R.id.fp__account_bind_with_email_button);
        // Mismatched passwords are refused with a dialog, and the bind only completes once the
        // confirmation is retyped to match.
        assertEquals(activity.getString(R.string.fp__account_error_password_not_match), dialog());
        type(R.id.fp__account_confirm_password_field, "secret1");
        answer(() -> click(R.id.fp__account_bind_with_email_button));
        assertEquals(second, fpid);
        assertEquals("(wukong@example.com)", text(R.id.fp__account_bound_info));
    }

    @Test
    public void bindFacebookWithoutUIAndARefusedBind() {
        // The account type is checked before the login state, so EMAIL is refused with this error
        // even while nobody is logged in.
        assertEquals("ERROR UnkownAccountType", answer(() -> ObterexAccount.bindAccountWithoutUI(FPAccountType.EMAIL, handler)));
        assertEquals("NOT_LOGGED_IN NotLoggedIn", answer(() -> ObterexAccount.bindAccountWithoutUI(FPAccountType.FACEBOOK, handler)));
        String guest = expressLogin();
        assertEquals("LOGGED_IN_FACEBOOK None", answer(() -> ObterexAccount.bindAccountWithoutUI(FPAccountType.FACEBOOK, handler)));
        assertEquals(guest, fpid);

        ObterexAccount.logout();
        register("bajie@example.com");
        // The answer count is taken before the call so that the refused bind can be shown to leave
        // the handler unanswered.
        int before = answers.size();
        ObterexAccount.bindAccountWithoutUI(FPAccountType.FACEBOOK, handler);
        awaitToast(ObterexError.AccountBound.getErrorMsg());
        assertEquals(before, answers.size());
        // The email login stays in place after the refusal.
        assertEquals(FPAccountState.LOGGED_IN_EMAIL, FPAController.INSTANCE._getLoggedInState());
    }

    @Test
    public void changePasswordChecksItsFieldsAndTheOldPassword() {
        register("wujing@example.com");
        ObterexAccount.showAccountInfo(handler);
        click(R.id.fp__account_change_password_button);
        // Each row holds the old, new and re-entered password. An empty old password and a
        // three-letter new one both fail the minimum length, and secret2 against secret3 fails the
        // match.
        String[][] tries = {{"", "secret2", "secret2"}, {"secret1", "abc", "abc"}, {"secret1", "secret2", "secret3"}};
        int[] messages = {R.string.fp__account_error_min_password_len, R.string.fp__account_error_min_password_len,
                R.string.fp__account_error_password_not_match};
        for (int i = 0; i < 3; i++) {
            type(R.id.fp__account_old_password_field, tries[i][0]);
            type(R.id.fp__account_new_password_field, tries[i][1]);
            type(R.id.fp__account_re_enter_new_password_field, tries[i][2]);
            click(R.id.fp__account_change_password_button);
            assertEquals(activity.getString(messages[i]), dialog());
        }
        type(R.id.fp__account_old_password_field, "wrong-password");
        type(R.id.fp__account_new_password_field, "secret2");
        type(R.id.fp__account_re_enter_new_password_field, "secret2");
        click(R.id.fp__account_change_password_button);
        // A well-formed change with the wrong old password comes back with the WrongPassword
        // error, shown as a toast.
        awaitToast(ObterexError.WrongPassword.getErrorMsg());
        // Only the old password is retyped; the new fields still hold secret2 from the previous
        // attempt.
        type(R.id.fp__account_old_password_field, "secret1");
        click(R.id.fp__account_change_password_button);
        awaitToast(activity.getString(R.string.fp__account_change_password_changed));

        // the new password logs in
        click(R.id.com_obterex_sdk_account_back_button);
        click(R.id.fp__account_logout_clickable);
        // After logging out from the user center, the login window is opened again to sign in with
        // the changed password.
        showLogin();
        click(R.id.fp__account_email_login_clickable);
        type(R.id.fp__account_email_field, "wujing@example.com");
        type(R.id.fp__account_password_field, "secret2");
        assertEquals("LOGGED_IN_EMAIL None", answer(() -> click(R.id.fp__account_email_login_button)));
    }

    @Test
    public void switchAccountSupportFanPageAndLogout() {
        register("sha@example.com");
        ObterexAccount.showAccountInfo(handler);
        click(R.id.fp__account_support_button);
        // The support button passes the fpid to Helpshift as the user identifier and tags the
        // request with the device's language code.
        assertEquals(1, logged("Helpshift", "setUserIdentifier " + fpid));
        assertEquals(1, logged("Helpshift", "{hs-tags=[" + java.util.Locale.getDefault().getLanguage() + "]}"));

        click(R.id.fp__account_fanpage_button);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://www.facebook.com/ExampleGamePage/", page.getDataString());

        // the switch button is hidden in the user center; its window still works when reached
        click(R.id.fp__account_switch_account_button);
        // Cancel returns to the user center, whose fan page button is on top again.
        click(R.id.fp__account_cancel_button);
        assertNotNull(top().findViewById(R.id.fp__account_fanpage_button));
        click(R.id.fp__account_switch_account_button);
        // The first click reopens the switch window and the second confirms it. The 250 ms idle
        // runs pending work before the express login button is clicked.
        click(R.id.fp__account_switch_account_button);
        idle(250);
        // the login made there answers the user center's caller, as a guest now
        assertEquals("LOGGED_IN_EXPRESS None", answer(() -> click(R.id.fp__account_express_login_button)));

        ObterexAccount.showAccountInfo(handler);
        // Logout from the user center answers the caller with LOGOUT and leaves no window showing.
        assertEquals("LOGOUT None", answer(() -> click(R.id.fp__account_logout_clickable)));
        assertFalse(showing());
        assertEquals(FPAccountState.NOT_LOGGED_IN, FPAController.INSTANCE._getLoggedInState());
    }

    @Test
    public void mismatchAndBoundAccountWindows() {
        WindowManager.getInstance().showAccountMismatch();
        assertTrue(top().findViewById(R.id.fp__account_bound_use_current_account_button).isShown());
        // asked for again while on top, the mismatch window is not stacked twice
        WindowManager.getInstance().showAccountMismatch();
        assertEquals(1, WindowManager.getInstance().getStackSize());
        WindowManager.getInstance().onLogout();
        WindowManager.getInstance().showSwitchToBoundAccount();
        assertEquals(activity.getString(R.string.fp__account_bound_switch_alert), text(R.id.fp__account_bound_switch_alert));
    }
}
