/*
 * Bridges ObterexAccount login and account calls to a Unity game. Each call registers a state
 * handler that encodes the result as JSON with processRetData. It then sends the JSON through
 * UnityPlayer.UnitySendMessage to the game object named by setGameObjectName, under a method name
 * fixed per operation. init hands the activity and game id to ObterexAccount.init, and the object
 * name is read only when a handler fires.
 */
package com.obterex.account;

import android.app.Activity;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

public class ObterexAccountBridge4Unity {
	private static String LOG_TAG = "Obterex Accout Bridge for Unity";
	/**
	 * Read when each result arrives, not when the call is made. Setting it again therefore
	 * redirects replies that are still pending.
	 */
	private static String GAME_OBJECT_NAME = "";
	
	public static void init(Activity aActivity, String aGameId) {
		 Log.i(LOG_TAG, "init called");
		 ObterexAccount.init(aActivity, aGameId);
	}
	
    public static void setGameObjectName(String aGameObjName) {
    	if (GAME_OBJECT_NAME != aGameObjName) {
    		GAME_OBJECT_NAME = aGameObjName;
    	}
    }
	
    /**
     * Uses the keys "error" and "sessionkey", where ObterexAccountBridge uses "errorCode" and
     * "sessionKey", so Unity-side parsing must match these. Returns the empty literal when a put
     * throws.
     */
    private static String processRetData(FPAccountState state, FPAccountError error, String fpid, String sessionkey) {
    	String jsonData = "";
		try{
			JSONObject data=new JSONObject();
			data.put("state", state.getIntValue());
			data.put("error", error.getIntValue());
			data.put("fpid", fpid);
			data.put("sessionkey", sessionkey);
			jsonData = data.toString();
		} catch (JSONException e) {
			Log.i(LOG_TAG, "JSON error " + e.getMessage());
		}
		return jsonData;
    }

    public static void login() {
    	Log.i(LOG_TAG, "login called");
		 ObterexAccount.login(new ObterexAccount.StateHandler() {
				@Override
				public void onComplete(FPAccountState state,
						FPAccountError error, String fpid, String sessionKey) {
					Log.i(LOG_TAG, "login complete");
					String ret = processRetData(state, error, fpid, sessionKey);
					// processRetData returns the interned empty literal only when building the
					// JSON failed, so this identity test skips sending in exactly that case.
					// Successful results always contain braces and are sent.
					if ("" != ret)
						 UnityPlayer.UnitySendMessage(GAME_OBJECT_NAME, "onLoginFinished", ret);
				}
			});
    }
    
    public static void logout() {
    	Log.i(LOG_TAG, "logout called");
    	ObterexAccount.logout();
    }
    
    /**
     * Same mapping as ObterexAccountBridge: 0 is EXPRESS, 1 is FACEBOOK, 2 is EMAIL, and any other
     * value also gives EXPRESS.
     */
    private static FPAccountType getAccountType(int nAccountType) {
    	FPAccountType accountType;
		
    	switch(nAccountType) {
		case 0:
			accountType = FPAccountType.EXPRESS;
			break;
		case 1:
			accountType = FPAccountType.FACEBOOK;
			break;
		case 2:
			accountType = FPAccountType.EMAIL;
			break;
		default:
			accountType = FPAccountType.EXPRESS;
			break;
		}
    	return accountType;
    }

    public static void loginWithoutUI(int nAccountType, String gameId) {
    	Log.i(LOG_TAG, "loginWithoutUI called");
		FPAccountType accountType = getAccountType(nAccountType);
		   
		// Replies under onLoginWithoutUIFinished, which is separate from onLoginFinished, so Unity
		// can tell silent login from UI login.
		ObterexAccount.loginWithoutUI(accountType, new ObterexAccount.StateHandler() {
			@Override
			public void onComplete(FPAccountState state,
					FPAccountError error, String fpid, String sessionKey) {
				Log.i(LOG_TAG, "loginWithoutUI complete");
				String ret = processRetData(state, error, fpid, sessionKey);
				if ("" != ret)
					UnityPlayer.UnitySendMessage(GAME_OBJECT_NAME, "onLoginWithoutUIFinished", ret);
			}
		});
    }
    
    public static void getLoginState() {
       	Log.i(LOG_TAG, "getLoginState called");
   
		ObterexAccount.getLoginState(new ObterexAccount.StateHandler() {
			@Override
			public void onComplete(FPAccountState state,
					FPAccountError error, String fpid, String sessionKey) {
				Log.i(LOG_TAG, "getLoginState complete");
				String ret = processRetData(state, error, fpid, sessionKey);
				if ("" != ret)
					 UnityPlayer.UnitySendMessage(GAME_OBJECT_NAME, "onGetLoginStateFinished", ret);
			}
		});
    }
      
    public static void bindAccountWithoutUI(int nAccountType) {
    	Log.i(LOG_TAG, "bindAccountWithoutUI called");
		FPAccountType accountType = getAccountType(nAccountType);
		   
		// The bind result uses the same JSON shape as login and is sent as
		// onBindAccountWithoutUIFinished.
		ObterexAccount.bindAccountWithoutUI(accountType, new ObterexAccount.StateHandler() {
			@Override
			public void onComplete(FPAccountState state,
					FPAccountError error, String fpid, String sessionKey) {
				Log.i(LOG_TAG, "bindWithoutUI complete");
				String ret = processRetData(state, error, fpid, sessionKey);
				if ("" != ret)
					 UnityPlayer.UnitySendMessage(GAME_OBJECT_NAME, "onBindAccountWithoutUIFinished", ret);
			}
		});
    }
    
	public static void showAccountInfo(String aServerId, String aGameUserId, String aVipLevel) {
		Log.i(LOG_TAG, "login called");
		Log.i(LOG_TAG, "aServerId is " + aServerId+ 
				"aGameUserId is " + aGameUserId);
		// The vip level is passed on but not logged. The reply is sent as
		// onShowAccountInfoFinished.
		ObterexAccount.showAccountInfo(aServerId, aGameUserId, aVipLevel, new ObterexAccount.StateHandler() {
			@Override
			public void onComplete(FPAccountState state,
					FPAccountError error, String fpid, String sessionKey) {
				Log.i(LOG_TAG, "login complete");
				String ret = processRetData(state, error, fpid, sessionKey);
				if ("" != ret)
					 UnityPlayer.UnitySendMessage(GAME_OBJECT_NAME, "onShowAccountInfoFinished", ret);
			}
		});
	}
}
