/*
 * Plays one video full screen. onCreate builds a MediaPlayer from the intent's path, prepares it
 * and starts it before the surface exists. surfaceCreated later attaches the same player to the
 * display. The activity finishes when playback completes or when opening the source throws an
 * IOException, and onDestroy releases the player.
 */
package com.obterex.xiyou;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/** Plays videoPath (a file, or an asset when inAsset is set) full screen and closes when it ends. */
public class VideoPreview extends Activity implements SurfaceHolder.Callback, MediaPlayer.OnCompletionListener {
    /**
     * Created in onCreate and used by every callback; it is released only in onDestroy.
     */
    private MediaPlayer mPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videopreviewview);
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.surfaceView2);
        // The surface is created after the layout is attached, so the player already exists when
        // surfaceCreated hands it the holder.
        surfaceView.getHolder().addCallback(this);

        String videoPath = getIntent().getStringExtra("videoPath");
        mPlayer = new MediaPlayer();
        mPlayer.setOnCompletionListener(this);
        try {
            // An asset lives inside the package, so it is opened as a descriptor plus an offset
            // and a length into the package file rather than by path.
            if (getIntent().getBooleanExtra("inAsset", false)) {
                AssetFileDescriptor afd = getAssets().openFd(videoPath);
                mPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                // The caller owns this descriptor and may close it once setDataSource has
                // returned.
                afd.close();
            } else {
                mPlayer.setDataSource(videoPath);
            }
            mPlayer.prepare();
            mPlayer.start();
        } catch (IOException e) {
            Log.i("NeoX", "video play failed: " + videoPath);
            // Only an IOException is caught here; the player stays allocated, and onDestroy still
            // releases it.
            finish();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Ending playback closes the screen, which leads to onDestroy and the player's release.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPlayer.release();
    }
}
