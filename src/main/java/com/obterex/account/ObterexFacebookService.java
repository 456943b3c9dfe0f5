package com.obterex.account;

import com.obterex.account.sns.FPFacebookController;

import java.util.List;

/**
 * Class ObterexFacebookService.
 *
 */
public class ObterexFacebookService {
    /**
     * Permission names below are the Facebook permission strings passed straight to the
     * controller. Changing them changes what is requested and checked.
     */
    private static String LOG_TAG = "FPA ObterexFacebookService";
    private static String FRIENDS_PERMISSION_NAME = "user_friends";
    private static String PUBLISH_PERMISSION_NAME = "publish_actions";

    /**
     * Get if the user is already logged into Facebook.
     *
     * @return If the user is already logged into Facebook.
     */
    public static boolean getIsLoggedIn() {
    	// Every method here is a static pass-through to the shared FPFacebookController instance.
    	// Handlers are forwarded unchanged, and results arrive only through them.
    	return FPFacebookController.sharedInstance().getIsLoggedIn();
    }

    /**
     * Check if user has granted the "user_friends" permission.
     *
     * @return If user has granted the "user_friends" permission.
     */
    public static boolean hasFriendsPermission() {
    	// This only reports permissions already granted. Use askFriendsPermission to request one.
    	return FPFacebookController.sharedInstance().hasPermission(FRIENDS_PERMISSION_NAME);
    }
    
    /**
     * Check if user has granted the "publish_actions" permission.
     *
     * @return If user has granted the "publish_actions" permission.
     */
    public static boolean hasPublishPermission() {
    	return FPFacebookController.sharedInstance().hasPermission(PUBLISH_PERMISSION_NAME);
    }
    
    /**
     * Ask for Friends permission.
     * @param handler AskPermissionResultHandler
     */
    public static void askFriendsPermission(AskPermissionResultHandler handler) {
    	// The result comes back asynchronously through handler.handle(isSuccess). Nothing is
    	// returned here.
    	FPFacebookController.sharedInstance().askExtraPermission(FRIENDS_PERMISSION_NAME, handler);
    }

    /**
     * Ask for Publish Actions permission.
     * @param handler AskPermissionResultHandler
     */
    public static void askPublishPermission(AskPermissionResultHandler handler) {
        FPFacebookController.sharedInstance().askExtraPermission(PUBLISH_PERMISSION_NAME, handler);
    }

    /**
     * Get the access token of the current user.
     *
     * @return The access token.
     */
    public static String getAccessToken() {
    	return FPFacebookController.sharedInstance().getAccessToken();
    }
    
    /**
     * Get basic user data.
     * @param handler UserDataHandler
     */
    public static void getUserData(UserDataHandler handler) {
    	FPFacebookController.sharedInstance().getUserData(handler);
    }

    /**
     * Get game friends.
     * @param handler FriendsDataHandler
     */
    public static void getGameFriends(FriendsDataHandler handler) {
        FPFacebookController.sharedInstance().getGameFriends(handler);
    }

    /**
     * Share news feeds on Facebook.
     * @param title
     * @param message
     * @param link
     * @param picUrl
     * @param handler ShareResultHandler
     */
    public static void share(String title, String message, String link, String picUrl, ShareResultHandler handler) {
        FPFacebookController.sharedInstance().share(title, message, link, picUrl, handler);
    }

    /**
     * Share image on Facebook.
     * @param message
     * @param imgPath
     * @param link
     * @param handler ShareResultHandler
     */
    public static void shareImage(String message, String imgPath, String link, ShareResultHandler handler) {
        FPFacebookController.sharedInstance().shareImage(message, imgPath, link, handler);
    }

    /**
     * Publish open graph action.
     * @param ogNamespace
     * @param ogAction
     * @param ogObject
     * @param title
     * @param message
     * @param link
     * @param pic
     * @param useApiOnly whether use api call.
     * @param handler PublishOpenGraphResultHandler
     */
    public static void publishOpenGraph(String ogNamespace, String ogAction, String ogObject, String title,
    		String message, String link, String pic, boolean useApiOnly, PublishOpenGraphResultHandler handler) {
        // The useApiOnly flag is forwarded unchanged, and the controller decides how the action is
        // published.
        FPFacebookController.sharedInstance().publishOpenGraph(ogNamespace, ogAction, ogObject, title, message, link, pic, useApiOnly, handler);
    }
    

    /**
     * Send game request on Facebook.
     * @param platformId
     * @param message
     * @param handler RequestResultHandler
     */
    public static void sendRequest(String platformId, String message, RequestResultHandler handler) {
        // platformId is forwarded as given to the controller.
        FPFacebookController.sharedInstance().sendRequest(platformId, message, handler);
    }

    /**
     * Ask extra permission result handler.
     */
    public interface AskPermissionResultHandler {
    	/**
    	 * Handle result.
    	 * @param isSuccess
    	 */
        void handle(boolean isSuccess);
    }

    /**
     * User data result handler.
     */
    public interface UserDataHandler {
        /**
         * Handle result.
         * @param user
         */
    	void handle(ObterexFacebookUser user);
    }

    /**
     * Users data result handler.
     */
    public interface FriendsDataHandler {
    	/**
    	 * Handle result.
    	 * @param data
    	 */
    	void handle(List<ObterexFacebookUser> data);
    }
    
    /**
     * Publish open graph result handler.
     */
    public interface PublishOpenGraphResultHandler {
    	/**
    	 * Handle result.
    	 * @param isSuccess
    	 */
        void handle(boolean isSuccess);
    }

    /**
     * Share result handler.
     */
    public interface ShareResultHandler {
    	/**
    	 * Handle result.
    	 * @param isSuccess
    	 */
        void handle(boolean isSuccess);
    }
    
    /**
     * Send request result handler.
     */
    public interface RequestResultHandler {
    	/**
    	 * Handle result.
    	 * @param isSuccess
    	 */
        void handle(boolean isSuccess);
    }
}
