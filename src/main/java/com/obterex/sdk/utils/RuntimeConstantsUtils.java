package com.obterex.sdk.utils;

import android.content.pm.ApplicationInfo;

/**
 * The runtime environment: a debuggable build is the sandbox, any other build is production.
 */
public class RuntimeConstantsUtils {

    public static boolean isProduction() {
        // With FLAG_DEBUGGABLE unset, as in a normal release build, the build counts as
        // production.
        return (ContextUtils.getCurrentActivity().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) == 0;
    }
}
