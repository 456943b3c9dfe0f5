/*
 * Catalogues error conditions as constants carrying a numeric code and an English message, grouped
 * by range: below 1000 for SDK setup and configuration, 11xx and 12xx for accounts and login, 20xx
 * to 23xx per social platform, 3xxx for payment and in-app billing, 40xx for BI events, and 9999
 * as the catch-all. fromCode turns an integer back into a constant, getLocalizedErrorMsg swaps the
 * English text for an app string resource when one exists, and toJsonString bundles the code, both
 * messages and an optional extra into one JSON string.
 */
package com.obterex.sdk;

import android.app.Activity;

import com.obterex.sdk.utils.ContextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Enum declaration of error codes
 */
public enum ObterexError {
    /**
     * Code 0 is the success value; getLocalizedErrorMsg looks it up as "fp__error_00", because the
     * padding step adds only a single leading zero.
     */
    ErrorNone(0, "No error"),
    SdkNotInstall(100, "SDK install failed"),
    FailedToConnectToConfigServer(101, "Failed to connect to config server"),
    InvalidConfigRequestData(102, "Config server request data failed"),
    FailedToParseConfig(103, "Parse config failed"),
    InvalidConfigData(104, "Invalid game config"),
    ReflectionError(105, "Reflection error"),
    NoLocalConfigFound(106, "No local configuration found"),

    WrongSignature(1101, "Signature incorrect"),
    FailedCreateID(1102, "Failed to create Gamewise ID, please try again later"),
    WrongGameID(1103, "Incorrect game ID"),
    WrongEmail(1104, "Invalid email"),
    WrongPassword(1105, "Incorrect password"),
    WrongGUID(1106, "Invalid GUID"),
    EmailExisted(1107, "Email has already been used"),
    FailedCreateAccount(1108, "Failed to create account"),
    AccountBound(1109, "This account has already been bound"),
    EmailNotFound(1110, "Unable to find email"),
    LoginFailed(1111, "Login failed"),
    PasswordLength(1112, "Password length error"),
    FailedResetPassword(1113, "Reset password failed"),
    WrongResetPasswordToken(1114, "Reset password failed due to invalid token"),
    EmptyResetPasswordToken(1115, "Reset password failed due to empty token"),
    PasswordNotChanged(1116, "New password is similar to old one"),
    FailedChangePassword(1117, "Change password failed"),
    FailedAccountNotFound(1118, "Account not found"),
    FailedResetPasswordEmail(1119, "Couldn't send password reset email to your email address"),
    FailedWrongGameSetting(1120, "Invalid game settings"),
    FailedResetPasswordTemp(1121, "You have reset your password too many times, please try again later"),
    EmptyFPID(1122, "Empty FPID"),
    WrongPlatformId(1123, "Incorrect platform ID"),
    FailedToBindWithSocialID(1124, "Bind with Social ID failed"),
    ReachLoginLimit(1125, "Login limit exceeded"),
    EmailTooLong(1126, "Email too long"),
    EmptySession(1127, "Session is empty"),
    SessionNotFound(1128, "Session not found"),
    SessionExpired(1129, "Session expired"),
    SessionAppMismatch(1130, "Session and current game ID mismatch"),
    BadPlatformToken(1131, "Platform token error"),
    BadPlatformType(1132, "Platform type error"),
    InvalidPlatformToken(1133, "Platform token invalid"),
    PlatformIdFpidMismatch(1134, "Platform ID and Gamewise ID do not match"),
    PlatformInfoNotFound(1135, "Platform information is not found"),
    BadMobileCountryCode(1136, "Mobile country code is invalid"),
    BadMobileNumber(1137, "Mobile number is invalid"),
    MobileExist(1138, "This mobile number has been taken"),
    MobileNotFound(1139, "This mobile number does not exist"),
    FailedGenerateConfirmCode(1140, "Failed to generate confirmation code"),
    BadConfirmCode(1141, "Confirmation code is invalid"),
    MobileNotConfirmed(1142, "This mobile number has not been confirmed"),
    FailedResetPasswordMobile(1143, "Failed to reset password for this mobile number"),

