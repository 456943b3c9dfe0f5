/*
 * Identifies each account window; WindowManager compares these to find or skip stacked windows.
 */
package com.obterex.account.views;

public enum WindowId {
    MainLogin,
    EmailLogin,
    Register,
    BindAccount,
    BindAccountWithEmail,
    ResetPassword,
    ChangePassword,
    SwitchAccount,
    UserCenter,
    SwitchToBoundAccount,
    AccountMismatch
}
