// Stand-in for the support library's WakefulBroadcastReceiver (the served support-v4 r7 lacks it),
// written from its two callers: startWakefulService starts the service holding a partial wake
// lock, completeWakefulIntent releases that lock when the service is done with the intent.
package android.support.v4.content;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import java.util.HashMap;
import java.util.Map;

public abstract class WakefulBroadcastReceiver extends BroadcastReceiver {
    /** The extra that ties a started intent to its wake lock. */
    private static final String LOCK_EXTRA = "WakefulBroadcastReceiver.lock";
    private static final Map<Integer, PowerManager.WakeLock> locks = new HashMap<Integer, PowerManager.WakeLock>();
    private static int lastLock = 0;

    public static synchronized ComponentName startWakefulService(Context context, Intent intent) {
        intent.putExtra(LOCK_EXTRA, ++lastLock);
        ComponentName service = context.startService(intent);
        if (service != null) {
            PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            PowerManager.WakeLock lock = power.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "WakefulBroadcastReceiver");
            // Held with no timeout here; the support library's version acquires it with a
            // 60-second timeout.
            lock.acquire();
            locks.put(lastLock, lock);
        }
        return service;
    }

    public static synchronized boolean completeWakefulIntent(Intent intent) {
        PowerManager.WakeLock lock = locks.remove(intent.getIntExtra(LOCK_EXTRA, 0));
        if (lock == null) {
            return false;
        }
        lock.release();
        return true;
    }
}
