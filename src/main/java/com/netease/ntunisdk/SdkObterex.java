/*
 * Connects the base SDK's login, order, share, friend, SKU and lifecycle calls to the Obterex
 * account, marketing, payment and Facebook services and to Google in-app billing. Account results
 * from login, openManager and guestBind all arrive in one shared state handler. It stores the user
 * id, session ticket, device id and login type as properties, then reports loginDone or
 * logoutDone. Orders split on their etc field: third-party payments wait in mCacheOrder until the
 * payment delegate returns their cargo, while Google purchases report through a callback made for
 * each order. querySkuDetails initializes Google billing and only then replays ongoing purchases
 * through the shared purchase callback.
 */
package com.netease.ntunisdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.obterex.account.FPAccountError;
import com.obterex.account.FPAccountState;
import com.obterex.account.FPAccountType;
import com.obterex.account.ObterexAccount;
import com.obterex.account.ObterexFacebookService;
import com.obterex.account.ObterexFacebookUser;
import com.obterex.googleiap.GoogleInAppHandler;
import com.obterex.marketing.FPMError;
import com.obterex.marketing.ObterexMarketing;
import com.obterex.sdk.payment.thirdparty.ObterexPayment;
import com.netease.ntunisdk.base.AccountInfo;
import com.netease.ntunisdk.base.OnFinishInitListener;
import com.netease.ntunisdk.base.OrderInfo;
import com.netease.ntunisdk.base.SdkBase;
import com.netease.ntunisdk.base.ShareInfo;
import com.netease.ntunisdk.base.SkuDetailsInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter between the base SDK and the Obterex account, marketing, payment and Google billing
 * services; base-class callbacks such as loginDone, logoutDone and checkOrderDone report results
 * back.
 */
public class SdkObterex extends SdkBase implements ObterexPayment.Delegate
{
	private static final String TAG = "UniSDK Obterex";
	private static final String VER = "2.5.3.13";
	private static final String CHANNEL = "obterex_sdk";

	/**
	 * Shared callback for ongoing purchases found after billing starts. No original order exists
	 * here, so it builds an OrderInfo from the product id and uses the cargo as the order id. It
	 * reports status 2 when billingStatus is BILLING_RESULT_OK and status 3 for any other status.
	 */
	private GoogleInAppHandler.onPurchaseFinishedCallback callback = new GoogleInAppHandler.onPurchaseFinishedCallback() {
		@Override
		public void onPurchaseFinished(int billingStatus, String errMessage, String productId, String userId, String throughCargoMsg) {
			if (billingStatus == GoogleInAppHandler.BILLING_RESULT_OK) {
				Log.d(TAG, "Purchase success!");
				Log.d(TAG, "Product ID: " + productId);
				Log.d(TAG, "User ID: " + userId);
				Log.d(TAG, "Through cargo message: " + throughCargoMsg);

				OrderInfo order = new OrderInfo(productId);
				order.setOrderId(throughCargoMsg);
				order.setOrderStatus(2);
				checkOrderDone(order);
			} else {
				Log.d(TAG, "Purchase failed!");

				OrderInfo order = new OrderInfo(productId);
				order.setOrderId(throughCargoMsg);
				order.setOrderStatus(3);
				checkOrderDone(order);
			}
		}
	};

