/*
 * Flips the checkbox of a memo list item layout each time the view this listener is set on is
 * clicked.
 */
package app.api;

import android.view.View;

import com.pelrozo.lib.page.widget.list.BKListItemMemoLayout;

public class MemoLayoutClickListener implements View.OnClickListener
{
    public final BKListItemMemoLayout layout;

    public MemoLayoutClickListener(BKListItemMemoLayout layout)
    {
        super();

        this.layout = layout;
    }

    @Override
    public void onClick(View v)
    {
        layout.checkBox.setChecked(!layout.checkBox.isChecked());
    }
}
