// Stand-in for the Unity engine's player (engine, not rebuilt): logs each message sent to a game object.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    /**
     * This stub only logs the call, unlike Unity, which invokes the named method on the game
     * object.
     */
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + "." + method + "(" + message + ")");
    }
}