	/**
	 * Used by login, openManager and guestBind. Only the three logged-in states and LOGOUT report
	 * back. Any other state is only logged, so neither loginDone nor logoutDone is called for it.
	 */
	private ObterexAccount.StateHandler handler = new ObterexAccount.StateHandler() {
		@Override
		 public void onComplete(FPAccountState accountState, FPAccountError accountError, String fpid, String authTicket) {
			Log.d(TAG, "login state: " + accountState + " fpid: " + fpid);
			if (accountState == FPAccountState.LOGGED_IN_EXPRESS
				|| accountState == FPAccountState.LOGGED_IN_FACEBOOK
				|| accountState == FPAccountState.LOGGED_IN_EMAIL) {
				setPropStr("UIN", fpid);
				setPropStr("SESSION", authTicket);
				setPropStr("DEVICE_ID", getDeviceId());
				// Login type codes are express 2, Facebook 4 and email 1. getAuthType falls back
				// to 2 when no type is set.
				if (accountState == FPAccountState.LOGGED_IN_EXPRESS) {
					setPropInt("LOGIN_TYPE", 2);
				} else if (accountState == FPAccountState.LOGGED_IN_FACEBOOK) {
					setPropInt("LOGIN_TYPE", 4);
				} else if (accountState == FPAccountState.LOGGED_IN_EMAIL) {
					setPropInt("LOGIN_TYPE", 1);
				}
				setPropInt("LOGIN_STAT", 1);
				// Marketing setup runs again on every successful login, including one from the
				// manager or guestBind. Its result is only logged and does not hold back
				// loginDone, which is called straight after.
				ObterexMarketing.setup(getPropStr("APPID"), "production", "1.0", new ObterexMarketing.FPMarketingSetupHandler() {
					@Override
					public void onComplete(FPMError error) {
						if (error == FPMError.FPMErrorNone) {
							Log.d(TAG, "ObterexMarketing setup successfully!");
						} else {
							Log.d(TAG, "ObterexMarketing setup failed!");
						}
					}
				});
				ObterexMarketing.setUserId(fpid);
				loginDone(0);
			} else if (FPAccountState.LOGOUT.equals(accountState)) {
				Log.d(TAG, "user logged out");
				resetCommonProp();
				logoutDone(0);
			}
		}
	};

	public SdkObterex (Context ctx)
	{
		super(ctx);
	}

	/**
	 * Holds a copy of the last third-party payment order, because the Obterex payment delegate
	 * reports only a cargo string and not the order itself.
	 */
	private OrderInfo mCacheOrder;

	@Override
	public void onPurchaseFinished(String throughCargo) {
		Log.d(TAG, "onPurchaseFinished: " + throughCargo);
		// The cargo is the order ID; status 1 is reported once, and only for the cached order.
		if (mCacheOrder != null && TextUtils.equals(mCacheOrder.getOrderId(), throughCargo)) {
			mCacheOrder.setOrderStatus(1);
			checkOrderDone(mCacheOrder);
			mCacheOrder = null;
		}
	}

	@Override
	public void onPendingPurchaseFound(String throughCargo) {
		Log.d(TAG, "onPendingPurchaseFound: " + throughCargo);
	}

	@Override
	public void init(OnFinishInitListener initListener)
	{
		Log.d(TAG, "init");
		setPropInt("FEATURE_HAS_QUERYSKUDETAILS", 1);
		setPropInt("FEATURE_HAS_LOGOUT", 1);
		setPropInt("FEATURE_HAS_FRIEND", 1);
		setPropInt("FEATURE_HAS_SHARE", 1);
		setPropInt("FEATURE_HAS_MANAGER", 1);

		// myCtx is cast to Activity here and in each lifecycle method, so a context that is not an
		// Activity throws ClassCastException.
		ObterexAccount.init((Activity)myCtx, getPropStr("APPID"));
		ObterexMarketing.init((Activity)myCtx);
		// Registers this class as delegate so that onPurchaseFinished receives third-party payment
		// results; the payment accepts a delegate only once it is initialized.
		ObterexPayment.getInstance().initialize();
		ObterexPayment.getInstance().setDelegate(this);
		// Init reports success at once; no Obterex call here signals a result.
		initListener.finishInit(0);
	}

	@Override
	public void login()
	{
		Log.d(TAG, "login");
		ObterexAccount.login(handler);
	}

	@Override
	public String getLoginSession()
	{
		// Before login the session is the literal "not_login", while getLoginUid returns an empty
		// string.
		return hasLogin() ? getPropStr("SESSION") : "not_login";
	}

	@Override
	public String getLoginUid()
	{
		return hasLogin() ? getPropStr("UIN") : "";
	}

