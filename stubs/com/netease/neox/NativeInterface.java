// Stand-in for the game engine's native interface (engine, not rebuilt): logs each call under the engine's tag "NeoX".
package com.netease.neox;

import android.util.Log;

public class NativeInterface {
    public static void NativeReplaceAudioTrack(String videoPath, String audioPath) {
        Log.i("NeoX", "NativeReplaceAudioTrack " + videoPath + " " + audioPath);
    }
}
