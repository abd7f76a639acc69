/*
 * Saves a toggle's checked state as the prompt setting each time it changes.
 */
package app.biz;

import android.widget.CompoundButton;

import app.page.inject.CloudConfig;
import app.state.BKSettings;

public class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final ConfirmWifiDialog2 settings;

    public CheckedChangeHandler(ConfirmWifiDialog2 settings) {
        this.settings = settings;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Settings are loaded fresh and saved right after the change, so the stored prompt flag
        // always matches the latest toggle.
        BKSettings s = CloudConfig.load(settings.getContext());
        s.setPrompt(isChecked);
        s.save();
    }
}
