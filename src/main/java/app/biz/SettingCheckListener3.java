/*
 * Checkbox listener for WifiConfirmDialog6. Each toggle loads the settings for the page's context,
 * sets the prompt flag to the checked state and saves it immediately.
 */
package app.biz;

import android.widget.CompoundButton;

import app.page.inject.CloudConfig;
import app.state.BKSettings;

public class SettingCheckListener3 implements CompoundButton.OnCheckedChangeListener {
    public final WifiConfirmDialog6 page;

    public SettingCheckListener3(WifiConfirmDialog6 page) {
        this.page = page;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        BKSettings settings = CloudConfig.load(page.getContext());
        settings.setPrompt(isChecked);
        settings.save();
    }
}
