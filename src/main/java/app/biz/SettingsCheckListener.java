package app.biz;

import android.widget.CompoundButton;

import app.page.inject.CloudConfig;
import app.state.BKSettings;

public class SettingsCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final WifiSettingsDialog host;

    public SettingsCheckListener(WifiSettingsDialog host) {
        this.host = host;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        BKSettings settings = CloudConfig.load(host.getContext());
        settings.setPrompt(isChecked);
        settings.save();
    }
}
