/*
 * Persists the WifiConfirmDialogAlt checkbox state. On every change it loads the settings for the
 * page's context, writes the checked value as the prompt flag and saves.
 */
package app.biz;

import android.widget.CompoundButton;

import app.page.inject.CloudConfig;
import app.state.BKSettings;

public class SettingCheckListenerAlt implements CompoundButton.OnCheckedChangeListener {
    public final WifiConfirmDialogAlt page;

    public SettingCheckListenerAlt(WifiConfirmDialogAlt page) {
        this.page = page;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        BKSettings settings = CloudConfig.load(page.getContext());
        settings.setPrompt(isChecked);
        settings.save();
    }
}
