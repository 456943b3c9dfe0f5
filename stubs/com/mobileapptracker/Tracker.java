// Stand-in for MobileAppTracker's install referrer receiver (ad/analytics service, not rebuilt): logs the referrer.
package com.mobileapptracker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class Tracker extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(MobileAppTracker.TAG, "referrer " + intent.getStringExtra("referrer"));
    }
}
