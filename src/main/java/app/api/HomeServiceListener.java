/*
 * On each dialog event, sends event code 15769602 carrying the home layout's dialog data through
 * that data's own framework.
 */
package app.api;

import app.page.DialogControl;
import app.page.DialogListener;
import com.pelrozo.lib.page.widget.BKHomeServiceLayout;

public class HomeServiceListener implements DialogListener 
{
    public final BKHomeServiceLayout homeLayout;

	public HomeServiceListener(BKHomeServiceLayout homeLayout) {
		super();
		this.homeLayout = homeLayout;
	}

	@Override
    public void on(DialogControl dialog) {
        homeLayout.dialogData.getFramework().sendEvent(
        		15769602, 
        		homeLayout.dialogData);
    }
}
