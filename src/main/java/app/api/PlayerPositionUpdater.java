/*
 * Pushes the current playback position of the player layout's MediaPlayer into that layout's
 * progress display each time it runs.
 */
package app.api;

import android.media.MediaPlayer;

import com.pelrozo.lib.page.widget.BKRecodePlayerLayout;

public class PlayerPositionUpdater implements Runnable {
	public final ProgressPoller owner;

	public PlayerPositionUpdater(ProgressPoller progressPoller) {
		owner = progressPoller;
	}

	@Override
	public void run() {
        BKRecodePlayerLayout playerLayout = owner.owner.playerLayout;
        MediaPlayer mediaPlayer = playerLayout.mediaPlayer;
		// When no player is set, the run does nothing, so it can be posted before playback starts
		// or after it stops.
		if(mediaPlayer!=null)
            BKRecodePlayerLayout.applyProgress(playerLayout, mediaPlayer.getCurrentPosition());
	}
}
