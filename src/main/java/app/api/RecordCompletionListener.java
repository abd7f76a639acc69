package app.api;

import android.media.MediaPlayer;

import com.pelrozo.lib.page.widget.BKRecodePlayerLayout;

public class RecordCompletionListener implements MediaPlayer.OnCompletionListener {
    public final BKRecodePlayerLayout layout;

    public RecordCompletionListener(BKRecodePlayerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        layout.progressThread = null;
        layout.pause();
        layout.seekBar.setProgress(0);
        BKRecodePlayerLayout.applyProgress(layout, 0);
    }
}
