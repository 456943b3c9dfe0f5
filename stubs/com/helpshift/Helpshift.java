// Stand-in for the Helpshift support SDK (support service, not rebuilt): logs each call under "Helpshift".
package com.helpshift;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Map;

public class Helpshift {
    private static final String TAG = "Helpshift";

    public enum ENABLE_CONTACT_US { AFTER_VIEWING_FAQS }

    public static void setUserIdentifier(String userIdentifier) {
        Log.i(TAG, "setUserIdentifier " + userIdentifier);
    }

    public static void showFAQs(Activity activity, Map config) {
        Log.i(TAG, "showFAQs " + config);
    }

    public static void handlePush(Context context, Intent intent) {
        Log.i(TAG, "handlePush " + intent.getStringExtra("message"));
    }
}
