/*
 * Exposes Facebook operations to Unity as static methods. Simple queries return their value
 * directly. Asynchronous operations pass a handler to ObterexFacebookService, and when the handler
 * fires it pushes the result to a named game object with UnityPlayer.UnitySendMessage. Booleans
 * are sent as "true" or "false", user data as JSON, and empty or failed data results as the empty
 * string. setGameObjectName should be called before any asynchronous request, because each
 * callback reads the shared name when it fires and the initial name is the empty string.
 */
package com.obterex.account;

import android.util.Log;

import com.unity3d.player.UnityPlayer;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unity bridge for ObterexFacebookService.
 *
 */
public class ObterexFBServiceBridge4Unity {

    private static String LOG_TAG = "FunplusFBServiceBridge4Unity";
    /**
     * Target of every UnitySendMessage, shared by all callbacks. It is read when each result
     * arrives, not when the request starts, so renaming between a request and its result redirects
     * that result.
     */
    private static String GAME_OBJECT_NAME = "";

    public static void setGameObjectName(String aGameObjName)
    {
        // Compares references, not contents; either way the stored name ends up equal to the
        // argument.
        if (GAME_OBJECT_NAME != aGameObjName) {
            GAME_OBJECT_NAME = aGameObjName;
        }
    }

    /**
     * This and the next two methods answer through their return value; no UnitySendMessage is
     * involved.
     */
    public static boolean isLoggedIn()
    {
        Log.i(LOG_TAG, "isLoggedIn called");
    	return ObterexFacebookService.getIsLoggedIn();
    }
    
    public static boolean hasFriendsPermission()
    {
        Log.i(LOG_TAG, "hasFriendsPermission called");
    	return ObterexFacebookService.hasFriendsPermission();
    }
    
    public static String getAccessToken()
    {
        Log.i(LOG_TAG, "getAccessToken called");
    	return ObterexFacebookService.getAccessToken();
    }
    
    public static void askFriendsPermission()
    {
        Log.i(LOG_TAG, "askFriendsPermission called");
    	// The result reaches Unity as onAskFriendsPermission with "true" or "false". ret starts as
    	// "false", so that value is sent if anything in the try block throws.
    	ObterexFacebookService.askFriendsPermission(new ObterexFacebookService.AskPermissionResultHandler(){
    		
    		public void handle(boolean isSuccess){
                String ret = "false";
                try {
                    Log.i(LOG_TAG, "FB askFriendsPermission,  " + isSuccess);
                    if (isSuccess) {
                        ret = "true";
                    }
                    else {
                        ret = "false";
                    }
                }catch(Exception e) {
                    e.printStackTrace();
                }

                UnityPlayer.UnitySendMessage(GAME_OBJECT_NAME, "onAskFriendsPermission",ret);
            }
    	});
    }
    
    public static void getUserData()
    {
        Log.i(LOG_TAG, "getUserData called");
		// Sends onGetUserDataFinished with a JSON object of uid, name, email, pic, gender and the
		// access token. A null user or a JSON error leaves the payload as the empty string.
		ObterexFacebookService.getUserData(new ObterexFacebookService.UserDataHandler(){
			public void handle(ObterexFacebookUser user) {
                String jsonData = "";
                if (user != null) {
                    try {
                        JSONObject data = new JSONObject();
                        data.put("uid",user.getUid());
                        data.put("name", user.getName());
                        data.put("email", user.getEmail());
                        data.put("pic", user.getPic());
                        data.put("gender", user.getGender());
                        // The token is read when the callback runs, so it reflects the session at
                        // that moment.
                        data.put("accessToken", ObterexFacebookService.getAccessToken());

                        jsonData = data.toString();
                    }catch(JSONException e) {
                        Log.i(LOG_TAG, "JSON error "+e.getMessage());
                    }
                }
                UnityPlayer.UnitySendMessage(GAME_OBJECT_NAME, "onGetUserDataFinished",jsonData);
			}
		});
    }
    