	@Override
	public void checkOrder(final OrderInfo order)
	{
		Log.d(TAG, "order: " + OrderInfo.obj2Json(order));
		// An etc value of "2" routes the order to the Obterex third-party payment UI, and any
		// other value goes to Google billing. A null etc would throw here.
		if (order.getOrderEtc().equals("2")) {
			// Only one third-party order is cached. Starting a second one before the first reports
			// replaces it, so the first never gets status 1.
			mCacheOrder = new OrderInfo(order);
			// getLoginUid is empty when no user is logged in, so the payment then receives an
			// empty user id.
			ObterexPayment.getInstance().setUserInfo(getLoginUid());
			ObterexPayment.getInstance().showPayment(getLoginUid(), order.getOrderId());
			return;
		}
		// The Google path reads the UIN property directly instead of getLoginUid. Its callback
		// sets the status on the caller's own order object: 2 on BILLING_RESULT_OK and 3
		// otherwise.
		GoogleInAppHandler.sharedInstance().buy(order.getProductId(), getPropStr("UIN"), order.getOrderId(), new GoogleInAppHandler.onPurchaseFinishedCallback() {
			@Override
			public void onPurchaseFinished(int billingStatus, String errMessage, String productId, String userId, String throughCargoMsg) {
				if (billingStatus == GoogleInAppHandler.BILLING_RESULT_OK) {
					Log.d(TAG, "Purchase success!");
					Log.d(TAG, "Product ID: " + productId);
					Log.d(TAG, "User ID: " + userId);
					Log.d(TAG, "Through cargo message: " + throughCargoMsg);

					order.setOrderStatus(2);
					checkOrderDone(order);
				} else {
					Log.d(TAG, "Purchase failed!");

					order.setOrderStatus(3);
					checkOrderDone(order);
				}
			}
		});
	}

	@Override
	public void logout()
	{
		// logoutDone is reported at once, without waiting for any result from the account service.
		ObterexAccount.logout ();

		Log.d(TAG, "user logged out");
		resetCommonProp();
		logoutDone(0);
	}

	@Override
	public void openManager ()
	{
		Log.d(TAG, "open manager");
		// These are the same three user-info keys that upLoadUserInfo sends. The manager reports
		// through the shared handler, so a logout or login made there is reported like any other.
		String hostId = getUserInfo("USERINFO_HOSTID");
		String roleId = getUserInfo("USERINFO_UID");
		String roleLevel = getUserInfo("USERINFO_GRADE");
		ObterexAccount.showAccountInfo(hostId, roleId, roleLevel, handler);
	}

	@Override
	public String getChannel() 
	{
		return CHANNEL;
	}

	@Override
	public void upLoadUserInfo()
	{
		ObterexAccount.setUserInfo(getUserInfo("USERINFO_HOSTID"), getUserInfo("USERINFO_UID"), getUserInfo("USERINFO_GRADE"));
	}
	
	@Override
	public void sdkOnPause()
	{
		Log.d(TAG, "pause");
		ObterexAccount.onPause((Activity)myCtx);
		ObterexMarketing.onPause();
	}
	
	@Override
	public void sdkOnResume()
	{
		Log.d(TAG, "resume");
		ObterexAccount.onResume((Activity)myCtx);
		ObterexMarketing.onResume();
	}
	
	@Override
	public void sdkOnStart()
	{
		Log.d(TAG, "start");
		ObterexAccount.onStart((Activity)myCtx);
		ObterexMarketing.onStart();
	}
	
	@Override
	public void sdkOnStop()
	{
		Log.d(TAG, "stop");
		ObterexAccount.onStop((Activity)myCtx);
		ObterexMarketing.onStop();
	}
	
	@Override
	public void exit()
	{
		Log.d(TAG, "exit");
		ObterexAccount.onDestroy((Activity)myCtx);
		ObterexMarketing.onDestroy();
		super.exit();
	}

	@Override
	public void sdkOnActivityResult(int requestCode, int resultCode, Intent data)
	{
		ObterexAccount.onActivityResult((Activity)myCtx, requestCode, resultCode, data);
		// The account service sees every activity result first. Billing is asked only when its
		// helper is set, and whether billing handled the result only affects logging.
		if (GoogleInAppHandler.sharedInstance().mHelper != null && GoogleInAppHandler.sharedInstance().mHelper.handleActivityResult(requestCode, resultCode, data)) {
			Log.d(TAG, "onActivityResult handled by IABUtil.");
		}
	}

