/*
 * Click handler that inverts the current checked state of layout.checkBox on each click, whatever
 * view was clicked.
 */
package app.api;

import android.view.View;

import com.pelrozo.lib.page.widget.list.BKListItemContactLayout;

public class CheckToggleListener3 implements View.OnClickListener {

    public final BKListItemContactLayout layout;

    public CheckToggleListener3(BKListItemContactLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        this.layout.checkBox.setChecked(!this.layout.checkBox.isChecked());
    }
}
