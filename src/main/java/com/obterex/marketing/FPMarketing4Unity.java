/*
 * Static entry points for Unity's C# side: lifecycle and user calls pass straight through to
 * ObterexMarketing, while setup reports its outcome asynchronously by sending "true" or "false" to
 * the method onFPMarketingSetupFinished on the Unity object named via setGameObjectName.
 */
package com.obterex.marketing;

import android.app.Activity;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

/**
 * Unity bridge: static entry points called from C#, forwarding to ObterexMarketing and reporting
 * setup results back through UnitySendMessage.
 */
public class FPMarketing4Unity {
    private static String logTag = "FPMarketing Unity";
    /**
     * Read only when the setup callback fires, so setGameObjectName must be called before setup
     * completes for the result to reach the intended Unity object.
     */
    private static String gameObjectName = "";

    public static void setGameObjectName(String aGameObjName)
    {
        if (gameObjectName != aGameObjName)
        {
            gameObjectName = aGameObjName;
        }
    }
    
    public static void init(Activity aActivity)
    {
        Log.i(logTag, "Gamewise marketing init will called");
        ObterexMarketing.init(aActivity);
    }

    public static void setup(String aGameid, String aEnviron) {
        // Version is fixed at "1.0"; only FPMErrorNone counts as success, and every other FPMError
        // is reported to Unity as "false".
        ObterexMarketing.setup(aGameid, aEnviron, "1.0", new ObterexMarketing.FPMarketingSetupHandler() {
            @Override
            public void onComplete(FPMError err) {
                if (err == FPMError.FPMErrorNone) {
                    Log.i(logTag, "ObterexMarketing Unity setup successfully!");
                    UnityPlayer.UnitySendMessage(gameObjectName, "onFPMarketingSetupFinished", "true");
                } else {
                    Log.e(logTag, "ObterexMarketing Unity setup failed!");
                    UnityPlayer.UnitySendMessage(gameObjectName, "onFPMarketingSetupFinished", "false");
                }
            }
        });
    }
    
    public static void setUserId(String aFpid) {
        ObterexMarketing.setUserId(aFpid);
    }

    public static void onStart() {
        ObterexMarketing.onStart();
    }

    public static void onStop() {
        ObterexMarketing.onStop();
    }

    public static void onResume() {
        ObterexMarketing.onResume();
    }

    public static void onPause() {
        ObterexMarketing.onPause();
    }

    public static void onDestroy() {
        ObterexMarketing.onDestroy();
    }

}
