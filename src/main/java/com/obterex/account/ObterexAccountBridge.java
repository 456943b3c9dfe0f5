/*
 * Relays account, login and Facebook calls from native code to ObterexAccount and
 * ObterexFacebookService, then returns each asynchronous result through one of the native
 * on...Response methods. Methods that take a long handle pass it back unchanged. Each result
 * handler turns the outcome into a JSON string or a boolean and calls the matching native method
 * on the shared instance. It skips that call when the handle is zero. All login-type operations
 * reply through _onCallback, which encodes state, error code, fpid and session key as one JSON
 * object for onLoginResponse.
 */
package com.obterex.account;

import android.util.Log;

import com.obterex.account.sns.FPFacebookController;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ObterexAccountBridge {
	private static String LOG_TAG = "ObterexAccountBridge";
	/**
	 * Created on first use by sharedInstance. The native callbacks are instance methods, so one
	 * object is kept to call them through.
	 */
	private static ObterexAccountBridge s_instance = null;
	
	public ObterexAccountBridge() {}

	private static ObterexAccountBridge sharedInstance() {
		if (s_instance == null) {
			s_instance = new ObterexAccountBridge();
		}
		
		return s_instance;
	}
	
	public static boolean getIsLoggedIn() {
		return ObterexFacebookService.getIsLoggedIn();
	}
	
	public static boolean hasFriendsPermission() {
		boolean flag = ObterexFacebookService.hasFriendsPermission();
		Log.i(LOG_TAG, "has friends permission: " + flag);
		return flag;
	}
	
	/**
	 * The outcome arrives later in the handler. A zero handle means it is only logged. Exceptions
	 * thrown while reporting are caught and printed, so they do not propagate out of handle.
	 */
	public static void askFriendsPermission(final long ptrToCallback)
	{
		ObterexFacebookService.askFriendsPermission(new ObterexFacebookService.AskPermissionResultHandler() {
			@Override
			public void handle(boolean isSuccess) {
				try {
					Log.i(LOG_TAG, "FB askFriendsPermission,  " + isSuccess);
					if (ptrToCallback != 0) {
						ObterexAccountBridge.sharedInstance().onAskPermissionResponse(ptrToCallback, isSuccess);
					}
				}
				catch(Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	public static boolean hasPublishPermission() {
		boolean flag = ObterexFacebookService.hasPublishPermission();
		Log.i(LOG_TAG, "has publish permission: " + flag);
		return flag;
	}
	
	/**
	 * Same flow as askFriendsPermission and the same native onAskPermissionResponse, so native
	 * code can tell the two answers apart only by the handle it passed.
	 */
	public static void askPublishPermission(final long ptrToCallback)
	{
		ObterexFacebookService.askPublishPermission(new ObterexFacebookService.AskPermissionResultHandler() {
			@Override
			public void handle(boolean isSuccess) {
				try {
					Log.i(LOG_TAG, "FB askPublishPermission,  " + isSuccess);
					if (ptrToCallback != 0) {
						ObterexAccountBridge.sharedInstance().onAskPermissionResponse(ptrToCallback, isSuccess);
					}
				}
				catch(Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	public static void getUserData(final long ptrToCallback) {
		ObterexFacebookService.getUserData(new ObterexFacebookService.UserDataHandler() {
			@Override
			public void handle(ObterexFacebookUser user) {
				// Stays empty when user is null or when any put throws, because toString is only
				// reached after every field is added. Native code still gets a call, with the
				// empty string, in both cases.
				String jsonData = "";
				if (user != null) {
					try {
			 			JSONObject data=new JSONObject();
			 			data.put("platformId", user.getUid());
			 			data.put("platformName", user.getName());
			 			data.put("platformEmail", user.getEmail());
			 			data.put("platformPic", user.getPic());
			 			data.put("platformGender", user.getGender());
				        
			 			// The token is read from the service at reply time, not taken from the
			 			// user object.
			 			String accessToken = ObterexFacebookService.getAccessToken();
			 			data.put("platformAccessToken", accessToken);
			 			jsonData = data.toString();
					} catch (JSONException e) {
						Log.i(LOG_TAG, "JSON error " + e.getMessage());
					}
				}
				if (ptrToCallback != 0) {
					ObterexAccountBridge.sharedInstance().onGetUserDataResponse(ptrToCallback, jsonData);
				}
			}
		});
	}
		
	public static void getGameFriends(final long ptrToCallback) {
		ObterexFacebookService.getGameFriends(new ObterexFacebookService.FriendsDataHandler() {
			@Override
			public void handle(final List<ObterexFacebookUser> friends) {
				Log.i(LOG_TAG, "FB java gotFriendsData: " + friends.toString());
				
				// Unlike getUserData, each entry has no access token. An empty list yields "[]".
				// Any exception, including one from a bad entry, leaves the string empty and drops
				// the whole list.
				String jsonData = "";
				
				try{
					JSONArray  jsonarray =new JSONArray();
					
					for (ObterexFacebookUser friend : friends) {
			 			JSONObject data=new JSONObject();
			 			data.put("platformId", friend.getUid());
			 			data.put("platformName", friend.getName());
			 			data.put("platformEmail", friend.getEmail());
			 			data.put("platformPic", friend.getPic());
			 			data.put("platformGender", friend.getGender());
				        
			 			jsonarray.put(data);
					}
		 			jsonData = jsonarray.toString();
				}catch(Exception e){
				       e.printStackTrace();
				}

				if (ptrToCallback != 0) {
					ObterexAccountBridge.sharedInstance().onGetFriendsResponse(ptrToCallback, jsonData);
				}
			}
		});
	}
	
	/**
	 * Shared reply for every ObterexAccount state handler in this class. Enums are written through
	 * getIntValue. A null fpid or sessionKey leaves that key out, since JSONObject.put with a null
	 * value removes the mapping.
	 */
	private static void _onCallback(FPAccountState state, FPAccountError error, String fpid, String sessionKey, long ptrToCallback) {
		String jsonData = "";
		try{
			JSONObject data=new JSONObject();
			data.put("state", state.getIntValue());
			data.put("errorCode", error.getIntValue());
			data.put("fpid", fpid);
			data.put("sessionKey", sessionKey);
			jsonData = data.toString();
		} catch (JSONException e) {
			Log.i(LOG_TAG, "JSON error " + e.getMessage());
		}
		if (ptrToCallback != 0) {
			ObterexAccountBridge.sharedInstance().onLoginResponse(ptrToCallback,  jsonData);
		}
	}
	
	public static void login(final long ptrToCallback) {
		Log.i(LOG_TAG, "login called");
		ObterexAccount.login(new ObterexAccount.StateHandler() {
			@Override
			public void onComplete(FPAccountState state,
					FPAccountError error, String fpid, String sessionKey) {
				Log.i(LOG_TAG, "login complete");
				_onCallback(state, error, fpid, sessionKey, ptrToCallback);
			}
		});
	}

	public static void logout() {
		Log.i(LOG_TAG, "logout called");
		ObterexAccount.logout();
	}
	
	/**
	 * Turns the integer account type passed from native code into FPAccountType. For example, 1
	 * gives FACEBOOK and 2 gives EMAIL. 0, as well as any unknown value such as 7 or -1, falls
	 * back to EXPRESS.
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

	public static void loginWithoutUI(int nAccountType, String gameId, final long ptrToCallback) {
		Log.i(LOG_TAG, "loginWithoutUI called 3 params");
		// Passing an empty group id makes the four-argument overload leave the test group setting
		// untouched.
		loginWithoutUI(nAccountType, gameId, ptrToCallback, "");
	}

	public static void loginWithoutUI(int nAccountType, String gameId, final long ptrToCallback, String testGroupId) {
		Log.i(LOG_TAG, "loginWithoutUI called 4 params");
		FPAccountType accountType = getAccountType(nAccountType);
		// Only a non-empty id is written, and it is set before the login call starts. With an
		// empty id, a group id set earlier on the FPFacebookController singleton stays in effect.
		if (testGroupId.length() != 0) {
			Log.i(LOG_TAG, "set group id is " + testGroupId);
			FPFacebookController.sharedInstance().groupIdForTesting = testGroupId;
		}
		ObterexAccount.loginWithoutUI(accountType, new ObterexAccount.StateHandler() {
			@Override
			public void onComplete(FPAccountState state,
					FPAccountError error, String fpid, String sessionKey) {
				Log.i(LOG_TAG, "loginWithoutUI complete");
				_onCallback(state, error, fpid, sessionKey, ptrToCallback);
			}
		});
	}
	
	public static void getLoginState(final long ptrToCallback) {
		Log.i(LOG_TAG, "getLoginState called");

		ObterexAccount.getLoginState(new ObterexAccount.StateHandler() {
			@Override
			public void onComplete(FPAccountState state,
					FPAccountError error, String fpid, String sessionKey) {
				Log.i(LOG_TAG, "getLoginState complete");
				_onCallback(state, error, fpid, sessionKey, ptrToCallback);
			}
		});
	}

	 /**
	  * Account type maps as in loginWithoutUI. The result comes back as login-style JSON through
	  * onLoginResponse, the same native entry used by login.
	  */
	 public static void bindAccountWithoutUI(int nAccountType, final long ptrToCallback) {
	    	Log.i(LOG_TAG, "bindAccountWithoutUI called");

	    	FPAccountType accountType = getAccountType(nAccountType);
			
			ObterexAccount.bindAccountWithoutUI(accountType, new ObterexAccount.StateHandler() {
				@Override
				public void onComplete(FPAccountState state,
						FPAccountError error, String fpid, String sessionKey) {
					Log.i(LOG_TAG, "bindWithoutUI complete");
					_onCallback(state, error, fpid, sessionKey, ptrToCallback);
				}
			});
	    }
	 
	/**
	 * Even though this only shows account info, the state is reported through onLoginResponse via
	 * _onCallback.
	 */
	public static void showAccountInfo(final long ptrToCallback) {
		Log.i(LOG_TAG, "showAccountInfo called");
		ObterexAccount.showAccountInfo(new ObterexAccount.StateHandler() {
			@Override
			public void onComplete(FPAccountState state,
					FPAccountError error, String fpid, String sessionKey) {
				Log.i(LOG_TAG, "showAccountInfo complete");
				_onCallback(state, error, fpid, sessionKey, ptrToCallback);
			}
		});
	}
	
    public static void showAccountInfo(String serverId, String gameUserId, String vipLevel, final long ptrToCallback) {
    	Log.i(LOG_TAG, "showAccountInfo with vip level called");
		ObterexAccount.showAccountInfo(serverId, gameUserId, vipLevel, new ObterexAccount.StateHandler() {
			@Override
			public void onComplete(FPAccountState state,
					FPAccountError error, String fpid, String sessionKey) {
				Log.i(LOG_TAG, "showAccountInfo complete");
				_onCallback(state, error, fpid, sessionKey, ptrToCallback);
			}
		});
	}
	
	/**
	 * Reports a plain success flag through onShareResponse. shareImage and publishOpenGraph reuse
	 * this same native entry.
	 */
	public static void share(String title, String message, String link, String pic, final long ptrToCallback) {
		Log.i(LOG_TAG, "share called");
		ObterexFacebookService.share(title, message, link, pic, new ObterexFacebookService.ShareResultHandler() {
			@Override
			public void handle(boolean success) {
				try {
					Log.i(LOG_TAG, "FB share,  " + success);
					if (ptrToCallback != 0) {
						ObterexAccountBridge.sharedInstance().onShareResponse(ptrToCallback, success);
					}
				}
				catch(Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	public static void shareImage(String message, String imgPath, String link, final long ptrToCallback) {
		Log.i(LOG_TAG, "shareImage called");
		ObterexFacebookService.shareImage(message, imgPath, link, new ObterexFacebookService.ShareResultHandler() {
			@Override
			public void handle(boolean success) {
				try {
					Log.i(LOG_TAG, "FB shareImage, " + success);
					if (ptrToCallback != 0) {
						ObterexAccountBridge.sharedInstance().onShareResponse(ptrToCallback, success);
					}
				}
				catch(Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * The result is delivered through onShareResponse, not onPublishOpenGraphResponse, so native
	 * code receives it on the share path with the caller's handle.
	 */
	public static void publishOpenGraph(String ogNamespace, String ogAction, String ogObject,
			String title, String message, String link, String pic, boolean useApiOnly,
			final long ptrToCallback) {
		Log.i(LOG_TAG, "publishImage called");
		ObterexFacebookService.publishOpenGraph(ogNamespace, ogAction, ogObject, title, message, link, pic, useApiOnly,
				new ObterexFacebookService.PublishOpenGraphResultHandler() {
					@Override
					public void handle(boolean success) {
						try {
							Log.i(LOG_TAG, "FB publishOpenGraph, " + success);
							if (ptrToCallback != 0) {
								ObterexAccountBridge.sharedInstance().onShareResponse(ptrToCallback, success);
							}
						}
						catch(Exception e) {
							e.printStackTrace();
						}
					}
				});
	}
	
	/**
	 * Unlike the share calls, the result goes to onRequestResponse.
	 */
	public static void sendRequest(String platformId, String message, final long ptrToCallback) {
		Log.i(LOG_TAG, "sendRequest called");
		ObterexFacebookService.sendRequest(platformId, message, new ObterexFacebookService.RequestResultHandler() {
			@Override
			public void handle(boolean success) {
				try {
					Log.i(LOG_TAG, "FB sendRequest,  " + success);
					if (ptrToCallback != 0) {
						ObterexAccountBridge.sharedInstance().onRequestResponse(ptrToCallback, success);
					}
				}
				catch(Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Implemented in native code. Each one receives the caller's handle plus either a JSON string
	 * or a success flag. Every caller in this class ignores the returned long.
	 */
	public native long onGetUserDataResponse(long ptrToCallback, String retData);
	public native long onGetFriendsResponse(long ptrToCallback, String retData);
	public native long onLoginResponse(long ptrToCallback, String retData);
	public native long onShareResponse(long ptrToCallback, boolean success);
	public native long onRequestResponse(long ptrToCallback, boolean success);
	public native long onPublishOpenGraphResponse(long ptrToCallback, boolean success);
	public native long onAskPermissionResponse(long ptrToCallback, boolean success);
}
