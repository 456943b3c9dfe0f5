package com.obterex.sdk.utils;

import android.app.Activity;

/**
 * Process-wide holder of the game's current activity and the logged-in user.
 */
public class ContextUtils {

    public static class User {
        private final String uid;

        public User(String uid) {
            this.uid = uid;
        }

        public String getUid() {
            return uid;
        }
    }

    /**
     * Both are null until set, and the last value set wins.
     */
    private static Activity currentActivity = null;
    private static User currentUser = null;

    /**
     * Called by FPAController.init with the game's activity.
     */
    public static void setCurrentActivity(Activity activity) {
        // LocalStorageUtils, RuntimeConstantsUtils and WindowManager all read this, so it must be
        // set before any of them is used.
        currentActivity = activity;
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    public static void setCurrentUser(User user) {
        currentUser = user;
    }

    public static User getCurrentUser() {
        return currentUser;
    }
}
