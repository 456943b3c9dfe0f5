// Stand-in for the Adjust attribution SDK (ad/analytics service, not rebuilt): logs each call under "Adjust".
package com.adjust.sdk;

import android.app.Activity;
import android.util.Log;

import java.util.Map;

public class Adjust {
    private static final String TAG = "Adjust";

    public static void onResume(Activity activity) {
        Log.i(TAG, "onResume " + activity.getClass().getName());
    }

    public static void onPause() {
        Log.i(TAG, "onPause");
    }

    public static void trackEvent(String eventToken, Map<String, String> parameters) {
        Log.i(TAG, "trackEvent " + eventToken + " " + parameters);
    }
}
