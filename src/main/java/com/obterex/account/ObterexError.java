/*
 * Enumerates the account SDK's error codes, pairing each numeric code with an English default
 * message, grouped by range: internal (100s), data validation (1100s), login state (1200s), social
 * platforms (2000s), payment and billing (3000s), BI (4000s) and a 9999 catch-all. fromCode maps
 * an integer back to a constant. getLocalizedErrorMsg looks up a string resource whose name is
 * derived from the code and falls back to the English text. toJsonString packs the code, both
 * messages and an optional extra string into one JSON object.
 */
package com.obterex.account;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Error code class for account system. Here we define the i18n internal.
 * Notice that remember to add the related i18n string if adding here.
 *
 */
public enum ObterexError {
	// No error.
    ErrorNone                             (0,     "No error"),

	// Internal error
    SdkNotInstall                         (100,   "SDK install failed"),
    FailedToConnectToConfigServer         (101,   "Failed to connect to config server"),
    InvalidConfigRequestData              (102,   "Config server request data failed"),
    FailedToParseConfig                   (103,   "Parse config failed"),
    InvalidConfigData                     (104,   "Invalid game config"),
    ReflectionError                       (105,   "Reflection error"),
    NoLocalConfigFound                    (106,   "No local configuration found"),
	
	// External error: data validation error
	WrongSignature                        (1101,  "Signature incorrect"),
    FailedCreateID                        (1102,  "Failed to create ObteRex ID, please try again later"),
    WrongGameID                           (1103,  "Incorrect game ID"),
    WrongEmail                            (1104,  "Invalid email"),
    WrongPassword                         (1105,  "Incorrect password"),
    WrongGUID                             (1106,  "Invalid GUID"),
    EmailExisted                          (1107,  "Email has already been used"),
    FailedCreateAccount                   (1108,  "Failed to create account"),
    AccountBound                          (1109,  "This account has already been bound"),
    EmailNotFound                         (1110,  "Unable to find email"),
    LoginFailed                           (1111,  "Login failed"),
    PasswordLength                        (1112,  "Password length error"),
    
    FailedResetPassword                   (1113,  "Reset password failed"),
    WrongResetPasswordToken               (1114,  "Reset password failed due to invalid token"),
    EmptyResetPasswordToken               (1115,  "Reset password failed due to empty token"),
    
    PasswordNotChanged                    (1116,  "New password is similar to old one"),
    FailedChangePassword                  (1117,  "Change password failed"),
    FailedAccountNotFound                 (1118,  "Account not found"),
    FailedResetPasswordEmail              (1119,  "Couldn't send password reset email to your email address"),
    
    FailedWrongGameSetting                (1120,  "Invalid game settings"),
    
    FailedResetPasswordTemp               (1121,  "You have reset your password too many times, please try again later"),
    
    EmptyFPID                             (1122,  "Empty FPID"),
    
    WrongPlatformId                       (1123,  "Incorrect platform ID"),
    
    FailedToBindWithSocialID              (1124,  "Bind with Social ID failed"),
    
    ReachLoginLimit                       (1125,  "Login limit exceeded"),
    EmailTooLong                          (1126,  "Email too long"),
    
    EmptySession                          (1127,  "Session is empty"),
    SessionNotFound                       (1128,  "Session not found"),
    SessionExpired                        (1129,  "Session expired"),
    SessionAppMismatch                    (1130,  "Session and current game ID mismatch"),
    
    BadPlatformToken                      (1131,  "Platform token error"),
    BadPlatformType                       (1132,  "Platform type error"),
    
    InvalidPlatformToken                  (1133,  "Platform token invalid"),
    PlatformIdFpidMismatch                (1134,  "Platform ID and Obterex ID do not match"),
    PlatformInfoNotFound                  (1135,  "Platform information is not found"),
    
    BadMobileCountryCode                  (1136,  "Mobile country code is invalid"),
    BadMobileNumber                       (1137,  "Mobile number is invalid"),
    MobileExist                           (1138,  "This mobile number has been taken"),
    MobileNotFound                        (1139,  "This mobile number does not exist"),
    FailedGenerateConfirmCode             (1140,  "Failed to generate confirmation code"),
    BadConfirmCode                        (1141,  "Confirmation code is invalid"),
    MobileNotConfirmed                    (1142,  "This mobile number has not been confirmed"),
    FailedResetPasswordMobile             (1143,  "Failed to reset password for this mobile number"),

