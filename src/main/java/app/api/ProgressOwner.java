/*
 * Handles a prepared player in a BKRecodePlayerLayout, starting a single ProgressPoller thread per
 * layout and either starting playback or seeking to a saved position.
 */
package app.api;

import android.media.MediaPlayer;

import com.pelrozo.lib.page.widget.BKRecodePlayerLayout;

public class ProgressOwner implements MediaPlayer.OnPreparedListener {

    public final BKRecodePlayerLayout playerLayout;

    public ProgressOwner(BKRecodePlayerLayout layout) {
        playerLayout = layout;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        // The null check keeps later prepare callbacks from starting a second poller thread.
        if (playerLayout.progressThread == null) {
            playerLayout.progressThread = new Thread(new ProgressPoller(this));
            playerLayout.progressThread.start();
        }

        if (playerLayout.seekBar.getProgress() == 0) {
            playerLayout.seekBar.setMax(playerLayout.mediaPlayer.getDuration());
            playerLayout.mediaPlayer.start();
        } else {
            // A nonzero seek bar value is used as the resume position in milliseconds, and this
            // branch does not call start.
            playerLayout.mediaPlayer.seekTo(playerLayout.seekBar.getProgress());
        }
    }
}