    UnknownAccountType(1200, "Account type unknown"),
    UserNotLoggedIn(1201, "User not logged in"),
    UserAlreadyLoggedIn(1202, "User already logged in"),
    LoginInProgress(1203, "Another login currently in progress"),
    WrongLoginParams(1204, "Login parameters invalid"),
    FailedLoginAccount(1205, "Login failed"),
    AccountBoundToOther(1206, "Bind account failed"),
    FailedToConnectToAccountServer(1207, "Connect to account server failed"),
    FailedToParseAccountResponse(1208, "Failed to parse account response data"),

    WechatClientIssue(2000, "WeChat: Client error"),
    WechatUserCancel(2001, "WeChat: User cancelled action"),
    WechatLoginFailed(2002, "WeChat: User login failed"),
    WechatDiffId(2003, "WeChat: Inconsistent WeChat accounts"),
    WechatNotInWhiteList(2004, "WeChat: Not in White List"),
    WechatAccountBoundToOther(2005, "WeChat: Gamewise ID is already bound to another account"),
    WechatGetUserDataFailed(2006, "WeChat: Failed to get user data"),
    WechatException(2007, "WeChat: Undefined exception"),
    WechatGetFriendsDataFailed(2008, "WeChat: Get friends data failed"),

    FacebookNotLoggedIn(2100, "Facebook: User not logged in"),
    FacebookLoginFailed(2101, "Facebook: User login failed"),
    FacebookGetUserDataFailed(2102, "Facebook: Failed to get user data"),
    FacebookSendRequestError(2103, "Facebook: Failed to send game invite"),
    FacebookUserCanceledAction(2104, "Facebook: User cancelled action"),
    FacebookException(2105, "Facebook: User cancelled action"),
    FacebookAccountBoundToOther(2106, "Facebook: Gamewise ID is already bound to another account"),
    FacebookGetFriendsDataFailed(2107, "Facebook: Get friends data failed"),
    FacebookNeedUserFriendsPermission(2108, "Facebook: Friends permission required"),

    VkNotLoggedIn(2200, "VK: User not logged in"),
    VkLoginFailed(2201, "VK: User login failed"),
    VkCaptchaError(2202, "VK: Captcha error"),
    VkAccessDenied(2203, "VK: Access denied"),
    VkAcceptUserTokenFailed(2204, "VK: Accept user token failed"),
    VkReceiveNewTokenFailed(2205, "VK: Get user token failed"),
    VkRenewTokenFailed(2206, "VK: Token renew failed"),
    VkException(2207, "VK: Undefined exception"),
    VkUserCanceledAction(2208, "VK: User cancelled action"),
    VkGetUserDataFailed(2209, "VK: Failed to get user data"),
    VkAccountBoundToOther(2210, "VK: Gamewise ID is already bound to another account"),
    VkGetFriendsDataFailed(2211, "VK: Get friends data failed"),

    GooglePlusCurrentPersonIsNull(2300, "Google Plus: Get current user data failed"),
    GooglePlusGetAccessTokenFailed(2301, "Google Plus: Get user token failed"),
    GooglePlusConnectionFailed(2302, "Google Plus: Connection failed"),
    GooglePlusAccountBoundToOther(2303, "Google Plus: Gamewise ID is already bound to another account"),

    FailedToConnectPaymentServer(3000, "Connection to payment server failed"),
    InvalidPaymentRequestData(3001, "Payment request data invalid"),
    FailedToParsePaymentResponse(3002, "Failed to parse payment response data"),
    UnsuccessfulPaymentResponsedata(3003, "Payment server response invalid"),

    /**
     * The 39xx group sits ahead of 31xx in declaration order; fromCode scans in declaration order
     * and stops at the first match, so the order of constants matters only if two ever share a
     * code.
     */
    NonSuccessGetLocalPackagesResponse(3900, "Non-successful get_local_pacakges response"),
    ErrorParsingGetLocalPackagesResponse(3901, "Error parsing get_local_pacakges response"),
    ErrorSendingGetLocalPackagesRequest(3902, "Error sending get_local_pacakges request"),

