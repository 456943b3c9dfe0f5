/*
 * Runs MovieRecorderActivity with the extras the game passes and walks it through its states. It
 * starts preparing with a camera preview, counts down, then records while the song plays and lyric
 * lines are highlighted. It ends on a preview screen that uploads the take or returns to the game.
 * Robolectric shadows provide two cameras, free space per path, media players that each last two
 * seconds and record themselves in players, and frames for the metadata retriever. Tests poll with
 * Wait.until because timers run on the main looper, and they read state from view visibility, the
 * top-bar text and the recorder view's camera and MediaRecorder fields.
 */
package com.obterex.xiyou;

import static com.obterex.testing.Wait.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obterex.testing.Wait;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The recorder as the game starts it: a one-second take of a two-line song; the device's camera is Robolectric's. */
@RunWith(RobolectricTestRunner.class)
public class MovieRecorderActivityTest {
    /**
     * The second line starts at offset 4: three characters plus the newline. That is the highlight
     * position the recording test waits for, paired with the timeStamp extra.
     */
    private static final String LRC = "第一句\n第二句";
    /**
     * Each created player is appended here, so the newest one is last.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
    private File saveDir;
    private String music;

    @Before
    public void setUp() {
        saveDir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "movies");
        saveDir.mkdirs();
        music = new File(saveDir, "song.mp3").getPath();
        // Plenty of free blocks for the save directory; the low-space test lowers the available
        // count.
        ShadowStatFs.registerStats(saveDir.getPath(), 1000, 1000, 1000);
        ShadowCamera.clearCameraInfo();
        // Camera 0 faces back with orientation 90 and camera 1 faces front with 270; the first is
        // opened at start and the second after switching.
        for (int id = 0; id < 2; id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = id;
            info.orientation = id == 0 ? 90 : 270;
            ShadowCamera.addCameraInfo(id, info);
        }
        // every file plays for two seconds
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        // Keeps every player's shadow so tests can inspect the song and the preview playback.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        ShadowLog.clear();
    }

    @After
    public void tearDown() {
        // ShadowCamera keeps its cameras for the whole sandbox
        ShadowCamera.clearCameraInfo();
    }

    private ActivityController<MovieRecorderActivity> start() {
        // A one-second take (videoTime 1) saved under saveDir; moduleId comes back in the result,
        // and lrc with timeStamp drives the lyric highlight.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MovieRecorderActivity.class)
                .putExtra("savePath", saveDir.getPath()).putExtra("videoTime", 1).putExtra("musicPath", music)
                .putExtra("moduleId", 7).putExtra("moduleName", "取经").putExtra("lrc", LRC)
                .putExtra("timeStamp", "0|0.5");
        return Robolectric.buildActivity(MovieRecorderActivity.class, intent).setup();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static boolean shown(Activity a, int id) {
        // Only VISIBLE counts, so INVISIBLE and GONE both read as not shown.
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static MovieRecorderView recorder(Activity a) {
        // The recorder view is the container's first child.
        return (MovieRecorderView) ((ViewGroup) a.findViewById(R.id.movieRecorderView)).getChildAt(0);
    }

    /** Where the one highlighted lyric span starts, or -1 when none is. */
    private static int highlight(Activity a) {
        CharSequence lrc = ((TextView) a.findViewById(R.id.tfLrc)).getText();
        if (!(lrc instanceof Spanned)) {
            return -1;
        }
        ForegroundColorSpan[] spans = ((Spanned) lrc).getSpans(0, lrc.length(), ForegroundColorSpan.class);
        // Exactly one colour span is required; none or several give -1, the same as plain text.
        return spans.length == 1 ? ((Spanned) lrc).getSpanStart(spans[0]) : -1;
    }

    /** Shoot: the three-second countdown, then the take while it records. */
    private static File shoot(final Activity a) {
        // Returns the take file as soon as recording starts, before the take ends.
        click(a, R.id.shoot_button);
        Wait.until(() -> shown(a, R.id.recording));
        return recorder(a).getRecordFile();
    }

    private static void waitForPreview(final Activity a) {
        Wait.until(() -> shown(a, R.id.finish));
        assertEquals("提交审核", text(a, R.id.topBarText));
    }

