package app.biz;

import android.widget.CompoundButton;

import app.page.inject.CloudConfig;
import app.state.BKSettings;

public class SettingCheckListenerAlt implements CompoundButton.OnCheckedChangeListener {
    public final WifiConfirmDialog32 page;

    public SettingCheckListenerAlt(WifiConfirmDialog32 page) {
        this.page = page;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        BKSettings settings = CloudConfig.load(page.getContext());
        settings.setPrompt(isChecked);
        settings.save();
    }
}
