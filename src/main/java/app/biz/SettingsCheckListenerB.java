package app.biz;

import android.widget.CompoundButton;

import app.page.inject.CloudConfig;
import app.state.BKSettings;

public class SettingsCheckListenerB implements CompoundButton.OnCheckedChangeListener {
    public final ConfirmWifiDialog2 host;

    public SettingsCheckListenerB(ConfirmWifiDialog2 host) {
        this.host = host;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        BKSettings settings = CloudConfig.load(host.getContext());
        settings.setPrompt(isChecked);
        settings.save();
    }
}
