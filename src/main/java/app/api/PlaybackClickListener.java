package app.api;

import android.view.View;

import com.pelrozo.lib.page.widget.BKRecodePlayerLayout;

public class PlaybackClickListener implements View.OnClickListener {
    public final BKRecodePlayerLayout layout;

    public PlaybackClickListener(BKRecodePlayerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        if (layout.mediaPlayer == null) {
            layout.prepare();
        } else {
            layout.resume();
        }
    }
}
