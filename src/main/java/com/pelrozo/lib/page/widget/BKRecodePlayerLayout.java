/*
 * Plays a recorded call inside a layout with a seek bar, current and total time labels, and play
 * and pause buttons. load sizes the bar from the event's recording start and end times, then
 * starts a RecordDownloadTask in the session. prepare configures one reusable MediaPlayer that
 * reads through RecordPlayerDataSource and prepares asynchronously. Helper listener objects
 * receive this layout for completion, preparation, error and seek events. release interrupts the
 * progress thread, frees the player and clears the audio state so a later prepare starts fresh.
 */
package com.pelrozo.lib.page.widget;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import app.api.PlaybackClickListener;
import app.api.PlayerClickListener;
import app.api.RecordCompletionListener;
import app.api.RecordDownloadTask;
import app.api.RecordPlayerDataSource;
import app.api.ProgressOwner;
import app.api.RecordPlayerSeekListener;
import app.api.RecorderErrorListener;
import app.api.ViewUtils;

import bto.e5.BKCallHelper;
import app.config.ResourceIds;
import app.data.CallEvent;
import app.page.inject.LBKSession;
import app.page.Page;
import app.util3.DateUtil;
import app.widget.BytoLinearLayout;
import app.widget.FontTextView;

import java.util.Locale;

public class BKRecodePlayerLayout extends BytoLinearLayout {

    /**
     * Set by load; the download task also receives it.
     */
    public CallEvent event = null;
    /**
     * Created lazily by prepare and kept until release.
     */
    public MediaPlayer mediaPlayer = null;
    /**
     * release interrupts it and drops the reference.
     */
    public Thread progressThread = null;
    public byte[] audioData = null;
    public long position = 0;

    /**
     * Assigned in onFinishInflate; load and updateProgress use it without a null check, so the
     * inflated layout must contain these ids.
     */
    public SeekBar seekBar = null;
    public FontTextView currentTimeView = null;
    public FontTextView totalTimeView = null;

    public BKRecodePlayerLayout(Context context) {
        this(context, null, 0);
    }

    public BKRecodePlayerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BKRecodePlayerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A positive layoutId means a layout resource is configured. Its root is inflated
        // unattached, and the children of a LinearLayout root are moved here so their ids resolve
        // on this view.
        if (viewAttrs.layoutId > 0) {
            View inner = LayoutInflater.from(context).inflate(viewAttrs.layoutId, this, false);
            if (inner != null && inner instanceof LinearLayout) {
                moveChildrenFrom((LinearLayout) inner);
            }
        }
    }

    // milliseconds -> minutes and seconds
    private String formatTime(long tick) {
        // Integer division gives whole minutes and the remaining seconds, e.g. 125000 ms gives 2
        // and 5. The locale is fixed rather than taken from the device.
        return String.format(
                Locale.KOREA,
                BKCallHelper.unscrambleLabel(""),
                tick / 1000 / 60,
                tick / 1000 % 60);
    }

    /**
     * Progress is in milliseconds, because load sets the bar maximum to the duration in
     * milliseconds.
     */
    private void updateProgress(int progress) {
        seekBar.setProgress(progress);
        ViewUtils.SetText(currentTimeView, formatTime(progress));
    }

    /**
     * Static entry point that takes the layout and reaches the private updateProgress.
     */
    public static void applyProgress(BKRecodePlayerLayout layout, int progress) {
        layout.updateProgress(progress);
    }

    public void release() {
        // Fields are read into locals before use. After the reset, prepare builds a new player.
        Thread thread = progressThread;
        if (thread != null) {
            thread.interrupt();
        }
        MediaPlayer player = mediaPlayer;
        if (player != null) {
            player.release();
        }
        progressThread = null;
        mediaPlayer = null;
        audioData = null;
        position = 0;
    }

    public boolean isPlaying() {
        MediaPlayer player = mediaPlayer;
        if (player != null) {
            return player.isPlaying();
        }
        return false;
    }

    public void pause() {
        MediaPlayer player = mediaPlayer;
        if (player != null) {
            player.pause();
            // Shows the paused position on both the bar and the time label before showing the play
            // button.
            updateProgress(mediaPlayer.getCurrentPosition());
            ViewUtils.SetShow(findViewById(ResourceIds.Ids.playerPlayButton), View.VISIBLE);
        }
    }

    // continues from the seek bar position
    public void resume() {
        MediaPlayer player = mediaPlayer;
        if (player != null) {
            ProgressBar bar = seekBar;
            // Uses the bar position, so a drag while paused takes effect; the player position is
            // used only when there is no bar.
            int progress = bar != null ? bar.getProgress() : player.getCurrentPosition();
            mediaPlayer.seekTo(progress);
            ViewUtils.SetShow(findViewById(ResourceIds.Ids.playerPauseButton), View.VISIBLE);
        }
    }

    public void load(Page session, CallEvent event) {
        this.event = event;
        // The duration is end minus start in milliseconds. For example, 10:00:00 to 10:02:05 gives
        // 125000 and a total label of 2 minutes 5 seconds.
        long startMillis = DateUtil.parseTimestamp(event.recostime()).getTimeInMillis();
        int duration = (int) (DateUtil.parseTimestamp(event.recoetime()).getTimeInMillis() - startMillis);
        seekBar.setProgress(0);
        seekBar.setMax(duration);
        ViewUtils.SetText(currentTimeView, formatTime(0));
        ViewUtils.SetText(totalTimeView, formatTime(duration));
        ViewUtils.SetShow(findViewById(ResourceIds.Ids.playerPlayButton), View.VISIBLE);
        // The bar and labels are reset before the download starts, so they show zero until audio
        // arrives.
        LBKSession.DoSession(session, new RecordDownloadTask(this, event), true);
    }

    public void prepare() {
        // The player and its four listeners are set up only once; later calls reuse them.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setLooping(false);
            mediaPlayer.setOnCompletionListener(new RecordCompletionListener(this));
            mediaPlayer.setOnPreparedListener(new ProgressOwner(this));
            mediaPlayer.setOnErrorListener(new RecorderErrorListener(this));
            mediaPlayer.setOnSeekCompleteListener(new RecordPlayerSeekListener(this));
        }
        // reset returns the player to its idle state, which setDataSource requires on every call
        // after the first.
        mediaPlayer.reset();
        // MediaDataSource requires API 23
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mediaPlayer.setDataSource(new RecordPlayerDataSource(this));
        }
        // prepareAsync returns at once; the ProgressOwner listener receives the prepared callback.
        mediaPlayer.prepareAsync();
        ViewUtils.SetShow(findViewById(ResourceIds.Ids.playerPauseButton), View.VISIBLE);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the layout's children exist, including those moved in by the constructor. The
        // play and pause buttons get separate listener objects, and play is shown first.
        seekBar = (SeekBar) findViewById(ResourceIds.Ids.playerSeekBar);
        currentTimeView = (FontTextView) findViewById(ResourceIds.Ids.playerCurrentTime);
        totalTimeView = (FontTextView) findViewById(ResourceIds.Ids.playerTotalTime);
        int playButtonId = ResourceIds.Ids.playerPlayButton;
        ViewUtils.SetOnClick(findViewById(playButtonId), new PlaybackClickListener(this));
        ViewUtils.SetOnClick(findViewById(ResourceIds.Ids.playerPauseButton), new PlayerClickListener(this));
        ViewUtils.SetShow(findViewById(playButtonId), View.VISIBLE);
    }
}
