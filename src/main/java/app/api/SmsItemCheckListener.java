/*
 * Copies a checkbox change into the bound list item, but only while the layout is enabled. When
 * the layout is disabled, the item's checked state is left unchanged.
 */
package app.api;

import android.widget.CompoundButton;

import bto.item.ListItem;

import com.pelrozo.lib.page.widget.list.BKListItemSmsLayout;

public class SmsItemCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final BKListItemSmsLayout layout;

    public SmsItemCheckListener(BKListItemSmsLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onCheckedChanged(CompoundButton b, boolean v) {

        if (this.layout.isEnabled()) {

            ListItem attr = this.layout.item;

            // Both branches together amount to setting the item's checked state to the new value
            // v.
            if (v) {
                attr.setChecked(true);
            } else {
                attr.setChecked(false);
            }
        }
    }
}