    InitGoogleIabFailed(3100, "Google Iab: Initialization error"),
    GoogleIabFailedToBuy(3101, "Google Iab: Purchase failed"),
    GoogleAccountNotConfigured(3102, "Google Iab: Google account not configured"),
    GoogleIabFailedToConsume(3103, "Google Iab: Unable to complete purchase"),
    GoogleIabUserCanceled(3104, "Google Iab: User canceld the purchase"),
    GoogleIabItemUnavailable(3105, "Google Iab: The item is not available"),
    GoogleIabAlreadyOwned(3106, "Google Iab: The item is already owned, you could try restart the game to get the item"),

    BiNoSuchEvent(4000, "BI: No such BI event"),
    BiEventPropertiesNotValid(4001, "BI: BI event properties are not valid"),
    ErrorUnspecific(9999, "Unspecific error");

    /**
     * Each constant is a single process-wide instance, so these fields are shared by every user of
     * it: an extra set by setExtra stays attached to that constant and appears in every later
     * toJsonString call until it is replaced.
     */
    private int errorCode;
    private String errorMsg;
    private String extra;
    /**
     * extra is left null here, which is what lets toJsonString omit the key for constants that
     * have never been given one.
     */
    ObterexError(int errorCode, String errorMsg){
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getIntValue() {
        return this.errorCode;
    }

    /**
     * Creates ObterexError from integer code. If error code is unknown, then ObterexError.ErrorUnspecific
     * is returned
     *
     * @param code integer error number
     * @return error enum representing error
     */
    public static ObterexError fromCode(int code) {
        // Starting from ErrorUnspecific means any unmatched code, such as 5000, falls back to it
        // without a special case; 9999 itself also resolves to ErrorUnspecific through the scan.
        ObterexError error = ObterexError.ErrorUnspecific;
        // values() returns a new array on each call and the scan is linear over every constant, so
        // lookup cost grows with the size of the enum.
        for (ObterexError e : ObterexError.values()) {
            if (e.getIntValue() == code) {
                error = e;
                break;
            }
        }
        return error;
    }

    /**
     * Mutates the shared constant rather than a copy, so concurrent callers reporting the same
     * error with different details overwrite each other's extra.
     */
    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getLocalizedErrorMsg(){
        // A current activity is needed to reach the app's resources and package name for the
        // lookup below.
        Activity activity = ContextUtils.getCurrentActivity();
        // errorCode / 1000 == 0 holds for codes below 1000, which get one leading "0": 101 becomes
        // "0101", 3000 stays "3000", and 0 becomes "00".
        String errorNo = errorCode / 1000 == 0 ? "0" + errorCode : "" + errorCode;
        // getIdentifier returns 0 when no string with that name exists in the app package, so a
        // missing translation surfaces as an exception from getString below rather than here.
        int id = activity.getResources().getIdentifier("fp__error_" + errorNo, "string", activity.getPackageName());
        String localizedMsg;
        // Any failure to load the string, including the not-found case for id 0, falls back to the
        // built-in English errorMsg, so a missing translation still yields readable text.
        try {
            localizedMsg = activity.getString(id);
        } catch (Exception exc) {
            exc.printStackTrace();
            localizedMsg = errorMsg;
        }
        return localizedMsg;
    }

    /**
     * Returns null if JSONObject.put throws JSONException, so callers must handle a null result;
     * errorLocalizedMsg goes through the resource lookup and therefore also needs a current
     * activity.
     */
    public String toJsonString() {
        JSONObject jsonObject = new JSONObject();
        String jsonString = null;
        try {
            jsonObject.put("errorCode", errorCode);
            jsonObject.put("errorMsg", errorMsg);
            jsonObject.put("errorLocalizedMsg", getLocalizedErrorMsg());
            // The extra key appears only after setExtra has stored a non-null value on this
            // constant.
            if(null!=extra){
                jsonObject.put("extra",extra);
            }
            jsonString = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonString;
    }
}
