package com.obterex.account.gcm;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.util.Calendar;

/**
 * This {@code IntentService} does the actual handling of the GCM message.
 * {@code FPGcmBroadcastReceiver} (a {@code WakefulBroadcastReceiver}) holds a partial wake lock for
 * this service while the service does its work. When the service is finished, it calls
 * {@code completeWakefulIntent()} to release the wake lock.
 */
public class FPGcmIntentService extends IntentService {

    private static final String LOG_TAG = FPGcmIntentService.class.getSimpleName();

    private NotificationManager mNotificationManager;
    NotificationCompat.Builder builder;


    public FPGcmIntentService() {
        super("FPGcmIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        String msg = intent.getStringExtra("message");
        GoogleCloudMessaging gcm = GoogleCloudMessaging.getInstance(this);
        // The getMessageType() intent parameter must be the intent you received
        // in your BroadcastReceiver.
        String messageType = gcm.getMessageType(intent);

        // Reading the bundle forces it to unparcel; an intent with no extras skips straight to
        // releasing the wake lock.
        if (!extras.isEmpty()) { // has effect of unparcelling Bundle
			/*
             * Filter messages based on message type. Since it is likely that GCM
			 * will be extended in the future with new message types, just ignore
			 * any message types you're not interested in, or that you don't
			 * recognize.
			 */
            if (GoogleCloudMessaging.MESSAGE_TYPE_SEND_ERROR.equals(messageType)) {
                Log.e(LOG_TAG, "gcm message type is send_error");
            } else if (GoogleCloudMessaging.MESSAGE_TYPE_DELETED.equals(messageType)) {
                Log.e(LOG_TAG, "gcm message type is send_delete");
            } else if (GoogleCloudMessaging.MESSAGE_TYPE_MESSAGE.equals(messageType) && msg != null) {
                sendNotification(msg);
            }
        }
        // Release the wake lock provided by the WakefulBroadcastReceiver.
        FPGcmBroadcastReceiver.completeWakefulIntent(intent);
    }

    // Put the message into a notification and post it.
    private void sendNotification(String msg) {
        mNotificationManager = (NotificationManager)
                this.getSystemService(Context.NOTIFICATION_SERVICE);
        PackageManager pm = getPackageManager();
        try {
            Intent intent = pm.getLaunchIntentForPackage(getPackageName());
            // FLAG_UPDATE_CURRENT with request code 0 means every notification shares one
            // PendingIntent pointing at the app's launch activity.
            PendingIntent contentIntent = PendingIntent.getActivity(
                    this,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            // The small icon and title come from the host app's own manifest, so no extra
            // resources are needed.
            int iconId = getApplicationInfo().icon;
            int titleId = getApplicationInfo().labelRes;
            String title = "";
            // labelRes is 0 when the label is a literal string rather than a resource, so the
            // label comes from the package manager instead.
            if (titleId == 0) {
                title = getPackageManager().getApplicationLabel(getApplicationInfo()).toString();
            }
            if (titleId > 0) {
                title = getString(titleId);
            }
            NotificationCompat.Builder mBuilder =
                    new NotificationCompat.Builder(this)
                            .setSmallIcon(iconId)
                            .setContentTitle(title)
                            .setContentText(msg)
                            .setAutoCancel(true)
                            .setDefaults(NotificationCompat.DEFAULT_ALL)
                            .setWhen(System.currentTimeMillis()).setPriority(NotificationCompat.PRIORITY_DEFAULT)
                            .setContentIntent(contentIntent);
            // Truncating the millisecond clock to int gives a different id per message, so
            // notifications stack instead of replacing each other; the value may be negative.
            int notificationId = (int) Calendar.getInstance().getTimeInMillis();
            Log.d(LOG_TAG, "notificationId: " + notificationId);
            mNotificationManager.notify(notificationId, mBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