    /**
     * Codes from 1200 up cover login state and account-server connection or parsing failures, as
     * their messages show.
     */
    UnknownAccountType                    (1200,  "Account type unknown"),
    UserNotLoggedIn                       (1201,  "User not logged in"),
    UserAlreadyLoggedIn                   (1202,  "User already logged in"),
    LoginInProgress                       (1203,  "Another login currently in progress"),
    WrongLoginParams                      (1204,  "Login parameters invalid"),
    FailedLoginAccount                    (1205,  "Login failed"),
    AccountBoundToOther                   (1206,  "Bind account failed"),
    FailedToConnectToAccountServer        (1207,  "Connect to account server failed"),
    FailedToParseAccountResponse          (1208,  "Failed to parse account response data"),

    // WeChat
    WechatClientIssue                     (2000,  "WeChat: Client error"),
    WechatUserCancel                      (2001,  "WeChat: User cancelled action"),
    WechatLoginFailed                     (2002,  "WeChat: User login failed"),
    WechatDiffId                          (2003,  "WeChat: Inconsistent WeChat accounts"),
    WechatNotInWhiteList                  (2004,  "WeChat: Not in White List"),
    WechatAccountBoundToOther             (2005,  "WeChat: Obterex ID is already bound to another account"),
    WechatGetUserDataFailed               (2006,  "WeChat: Failed to get user data"),
    WechatException                       (2007,  "WeChat: Undefined exception"),
    WechatGetFriendsDataFailed            (2008,  "WeChat: Get friends data failed"),

    // Facebook
    FacebookNotLoggedIn                   (2100,  "Facebook: User not logged in"),
    FacebookLoginFailed                   (2101,  "Facebook: User login failed"),
    FacebookGetUserDataFailed             (2102,  "Facebook: Failed to get user data"),
    FacebookSendRequestError              (2103,  "Facebook: Failed to send game invite"), 
    FacebookUserCanceledAction            (2104,  "Facebook: User cancelled action"),
    FacebookException                     (2105,  "Facebook: User cancelled action"),
    FacebookAccountBoundToOther           (2106,  "Facebook: ObteRex ID is already bound to another account"),
    FacebookGetFriendsDataFailed          (2107,  "Facebook: Get friends data failed"),
    FacebookNeedUserFriendsPermission     (2108,  "Facebook: Friends permission required"),

    // VK
    VkNotLoggedIn                         (2200,  "VK: User not logged in"),
    VkLoginFailed                         (2201,  "VK: User login failed"),
    VkCaptchaError                        (2202,  "VK: Captcha error"),
    VkAccessDenied                        (2203,  "VK: Access denied"),
    VkAcceptUserTokenFailed               (2204,  "VK: Accept user token failed"),
    VkReceiveNewTokenFailed               (2205,  "VK: Get user token failed"),
    VkRenewTokenFailed                    (2206,  "VK: Token renew failed"),
    VkException                           (2207,  "VK: Undefined exception"),
    VkUserCanceledAction                  (2208,  "VK: User cancelled action"),
    VkGetUserDataFailed                   (2209,  "VK: Failed to get user data"),
    VkAccountBoundToOther                 (2210,  "VK: ObteRex ID is already bound to another account"),
    VkGetFriendsDataFailed                (2211,  "VK: Get friends data failed"),

    // Google Plus
    GooglePlusCurrentPersonIsNull         (2300,  "Google Plus: Get current user data failed"),
    GooglePlusGetAccessTokenFailed        (2301,  "Google Plus: Get user token failed"),
    GooglePlusConnectionFailed            (2302,  "Google Plus: Connection failed"),
    GooglePlusAccountBoundToOther         (2303,  "Google Plus: ObteRex ID is already bound to another account"),

	// Payment
    FailedToConnectPaymentServer          (3000,  "Connection to payment server failed"),
    InvalidPaymentRequestData             (3001,  "Payment request data invalid"),
    FailedToParsePaymentResponse          (3002,  "Failed to parse payment response data"),
    UnsuccessfulPaymentResponsedata       (3003,  "Payment server response invalid"),
    /**
     * These 3900 codes are declared among the payment entries but sit numerically above the Google
     * IAB 3100 range; fromCode matches by value, so declaration position does not affect lookups.
     */
    NonSuccessGetLocalPackagesResponse    (3900,  "Non-successful get_local_pacakges response"),
    ErrorParsingGetLocalPackagesResponse  (3901,  "Error parsing get_local_pacakges response"),
    ErrorSendingGetLocalPackagesRequest   (3902,  "Error sending get_local_pacakges request"),