    private void assertPreparing(Activity a) {
        // Preparing means: the time budget in the top bar, only prepare, back and switch visible,
        // no MediaRecorder yet, and the camera previewing.
        assertEquals("可录时长1s", text(a, R.id.topBarText));
        assertTrue(shown(a, R.id.prepare) && shown(a, R.id.back_btn) && shown(a, R.id.switchCamera_btn));
        assertFalse(shown(a, R.id.finish) || shown(a, R.id.recording) || shown(a, R.id.tfLrc));
        assertNull(recorder(a).mMediaRecorder);
        assertTrue(shadowOf(recorder(a).mCamera).isPreviewing());
    }

    @Test
    public void opensPreparingWithCameraPreview() {
        MovieRecorderActivity a = start().get();
        assertPreparing(a);
        assertEquals("模版：取经", text(a, R.id.tfModule));
        assertEquals("时长：1s", text(a, R.id.tfTime));
        assertEquals(LRC, text(a, R.id.tfLrc));
        // The first camera opened is id 0, the back-facing one.
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
    }

    @Test
    public void shootRecordsTakeWithLyricsAndFinishReturnsIt() {
        final MovieRecorderActivity a = start().get();
        // The countdown hides back and prepare and already shows the lyrics.
        click(a, R.id.shoot_button);
        Wait.until(() -> text(a, R.id.topBarText).equals("3s后开始录制"));
        assertFalse(shown(a, R.id.back_btn) || shown(a, R.id.prepare));
        assertTrue(shown(a, R.id.tfLrc));

        Wait.until(() -> shown(a, R.id.recording));
        assertEquals("录制中", text(a, R.id.topBarText));
        // The highlight starts on the first line, at offset 0.
        assertEquals(0, highlight(a));
        File take = recorder(a).getRecordFile();
        // Adds a readable frame for the take's path so the finished take yields a thumbnail;
        // without one, neither the thumbnail nor the audio replacement happens.
        ShadowMediaMetadataRetriever.addFrame(take.getPath(), 1, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        ShadowMediaRecorder shadowRecorder = shadowOf(recorder(a).mMediaRecorder);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowRecorder.getState());
        assertEquals(take.getPath(), shadowRecorder.getOutputPath());
        assertEquals(saveDir, take.getParentFile());
        // The newest player is the song, which starts with the recording.
        ShadowMediaPlayer song = players.get(players.size() - 1);
        assertEquals(DataSource.toDataSource(music), song.getDataSource());
        assertTrue(song.isReallyPlaying());
        // While recording, the highlight moves to the second line at offset 4.
        Wait.until(() -> highlight(a) == 4);

        // After the one-second take the song player ends, a .jpg thumbnail is written beside the
        // take, and the take's audio track is replaced with the song.
        waitForPreview(a);
        assertFalse(shown(a, R.id.recording) || shown(a, R.id.back_btn));
        assertEquals(ShadowMediaPlayer.State.END, song.getState());
        assertTrue(((ImageView) a.findViewById(R.id.thumb)).getDrawable() != null);
        assertTrue(new File(take.getPath() + ".jpg").exists());
        assertEquals(1, logged("NeoX", "NativeReplaceAudioTrack " + take.getPath() + " " + music));
        // Upload finishes with RESULT_OK, returning the take path and the module id.
        click(a, R.id.btnUpload);
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(take.getPath(), shadowOf(a).getResultIntent().getStringExtra("path"));
        assertEquals(7, shadowOf(a).getResultIntent().getIntExtra("moduleId", 0));

        // A fresh start that goes back to the game instead finishes with RESULT_CANCELED and no
        // data.
        MovieRecorderActivity again = start().get();
        shoot(again);
        waitForPreview(again);
        click(again, R.id.btnBackToGame);
        assertTrue(again.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
        assertNull(shadowOf(again).getResultIntent());
    }

    @Test
    public void lowSpaceBackSwitchPauseAndAgain() throws Exception {
        ActivityController<MovieRecorderActivity> controller = start();
        final MovieRecorderActivity a = controller.get();
        // 200 blocks of 4096 bytes: under 1 MB
        ShadowStatFs.registerStats(saveDir.getPath(), 1000, 200, 200);
        // Space is checked on shoot: 200 × 4096 = 819200 bytes is reported as 800 KB, and the
        // activity stays preparing.
        click(a, R.id.shoot_button);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("存储空间不足,当前空间为800KB", shadowOf(dialog).getMessage().toString());
        assertPreparing(a);

        // With space restored, back during recording returns to preparing and stops the timers:
        // 1.5 s later, past the one-second take, it is still preparing with no highlight, and the
        // take file is kept.
        ShadowStatFs.registerStats(saveDir.getPath(), 1000, 1000, 1000);
        File take = shoot(a);
        click(a, R.id.back_btn);
        assertPreparing(a);
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertPreparing(a);
        assertEquals(-1, highlight(a));
        assertTrue(take.exists());

        // Switching opens camera 1 and restarts the preview.
        click(a, R.id.switchCamera_btn);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertTrue(shadowOf(recorder(a).mCamera).isPreviewing());

        click(a, R.id.shoot_button);
        Wait.until(() -> text(a, R.id.topBarText).equals("3s后开始录制"));
        // Pausing and resuming during the countdown resets to preparing, and the countdown does
        // not carry on: 3.5 s later recording has still not started.
        controller.pause().resume();
        assertPreparing(a);
        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idle();
        assertPreparing(a);

        shoot(a);
        waitForPreview(a);
        // no frame could be read: no thumbnail and the sound track is left alone
        assertNull(((ImageView) a.findViewById(R.id.thumb)).getDrawable());
        assertEquals(0, logged("NeoX", "NativeReplaceAudioTrack"));
        // On the preview screen, pause and resume keep it there; again returns to preparing.
        controller.pause().resume();
        assertTrue(shown(a, R.id.finish));
        click(a, R.id.again_button);
        assertPreparing(a);
    }

    @Test
    public void previewPlaysTheTakeAndMissingTakePlaysNothing() {
        MovieRecorderActivity a = start().get();
        File take = shoot(a);
        waitForPreview(a);
        // Preview launches VideoPreview with the take path and inAsset false.
        click(a, R.id.preview_button);
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoPreview.class.getName(), started.getComponent().getClassName());
        assertEquals(take.getPath(), started.getStringExtra("videoPath"));
        assertFalse(started.getBooleanExtra("inAsset", true));

        // VideoPreview plays the take and finishes when it ends; every file plays for two seconds,
        // so three seconds of looper time covers it.
        VideoPreview preview = Robolectric.buildActivity(VideoPreview.class, started).setup().get();
        ShadowMediaPlayer player = players.get(players.size() - 1);
        assertEquals(DataSource.toDataSource(take.getPath()), player.getDataSource());
        assertTrue(player.isReallyPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(preview.isFinishing());

        // With the take deleted, preview starts nothing and logs the missing path.
        assertTrue(take.delete());
        click(a, R.id.preview_button);
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals(1, logged("NeoX", "video path not exists: " + take.getPath()));
    }

    /** A device that refuses the camera (permission denied). */
    @Implements(Camera.class)
    public static class ShadowRefusedCamera extends ShadowCamera {
        @Implementation
        protected static Camera open(int cameraId) {
            // Every open throws, so the activity never gets a camera.
            throw new RuntimeException("Fail to connect to camera service");
        }
    }

    @Test
    @Config(shadows = ShadowRefusedCamera.class)
    public void refusedCameraShowsPermissionErrorAndStaysPreparing() {
        final MovieRecorderActivity a = start().get();
        // The activity survives the failed open with no camera; shooting then shows the
        // camera-permission error and stays preparing, with no MediaRecorder and no file written
        // to saveDir.
        assertNull(recorder(a).mCamera);
        click(a, R.id.shoot_button);
        Wait.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("摄像头权限错误", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals("可录时长1s", text(a, R.id.topBarText));
        assertTrue(shown(a, R.id.prepare));
        assertFalse(shown(a, R.id.recording));
        assertNull(recorder(a).mMediaRecorder);
        assertEquals(0, saveDir.listFiles().length);
    }
}
