// Stand-in for the Helpshift support SDK (support service, not rebuilt): logs each call under "Helpshift".
package com.helpshift;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class Helpshift {
    private static final String TAG = "Helpshift";

    public static void handlePush(Context context, Intent intent) {
        Log.i(TAG, "handlePush " + intent.getStringExtra("message"));
    }
}
