/*
 * Runs a timed video-recording screen that moves through four states: preparing, a countdown,
 * recording and preview. The launching intent supplies the save path, length, music path, template
 * id and name, the lyrics, and pipe-separated lyric start times. _setCurrentState switches the
 * layouts and drives the MovieRecorderView, while Timer tasks post messages to the main-thread
 * handler to start recording and to switch to preview when the recorder reports it is done. During
 * recording a second timer advances a clock in 0.1 s steps and highlights the lyric line whose
 * start time has been reached. Leaving with isFinish set returns the recorded file path and
 * template id as RESULT_OK.
 */
package com.obterex.xiyou;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StatFs;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.neox.NativeInterface;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

public class MovieRecorderActivity extends Activity 
{
	/**
	 * Visible only while the state is RECORDING; every state change sets it.
	 */
	private View recordIcon;
    private String mSavePath;
    private int mVideoTime;
    private String mMusicPath;
    /**
     * When true, finishActivity sets a result holding the recording's path. onResume and
     * onSaveInstanceState clear it, so in practice only onBtnFinishRecord produces a result.
     */
    private boolean isFinish = true;
    
    private Button mShootBtn, mPreviewBtn, mBackBtn, mSwitchBtn;
    private RelativeLayout prepareLayout, previewLayout;

    private TextView mTextView, mLrcTextView, mTfModule, mTfTime;
    private ImageView mThumb;
    private Timer mTimer;
    /**
     * Countdown seconds left, reset to 3 on entering WAITING. The timer thread decrements it and
     * the handler reads it for the on-screen text.
     */
    private int _count = 3;
    
    private MovieRecorderView mRecorderView;
    
    /**
     * RECORDING and PREVIEWING are also used as handler message codes, and the message code 2 used
     * for countdown ticks has the same value as WAITING.
     */
    public static final int PREPARING = 1;
    public static final int WAITING = 2;
    public static final int RECORDING = 3;
    public static final int PREVIEWING = 4;
    /**
     * Starts at 0, which matches no state, so the first _setCurrentState call is never skipped by
     * its same-state check.
     */
    private int mCurrentState;
    
