/*
 * Holds the account state of the process in one enum singleton: the activity and game id from
 * init, the handler of the latest login, bind or account-info request, and the player's server,
 * user id and VIP level. The login itself is never cached here. Each check derives the state
 * afresh from the FPID, session, email and platform id stored through FPAHelper. A request is
 * either answered at once or handed to Passport or the WindowManager windows. onLoggedIn and
 * onBinded then store the result and answer the kept handler. init has to run first, because the
 * Facebook controller and the network queue read the activity from here.
 */
package com.obterex.account;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.obterex.account.sns.FPFacebookController;
import com.obterex.account.views.WindowManager;
import com.obterex.sdk.utils.ContextUtils;

import java.util.Locale;

/**
 * Process-wide account controller: holds the activity and game id, the handler waiting for the
 * next account change, and keeps the login in FPAHelper's storage.
 */
public enum FPAController {
    INSTANCE;

    private static final String LOG_TAG = "FPAController";

    private Activity activity = null;
    private String gameId = null;
    /**
     * The handler of the last login, bind or account-info call. It is kept after answering, so a
     * later login, bind or logout made from the windows reaches the same caller.
     */
    private ObterexAccount.StateHandler stateHandler = null;
    /**
     * These three come only from setUserInfo or the four-argument showAccountInfo.
     */
    private String serverId;
    private String gameUserId;
    private String vipLevel;

    /**
     * A second call replaces the activity and game id; the Facebook controller reads the activity
     * afresh on each call, but takes its app id only once, when it is first created.
     */
    public void init(Activity activity, String gameId) {
        this.activity = activity;
        this.gameId = gameId;
        FPAHelper.INSTANCE.init(activity);
        ContextUtils.setCurrentActivity(activity);
    }

    public Activity getActivity() { return this.activity; }

    public String getGameId() { return this.gameId; }

    public void login(ObterexAccount.StateHandler handler) {
        // The handler is stored before the check, so a login finished later from the window
        // reaches it.
        stateHandler = handler;
        FPAccountState state = _getLoggedInState();
        // Only when no valid login is stored is the window shown; otherwise the caller is answered
        // at once, e.g. with LOGGED_IN_EMAIL when a session and an email but no platform id are
        // stored.
        if (state == FPAccountState.NOT_LOGGED_IN) {
            WindowManager.getInstance().showLogin();
        } else {
            answer(state, FPAccountError.None);
        }
    }

    public void loginWithoutUI(FPAccountType accountType, ObterexAccount.StateHandler handler) {
        Log.i(LOG_TAG, "loginWithoutUI " + accountType);
        if (accountType == FPAccountType.EXPRESS) {
            stateHandler = handler;
            Passport.expressLogin();
        } else if (accountType == FPAccountType.FACEBOOK) {
            stateHandler = handler;
            Passport.facebookLogin();
        } else {
            // an email login needs the user's email and password, which only the window asks for
            handler.onComplete(FPAccountState.ERROR, FPAccountError.UnkownAccountType, null, null);
        }
    }

    public void getLoginState(ObterexAccount.StateHandler handler) {
        // Answers on the spot and does not keep the handler, so later account changes do not reach
        // it.
        handler.onComplete(_getLoggedInState(), FPAccountError.None,
                FPAHelper.INSTANCE.retrieveFPID(), FPAHelper.INSTANCE.retrieveSessionKey());
    }

    public void bindAccountWithoutUI(FPAccountType accountType, ObterexAccount.StateHandler handler) {
        Log.i(LOG_TAG, "bindAccountWithoutUI " + accountType);
        // Only Facebook can be bound, and only on a valid login; in both failing cases the handler
        // is answered directly and not kept.
        if (accountType != FPAccountType.FACEBOOK) {
            handler.onComplete(FPAccountState.ERROR, FPAccountError.UnkownAccountType, null, null);
        } else if (_getLoggedInState() == FPAccountState.NOT_LOGGED_IN) {
            handler.onComplete(FPAccountState.NOT_LOGGED_IN, FPAccountError.NotLoggedIn, null, null);
        } else {
            stateHandler = handler;
            Passport.bindFacebook();
        }
    }

    public void logoutWithoutUI() {
        // Every stored field is wiped before answering, so the LOGOUT answer carries a null FPID
        // and session key.
        FPAHelper.INSTANCE.wipeFPID();
        FPAHelper.INSTANCE.wipeSession();
        FPAHelper.INSTANCE.wipeEmail();
        FPAHelper.INSTANCE.wipePlatformId();
        FPFacebookController.sharedInstance().logout();
        WindowManager.getInstance().onLogout();
        answer(FPAccountState.LOGOUT, FPAccountError.None);
    }

    public void logoutFromAccountInfo() {
        logoutWithoutUI();
    }