	@Override
	public void share(ShareInfo shareInfo)
	{
		// The type checks are independent. A type matching none of them calls shareFinished never,
		// and a null type throws.
		if (shareInfo.getType().equals("TYPE_IMAGE")) {
			ObterexFacebookService.share(shareInfo.getTitle(),
				shareInfo.getText(),
				shareInfo.getLink(),
				shareInfo.getImage(),
				new ObterexFacebookService.ShareResultHandler() {
					@Override
					public void handle(boolean result) {
						Log.d(TAG, "FB share,  " + result);
						shareFinished(result);
					}
				});
		}
		if (shareInfo.getType().equals("TYPE_IMAGE_ONLY")) {
			ObterexFacebookService.shareImage(shareInfo.getText(),
				shareInfo.getImage(),
				shareInfo.getLink(),
				new ObterexFacebookService.ShareResultHandler() {
					@Override
					public void handle(boolean result) {
						Log.d(TAG, "FB shareImage,  " + result);
						shareFinished(result);
					}
				});
		}
		if (shareInfo.getType().equals("TYPE_INVITE")) {
			// SCOPE_TOUSER sends the request to the given user, while SCOPE_MULTIUSER passes an
			// empty recipient. Any other scope sends nothing and reports nothing.
			if (shareInfo.getScope().equals("SCOPE_TOUSER")) {
				ObterexFacebookService.sendRequest(shareInfo.getToUser(),
					shareInfo.getText(),
					new ObterexFacebookService.RequestResultHandler() {
						@Override
						public void handle(boolean result) {
							shareFinished(result);
						}
					});
			}
			if (shareInfo.getScope().equals("SCOPE_MULTIUSER")) {
				ObterexFacebookService.sendRequest("",
					shareInfo.getText(),
					new ObterexFacebookService.RequestResultHandler() {
						@Override
						public void handle(boolean result) {
							shareFinished(result);
						}
					});
			}
		}
	}

	@Override
	public void querySkuDetails(String type, List<String> skus)
	{
		// The cast needs the caller's list to be an ArrayList; any other List implementation
		// throws ClassCastException.
		ArrayList<String> productIds = (ArrayList<String>) skus;
		GoogleInAppHandler.sharedInstance().initialize((Activity)myCtx, getPropStr("APPID"), type, productIds, new GoogleInAppHandler.onInitFinishedCallback() {
            @Override
            public void onInitFinished(int resultCode, JSONArray skus) {
                List<SkuDetailsInfo> skuDetails = new ArrayList<>();
                // Only INIT_RESULT_OK is treated as success. On any other code, or a null array,
                // an empty list is reported.
                if (resultCode == GoogleInAppHandler.INIT_RESULT_OK) {
                    // Ongoing purchases are checked again on each successful query, and their
                    // results go through the shared callback.
                    GoogleInAppHandler.sharedInstance().checkOngoingPurchases(getPropStr("UIN"), callback);

                    if(null != skus){
                        for (int i = 0; i < skus.length(); i++) {
                            try {
                                JSONObject job = skus.getJSONObject(i);
                                // Each field is read with getString, so a missing key throws
                                // JSONException and only that entry is skipped. For example, three
                                // entries where the second lacks "price" give a list of two.
                                SkuDetailsInfo skuDetail = new SkuDetailsInfo(job.getString("productId"), job.getString("type"),
                                        job.getString("price"), job.getString("price_amount_micros"),
                                        job.getString("price_currency_code"), job.getString("title"),
                                        job.getString("description"));
                                skuDetails.add(skuDetail);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                querySkuDetailsDone(skuDetails);
            }
        });
	}

	@Override
	public void queryFriendList()
	{
		ObterexFacebookService.getGameFriends(
			new ObterexFacebookService.FriendsDataHandler() {
				@Override
				public void handle(List<ObterexFacebookUser> friendsDataList) {
					// A null friend list still reports an empty list.
					List<AccountInfo> sdkfriends = new ArrayList<AccountInfo>();
					if (friendsDataList != null) {
						for (ObterexFacebookUser friend : friendsDataList)
						{
							AccountInfo friendInfo = new AccountInfo();
							friendInfo.setAccountId(friend.getUid());
						    friendInfo.setIcon(friend.getPic());
						    friendInfo.setNickname(friend.getName());
						    sdkfriends.add(friendInfo);
						}
					}
					queryFriendListFinished(sdkfriends);
				}
			});
	}

	@Override
	public String getSDKVersion()
	{
		return VER;
	}

	@Override
	public String getUniSDKVersion() {
		// The UniSDK version is the same as this adapter's version string.
		return getSDKVersion();
	}

	@Override
	public int getAuthType() {
		return getPropInt("LOGIN_TYPE", 2);
	}

	@Override
	public void guestBind()
	{
		// Binding to Facebook without UI reports through the shared handler. A success therefore
		// calls loginDone again with LOGIN_TYPE 4 and a new session.
		ObterexAccount.bindAccountWithoutUI(FPAccountType.FACEBOOK, handler);
	}
}
