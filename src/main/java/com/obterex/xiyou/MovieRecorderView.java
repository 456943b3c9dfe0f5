/*
 * Shows a camera preview on a SurfaceView and records a fixed-length clip over it. The camera is
 * opened when the surface is created and freed when it is destroyed. setData must be called before
 * record. record unlocks the camera to a MediaRecorder, starts the music track and ticks a Timer
 * once a second to advance the progress bar. After videoTime ticks, stop releases the recorder,
 * player and camera, the listener is called, and getRecordFile returns the clip.
 */
package com.obterex.xiyou;

import android.content.Context;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Camera preview and recorder: record() films videoTime seconds into a new file under savePath while
 * the music track plays, then calls the listener. A camera that cannot be opened leaves mCamera null.
 */
public class MovieRecorderView extends LinearLayout implements SurfaceHolder.Callback {

    MediaRecorder mMediaRecorder;
    Camera mCamera;
    private SurfaceHolder mSurfaceHolder;
    private ProgressBar mProgressBar;
    private MediaPlayer mMusicPlayer;
    private Timer mTimer;
    private int mTimeCount;
    /**
     * An index below Camera.getNumberOfCameras; it starts at 0 and wraps around in switchCamera.
     */
    private int mCameraId = 0;
    private File mRecordFile;

    private String mSavePath;
    private int mVideoTime;
    private String mMusicPath;

    public interface OnRecordFinishListener {
        public void onRecordFinish();
    }

    public MovieRecorderView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.movie_recorder_view, this);
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.surfaceview);
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        mSurfaceHolder = surfaceView.getHolder();
        mSurfaceHolder.addCallback(this);
    }

    public void setData(String savePath, int videoTime, String musicPath) {
        mSavePath = savePath;
        mVideoTime = videoTime;
        mMusicPath = musicPath;
        mProgressBar.setMax(videoTime);
    }

    public void initCamera() throws IOException {
        // Releases any open camera first, because only one client can hold a camera; switchCamera
        // relies on this to change cameras.
        freeCamera();
        try {
            mCamera = Camera.open(mCameraId);
        } catch (RuntimeException e) {
            // refused (permission denied or camera in use)
            Log.e("NeoX", "camera open failed: " + e);
            return;
        }
        // Rotates only the preview by 90 degrees; the recorded file takes its rotation from
        // setOrientationHint in record.
        mCamera.setDisplayOrientation(90);
        mCamera.setPreviewDisplay(mSurfaceHolder);
        mCamera.startPreview();
    }

    public void switchCamera() {
        if (Camera.getNumberOfCameras() > 1) {
            // Example: with 2 cameras, id 0 becomes 1 and id 1 becomes 0.
            mCameraId = (mCameraId + 1) % Camera.getNumberOfCameras();
            try {
                initCamera();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public void record(final OnRecordFinishListener onRecordFinishListener) {
        if (mCamera == null) {
            return;
        }
        try {
            // Creates a new uniquely named file on every call, so earlier clips are kept; it
            // throws if the savePath directory does not exist.
            mRecordFile = File.createTempFile("recording", ".mp4", new File(mSavePath));
            // The camera must be unlocked before the recorder can take it. The calls after this
            // follow the order MediaRecorder requires: sources, format, size and encoders, then
            // output, prepare and start.
            mCamera.unlock();
            mMediaRecorder = new MediaRecorder();
            mMediaRecorder.setCamera(mCamera);
            mMediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mMediaRecorder.setVideoSize(640, 480);
            mMediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(mCameraId, info);
            // Stores the sensor's mounting angle in the file, so players rotate the clip to match.
            mMediaRecorder.setOrientationHint(info.orientation);
            mMediaRecorder.setOutputFile(mRecordFile.getAbsolutePath());
            mMediaRecorder.setPreviewDisplay(mSurfaceHolder.getSurface());
            mMediaRecorder.prepare();
            mMediaRecorder.start();
        } catch (Exception e) {
            // the recorder was refused (e.g. no microphone permission): mMediaRecorder stays null
            Log.e("NeoX", "record failed: " + e);
            // stop also frees the camera, so after a failed record the preview stays off until
            // initCamera runs again.
            stop();
            return;
        }
        // If the music file cannot be read, an IOException is only logged and recording goes on
        // without the track.
        try {
            mMusicPlayer = new MediaPlayer();
            mMusicPlayer.setDataSource(mMusicPath);
            mMusicPlayer.prepare();
            mMusicPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
        mTimeCount = 0;
        mProgressBar.setProgress(0);
        mTimer = new Timer();
        // The first tick comes after one second, then one every second. With videoTime 10, the
        // tenth tick, at about ten seconds, stops and calls the listener. The task runs on the
        // Timer's own thread, not the UI thread.
        mTimer.schedule(new TimerTask() {
            public void run() {
                mTimeCount++;
                mProgressBar.setProgress(mTimeCount);
                // Uses >= so a videoTime of 0 or less still stops at the first tick.
                if (mTimeCount >= mVideoTime) {
                    stop();
                    if (onRecordFinishListener != null) {
                        onRecordFinishListener.onRecordFinish();
                    }
                }
            }
        }, 1000, 1000);
    }

    /** Stops recording, the music and the camera; the recorded file stays. */
    public void stop() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mMediaRecorder != null) {
            try {
                mMediaRecorder.stop();
            } catch (RuntimeException e) {
                // stopped before any data arrived
            }
            // Released even when stop threw, so the recorder lets go of the camera either way.
            mMediaRecorder.release();
            mMediaRecorder = null;
        }
        if (mMusicPlayer != null) {
            mMusicPlayer.release();
            mMusicPlayer = null;
        }
        // Freeing the camera here means the preview stops after every recording.
        freeCamera();
    }

    private void freeCamera() {
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    public File getRecordFile() {
        return mRecordFile;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            initCamera();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Released when the surface goes away; surfaceCreated opens the camera again when a new
        // surface arrives.
        freeCamera();
    }
}
