package app.biz;

import android.widget.CompoundButton;

import app.page.inject.CloudConfig;
import app.state.BKSettings;

public class SettingsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final WifiConfirmDialogAlt2 host;

    public SettingsCheckListener(WifiConfirmDialogAlt2 host) {
        this.host = host;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        BKSettings settings = CloudConfig.load(host.getContext());
        settings.setPrompt(isChecked);
        settings.save();
    }
}
