/*
 * Drives the store's in-app billing service through its binder, with API version 3 and the in-app
 * item type. startSetup has to succeed first, since the other calls use mService directly. A
 * purchase begins in launchPurchaseFlow and ends when the host passes the activity result to
 * handleActivityResult. Inventory queries and consumes run on their own threads and post results
 * to the main thread, but drop them once dispose has cleared mSetupDone. flagStartAsync and
 * flagEndAsync let only one of these operations run at a time.
 */
package com.obterex.googleiap;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender.SendIntentException;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;

import com.android.vending.billing.IInAppBillingService;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;

import org.json.JSONException;

/**
 * Talks to the store's in-app billing service (API version 3): binds it, buys an item through the
 * store's purchase screen, lists the owned items and consumes them. Every purchase's signature is
 * verified with the app's public key before it is handed on; one that fails is never handed on.
 * Asynchronous operations run one at a time and report on the main thread.
 */
public class IabHelper {
	/**
	 * Zero and the positive codes come from the store; the negative ones are made here, so
	 * listeners can tell a local failure from a store answer.
	 */
	public static final int BILLING_RESPONSE_RESULT_OK = 0;
	public static final int BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE = 3;
	public static final int IABHELPER_REMOTE_EXCEPTION = -1001;
	public static final int IABHELPER_BAD_RESPONSE = -1002;
	public static final int IABHELPER_VERIFICATION_FAILED = -1003;
	public static final int IABHELPER_SEND_INTENT_FAILED = -1004;
	public static final int IABHELPER_USER_CANCELLED = -1005;
	public static final int IABHELPER_UNKNOWN_PURCHASE_RESPONSE = -1006;

	public static final String ITEM_TYPE_INAPP = "inapp";
	private static final String TAG = "IabHelper";

	boolean mDebugLog = false;
	public boolean mSetupDone = false;
	/**
	 * These two are set and cleared only in the synchronized flag methods, which are called from
	 * both the caller's thread and the worker threads.
	 */
	boolean mAsyncInProgress = false;
	String mAsyncOperation = "";

	Context mContext;
	public IInAppBillingService mService;
	ServiceConnection mServiceConn;
	String mSignatureBase64;
	/**
	 * Tied to the main looper, so results from the worker threads reach listeners on the UI
	 * thread.
	 */
	Handler mHandler = new Handler(Looper.getMainLooper());

	/**
	 * Together these tie one open purchase screen to its result; a null listener means no purchase
	 * is pending.
	 */
	int mRequestCode;
	OnIabPurchaseFinishedListener mPurchaseListener;

	public interface OnIabSetupFinishedListener {
		public void onIabSetupFinished(IabResult result);
	}

	public interface OnIabPurchaseFinishedListener {
		public void onIabPurchaseFinished(IabResult result, Purchase info);
	}

	public interface QueryInventoryFinishedListener {
		public void onQueryInventoryFinished(IabResult result, Inventory inv);
	}

	public interface OnConsumeFinishedListener {
		public void onConsumeFinished(Purchase purchase, IabResult result);
	}

	public IabHelper(Context ctx, String base64PublicKey) {
		// Keeps the application context, so the binding is not tied to the caller's activity.
		mContext = ctx.getApplicationContext();
		mSignatureBase64 = base64PublicKey;
	}

	public void enableDebugLogging(boolean enable) {
		mDebugLog = enable;
	}

