/*
 * Maps integer keys to navigation-button toggle click listeners; every map operation is inherited
 * unchanged from HashMap.
 */
package app.api;

import com.pelrozo.lib.page.widget.BKNavigationButton;

import java.util.HashMap;

public class ButtonMap extends HashMap<Integer, BKNavigationButton.ToggleClickListener>
{
    public ButtonMap()
    {
    }
}
