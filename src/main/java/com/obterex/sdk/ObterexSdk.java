package com.obterex.sdk;

import com.obterex.sdk.utils.ContextUtils;

/**
 * SDK-wide calls shared by the modules.
 */
public class ObterexSdk {

    /**
     * Remembers the logged-in user; the payment orders carry its uid.
     */
    public static void logUserLogin(String uid) {
        // A later call replaces the earlier user; the uid is stored as given.
        ContextUtils.setCurrentUser(new ContextUtils.User(uid));
    }
}