    public void setUserInfo(String serverId, String gameUserId, String vipLevel) {
        this.serverId = serverId;
        this.gameUserId = gameUserId;
        this.vipLevel = vipLevel;
    }

    public void showAccountInfo(ObterexAccount.StateHandler handler) {
        stateHandler = handler;
        // The NotLoggedIn answer goes through answer, so it reaches the handler stored just above.
        if (_getLoggedInState() == FPAccountState.NOT_LOGGED_IN) {
            answer(FPAccountState.NOT_LOGGED_IN, FPAccountError.NotLoggedIn);
        } else {
            WindowManager.getInstance().showUserCenter();
        }
    }

    public void showAccountInfo(String serverId, String gameUserId, String vipLevel, ObterexAccount.StateHandler handler) {
        setUserInfo(serverId, gameUserId, vipLevel);
        showAccountInfo(handler);
    }

    /** Called by Passport when a login answered: keeps it and tells the waiting handler. */
    public void onLoggedIn(String fpid, String sessionKey, long sessionExpireIn, String email, String platformId) {
        // A missing email or platform id is wiped rather than kept, so an earlier account's values
        // cannot shape the state; e.g. an express login, with both null, after a Facebook one
        // yields LOGGED_IN_EXPRESS.
        FPAHelper.INSTANCE.saveFPID(fpid);
        FPAHelper.INSTANCE.saveSession(sessionKey, sessionExpireIn);
        if (email != null) {
            FPAHelper.INSTANCE.saveEmail(email);
        } else {
            FPAHelper.INSTANCE.wipeEmail();
        }
        if (platformId != null) {
            FPAHelper.INSTANCE.savePlatformId(platformId);
        } else {
            FPAHelper.INSTANCE.wipePlatformId();
        }
        answer(_getLoggedInState(), FPAccountError.None);
    }

    /**
     * Called when a bind answered: the bound email or platform id is added to the login kept.
     * The window manager always passes switched as false (the bound id stays the current one).
     */
    public void onBinded(String fpid, String sessionKey, long sessionExpireIn, String email, String platformId, boolean switched) {
        // Unlike onLoggedIn, a null email or platform id leaves the stored one in place, so
        // binding Facebook to an email login keeps the email while the new platform id makes the
        // state LOGGED_IN_FACEBOOK.
        FPAHelper.INSTANCE.saveFPID(fpid);
        FPAHelper.INSTANCE.saveSession(sessionKey, sessionExpireIn);
        if (email != null) {
            FPAHelper.INSTANCE.saveEmail(email);
        }
        if (platformId != null) {
            FPAHelper.INSTANCE.savePlatformId(platformId);
        }
        answer(_getLoggedInState(), FPAccountError.None);
    }

    /**
     * A missing FPID or session key, or an expired session, means NOT_LOGGED_IN. Otherwise a
     * platform id outranks an email: with both stored the state is LOGGED_IN_FACEBOOK, and with
     * neither it is LOGGED_IN_EXPRESS.
     */
    public FPAccountState _getLoggedInState() {
        if (FPAHelper.INSTANCE.retrieveFPID() == null || FPAHelper.INSTANCE.retrieveSessionKey() == null
                || FPAHelper.INSTANCE.isSessionExpired()) {
            return FPAccountState.NOT_LOGGED_IN;
        } else if (FPAHelper.INSTANCE.retrievePlatformId() != null) {
            return FPAccountState.LOGGED_IN_FACEBOOK;
        } else if (FPAHelper.INSTANCE.retrieveEmail() != null) {
            return FPAccountState.LOGGED_IN_EMAIL;
        }
        return FPAccountState.LOGGED_IN_EXPRESS;
    }

    public String getHelpshiftLanguageTag() {
        // Gives only the language part of the default locale, e.g. "zh" for zh_CN.
        return Locale.getDefault().getLanguage();
    }

    private void answer(FPAccountState state, FPAccountError error) {
        Log.i(LOG_TAG, "state " + state + ", error " + error);
        // Before any handler has been stored, the state is only logged.
        if (stateHandler != null) {
            stateHandler.onComplete(state, error, FPAHelper.INSTANCE.retrieveFPID(), FPAHelper.INSTANCE.retrieveSessionKey());
        }
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Every activity result is passed to the Facebook session, which finishes any authorize it
        // started.
        FPFacebookController.sharedInstance().onActivityResult(requestCode, resultCode, data);
    }

    public void onStart(Activity activity) {
    }

    public void onResume(Activity activity) {
        // Only resume and pause reach the window manager; start, stop, destroy and new intents do
        // nothing here.
        WindowManager.getInstance().onResume();
    }

    public void onPause(Activity activity) {
        WindowManager.getInstance().onPause();
    }

    public void onStop(Activity activity) {
    }

    public void onDestroy(Activity activity) {
    }

    public void onNewIntent(Intent intent) {
    }
}
