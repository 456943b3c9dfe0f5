/*
 * Keeps the account windows in a single stack held by an eagerly created singleton, where only the
 * top window is displayed. Callers push windows by id through showWindow, which skips a repeat of
 * the current top. Pushing hides the old top, and popping dismisses it and redisplays the one
 * beneath. Login, bind, password and logout callbacks clear the stack, step windows back or show
 * toasts, and the activity pause and resume hooks hide and reshow the top window.
 */
package com.obterex.account.views;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.obterex.account.FPAController;
import com.obterex.account.ObterexError;

import java.util.Stack;

public class WindowManager {

    private static final String LOG_TAG = WindowManager.class.getSimpleName();

    /**
     * The top is the window on screen; lower entries are hidden but kept for returning to.
     */
    private Stack<BaseWindow> windowStack;

    private static final WindowManager instance = new WindowManager();

    public static WindowManager getInstance() {
        return instance;
    }

    private WindowManager() {
        windowStack = new Stack<>();
    }

    public boolean isUserCenterInStack() {
        return isWindowInStack(WindowId.UserCenter);
    }

    public boolean isMainLoginInStack() {
        return isWindowInStack(WindowId.MainLogin);
    }

    public boolean isResetPasswordInStack() {
        return isWindowInStack(WindowId.ResetPassword);
    }

    public boolean isChangePasswordInStack() {
        return isWindowInStack(WindowId.ChangePassword);
    }

    public boolean isBindAccountWithEmailInStack() {
        return isWindowInStack(WindowId.BindAccountWithEmail);
    }

    private boolean isWindowInStack(WindowId windowId) {
        // Scans bottom to top and matches anywhere in the stack, not only the top.
        for (BaseWindow window : windowStack) {
            if (window.windowId.equals(windowId)) {
                return true;
            }
        }
        return false;
    }

    public void showLogin() {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, normally the main thread. The login window is pushed 200 ms later, and until
        // then isMainLoginInStack stays false.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showWindow(WindowId.MainLogin);
            }
        }, 200);
    }

    public void showBind() {
        showWindow(WindowId.BindAccount);
    }

    public void showUserCenter() {
        showWindow(WindowId.UserCenter);
    }

    public void showSwitchAccount() {
        showWindow(WindowId.SwitchAccount);
    }

    public void showChangePassword() {
        showWindow(WindowId.ChangePassword);
    }

    public void showSwitchToBoundAccount() {
        showWindow(WindowId.SwitchToBoundAccount);
    }

    public void showAccountMismatch() {
        showWindow(WindowId.AccountMismatch);
    }

    protected void showWindow(WindowId windowId) {
        // Only a repeat of the top id is ignored, so a second tap on the same button does nothing,
        // but an id lower in the stack is still pushed again as a new window.
        if (!windowStack.isEmpty() && windowStack.peek().windowId.equals(windowId)) {
            return;
        }
        BaseWindow window = BaseWindow.createWindowById(windowId);
        pushWindow(window);
    }

    protected void pushWindow(BaseWindow window) {
        if (!windowStack.isEmpty()) {
            // Hiding the old top before adding it keeps a single window on screen.
            windowStack.peek().hide();
        }
        windowStack.add(window);
        displayWindow(window);
    }

    protected void popWindow() {
        if (!windowStack.isEmpty()) {
            // Dismissed before popping so the window removed is the one closed; a pop on an empty
            // stack does nothing.
            windowStack.peek().dismiss();
            windowStack.pop();
            if (!windowStack.isEmpty()) {
                displayWindow(windowStack.peek());
            }
        }
    }

    protected void clearWindows() {
        // Windows are hidden, not dismissed, before the stack is dropped.
        for (BaseWindow window : windowStack) {
            window.hide();
        }
        windowStack.clear();
    }

    public int getStackSize() {
        return windowStack.size();
    }

    private void displayWindow(final BaseWindow window) {
        Activity activity = FPAController.INSTANCE.getActivity();
        // Anchored to the activity's content view, centred with no offset.
        View parent = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        window.showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    public void onLoginSuccess() {
        clearWindows();
    }

    public void onLoginError(ObterexError error){
        Toast.makeText(FPAController.INSTANCE.getActivity(),
                error.getLocalizedErrorMsg(), Toast.LENGTH_LONG).show();
    }

    public void onBindAccountSuccess(String fpId, String sessionKey, long sessionExpireIn, String email, String pid) {
        FPAController.INSTANCE.onBinded(fpId, sessionKey, sessionExpireIn, email, pid, false);
        // Both checks look anywhere in the stack but call back() on the top window, so with both
        // the bind and user-center windows stacked this steps back twice.
        if (isBindAccountWithEmailInStack()) {
            windowStack.peek().back();
        }
        if (isUserCenterInStack()) {
            windowStack.peek().back();
        }
        Toast.makeText(FPAController.INSTANCE.getActivity(),
                getLocalizedMessage("fp__account_bind_your_account"), Toast.LENGTH_LONG).show();
    }

    public void onBindAccountError(ObterexError error){
        if (isBindAccountWithEmailInStack() && !windowStack.empty()) {
            windowStack.peek().back();
        }
        if (isUserCenterInStack() && !windowStack.empty()) {
            windowStack.peek().back();
        }
        Toast.makeText(FPAController.INSTANCE.getActivity(),
                error.getLocalizedErrorMsg(), Toast.LENGTH_LONG).show();
    }

    public void onChangePasswordPending(String fpId) {
        ChangePasswordWindow.onChangePasswordPending(fpId);
    }

    public void onChangePasswordError(ObterexError error) {
        ChangePasswordWindow.onChangePasswordError(error);
    }

    public void onResetPasswordPending(String fpId) {
        Toast.makeText(FPAController.INSTANCE.getActivity(),
                getLocalizedMessage("fp__account_reset_complete"), Toast.LENGTH_LONG).show();
    }

    public void onResetPasswordError(ObterexError error) {
        Toast.makeText(FPAController.INSTANCE.getActivity(),
                getLocalizedMessage("fp__account_reset_password_failed"), Toast.LENGTH_LONG).show();
    }

    public void onLogout() {
        clearWindows();
    }

    public void onPause() {
        Log.i(LOG_TAG, "onPause()");
        // Only the top window is hidden; onResume reshows that same window.
        if (windowStack.size() == 0) return;

        BaseWindow window = windowStack.peek();
        window.hide();
    }

    public void onResume() {
        Log.i(LOG_TAG, "onResume()");
        Activity activity = FPAController.INSTANCE.getActivity();
        View parent = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        if (windowStack.size() == 0) return;

        // If the content view is not yet shown, this retries every 50 ms for as long as it stays
        // hidden and windows remain stacked.
        if (!parent.isShown()) {
            // Do a delay check for view visibility
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onResume();
                }
            }, 50);
        } else {
            BaseWindow window = windowStack.peek();
            window.showAtLocation(parent, Gravity.CENTER, 0, 0);
        }
    }

    static String getLocalizedMessage(String key) {
        Activity activity = FPAController.INSTANCE.getActivity();
        // getIdentifier returns 0 for an unknown key, getString(0) then throws, and the catch
        // leaves key unchanged, so a missing "fp__account_bind_your_account" string shows the key
        // itself.
        int id = activity.getResources().getIdentifier(key, "string", activity.getPackageName());
        try {
            key = activity.getString(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return key;
    }

}
