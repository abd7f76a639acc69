/*
 * Click handler that flips the check box of a BKListItemNumberLayout, so a tap on whatever view
 * carries this listener toggles it.
 */
package app.api;

import android.view.View;
import android.widget.CompoundButton;

import com.pelrozo.lib.page.widget.list.BKListItemNumberLayout;

public class CheckToggleListener2 implements View.OnClickListener
{
    public final BKListItemNumberLayout layout;

    public CheckToggleListener2(BKListItemNumberLayout instance)
    {
        super();
        this.layout = instance;
    }

    @Override
    public void onClick(View view)
    {
        CompoundButton checkBox = this.layout.checkBox;
        // setChecked notifies any change listener registered on the button.
        checkBox.setChecked(!checkBox.isChecked());
    }
}
