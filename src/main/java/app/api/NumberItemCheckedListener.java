/*
 * Checkbox listener for a number list item. It copies the box state into the item model and lets
 * an optional list listener accept or refuse the change. On refusal, both the model and the button
 * are rolled back.
 */
package app.api;

import android.widget.CompoundButton;

import bto.list.BKListItemLayout;
import bto.listener.OnListCheckedChangeListener;

import com.pelrozo.lib.page.widget.list.BKListItemNumberLayout;

public class NumberItemCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final BKListItemNumberLayout layout;

    public NumberItemCheckedListener(BKListItemNumberLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Skips events where the model already matches the box. That includes the event fired by
        // button.setChecked(!isChecked) during rollback, so rolling back does not call the
        // listener a second time.
        if (this.layout.item.isChecked() != isChecked) {
            this.layout.item.setChecked(isChecked);
            OnListCheckedChangeListener listener = this.layout.checkedChangeListener;
            if (listener != null) {
                int id = button.getId();
                BKListItemLayout item = this.layout;
                // The change is undone when the listener rejects it
                if (!listener.onCheckedChanged(id, item.position, isChecked, item)) {
                    this.layout.item.setChecked(!isChecked);
                    button.setChecked(!isChecked);
                }
            }
        }
    }
}
