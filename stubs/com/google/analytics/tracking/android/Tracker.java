// Stand-in for Google Analytics' Tracker (analytics service, not rebuilt): logs what it is given.
package com.google.analytics.tracking.android;

import android.util.Log;

public class Tracker {
    static final String TAG = "GoogleAnalytics";

    public void setCampaign(String campaign) {
        Log.i(TAG, "setCampaign " + campaign);
    }

    public void setReferrer(String referrer) {
        Log.i(TAG, "setReferrer " + referrer);
    }
}
