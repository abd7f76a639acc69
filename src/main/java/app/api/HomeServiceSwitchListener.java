/*
 * Reacts to a service switch being toggled. It logs the service number, the button's checked state
 * and the new value. Then, if the layout has no dialog open, it opens one of two dialogs: a
 * confirm dialog when the service has no receive number, or a forward dialog when it has one.
 */
package app.api;

import android.widget.CompoundButton;

import app.data.ServiceSettings;
import app.log.DebugLog;

import com.pelrozo.lib.page.widget.BKHomeServiceLayout;

public class HomeServiceSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final BKHomeServiceLayout layout;
    public final ServiceSettings info;

    public HomeServiceSwitchListener(BKHomeServiceLayout layout, ServiceSettings info) {
        this.layout = layout;
        this.info = info;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean val) {

        DebugLog.error(LogText.decodeXor((Object) "") + this.info.svcnum() + LogLabel.decodeXor("") + button.isChecked() + LogText.decodeXor((Object) "") + val);

        // A non-null layout.dialog means a dialog is already showing, so the toggle only logs and
        // no second dialog is stacked on top.
        if (this.layout.dialog == null) {
            // An empty recvtel selects the confirm path, and any non-empty value selects the
            // forward path.
            if (this.info.recvtel().length() <= 0) {
                BKHomeServiceLayout.openConfirmDialog(this.layout, button, this.info);
            } else {
                BKHomeServiceLayout.openForwardDialog(this.layout, button, this.info);
            }
        }
    }
}
