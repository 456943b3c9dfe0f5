// Stand-in for the MobileAppTracker SDK (ad/analytics service, not rebuilt): one instance that logs its calls.
package com.mobileapptracker;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class MobileAppTracker {
    static final String TAG = "MobileAppTracker";
    private static MobileAppTracker instance = null;

    public static void init(Context context, String advertiserId, String conversionKey) {
        instance = new MobileAppTracker();
        Log.i(TAG, "init " + advertiserId);
    }

    public static MobileAppTracker getInstance() {
        return instance;
    }

    public void setGoogleAdvertisingId(String id, boolean limitAdTracking) {
        Log.i(TAG, "setGoogleAdvertisingId " + id);
    }

    public void setAndroidId(String androidId) {
        Log.i(TAG, "setAndroidId " + androidId);
    }

    public void setDeviceId(String deviceId) {
        Log.i(TAG, "setDeviceId " + deviceId);
    }

    public void setMacAddress(String macAddress) {
        Log.i(TAG, "setMacAddress " + macAddress);
    }

    public void setReferralSources(Activity activity) {
        Log.i(TAG, "setReferralSources");
    }

    public void measureSession() {
        Log.i(TAG, "measureSession");
    }

    public void setUserId(String userId) {
        Log.i(TAG, "setUserId " + userId);
    }
}
