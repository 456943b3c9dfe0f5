/*
 * Runs in-app billing for a game and sends each purchase to a payment server before consuming it.
 * initialize loads a payment config (public key, app id, server URL) into static fields and builds
 * an IabHelper. Once setup succeeds, it reports localized prices through onInitFinishedCallback.
 * buy and checkOngoingPurchases start flows whose listeners pass the purchase to provideContent,
 * which posts it on a background task. The server reply reaches finishTransaction, which consumes
 * the purchase and reports through onPurchaseFinishedCallback. One purchase is tracked at a time
 * through mCurrentPurchase and isPurchasing, and reset clears that state after each outcome.
 */
package com.obterex.googleiap;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoogleInAppHandler {
	/**
	 * Handler class of google in-app billing.
	 *
 	 */
	public static final int INIT_RESULT_OK = 1000;
	public static final int INIT_RESULT_CONFIG_ERR = 1001;
	public static final int INIT_RESULT_PUBLIC_KEY_ERR = 1002;
	public static final int INIT_RESULT_GOOGLE_IAB_SETUP_ERR = 1003;
	public static final int INIT_RESULT_FAILD_GET_LOCAL_PRICES_ERR = 1004;
	/**
	 * Status codes passed to onPurchaseFinished; the INIT_RESULT codes above go only to
	 * onInitFinished, and the two ranges do not overlap.
	 */
	public static final int BILLING_RESULT_OK = 0;
	public static final int BILLING_RESULT_PURCHASE_ERR = 1;
	public static final int BILLING_RESULT_CONSUME_ERR = 2;
	public static final int BILLING_RESULT_FP_PAYMENT_ERR = 3;
	public static final int BILLING_RESULT_PURCHASE_ONGOING_ERR = 4;
	public static final int BILLING_RESULT_GOOGLE_ACCOUNT_ERR = 5;
	public static final int BILLING_RESULT_NOT_INITIALIZED_ERR = 6;
	
	private static final String TAG = "Obterex GoogleIAB";

	/**
	 * The purchase being verified and consumed. The purchase or inventory listener sets it and
	 * reset clears it; while it is non-null, buy refuses a new purchase.
	 */
	private Purchase mCurrentPurchase = null;
	/**
	 * Static, so the values loaded by initialize are shared by every instance and read by the
	 * background submit task when it builds its POST.
	 */
	private static String base64EncodedPublicKey,paymentServerUrl,appId;

	public Activity mActivity;
	static final int RC_REQUEST = 10001; // arbitrary but unique value for purchase
	private ArrayList<String> productIds = null;
	
	/**
	 * Set when a purchase flow launches or an owned purchase is found by the inventory query, and
	 * cleared when that flow ends; while it is true, buy and checkOngoingPurchases refuse to
	 * start.
	 */
	private boolean isPurchasing = false;
	/**
	 * Text passed as the message of a failing onPurchaseFinished call; it comes from the billing
	 * result or from the server's reason field.
	 */
	private String errMessage = null;
	
	/**
	 * userId and throughCargo hold the caller's values for the current flow; throughCargo is also
	 * handed to the billing flow as developer payload.
	 */
	public  String userId = null;
	public  String throughCargo = null;
	onPurchaseFinishedCallback purchaseFinishedCallback;
	public onInitFinishedCallback  initFinishedCallback = null;

	// interface for interacting with the game.
	public interface onPurchaseFinishedCallback {
		public void onPurchaseFinished(int status, String message, String productId,
				String userId, String throughCargo);
	}

	public interface onInitFinishedCallback {
		public void onInitFinished(int status, JSONArray productIdsWithLocalPrices);
	}
	
	/**
	 * Config loading is asynchronous, and mActivity, mHelper, productIds and the init callback are
	 * set only inside its listener, so buy or checkOngoingPurchases called earlier find no helper.
	 * Any config failure reports INIT_RESULT_CONFIG_ERR with no price list.
	 */
	public void initialize(final Activity activity, String gameId, String environ, final ArrayList<String> prodIds, final onInitFinishedCallback callback){
		Log.d(TAG, "initGoogleInAppHandler.");

		ConfigHelper.sharedInstance().loadConfig(gameId, "payment", environ, "1.0", new ConfigHelper.OnLoadConfigFinishedListener() {
			@Override
			public void onLoadConfigFinished(JSONObject config) {
				if (config == null){
					Log.e(TAG, "Failed to load app configurations.");
					if (callback != null) {
						callback.onInitFinished(INIT_RESULT_CONFIG_ERR,null);
					}
					return;
				}
				
				// getString throws for a missing key, so an absent key lands in the catch below
				// rather than leaving a field null.
				try{
					base64EncodedPublicKey = config.getString("base64_encoded_public_key");
					appId = config.getString("payment_app_id");
					paymentServerUrl = config.getString("payment_server_url");
				}catch (Exception e){
					Log.e(TAG, "Failed to parse app configurations.");
					if (callback != null) {
						callback.onInitFinished(INIT_RESULT_CONFIG_ERR,null);
					}
					return;
				}
				
				if (base64EncodedPublicKey == null || appId == null || paymentServerUrl == null) {
					Log.e(TAG, "App configurations did not fully loaded.");
					if (callback != null) {
						callback.onInitFinished(INIT_RESULT_CONFIG_ERR,null);
					}
					return;
				}
				
				Log.d(TAG, "Success to load app configurations.");

				Log.d(TAG, "---------- App Configurations ----------");
				Log.d(TAG, "`base64EncodedPublicKey`: "+base64EncodedPublicKey);
				Log.d(TAG, "`appID`: "+appId);
				Log.d(TAG, "`paymentServerUrl`: "+paymentServerUrl);
				Log.d(TAG, "----------------------------------------");

				// This check only logs; initialization goes on with the key as loaded.
				if (base64EncodedPublicKey.contains("CONSTRUCT_YOUR")) {
					Log.e(TAG, "Public key is not right");
				}
				
				mActivity = activity;
				
				mHelper = new IabHelper(mActivity, base64EncodedPublicKey);
				mHelper.enableDebugLogging(true);
				
				initFinishedCallback = callback;
				productIds = prodIds;
				setIabHelper();
			}
		});
	}
	
	/**
	 * Clears per-flow state but keeps mActivity, mHelper, productIds and the init callback, so the
	 * handler stays ready for the next buy.
	 */
	public void reset(){
		errMessage = null;
		userId = null;
		throughCargo = null;
		purchaseFinishedCallback = null;
		mCurrentPurchase = null;
		isPurchasing = false;
	}
	
	static GoogleInAppHandler inAppHandler = null;
	
	public static GoogleInAppHandler sharedInstance() {
	    if (inAppHandler == null) {
	        inAppHandler = new GoogleInAppHandler();
	    }
	    return inAppHandler;
	}
	
	public IabHelper mHelper;
	
	/**
	 * Must run after mHelper is built. On setup success it queries prices at once; a failed query
	 * still finishes init, but with INIT_RESULT_FAILD_GET_LOCAL_PRICES_ERR.
	 */
	private void setIabHelper(){
		
		// Google IAP initialization
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			public void onIabSetupFinished(IabResult result) {
				Log.d(TAG, "Setup finished.");

				if (!result.isSuccess()) {
					Log.d(TAG, "Problem setting up in-app billing: " + result);
					// The callback is read through sharedInstance(), so it reaches the one stored
					// by initialize only when initialize ran on the shared instance.
					if (GoogleInAppHandler.sharedInstance().initFinishedCallback != null)
						GoogleInAppHandler.sharedInstance().initFinishedCallback.onInitFinished(INIT_RESULT_GOOGLE_IAB_SETUP_ERR,null);
					return;
				}

				JSONArray productIdsWithLocalPrices = null;
				// Status ends as OK exactly when a non-null list came back, since every exception
				// leaves the list null and a null list lowers the status.
				int status = GoogleInAppHandler.INIT_RESULT_OK;
				try {
					productIdsWithLocalPrices = GoogleInAppHandler.sharedInstance().getLocalizedPrices();
				} catch (RemoteException e) {
					status = INIT_RESULT_FAILD_GET_LOCAL_PRICES_ERR;
					e.printStackTrace();
				} catch (JSONException e) {
					status = INIT_RESULT_FAILD_GET_LOCAL_PRICES_ERR;
					e.printStackTrace();
				}
				
				if (productIdsWithLocalPrices == null)
					status = INIT_RESULT_FAILD_GET_LOCAL_PRICES_ERR;
				if (GoogleInAppHandler.sharedInstance().initFinishedCallback != null)
					GoogleInAppHandler.sharedInstance().initFinishedCallback.onInitFinished(status,productIdsWithLocalPrices);
			}
		});
	}
	
	/**
	 * Finds purchases the store still holds as owned and runs them through the same
	 * submit-and-consume path as buy. It returns with no callback while a purchase runs or before
	 * setup completes; this overload leaves throughCargo at its previous value.
	 */
	public void checkOngoingPurchases(String userId, onPurchaseFinishedCallback callback){
		if (isPurchasing || mHelper == null || !mHelper.mSetupDone) {
	    	Log.d(TAG, "Cant checkOngoingPurchases since another purchase is ondergoing or the intilization is not finished");
			return;
		}
		
		this.userId = userId;
		this.purchaseFinishedCallback = callback;
		
		// Clears IabHelper's in-progress marker so the inventory query is not rejected because an
		// earlier async call never ended.
		mHelper.flagEndAsync();
		
    	mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mHelper.queryInventoryAsync(mGotInventoryListener);
			}
		});
	}

	public void checkOngoingPurchases(String uId, String throughCargoMsg, onPurchaseFinishedCallback callback){
		if (isPurchasing || mHelper == null || !mHelper.mSetupDone) {
			Log.d(TAG, "Cant checkOngoingPurchases since another purchase is ondergoing or the intilization is not finished");
			return;
		}

		this.userId = uId;
		this.throughCargo = throughCargoMsg;
		this.purchaseFinishedCallback = callback;

		mHelper.flagEndAsync();

    	mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mHelper.queryInventoryAsync(mGotInventoryListener);
			}
		});
	}
	
	/**
	 * Delegates with a null through-cargo, always on the shared instance rather than on this one.
	 */
	public void buy(String productId, String userId, onPurchaseFinishedCallback callback){
		sharedInstance().buy(productId,userId,null,callback);
	}
	
	public void buy(String productId, String uId, String throughCargoMsg, onPurchaseFinishedCallback callback){
		Log.i(TAG, "GoogleInAppHandler::buy, start buying product: "+productId);
		
		if (mCurrentPurchase != null){
			Log.e(TAG, "GoogleInAppHandler::buy, mCurrentPurchase is not empty");
			
			mActivity.runOnUiThread(new Runnable() {
				public void run() {
					Toast.makeText(mActivity, "Your purchase is already in progress.", Toast.LENGTH_SHORT).show();
				}
			});
			
			if (callback != null)
				callback.onPurchaseFinished(BILLING_RESULT_PURCHASE_ONGOING_ERR, null, productId, uId, throughCargoMsg);
			
			return;
		}

		if (mActivity == null) {
			Log.e(TAG, "GoogleInAppHandler::doPurchase, mActivity is null");
			if (callback != null)
				callback.onPurchaseFinished(BILLING_RESULT_PURCHASE_ERR, null, productId, uId, throughCargoMsg);
			return;
		}
		Log.i(TAG,"start buying");
		// If mHelper is null, as before initialize finishes or after onDestroy, reading mSetupDone
		// throws NullPointerException, which the catch below turns into
		// BILLING_RESULT_PURCHASE_ERR.
		try {
				// launch the purchase UI flow.
			    if (mHelper.mSetupDone)
			    {
					// Let's be safe and make sure asynchronous calls are over before starting a new one
					if (mHelper != null)
						mHelper.flagEndAsync();
					
					if (isPurchasing)
					{
						Log.e(TAG,"stop buying, isPurchasing is true");
						if (callback != null)
							callback.onPurchaseFinished(BILLING_RESULT_PURCHASE_ONGOING_ERR, null, productId, uId, throughCargoMsg);
					}
					else
					{
						// State is stored before launching so that the purchase listener, which
						// runs later, can report to this caller with its user id.
						isPurchasing = true;
						purchaseFinishedCallback = callback;
						userId = uId;
						throughCargo = throughCargoMsg;

						// throughCargo goes to the store as developer payload and comes back on
						// the Purchase, which provideContent sends as through_cargo.
						mHelper.launchPurchaseFlow(mActivity, productId, RC_REQUEST, mPurchaseFinishedListener,throughCargo);
					}
			    }
			    else
			    {
			    	// Setup has not completed, so the caller gets
			    	// BILLING_RESULT_NOT_INITIALIZED_ERR instead of a purchase flow.
			    	Toast.makeText(mActivity, "Google IAP is not setup yet. Please try again later", Toast.LENGTH_SHORT).show();
			    	
			    	if (callback != null)
						callback.onPurchaseFinished(BILLING_RESULT_NOT_INITIALIZED_ERR, null, productId, uId, throughCargoMsg);
					
					return;
			    }

		} catch (NullPointerException  e) {
			e.printStackTrace();
			Toast.makeText(mActivity, "Problem occured while performing purchase", Toast.LENGTH_SHORT).show();
			
			if (callback != null)
				callback.onPurchaseFinished(BILLING_RESULT_PURCHASE_ERR, null, productId, uId, throughCargoMsg);
		} catch (IllegalStateException  e) {
			e.printStackTrace();
			Toast.makeText(mActivity, "Problem occured while performing purchase", Toast.LENGTH_SHORT).show();

			if (callback != null)
				callback.onPurchaseFinished(BILLING_RESULT_PURCHASE_ERR, null, productId, uId, throughCargoMsg);
		}
	}
	
	/**
	 * Asks the billing service for SKU details of productIds and returns DETAILS_LIST as a JSON
	 * array. It returns null when setup is not done, productIds is null, or the response code is
	 * not OK; remote and JSON errors propagate to the caller.
	 */
	public JSONArray getLocalizedPrices() throws RemoteException, JSONException {
		
		JSONArray skuDetailsObj;
		
		if (!mHelper.mSetupDone || productIds == null){
			Log.e(TAG,"getLocalizedPrices called when mHelper is not setup yet, or product ids are emtpy");
			return null;
		}
		
		Bundle querySkus = new Bundle();
		querySkus.putStringArrayList("ITEM_ID_LIST", productIds);
		Bundle skuDetails = mHelper.mService.getSkuDetails(3, mActivity.getPackageName(), IabHelper.ITEM_TYPE_INAPP, querySkus);
		for (String key : skuDetails.keySet()) {
			Object value = skuDetails.get(key);
		    Log.d("Bundle Debug", key + " = \"" + value + "\"");
		}
		
		if (skuDetails.getInt("RESPONSE_CODE") == IabHelper.BILLING_RESPONSE_RESULT_OK) {
		    // DETAILS_LIST holds JSON strings, and the list's toString joins them as [a, b], so
		    // entries {"productId":"x"} and {"productId":"y"} become [{"productId":"x"},
		    // {"productId":"y"}], a valid array.
		    skuDetailsObj = new JSONArray(skuDetails.get("DETAILS_LIST").toString() );
		    if (skuDetailsObj != null) {
		    	return skuDetailsObj;
		    }
		}
		return null;
	}
	
	/**
	 * Failure or a null purchase reports BILLING_RESULT_PURCHASE_ERR through provideContent and
	 * then frees isPurchasing. Success keeps isPurchasing set and passes the purchase on for
	 * server verification.
	 */
	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
			Log.d(TAG, "Purchase finished: " + result + ", purchase: " + purchase);

			if (result.isFailure() || purchase == null) {
	           Log.e(TAG, "Error purchasing: " + result);
	           errMessage = result.toString();
	           provideContent(BILLING_RESULT_PURCHASE_ERR);
	           isPurchasing = false;
	           return;
	        }

	        Log.d(TAG, "Purchase successful.");
	        
	        mCurrentPurchase = purchase;
	        
	        // Notify Obterex Payment Server of the new purchase.
	        provideContent(BILLING_RESULT_OK); 
		}
	};
	
	/**
	 * Only the first owned purchase is handled per query; any others stay owned and can be found
	 * by a later check. A failed query returns without calling purchaseFinishedCallback.
	 */
	IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
		public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
	        Log.d(TAG, "Query inventory finished.");
	        
	        if (result.isFailure()) {
	        	Log.e(TAG, "Failed to query inventory: " + result);
	            return;
	        }
	        else
	        {
	        	Log.d(TAG, "Query inventory was successful.");
	        	
	        	if (inventory.getAllPurchases().size()>0){
	        		// Setting isPurchasing keeps buy and further checks out until the consume
	        		// listener or a failing finishTransaction clears it.
	        		mCurrentPurchase = inventory.getAllPurchases().get(0);
	        		isPurchasing = true;
	        		
	        		Log.d(TAG, "We have unfinished purchases, send it to payment server.");
	    			provideContent(BILLING_RESULT_OK); 
	        	}else{
	        		Log.d(TAG, "all clear, dont have unfinished pruchases");
	        	}
	        }

	        Log.d(TAG, "Initial inventory query finished; enabling main UI.");
	        
	        
	    }
	};
	
	/**
	 * Sends the current purchase's SKU, signature, signed JSON and developer payload, plus userId
	 * and the configured app id, to the payment server as a form POST; the reply is handled later
	 * by finishTransaction.
	 */
	public void provideContent(int billingStatus) {
		// Any status other than OK, or no current purchase, reports BILLING_RESULT_PURCHASE_ERR
		// with errMessage; isPurchasing is left for the caller to clear.
		if (billingStatus != BILLING_RESULT_OK || mCurrentPurchase == null) {
			if (purchaseFinishedCallback != null)
				purchaseFinishedCallback.onPurchaseFinished(BILLING_RESULT_PURCHASE_ERR, errMessage, null, null, throughCargo);
			
			return;
		}

        String productId = mCurrentPurchase.getSku();
        String uid = userId;
        String signature = mCurrentPurchase.getSignature();
        String signedData = mCurrentPurchase.getOriginalJson();
        String throughCargoMsg = mCurrentPurchase.getDeveloperPayload();

    	Log.i(TAG, "GoogleInAppHandler awardCurrencyToUser with product id is = " + productId);

    	// When any of these is null, isPurchasing is cleared, no callback is made, and
    	// mCurrentPurchase is left as it is.
    	if (productId == null || signedData == null || signature == null)
    	{
    		isPurchasing = false;
    		return;
    	}

    	if (mCurrentPurchase == null) {
    		isPurchasing = false;
    		reset();
    		return;
    	} else {

    		// Construct the parameters
    		List<NameValuePair> postParams = new ArrayList<NameValuePair>();
    		postParams.add(new BasicNameValuePair("appid", appId));
    		postParams.add(new BasicNameValuePair("uid", uid));
    		postParams.add(new BasicNameValuePair("product_id", productId));
    		postParams.add(new BasicNameValuePair("signature", signature));
    		postParams.add(new BasicNameValuePair("signed_data", signedData));
    		postParams.add(new BasicNameValuePair("through_cargo",throughCargoMsg));
    		
    		// Submit purchase data to Obterex Payment Server
    		Log.d(TAG, "Ready to post data to Obterex Payment Server");
    		// execute runs doInBackground off the UI thread and then onPostExecute on the UI
    		// thread, which continues the flow in finishTransaction.
    		SubmitToObterexPaymentServer submitTask = new SubmitToObterexPaymentServer(postParams);
    		submitTask.execute();

    	}
    }
    
	/**
	 * Posts the purchase fields to paymentServerUrl and parses the whole reply body as one JSON
	 * object. Any network, read or parse failure yields null, which onPostExecute reports as
	 * BILLING_RESULT_FP_PAYMENT_ERR.
	 */
	private class SubmitToObterexPaymentServer extends AsyncTask<String, String, JSONObject>
	{
		private static final String LOG_TAG = "SubmitToObterexPaymentServer";
		List<NameValuePair> postParams;

		public SubmitToObterexPaymentServer(List<NameValuePair> params){
			postParams = params;
		}

		@Override
		protected JSONObject doInBackground(String... params) {
			Log.d(LOG_TAG,LOG_TAG + " begins http request");
			InputStream  dataIn = null;
			JSONObject jObj = null;
			String jsonStr = "";
			// Making HTTP Request
			try {
				DefaultHttpClient httpclient = new DefaultHttpClient();
				HttpPost httppost = new HttpPost(paymentServerUrl);
				httppost.setEntity(new UrlEncodedFormEntity(postParams));
				HttpResponse	response = httpclient.execute(httppost);
				HttpEntity		entity = response.getEntity();
				dataIn = entity.getContent();
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
			// read the response from string
			try {
				// The reply is decoded as ISO-8859-1 and rebuilt line by line; the newline added
				// after each line is only whitespace to the JSON parser.
				BufferedReader reader = new BufferedReader(new InputStreamReader(dataIn, "iso-8859-1"), 8);
				StringBuilder sb = new StringBuilder();
				String line = null;
				while ((line = reader.readLine()) != null) {
					sb.append(line + "\n");
				}
				dataIn.close();
				jsonStr = sb.toString();
			} catch (Exception e) {
				e.printStackTrace();
				return null;
			}
			// try parse the string to a JSON object
			try {
				jObj = new JSONObject(jsonStr);
			} catch (JSONException e) {
				e.printStackTrace();
				return null;
			}

			return jObj;
		}

		@Override
		protected void onPostExecute(JSONObject result)
		{
			Log.d(LOG_TAG, "Data returned from Obterex Payment Server: " + result);
			if (result != null)
			{
				try {
					// A status of 1 leads to consumption; any other status fails with the server's
					// reason. A missing status or reason key throws and falls into the catch.
					if (result.getInt("status") == 1) {
						finishTransaction(BILLING_RESULT_OK);
					} else {
						errMessage = result.getString("reason");
						finishTransaction(BILLING_RESULT_PURCHASE_ERR);
					}
				} catch (JSONException e) {
					e.printStackTrace();
					errMessage = "OBTEREX: Failed to parse json data returned from Obterex Payment Server";
					finishTransaction(BILLING_RESULT_FP_PAYMENT_ERR);
				}
			} else {
				Log.d(LOG_TAG, "Failed to retrieve json data returned from Obterex Payment Server");
				errMessage = "OBTEREX: Failed to retrieve json data returned from Obterex Payment Server";
				finishTransaction(BILLING_RESULT_FP_PAYMENT_ERR);
			}

		}
	}

	

	
	/**
	 * With no current purchase, reports an error and resets. With OK, consumes the purchase and
	 * waits for mConsumeFinishedListener. Otherwise, reports billingStatus with the purchase's
	 * payload and resets, leaving the purchase unconsumed so a later inventory check can find it
	 * again.
	 */
	public void finishTransaction(int billingStatus) {
		Log.d(TAG, "finishTransaction called");
		
		// Check if mCurrentPurchase is already consumed
		if (mCurrentPurchase == null) {
			Log.d(TAG,"finishTransaction called mCurrentPurchase is empty");
			if (purchaseFinishedCallback != null)
				purchaseFinishedCallback.onPurchaseFinished(BILLING_RESULT_PURCHASE_ERR, errMessage, null, null, throughCargo);
			
			reset();
			return;
		}

		// Let's be safe and make sure asynchronous calls are over before starting a new one
		if (mHelper != null)
			mHelper.flagEndAsync();
		
		// To proper consume the transaction, it must be "acknowledge" to the store by "consuming" the transaction in order to allow the one-time consumable item to be purchased again
		if (billingStatus == BILLING_RESULT_OK)
			mHelper.consumeAsync(mCurrentPurchase, mConsumeFinishedListener);
		// If undergoing a unsuccessful purchase
		else {
			Log.e(TAG, "Purchase failed, wipe current purchase data");
			
			isPurchasing = false;
			
			if (purchaseFinishedCallback != null)
				purchaseFinishedCallback.onPurchaseFinished(billingStatus, errMessage, null, null, mCurrentPurchase.getDeveloperPayload());
			
			// Delete current purchase
			reset();
		}
	}


	/**
	 * Always clears isPurchasing and ends with reset, so after either outcome the next buy can
	 * start. Success reports the consumed SKU, the stored userId and the payload; failure reports
	 * BILLING_RESULT_CONSUME_ERR.
	 */
	IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
		public void onConsumeFinished(Purchase purchase, IabResult result) {
			Log.d(TAG, "Consumption finished. Purchase: " + purchase + ", result: " + result);

			isPurchasing = false;
			
	        if (result.isSuccess()) {
	        	Log.d(TAG, "Consumption successful. Provisioning.");
	        	if (purchaseFinishedCallback != null)
					purchaseFinishedCallback.onPurchaseFinished(BILLING_RESULT_OK, null, purchase.getSku(), userId, purchase.getDeveloperPayload());
	        }
	        else {
	            Log.e(TAG, "Error while consuming: " + result);
	            if (purchaseFinishedCallback != null)
					purchaseFinishedCallback.onPurchaseFinished(BILLING_RESULT_CONSUME_ERR, errMessage, null,null, throughCargo);
	        }
	        
	        Log.d(TAG, "End consumption flow.");
	        reset();
	    }
	};
	
	/**
	 * Afterwards mHelper is null: checkOngoingPurchases returns early, and buy with no purchase in
	 * progress ends in BILLING_RESULT_PURCHASE_ERR until initialize runs again.
	 */
	public void onDestroy() {
		Log.d(TAG, "Destroying helper.");
		if (mHelper != null) {
			mHelper.dispose();
		}
		mHelper = null;
	}
	
}
