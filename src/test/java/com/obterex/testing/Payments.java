package com.obterex.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation.ActivityResult;
import android.content.Intent;

import com.android.vending.billing.PlayStore;
import com.obterex.googleiap.GoogleInAppHandler;
import com.obterex.sdk.payment.thirdparty.ObterexPayment;

import org.robolectric.fakes.RoboIntentSender;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.Arrays;

/** What the billing and payment tests share: the purchase screen's answer and a fresh start for each test. */
public final class Payments {
    /** Where the game hands an activity result on. */
    public interface ActivityResultTarget {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    /** The store's purchase screen answers the activity's last purchase; the result goes to the target. */
    public static void answerPurchaseScreen(Activity activity, PlayStore store, ActivityResultTarget target) {
        // The request code of the activity's last intent-sender request is handed back with the
        // result.
        ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        // The intent saved in the pending intent is what the store's purchase screen answers.
        Intent screen = shadowOf(((RoboIntentSender) request.intentSender).getPendingIntent()).getSavedIntent();
        ActivityResult answer = store.purchaseScreen(screen);
        target.onActivityResult(request.requestCode, answer.getResultCode(), answer.getResultData());
    }

    /** Ends the billing handler's session, so the next test sets it up again. */
    public static void tearDownBilling() {
        GoogleInAppHandler handler = GoogleInAppHandler.sharedInstance();
        // Order matters: end the session, reset the handler, then drop its activity so the next
        // test's setup binds the new one.
        handler.onDestroy();
        handler.reset();
        handler.mActivity = null;
    }

    /** ObterexPayment as a freshly started game finds it: not initialised, no delegate. */
    public static void newPaymentProcess() throws Exception {
        // Only these two private fields are reset through reflection: delegate becomes null and
        // helperInitialized false; every other field is kept.
        for (String name : Arrays.asList("delegate", "helperInitialized")) {
            Field field = ObterexPayment.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(ObterexPayment.getInstance(), name.equals("delegate") ? null : false);
        }
    }
}
