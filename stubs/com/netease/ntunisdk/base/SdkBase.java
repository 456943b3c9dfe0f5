// Stand-in for the UniSDK host framework's channel base class (host, not rebuilt): keeps the common props and
// the host's user info, and hands each result a channel reports to the listener the host set, logging it.
package com.netease.ntunisdk.base;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class SdkBase
{
	private static final String TAG = "UniSDK Base";

	public interface OnLoginDoneListener { void loginDone(int code); }
	public interface OnLogoutDoneListener { void logoutDone(int code); }
	public interface OnOrderCheckListener { void orderCheckDone(OrderInfo order); }
	public interface OnShareListener { void onShareFinished(boolean result); }
	public interface QuerySkuDetailsListener { void querySkuDetailsFinished(List<SkuDetailsInfo> skus); }
	public interface QueryFriendListener { void onQueryFriendListFinished(List<AccountInfo> friends); }

	protected Context myCtx;
	private final Map<String, String> props = new HashMap<String, String>();
	private final Map<String, String> userInfo = new HashMap<String, String>();
	private OnLoginDoneListener loginListener;
	private OnLogoutDoneListener logoutListener;
	private OnOrderCheckListener orderListener;
	private OnShareListener shareListener;
	private QuerySkuDetailsListener skuListener;
	private QueryFriendListener friendListener;

	public SdkBase(Context ctx)
	{
		myCtx = ctx;
	}

	public abstract void init(OnFinishInitListener listener);
	public abstract void login();
	public abstract void logout();
	public abstract String getLoginSession();
	public abstract String getLoginUid();
	public abstract void checkOrder(OrderInfo order);
	public abstract void openManager();
	public abstract String getChannel();
	public abstract void upLoadUserInfo();
	public abstract void share(ShareInfo shareInfo);
	public abstract void querySkuDetails(String type, List<String> skus);
	public abstract void queryFriendList();
	public abstract String getSDKVersion();
	public abstract String getUniSDKVersion();
	public abstract int getAuthType();
	public abstract void guestBind();
	public void sdkOnPause() {}
	public void sdkOnResume() {}
	public void sdkOnStart() {}
	public void sdkOnStop() {}
	public void sdkOnActivityResult(int requestCode, int resultCode, Intent data) {}

	public void setLoginListener(OnLoginDoneListener l) { loginListener = l; }
	public void setLogoutListener(OnLogoutDoneListener l) { logoutListener = l; }
	public void setOrderListener(OnOrderCheckListener l) { orderListener = l; }
	public void setShareListener(OnShareListener l) { shareListener = l; }
	public void setQuerySkuDetailsListener(QuerySkuDetailsListener l) { skuListener = l; }
	public void setQueryFriendListener(QueryFriendListener l) { friendListener = l; }

	public void setPropStr(String key, String value) { props.put(key, value); }
	public String getPropStr(String key) { return props.get(key); }
	public void setPropInt(String key, int value) { props.put(key, String.valueOf(value)); }

	public int getPropInt(String key, int defaultValue)
	{
		String value = props.get(key);
		return value == null ? defaultValue : Integer.parseInt(value);
	}

	/** The host's user info (USERINFO_HOSTID, USERINFO_UID, USERINFO_GRADE, ...). */
	public void setUserInfo(String key, String value) { userInfo.put(key, value); }
	public String getUserInfo(String key) { return userInfo.get(key); }

	public String getDeviceId()
	{
		return Settings.Secure.getString(myCtx.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public boolean hasLogin()
	{
		return getPropInt("LOGIN_STAT", 0) == 1;
	}

	public void resetCommonProp()
	{
		props.remove("UIN");
		props.remove("SESSION");
		props.remove("LOGIN_TYPE");
		props.remove("LOGIN_STAT");
	}

	public void exit()
	{
		Log.i(TAG, "exit");
	}

	protected void loginDone(int code)
	{
		Log.i(TAG, "loginDone " + code);
		if (loginListener != null) loginListener.loginDone(code);
	}

	protected void logoutDone(int code)
	{
		Log.i(TAG, "logoutDone " + code);
		if (logoutListener != null) logoutListener.logoutDone(code);
	}

	protected void checkOrderDone(OrderInfo order)
	{
		Log.i(TAG, "checkOrderDone " + OrderInfo.obj2Json(order));
		if (orderListener != null) orderListener.orderCheckDone(order);
	}

	protected void shareFinished(boolean result)
	{
		Log.i(TAG, "shareFinished " + result);
		if (shareListener != null) shareListener.onShareFinished(result);
	}

	protected void querySkuDetailsDone(List<SkuDetailsInfo> skus)
	{
		Log.i(TAG, "querySkuDetailsDone " + skus);
		if (skuListener != null) skuListener.querySkuDetailsFinished(skus);
	}

	protected void queryFriendListFinished(List<AccountInfo> friends)
	{
		Log.i(TAG, "queryFriendListFinished " + friends);
		if (friendListener != null) friendListener.onQueryFriendListFinished(friends);
	}
}
