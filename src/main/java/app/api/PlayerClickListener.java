/*
 * Click listener that pauses the stored BKRecodePlayerLayout whenever the view it is attached to
 * is clicked.
 */
package app.api;

import android.view.View;

import com.pelrozo.lib.page.widget.BKRecodePlayerLayout;

public class PlayerClickListener implements View.OnClickListener {
    public final BKRecodePlayerLayout layout;

    public PlayerClickListener(BKRecodePlayerLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        layout.pause();
    }

}
