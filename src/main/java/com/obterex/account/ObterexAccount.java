/*
 * Static entry points for the host game. Each method logs and forwards to FPAController.INSTANCE,
 * except getAvailableAccountTypes, which answers directly. init hands over the activity and game
 * id. The lifecycle and onActivityResult/onNewIntent methods relay the host activity's events.
 * StateHandler receives results as state, error, fpid and session key.
 */
package com.obterex.account;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.util.Arrays;
import java.util.List;

public class ObterexAccount{
    private static String LOG_TAG = "FPA ObterexAccount";

    public static void init(Activity activity, String gameId){
        Log.d(LOG_TAG, "init called");
        FPAController.INSTANCE.init(activity, gameId);
    }

    public static void getAvailableAccountTypes(AvailableTypesHandler handler){
        Log.d(LOG_TAG, "getAvailableAccountTypes called");
        // the types the login window offers
        handler.onComplete(Arrays.asList(FPAccountType.EXPRESS, FPAccountType.FACEBOOK, FPAccountType.EMAIL));
    }

    public static void login(StateHandler handler){
        Log.d(LOG_TAG, "login called");
        FPAController.INSTANCE.login(handler);
    }

    public static void loginWithoutUI(FPAccountType accountType, StateHandler handler){
        Log.d(LOG_TAG, "loginWithoutUI called");
        FPAController.INSTANCE.loginWithoutUI(accountType, handler);
    }

    public static void getLoginState(StateHandler handler){
        Log.d(LOG_TAG, "getLoginState called");
        FPAController.INSTANCE.getLoginState(handler);
    }

    public static void bindAccountWithoutUI(FPAccountType accountType, StateHandler handler){
        Log.d(LOG_TAG, "bindWithoutUI called");
        FPAController.INSTANCE.bindAccountWithoutUI(accountType, handler);
    }

    /**
     * Takes no handler, so the caller gets no callback about the outcome.
     */
    public static void logout(){
        Log.d(LOG_TAG, "logout called");
        FPAController.INSTANCE.logoutWithoutUI();
    }

    public static void setUserInfo(String serverId, String gameUserId, String vipLevel){
        Log.d(LOG_TAG, "setUserInfo called");
        FPAController.INSTANCE.setUserInfo(serverId, gameUserId, vipLevel);
    }

    public static void showAccountInfo(StateHandler openHandler){
        Log.d(LOG_TAG, "showAccountInfo called");
        FPAController.INSTANCE.showAccountInfo(openHandler);
    }

    /**
     * Overload that also passes server id, game user id and VIP level to the controller along with
     * the open request.
     */
    public static void showAccountInfo(String serverId, String gameUserId, String vipLevel, StateHandler openHandler){
        Log.d(LOG_TAG, "showAccountInfo called with user info");
        FPAController.INSTANCE.showAccountInfo(serverId, gameUserId, vipLevel, openHandler);
    }

    /**
     * Meant to be called from the host activity's own onActivityResult so the controller receives
     * results of activities it started.
     */
    public static void onActivityResult(
            Activity activity, int requestCode, int resultCode, Intent data) {
        Log.d(LOG_TAG, "onActivityResult called");
        FPAController.INSTANCE.onActivityResult(activity, requestCode, resultCode, data);
    }

    public static void onStart(Activity activity){
        FPAController.INSTANCE.onStart(activity);
    }

    public static void onResume(Activity activity){
        FPAController.INSTANCE.onResume(activity);
    }

    public static void onPause(Activity activity){
        FPAController.INSTANCE.onPause(activity);
    }

    public static void onStop(Activity activity){
        FPAController.INSTANCE.onStop(activity);
    }

    public static void onDestroy(Activity activity){
        FPAController.INSTANCE.onDestroy(activity);
    }

    public static void onNewIntent(Intent intent){
        FPAController.INSTANCE.onNewIntent(intent);
    }

    public interface AvailableTypesHandler
    {
        public void onComplete(List<FPAccountType> accountTypes);
    }

    public interface StateHandler
    {
        /**
         * Called with the resulting state and error code, plus the fpid and session key strings.
         */
        public void onComplete(FPAccountState state, FPAccountError error, String fpid, String sessionKey);
    }

}
