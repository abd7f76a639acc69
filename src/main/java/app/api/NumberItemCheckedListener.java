package app.api;

import android.widget.CompoundButton;

import bto.event.ItemEventListener;
import bto.list.BKListItemLayout;

import com.pelrozo.lib.page.widget.list.BKListItemNumberLayout;

public class NumberItemCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final BKListItemNumberLayout layout;

    public NumberItemCheckedListener(BKListItemNumberLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (this.layout.checkState.isChecked() != isChecked) {
            this.layout.checkState.setChecked(isChecked);
            ItemEventListener listener = this.layout.eventListener;
            if (listener != null) {
                int id = button.getId();
                BKListItemLayout item = this.layout;
                // The change is undone when the listener rejects it
                if (!listener.onCheckedChanged(id, item.itemData, isChecked, item)) {
                    this.layout.checkState.setChecked(!isChecked);
                    button.setChecked(!isChecked);
                }
            }
        }
    }
}
