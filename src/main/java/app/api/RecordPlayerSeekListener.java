/*
 * Seek listener that starts the MediaPlayer when a seek completes, so playback continues from the
 * new position.
 */
package app.api;

import android.media.MediaPlayer;

import com.pelrozo.lib.page.widget.BKRecodePlayerLayout;

public class RecordPlayerSeekListener implements MediaPlayer.OnSeekCompleteListener {

	public final BKRecodePlayerLayout layout;

    public RecordPlayerSeekListener(BKRecodePlayerLayout obj) {
		this.layout = obj;
	}

	@Override
	public void onSeekComplete(MediaPlayer mp) {
		mp.start();
	}

}
