/*
 * Mirrors a check-box toggle onto the ListItem held by a BKListItemCallLayout, but only while that
 * layout is enabled. A toggle on a disabled layout leaves the item's checked state untouched.
 */
package app.api;

import android.widget.CompoundButton;

import bto.item.ListItem;
import com.pelrozo.lib.page.widget.list.BKListItemCallLayout;

public class CallLayoutCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final BKListItemCallLayout layout;

    public CallLayoutCheckListener(BKListItemCallLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (layout.isEnabled()) {
            ListItem item = layout.item;
            if (isChecked) {
                item.setChecked(true);
            } else {
                item.setChecked(false);
            }
        }
    }
}