	/**
	 * Binds the store's billing service and checks that it supports in-app items. A device without
	 * the store cannot bind it and fails at once.
	 */
	public void startSetup(final OnIabSetupFinishedListener listener) {
		logDebug("Starting in-app billing setup.");
		mServiceConn = new ServiceConnection() {
			@Override
			public void onServiceDisconnected(ComponentName name) {
				logDebug("Billing service disconnected.");
				// mSetupDone stays true here; mService is set again only if the service connects
				// again.
				mService = null;
			}

			@Override
			public void onServiceConnected(ComponentName name, IBinder service) {
				logDebug("Billing service connected.");
				mService = IInAppBillingService.Stub.asInterface(service);
				int response;
				try {
					// A remote failure goes through the same check as an answer that billing is
					// unsupported.
					response = mService.isBillingSupported(3, mContext.getPackageName(), ITEM_TYPE_INAPP);
				} catch (RemoteException e) {
					response = IABHELPER_REMOTE_EXCEPTION;
				}
				if (response != BILLING_RESPONSE_RESULT_OK) {
					listener.onIabSetupFinished(new IabResult(response, "Error checking for billing v3 support."));
					return;
				}
				// mSetupDone is set only after the store confirms billing is supported.
				mSetupDone = true;
				listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_OK, "Setup successful."));
			}
		};

		Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
		serviceIntent.setPackage("com.android.vending");
		// With no matching service the bind returns false, and the listener is called at once on
		// this thread instead of from a connection.
		if (!mContext.bindService(serviceIntent, mServiceConn, Context.BIND_AUTO_CREATE)) {
			mServiceConn = null;
			listener.onIabSetupFinished(new IabResult(BILLING_RESPONSE_RESULT_BILLING_UNAVAILABLE, "Billing service unavailable on device."));
		}
	}

	/** Unbinds the billing service; no listener is called after this. */
	public void dispose() {
		logDebug("Disposing.");
		// Clearing this flag makes pending inventory and consume results be dropped when they
		// reach the main thread.
		mSetupDone = false;
		if (mServiceConn != null) {
			mContext.unbindService(mServiceConn);
		}
		mServiceConn = null;
		mService = null;
		mPurchaseListener = null;
	}

	/**
	 * Opens the store's purchase screen for the item; its result comes back through the activity's
	 * onActivityResult, which hands it to handleActivityResult.
	 */
	public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener, String extraData) {
		// Takes the async slot first; it is freed in handleActivityResult, or below when the
		// screen cannot be opened.
		flagStartAsync("launchPurchaseFlow");
		IabResult result;
		try {
			logDebug("Constructing buy intent for " + sku);
			Bundle buyIntentBundle = mService.getBuyIntent(3, mContext.getPackageName(), sku, ITEM_TYPE_INAPP, extraData);
			// A missing RESPONSE_CODE reads as 0, the OK code.
			int response = buyIntentBundle.getInt("RESPONSE_CODE");
			if (response == BILLING_RESPONSE_RESULT_OK) {
				PendingIntent pendingIntent = buyIntentBundle.getParcelable("BUY_INTENT");
				// The request code and listener are kept before the screen starts, so its result
				// can be matched.
				mRequestCode = requestCode;
				mPurchaseListener = listener;
				act.startIntentSenderForResult(pendingIntent.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
				return;
			}
			result = new IabResult(response, "Unable to buy item");
		} catch (SendIntentException e) {
			result = new IabResult(IABHELPER_SEND_INTENT_FAILED, "Failed to send intent.");
		} catch (RemoteException e) {
			result = new IabResult(IABHELPER_REMOTE_EXCEPTION, "Remote exception while starting purchase flow");
		}
		Log.e(TAG, "In-app billing error: " + result);
		// On these failures the slot is freed and the pending listener cleared before the caller
		// is told.
		mPurchaseListener = null;
		flagEndAsync();
		listener.onIabPurchaseFinished(result, null);
	}

	/** Takes the purchase screen's result; false when the result is not for a purchase flow. */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		// A result with another request code, or one that arrives with no purchase pending, is
		// left for the host to handle.
		if (requestCode != mRequestCode || mPurchaseListener == null) {
			return false;
		}
		OnIabPurchaseFinishedListener listener = mPurchaseListener;
		// The listener is taken and cleared first, so a repeated result for the same code is not
		// reported twice.
		mPurchaseListener = null;
		flagEndAsync();

		IabResult result;
		Purchase purchase = null;
		// A missing code counts as 0, so RESULT_OK with no RESPONSE_CODE is treated as a store
		// success.
		int responseCode = data == null ? 0 : data.getIntExtra("RESPONSE_CODE", 0);
		if (data == null) {
			result = new IabResult(IABHELPER_BAD_RESPONSE, "Null data in IAB result");
		} else if (resultCode == Activity.RESULT_OK && responseCode == BILLING_RESPONSE_RESULT_OK) {
			String purchaseData = data.getStringExtra("INAPP_PURCHASE_DATA");
			String dataSignature = data.getStringExtra("INAPP_DATA_SIGNATURE");
			logDebug("Purchase data: " + purchaseData + ", signature: " + dataSignature);
			try {
				purchase = new Purchase(purchaseData, dataSignature);
				// A purchase that fails the check is reported with VERIFICATION_FAILED and a null
				// purchase, so the listener never gets unverified data.
				if (verifyPurchase(purchaseData, dataSignature)) {
					result = new IabResult(BILLING_RESPONSE_RESULT_OK, "Success");
				} else {
					result = new IabResult(IABHELPER_VERIFICATION_FAILED, "Signature verification failed for sku " + purchase.getSku());
					purchase = null;
				}
			} catch (Exception e) {
				result = new IabResult(IABHELPER_BAD_RESPONSE, "Failed to parse purchase data.");
			}
		} else if (resultCode == Activity.RESULT_OK) {
			// A store error passes through unchanged when the screen returned OK, e.g. a response
			// of 7 gives a result code of 7.
			result = new IabResult(responseCode, "Problem purchasing item.");
		} else if (resultCode == Activity.RESULT_CANCELED) {
			result = new IabResult(IABHELPER_USER_CANCELLED, "User canceled.");
		} else {
			result = new IabResult(IABHELPER_UNKNOWN_PURCHASE_RESPONSE, "Unknown purchase response.");
		}
		listener.onIabPurchaseFinished(result, purchase);
		return true;
	}

	/** Lists the owned, unconsumed items; one whose signature does not verify is left out. */
	public void queryInventoryAsync(final QueryInventoryFinishedListener listener) {
		flagStartAsync("refresh inventory");
		new Thread(new Runnable() {
			public void run() {
				final Inventory inv = new Inventory();
				IabResult result;
				try {
					// The last argument is the continuation token; null asks from the start of the
					// owned list.
					Bundle ownedItems = mService.getPurchases(3, mContext.getPackageName(), ITEM_TYPE_INAPP, null);
					int response = ownedItems.getInt("RESPONSE_CODE");
					result = new IabResult(response, response == BILLING_RESPONSE_RESULT_OK ? "Inventory refresh successful." : "Error refreshing inventory.");
					ArrayList<String> purchaseDataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
					ArrayList<String> signatureList = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
					// The response check in the loop condition skips the lists after a store
					// error. The two lists are read in step, with index i of each belonging to the
					// same purchase.
					for (int i = 0; response == BILLING_RESPONSE_RESULT_OK && i < purchaseDataList.size(); i++) {
						if (verifyPurchase(purchaseDataList.get(i), signatureList.get(i))) {
							inv.mPurchases.add(new Purchase(purchaseDataList.get(i), signatureList.get(i)));
						} else {
							Log.w(TAG, "Purchase signature verification failed, not adding item: " + purchaseDataList.get(i));
						}
					}
				} catch (RemoteException e) {
					result = new IabResult(IABHELPER_REMOTE_EXCEPTION, "Remote exception while refreshing inventory.");
				} catch (JSONException e) {
					result = new IabResult(IABHELPER_BAD_RESPONSE, "Error parsing JSON response while refreshing inventory.");
				}
				// The slot is freed on the worker before posting, so a new operation may start
				// while this result waits on the main thread.
				flagEndAsync();
				final IabResult finalResult = result;
				mHandler.post(new Runnable() {
					public void run() {
						// A dispose in between drops the result without calling the listener.
						if (mSetupDone) {
							listener.onQueryInventoryFinished(finalResult, inv);
						}
					}
				});
			}
		}).start();
	}

	/** Tells the store the item was delivered, so it can be bought again. */
	public void consumeAsync(final Purchase purchase, final OnConsumeFinishedListener listener) {
		flagStartAsync("consume");
		new Thread(new Runnable() {
			public void run() {
				IabResult result;
				try {
					int response = mService.consumePurchase(3, mContext.getPackageName(), purchase.getToken());
					result = new IabResult(response, (response == BILLING_RESPONSE_RESULT_OK ? "Successful consume of sku " : "Error consuming sku ") + purchase.getSku());
				} catch (RemoteException e) {
					result = new IabResult(IABHELPER_REMOTE_EXCEPTION, "Remote exception while consuming. PurchaseInfo: " + purchase);
				}
				flagEndAsync();
				final IabResult finalResult = result;
				mHandler.post(new Runnable() {
					public void run() {
						if (mSetupDone) {
							listener.onConsumeFinished(purchase, finalResult);
						}
					}
				});
			}
		}).start();
	}

	/** Marks an operation as running; a second one before it ends is refused. */
	synchronized void flagStartAsync(String operation) {
		if (mAsyncInProgress) {
			// One operation must end before the next begins; an overlap throws instead of waiting.
			throw new IllegalStateException("Can't start async operation (" + operation + ") because another async operation (" + mAsyncOperation + ") is in progress.");
		}
		mAsyncOperation = operation;
		mAsyncInProgress = true;
		logDebug("Starting async operation: " + operation);
	}

	public synchronized void flagEndAsync() {
		// Resets the slot whether or not an operation was marked.
		logDebug("Ending async operation: " + mAsyncOperation);
		mAsyncOperation = "";
		mAsyncInProgress = false;
	}

	/** Checks the store's SHA1withRSA signature of the purchase data with the app's public key. */
	boolean verifyPurchase(String signedData, String signature) {
		try {
			// The key is decoded from its base64 X.509 form on every call; a malformed key or
			// signature makes this return false rather than throw.
			PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(mSignatureBase64, Base64.DEFAULT)));
			Signature sig = Signature.getInstance("SHA1withRSA");
			sig.initVerify(key);
			// The exact UTF-8 bytes of the data string are checked, so any change to the JSON text
			// makes the signature fail.
			sig.update(signedData.getBytes("UTF-8"));
			return sig.verify(Base64.decode(signature, Base64.DEFAULT));
		} catch (Exception e) {
			Log.e(TAG, "Signature verification failed: " + e);
			return false;
		}
	}

	void logDebug(String msg) {
		if (mDebugLog) {
			Log.d(TAG, msg);
		}
	}
}
