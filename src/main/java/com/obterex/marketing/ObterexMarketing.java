package com.obterex.marketing;

import android.app.Activity;

import java.util.Dictionary;

/**
 * Static facade; every call goes to the single FPMController.INSTANCE, so state is shared across
 * the process.
 */
public class ObterexMarketing {
    /**
     * onComplete receives FPMErrorNone on success, any other value on failure.
     */
    public interface FPMarketingSetupHandler {
        void onComplete(FPMError error);
    }

    public static void init(Activity activity) {
        FPMController.INSTANCE.init(activity);
    }

    /**
     * <p>Setup obterex marketing.</p>
     *
     * @param gameid Game ID.
     * @param environ Environment name.
     * @param version Version passed on to the controller.
     * @param handler FPMarketingSetuphandler will be used to handle
     *  the callback when setuping.
     */
    public static void setup(String gameid, String environ, String version, FPMarketingSetupHandler handler){
        FPMController.INSTANCE.setup(gameid, environ, version, handler);
    }

    /**
     * <p>Set the userid when you already have it.</p>
     * @param fpid User's own id
     */
    public static void setUserId(String fpid) {
        FPMController.INSTANCE.setUserId(fpid);
    }

    /**
     * <p>Check the status of the marketing module.</p>
     */
    public static void checkStatus() {
        FPMController.INSTANCE.checkStatus();
    }

    /**
     * <p>Track event with parameters.</p>
     * @param event FPMEvent to track
     * @param parameters Pair Dictionary with event parameters
     */
    public static void trackEvent(FPMEvent event, Dictionary<String, String> parameters) {
        FPMController.INSTANCE.trackEvent(event, parameters);
    }

    /**
     * Lifecycle methods below are meant to be forwarded from the matching Activity callbacks.
     */
    public static void onStart() {
        FPMController.INSTANCE.onStart();
    }

    public static void onResume() {
        FPMController.INSTANCE.onResume();
    }

    public static void onPause() {
        FPMController.INSTANCE.onPause();
    }

    public static void onStop() {
        FPMController.INSTANCE.onStop();
    }
    public static void onDestroy(){
        FPMController.INSTANCE.onDestroy();
    }
}
