// Stand-in for Google Analytics' install referrer receiver (analytics service, not rebuilt): logs the referrer.
package com.google.analytics.tracking.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class CampaignTrackingReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(Tracker.TAG, "referrer " + intent.getStringExtra("referrer"));
    }
}
