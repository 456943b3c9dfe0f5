/*
 * Maps error names to integer codes: 0 for none, 1101–1133 for errors reported by the server,
 * 2000–2404 for errors from asynchronous requests, and 9999 as the fallback. fromInt turns a code
 * back into its constant.
 */
package com.obterex.account;

public enum FPAccountError {
    None(0),

    // Server Error Reference
    WrongSignature(1101),
    FailedCreateID(1102),
    WrongGameID(1103),
    WrongEmail(1104),
    WrongPassword(1105),
    WrongGUID(1106),
    EmailExisted(1107),
    FailedCreateAccount(1108),
    AccountBound(1109),
    EmailNotFound(1110),
    LoginFailed(1111),
    PasswordLength(1112),
    FailedResetPassword(1113),
    WrongResetPasswordToken(1114),
    EmptyResetPasswordToken(1115),
    PasswordNotChanged(1116),
    FailedChangePassword(1117),
    FailedAccountNotFound(1118),
    FailedResetPasswordEmail(1119),
    FailedWrongGameSetting(1120),
    FailedResetPasswordTemp(1121),
    EmptyFPID(1122),
    WrongPlatformId(1123),
    FailedToBindWithSocialID(1124),
    ReachLoginLimit(1125),
    EmailTooLong(1126),
    EmptySession(1127),
    SessionNotFound(1128),
    SessionExpired(1129),
    SessionAppMismatch(1130),
    WrongPlatformToken(1131),
    WrongPlatformType(1132),
    InvalidPlatformToken(1133),

    // Async Request Error
    UnkownAccountType(2000),
    NotLoggedIn(2001),
    FailedLoginFacebook(2100),
    FacebookBindedToOther(2201),
    FailedToConnectServer(2302),
    FailedToParseResponse(2403),
    FacebookNotInTestGroup(2404),

    Unkown(9999);

    private int errorCode;
    /**
     * Filled on the first fromInt call, so later lookups reuse one array instead of the fresh copy
     * values() returns.
     */
    private static FPAccountError[] values = null;

    private FPAccountError(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getIntValue() {
        return this.errorCode;
    }

    /**
     * Linear search over codes that are all distinct. For example, 1129 gives SessionExpired,
     * while an unlisted code such as 1500 gives Unkown.
     */
    public static FPAccountError fromInt(int code) {
        if (values == null) {
            values = FPAccountError.values();
        }
        FPAccountError error = Unkown;
        for (FPAccountError e : values) {
            if (e.getIntValue() == code) {
                error = e;
                break;
            }

        }
        return error;

    }

}