    public static void getGameFriends()
    {
        Log.i(LOG_TAG, "getGameFriends called");
    	// Sends onGetGameFriendsFinished with a JSON array of objects carrying uid, name, email,
    	// pic and gender, without the access token that getUserData adds.
    	ObterexFacebookService.getGameFriends(new ObterexFacebookService.FriendsDataHandler(){
    		public void handle(List<ObterexFacebookUser> friends) {
                Log.i(LOG_TAG, "FB java gotFriendsData: " + friends.toString());
                String jsonData = "";
                // An empty list sends the empty string rather than "[]". An exception while
                // building discards the whole array and also sends the empty string, so Unity
                // cannot tell these two cases apart.
                if (friends.size() != 0) {
                    try {
                        JSONArray ary = new JSONArray();
                        for (ObterexFacebookUser user : friends) {
                            JSONObject obj = new JSONObject();

                            obj.put("uid", user.getUid());
                            obj.put("name", user.getName());
                            obj.put("email", user.getEmail());
                            obj.put("pic", user.getPic());
                            obj.put("gender", user.getGender());
                            ary.put(obj);
                        }
                        jsonData = ary.toString();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                UnityPlayer.UnitySendMessage(GAME_OBJECT_NAME, "onGetGameFriendsFinished",jsonData);
            }
    	});
    }
    
    public static void shareFeeds(String aTitle, String aMessage, String aLink, String aPic)
    {
        Log.i(LOG_TAG, "shareFeeds called");
        // The result arrives in Unity as onShareFeedsFinished with "true" or "false", defaulting
        // to "false".
        ObterexFacebookService.share(aTitle, aMessage, aLink, aPic, new ObterexFacebookService.ShareResultHandler() {
            public void handle(boolean isSuccess) {
                String ret = "false";
                try {
                    Log.i(LOG_TAG, "FB share feed,  " + isSuccess);
                    if (isSuccess) {
                        ret = "true";
                    }
                    else {
                        ret = "false";
                    }
                }catch(Exception e) {
                    e.printStackTrace();
                }
                UnityPlayer.UnitySendMessage(GAME_OBJECT_NAME, "onShareFeedsFinished",ret);
            }
        });
    }

    public static void shareImage(String aMessage, String aImgPath, String aLink)
    {
        Log.i(LOG_TAG, "shareImage called");
        // Same pattern as shareFeeds, reported as onShareImageFinished.
        ObterexFacebookService.shareImage(aMessage, aImgPath, aLink, new ObterexFacebookService.ShareResultHandler(){
            public void  handle(boolean isSuccess) {
                String ret = "false";
                try {
                    Log.i(LOG_TAG, "FB shareImage, " + isSuccess);
                    if (isSuccess) {
                        ret = "true";
                    }
                    else {
                        ret = "false";
                    }
                }catch(Exception e) {
                    e.printStackTrace();
                }
                UnityPlayer.UnitySendMessage(GAME_OBJECT_NAME, "onShareImageFinished",ret);
            }
        });
    }
    
	/**
	 * Reported as onSendRequestFinished with "true" or "false"; the platform ID and message go to
	 * ObterexFacebookService.sendRequest as passed.
	 */
	public static void sendRequest(String aPlatformId, String aMessage)
    {
        Log.i(LOG_TAG, "sendRequest called");
    	ObterexFacebookService.sendRequest(aPlatformId,aMessage, new ObterexFacebookService.RequestResultHandler(){
    		public void handle(boolean isSuccess) {
                String ret = "false";
                try {
                    Log.i(LOG_TAG, "FB sendRequest,  " + isSuccess);
                    if (isSuccess) {
                        ret = "true";
                    }
                    else {
                        ret = "false";
                    }
                }catch(Exception e) {
                    e.printStackTrace();
                }

                UnityPlayer.UnitySendMessage(GAME_OBJECT_NAME, "onSendRequestFinished",ret);

			}
    	});
    }
}