	// Google IAB
    InitGoogleIabFailed                   (3100,  "Google Iab: Initialization error"),
    GoogleIabFailedToBuy                  (3101,  "Google Iab: Purchase failed"),
    GoogleAccountNotConfigured            (3102,  "Google Iab: Google account not configured"),
    GoogleIabFailedToConsume              (3103,  "Google Iab: Unable to complete purchase"),
    GoogleIabUserCanceled                 (3104,  "Google Iab: User canceld the purchase"),
    GoogleIabItemUnavailable              (3105,  "Google Iab: The item is not available"),
    GoogleIabAlreadyOwned                 (3106,  "Google Iab: The item is already owned, you could try restart the game to get the item"),

    // BI
    BiNoSuchEvent                         (4000,  "BI: No such BI event"),
    BiEventPropertiesNotValid             (4001,  "BI: BI event properties are not valid"),

    /**
     * Fallback returned by fromCode for any code not listed above; 9999 lies outside every other
     * range.
     */
    ErrorUnspecific                       (9999,  "Unspecific error");
    
    /**
     * Numeric code fixed per constant; it is the key fromCode matches on and the base of the
     * resource name built in getLocalizedErrorMsg.
     */
    private int errorCode;
    /**
     * English default text, returned as is by getErrorMsg and used when no localized resource is
     * found.
     */
    private String errorMsg;
    /**
     * Optional free-form detail that the constructor never sets, so it stays null until setExtra
     * is called; toJsonString omits it while it is null.
     */
    private String extra;
    
    ObterexError(int code, String message){
        this.errorCode = code;
        this.errorMsg = message;
    }

    /**
     * Returns the numeric code, the same value fromCode compares against.
     */
    public int getIntValue(){
        return this.errorCode;
    }
    
    /**
     * Scans values() in declaration order and returns the first constant whose code equals the
     * argument, or ErrorUnspecific when none matches. For example, fromCode(1129) gives
     * SessionExpired and fromCode(5) gives ErrorUnspecific. Each call allocates a fresh copy of
     * the values array and may walk all of it.
     */
    public static ObterexError fromCode(int code){
        ObterexError err = ErrorUnspecific;
        for (ObterexError e : ObterexError.values()) {
        	if (e.getIntValue() == code){
        		err = e;
        		break;
        	}
        }
        return err;
    }
    
    /**
     * Enum constants are single shared instances, so a value set here stays on that constant for
     * every later use in the process until it is replaced, including in later toJsonString output.
     */
    public void setExtra(String extra){
    	this.extra = extra;
    }
    
    /**
     * Always the English text, unlike getLocalizedErrorMsg.
     */
    public String getErrorMsg(){
    	return this.errorMsg;
    }

    /**
     * Builds a resource key from the code and returns that string resource if it exists, otherwise
     * the English errorMsg. The activity returned by FPAController is dereferenced directly, so it
     * must be non-null when this runs.
     */
    public String getLocalizedErrorMsg(){
        Activity activity = FPAController.INSTANCE.getActivity();
        // Codes below 1000 get a leading zero. For example, 100 becomes "0100" and key
        // "fp__error_0100", 1129 stays "1129" and gives "fp__error_1129", and ErrorNone's 0
        // becomes "00".
        String strErrorCode = (errorCode / 1000 == 0) ? ("0" + errorCode) : ("" + errorCode);
        String keyName = "fp__error_" + strErrorCode;
        String value = errorMsg;
        // getIdentifier returns 0 when no string resource has that name, and getString(0) then
        // throws Resources.NotFoundException.
        int resourceId = activity.getResources().getIdentifier(keyName, "string", activity.getPackageName());
        // A failed lookup is caught and printed here, which leaves value at the English default
        // assigned just above.
        try {
            value = activity.getString(resourceId);
        } catch(Exception e) {
            e.printStackTrace();
        }
        return value;
    }

	/**
	 * Produces an object with errorCode, errorMsg and errorLocalizedMsg, plus extra only when it
	 * is non-null; for example, 1129 gives {"errorCode":1129,"errorMsg":"Session
	 * expired","errorLocalizedMsg":...}. Because it calls getLocalizedErrorMsg, it has the same
	 * need for a current activity. It returns null if a JSONException is raised.
	 */
	public String toJsonString() {
        JSONObject jo = new JSONObject();
        String retStr = null;
        try {
            jo.put("errorCode", errorCode);
            jo.put("errorMsg", errorMsg);
            jo.put("errorLocalizedMsg", getLocalizedErrorMsg());
            if (this.extra != null){
                jo.put("extra", this.extra);
            }
            retStr = jo.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return retStr;
	}
}
