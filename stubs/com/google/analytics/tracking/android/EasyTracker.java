// Stand-in for Google Analytics' EasyTracker (analytics service, not rebuilt): one shared tracker.
package com.google.analytics.tracking.android;

import android.content.Context;
import android.util.Log;

public class EasyTracker {
    private static final EasyTracker instance = new EasyTracker();
    private static final Tracker tracker = new Tracker();

    public static EasyTracker getInstance() {
        return instance;
    }

    public static Tracker getTracker() {
        return tracker;
    }

    public void setContext(Context context) {
        Log.i(Tracker.TAG, "setContext " + context.getPackageName());
    }
}
