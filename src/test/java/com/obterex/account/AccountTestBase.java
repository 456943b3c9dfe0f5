package com.obterex.account;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.obterex.account.sns.FPFacebookController;
import com.obterex.standin.GameServer;
import com.obterex.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** A game activity with the account SDK set up, a handler that records answers, and window helpers. */
public abstract class AccountTestBase {
    /**
     * Only grows, so no two setUps in one run share a game id.
     */
    private static int games = 0;
    protected Activity activity;
    /** "STATE error" per answer; the fpid and session key of the last one. */
    protected final List<String> answers = new ArrayList<String>();
    protected String fpid;
    protected String sessionKey;
    /**
     * Each answer overwrites fpid and sessionKey, while answers keeps the whole sequence.
     */
    protected final ObterexAccount.StateHandler handler = new ObterexAccount.StateHandler() {
        @Override
        public void onComplete(FPAccountState state, FPAccountError error, String account, String message) {
            answers.add(state + " " + error);
            fpid = account;
            sessionKey = message;
        }
    };

    @BeforeClass
    public static void startServer() {
        // Started once per class, before any activity calls it.
        GameServer.start();
    }

    @Before
    public void setUpAccount() {
        // setup() drives the activity through create, start and resume.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // each test plays its own game, so the passport stand-in starts it with no accounts
        ObterexAccount.init(activity, "xiyou-" + (++games));
        ShadowLog.clear();
    }

    @After
    public void logOut() {
        // Every test ends logged out and with no Facebook test group, so state cannot leak into
        // the next one.
        ObterexAccount.logout();
        FPFacebookController.sharedInstance().groupIdForTesting = null;
        idle(0);
    }

    protected static void idle(long millis) {
        // Advances the paused main looper's clock by millis and runs what falls due; idle(0) runs
        // only tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The content of the account window on top, which must be showing. */
    protected static View top() {
        // Fails with a clear message rather than returning null.
        if (!showing()) {
            throw new AssertionError("no account window showing");
        }
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    protected static void type(int id, String text) {
        ((EditText) top().findViewById(id)).setText(text);
    }

    protected static void click(int id) {
        // idle(0) runs work the click posted to the looper before the next step looks at the
        // window.
        top().findViewById(id).performClick();
        idle(0);
    }

    protected static boolean showing() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window != null && window.isShowing();
    }

    /** Runs the action and waits for the handler's next answer, "STATE error". */
    protected String answer(Runnable action) {
        // Taken before the action so that a synchronous answer still counts.
        final int before = answers.size();
        action.run();
        Wait.until(() -> answers.size() > before);
        return answers.get(answers.size() - 1);
    }

    protected void showLogin() {
        ObterexAccount.login(handler);
        idle(250);
    }

    /** Registers an email account (password "secret1") through the login window. */
    protected String register(String email) {
        showLogin();
        click(R.id.fp__account_register_clickable);
        type(R.id.fp__account_email_field, email);
        type(R.id.fp__account_password_field, "secret1");
        type(R.id.fp__account_confirm_password_field, "secret1");
        return answer(() -> click(R.id.fp__account_register_button));
    }

    protected static void awaitToast(final String text) {
        // Toasts follow server answers on other threads, so this polls instead of checking once.
        Wait.until(() -> text.equals(toast()));
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String dialog() {
        // String.valueOf turns a null message into "null" instead of failing.
        return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }
}
