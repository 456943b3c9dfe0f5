package com.obterex.account.gcm;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.WakefulBroadcastReceiver;

import com.helpshift.Helpshift;

/**
 * This {@code WakefulBroadcastReceiver} takes care of creating and managing a
 * partial wake lock for your app.
 */
public class FPGcmBroadcastReceiver extends WakefulBroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Helpshift pushes are recognised by the "origin" extra and handed to the Helpshift
        // library; everything else goes to FPGcmIntentService. An intent with no extras would
        // throw here.
        String origin = intent.getExtras().getString("origin");
        if (origin != null && origin.equals("helpshift")) {
            Helpshift.handlePush(context, intent);
        } else {
            // Explicitly specify that {@code FPGcmIntentService} will handle the
            // intent.
            ComponentName comp = new ComponentName(context.getPackageName(),
                    FPGcmIntentService.class.getName());
            // Start the service, keeping the device awake while it is
            // launching.
            startWakefulService(context, (intent.setComponent(comp)));
            // Reports success to the broadcast sender only on the service path; Helpshift pushes
            // leave the result code untouched.
            setResultCode(Activity.RESULT_OK);
        }
    }

}