    /**
     * One start time in seconds per lyric line, indexed like the lines of mLrc.
     */
    float[] mTimeStamp;
    private Timer mLrcTimer;
    private float mCurrentTime = 0f;
    /**
     * -1 means no lyric line is highlighted yet; mCurrentTime counts seconds since lyric display
     * began.
     */
    private int mCurrentLrcIndex = -1;
    private int mModuleId;
    private String mModuleName;
    private String mLrc;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.movie_record_activity_main);
        
        Bundle extras = getIntent().getExtras();
        mSavePath     = extras.getString("savePath");
        mVideoTime    = extras.getInt("videoTime");
        mMusicPath    = extras.getString("musicPath");
        mModuleId     = extras.getInt("moduleId");
        mModuleName   = extras.getString("moduleName");
        mLrc          = extras.getString("lrc");
        // The "|" is escaped because split takes a regex. For example, "0|2.5|5" gives {0, 2.5,
        // 5}. The extra must be present and every piece must parse as a float, or onCreate throws.
        String[] timeStamps   = extras.getString("timeStamp").split("\\|");
        mTimeStamp    = new float[timeStamps.length];
        for(int i = 0; i < timeStamps.length; i++)
        {
        	mTimeStamp[i] = Float.parseFloat(timeStamps[i]);
        }

		RelativeLayout mainLayout = (RelativeLayout)findViewById(R.id.movieRecorderView);
	    mRecorderView = new MovieRecorderView(this);
	    mRecorderView.setData(mSavePath, mVideoTime, mMusicPath);
	    RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
	    param.addRule(RelativeLayout.CENTER_IN_PARENT);
	    mRecorderView.setLayoutParams(param);
	    mainLayout.addView(mRecorderView);
	    mRecorderView.setGravity(Gravity.CENTER);
	  
        initView();
        // The caller may pick the starting state through the "state" extra; it defaults to
        // PREPARING.
        _setCurrentState(getIntent().getIntExtra("state", PREPARING));
	}
	
	public void onShootBtnClick(View target)
	{
		long size = getAvailableBytes(mSavePath);
		String text = "";
		// Integer division turns the byte count into whole megabytes, so anything under 1 MB shows
		// the dialog. For example, 800000 bytes gives 0 MB, and the message shows 781 KB.
		if (size / 1024 /1024 < 1) {
			text = "存储空间不足,当前空间为" + size / 1024 + "KB";
			new AlertDialog.Builder(this)  
			                .setTitle("存储空间不足")  
			                .setMessage(text)  
			                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
								}
							})
			                .show();  
		} else {
			_setCurrentState(WAITING);
		}
	}
	
	public void onAgainBtnClick(View target)
	{
		_setCurrentState(PREPARING);
	}
	
	public void onPreviewBtnClick(View target)
	{
		// Passes the recorded file's path and the two mode values unchanged to playVideo.
		playVideo(mRecorderView.getRecordFile().getAbsolutePath(), 1, 2);
	}

    public void onBtnBackClick(View target)
    {
    	// From PREPARING this leaves without a result. From RECORDING it stops capture and the
    	// lyric clock and returns to PREPARING. In WAITING or PREVIEWING it does nothing.
    	if (mCurrentState == PREPARING) {
    		isFinish = false;
    		finishActivity();
    	} else if(mCurrentState == RECORDING)
    	{
    		mRecorderView.stop();
        	if (mLrcTimer != null)
        	{
        		mLrcTimer.cancel();
        		mLrcTimer = null;
        	}
        	mCurrentTime = 0.0f;
            mCurrentLrcIndex = -1;
    		_setCurrentState(PREPARING);
    	}
    }
    
    public void onBackToGame(View target)
    {
    	isFinish = false;
    	finishActivity();
    }
    
    public void onBtnFinishRecord(View target)
    {
    	isFinish = true;
    	finishActivity();
    }
    
    public void onBtnSwitchCameraClick(View target)
    {
    	mRecorderView.switchCamera();
    }
	
    public void _setCurrentState(int newState)
    {
    	// A request for the current state is ignored, which is why onResume sets mCurrentState to
    	// 0 before asking for PREPARING.
    	if (mCurrentState == newState) {
    		return;
    	}
    	
    	mCurrentState = newState;
        recordIcon.setVisibility((mCurrentState == RECORDING ? View.VISIBLE : View.INVISIBLE));
    	
        switch (mCurrentState) {
		case PREPARING:
	        // Stops any recording and the lyric timer, restores the setup controls and reopens the
	        // camera; an IOException from initCamera is only printed.
	        mRecorderView.stop();
			if (mLrcTimer != null) {
				mLrcTimer.cancel();
				mLrcTimer = null;
			}
			mCurrentTime = 0.0f;
			mCurrentLrcIndex = -1;

			prepareLayout.setVisibility(View.VISIBLE);
			previewLayout.setVisibility(View.INVISIBLE);
			mRecorderView.setVisibility(View.VISIBLE);
			mBackBtn.setVisibility(View.VISIBLE);
			mSwitchBtn.setVisibility(View.VISIBLE);

			mTextView.setText("可录时长" + mVideoTime + "s");
			mLrcTextView.setText(mLrc);
			mTfModule.setText("模版：" + mModuleName);
			mTfTime.setText("时长：" + mVideoTime + "s");
			mLrcTextView.setVisibility(View.INVISIBLE);
			try {
				mRecorderView.initCamera();
			} catch (IOException e) {
				e.printStackTrace();
			}
			break;
		case WAITING:
			prepareLayout.setVisibility(View.INVISIBLE);
			previewLayout.setVisibility(View.INVISIBLE);
			mRecorderView.setVisibility(View.VISIBLE);
			mBackBtn.setVisibility(View.INVISIBLE);
			mSwitchBtn.setVisibility(View.INVISIBLE);
			mLrcTextView.setVisibility(View.VISIBLE);
			// The task runs at once and then every 1000 ms. Its first three runs drop _count to 2,
			// 1 and 0, so the text reads 3s, 2s and 1s. The fourth run sees -1 and posts
			// RECORDING, about 3 s after entering WAITING.
			_count = 3;
			mTimer = new Timer();
			// The task cancels its own timer, as onPause may clear the field meanwhile.
			final Timer countdown = mTimer;
			// countdown before recording starts
			mTimer.schedule(new TimerTask() {
				// Runs on the timer thread, so all UI work is handed to the handler by message.
				public void run() {
					_count--;
					if (_count < 0) {
						countdown.cancel();
						handler.sendEmptyMessage(RECORDING);
					} else {
						handler.sendEmptyMessage(2);
					}
				}
			}, 0, 1000);
			break;
		case RECORDING:
			prepareLayout.setVisibility(View.INVISIBLE);
			previewLayout.setVisibility(View.INVISIBLE);
			mRecorderView.setVisibility(View.VISIBLE);
			mBackBtn.setVisibility(View.VISIBLE);
			mSwitchBtn.setVisibility(View.INVISIBLE);
			mLrcTextView.setVisibility(View.VISIBLE);
			mTextView.setText("录制中");
			break;
		case PREVIEWING:
			prepareLayout.setVisibility(View.INVISIBLE);
			previewLayout.setVisibility(View.VISIBLE);
			mRecorderView.setVisibility(View.INVISIBLE);
			mBackBtn.setVisibility(View.INVISIBLE);
			mSwitchBtn.setVisibility(View.INVISIBLE);
			mLrcTextView.setVisibility(View.INVISIBLE);
			// Stops capture, writes a thumbnail next to the video as path + ".jpg", and has the
			// native call replace the video's audio with the music file. The audio replacement and
			// the thumbnail resizing happen only when a thumbnail could be made.
			mRecorderView.stop();
			mTextView.setText("提交审核");
			String path = mRecorderView.getRecordFile().getAbsolutePath();
			Bitmap bitmap = Utils.createVideoThumbnail(path);
			if (bitmap != null) {
				Utils.saveBitmap(bitmap, path + ".jpg");
				mThumb.setImageBitmap(bitmap);
				NativeInterface.NativeReplaceAudioTrack(path,
						mMusicPath);
				ViewGroup.LayoutParams params = mThumb.getLayoutParams();
				params.width = mRecorderView.getWidth();
				// Keeps the frame's aspect ratio at the recorder view's width, multiplying before
				// dividing so integer math keeps precision. For example, a 640x480 frame at width
				// 1080 gives 1080*480/640 = 810.
				params.height = bitmap.getHeight() * params.width
						/ bitmap.getWidth();
				mThumb.setLayoutParams(params);
			}
			break;
		default:
			break;
		}
    }
	
	private void initView()
	{
		mShootBtn = (Button) findViewById(R.id.shoot_button);
		mPreviewBtn = (Button) findViewById(R.id.preview_button);
		prepareLayout = (RelativeLayout) findViewById(R.id.prepare);
		previewLayout = (RelativeLayout) findViewById(R.id.finish);
		mThumb = (ImageView) findViewById(R.id.thumb);
		mTextView = (TextView) findViewById(R.id.topBarText);
		recordIcon = findViewById(R.id.recording);
		mBackBtn = (Button) findViewById(R.id.back_btn);
		mSwitchBtn = (Button) findViewById(R.id.switchCamera_btn);
		mLrcTextView = (TextView) findViewById(R.id.tfLrc);
		mTfModule = (TextView) findViewById(R.id.tfModule);
		mTfTime = (TextView) findViewById(R.id.tfTime);
	}
	/**
	 * Created in a field initializer, so it is bound to the thread that builds the activity, and
	 * every state change from the timers runs there. Message 2 is a countdown tick, RECORDING
	 * starts capture, and PREVIEWING means the recorder has finished.
	 */
	private Handler handler = new Handler()
	{
        @Override
        public void handleMessage(Message msg) 
        {
        	if (msg.what == 2) {
        		mTextView.setText((_count + 1) + "s后开始录制");
        	} else if (msg.what == RECORDING) {
        		_setCurrentState(RECORDING);
        		// The finish callback posts PREVIEWING instead of changing state directly, so the
        		// change runs through this handler.
        		mRecorderView.record(new MovieRecorderView.OnRecordFinishListener()
                {
					@Override
					public void onRecordFinish()
					{
						handler.sendEmptyMessage(PREVIEWING);
					}
                 });
        		// After record(), a null recorder or camera is treated as a camera permission
        		// failure: the screen returns to PREPARING and shows a dialog. Otherwise the lyric
        		// display starts.
        		if (mRecorderView.mMediaRecorder != null && mRecorderView.mCamera != null) {
            		_lrcDisplay();
        		} else {
        			_setCurrentState(PREPARING);
        			new AlertDialog.Builder(MovieRecorderActivity.this)  
			                .setTitle("摄像头权限错误")  
			                .setMessage("摄像头访问权限已被禁用，请开启该权限后再使用”幻影魔音“功能")
			                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
			                }
			              }).show();
        		}
        	} else if (msg.what == PREVIEWING) {
        		_setCurrentState(PREVIEWING);
        	}
        }
	};
	
    @Override
    public void onResume() {
    	super.onResume();
    	isFinish = false;
    	// Unless a preview is showing, every resume goes back to PREPARING. Zeroing the state
    	// first defeats the same-state check, so the camera is reopened even when the screen was
    	// already preparing.
    	if (mCurrentState != PREVIEWING) {
    		mCurrentState = 0;
    		_setCurrentState(PREPARING);
    	}
    }
    
    public void onSaveInstanceState(android.os.Bundle outState) {
    	super.onSaveInstanceState(outState);
    	isFinish = false;
    	mRecorderView.stop();
    }
    
    /**
     * Stops capture and cancels both timers. The countdown task keeps its own reference to its
     * timer, so clearing the field here does not affect the task.
     */
    public void onPause() {
        super.onPause();
        mRecorderView.stop();
        if (mTimer != null) {
        	mTimer.cancel();
        	mTimer = null;
        }
        if (mLrcTimer != null) {
        	mLrcTimer.cancel();
        	mLrcTimer = null;
        }
    }
    
    @Override
    public void onDestroy() {
    	super.onDestroy();
        mRecorderView.stop();
        if (mTimer != null) {
        	mTimer.cancel();
        	mTimer = null;
        }
    } 
    
    private void finishActivity()
    {
    	// Without isFinish no result is set, and the caller receives RESULT_CANCELED.
    	if (isFinish) {
    		mRecorderView.stop();
        	Intent intent = new Intent();
        	Log.d("TAG", mRecorderView.getRecordFile().getAbsolutePath());
    		intent.putExtra("path", mRecorderView.getRecordFile().getAbsolutePath());
    		intent.putExtra("moduleId", mModuleId);
    		setResult(Activity.RESULT_OK, intent);
    	}
		finish();
    }
    
    /**
     * Uses a file on disk if one exists at the path. Otherwise it checks for an asset at the same
     * path by opening and closing it, and sets inAsset to match. It returns false without
     * launching anything if neither exists.
     */
    boolean playVideo(String videoPath, int scaleMode, int controlMode) {
        Intent intent = new Intent(this, VideoPreview.class);
        intent.putExtra("videoScaleMode", scaleMode);
        intent.putExtra("videoControlMode", controlMode);

        File videoFile = new File(videoPath);
        if (videoFile.exists()) {
            intent.putExtra("videoPath", videoPath);
            intent.putExtra("inAsset", false);
        } else {
            try {
                InputStream assetStream = getAssets().open(videoPath);
                assetStream.close();

                intent.putExtra("videoPath", videoPath);
                intent.putExtra("inAsset", true);
            } catch (Exception e) {
                Log.i("NeoX", "video path not exists: " + videoPath);
                return false;
            }
        }
        
        startActivity(intent);
        return true;
    }
    
  /**
   * Callback contract reporting a recorded file's path and record time on success, or a failure
   * with no details.
   */
  public interface OnShootCompletionListener 
  {
	  public void OnShootSuccess(String path, int recordTime);
	  public void OnShootFailure();
  }
  
    /**
     * Restarts the lyric clock at zero and highlights at once, so a line starting at 0 shows
     * immediately. It then ticks every 100 ms on a timer thread. The run that finds the clock at
     * or past mVideoTime cancels the timer but still advances and updates once more.
     */
    private void _lrcDisplay() {
		if (mLrcTimer != null) {
			mLrcTimer.cancel();
			mLrcTimer = null;
		}
		mCurrentTime = 0.0f;
		mCurrentLrcIndex = -1;
		_handleLrcDisplay();
		mLrcTimer = new Timer();
		final Timer lrcTimer = mLrcTimer;
		mLrcTimer.schedule(new TimerTask() {
			public void run() {
				if (mCurrentTime >= mVideoTime) {
					lrcTimer.cancel();
					mLrcTimer = null;
				}
				mCurrentTime += 0.1;
				_handleLrcDisplay();
			}
		}, 0, 100);
	}
    
    // highlights the current lyric line once its timestamp is reached
    private void _handleLrcDisplay() {
    	int nextIndex = mCurrentLrcIndex + 1;
    	if (nextIndex < mTimeStamp.length && !(mCurrentTime < mTimeStamp[nextIndex])) {
    		mCurrentLrcIndex = nextIndex;
    		int startPos = 0;
    		int endPos = 0;
    		String [] lines = mLrc.split("\n");
    		for (int i=0; i < lines.length && i <= mCurrentLrcIndex; i++) {
    			startPos = endPos;
    			endPos += lines[i].length() + 1;
       		}
    		if (endPos > mLrc.length()) {
    			endPos = mLrc.length();
    		}
			final SpannableStringBuilder style = new SpannableStringBuilder(mLrc);
			style.setSpan(new ForegroundColorSpan(Color.YELLOW),
					startPos, endPos,
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The styled text is built on the timer thread, but the TextView may only be touched
            // on the UI thread.
            runOnUiThread(new Runnable() {
				@Override
				public void run() {
					mLrcTextView.setText(style);
				}
            });
    	}
    }
    
    /**
     * Free space is the available block count times the block size, for the filesystem holding
     * path; the product is computed as a long.
     */
    private long getAvailableBytes(String path){  
	    StatFs sf = new StatFs(path);  
	    long blockSize = sf.getBlockSize();  
	    long blockCount = sf.getAvailableBlocks();
	    return blockCount*blockSize;  
    } 
}
