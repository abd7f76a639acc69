package app.biz;

import android.widget.CompoundButton;

import app.page.inject.CloudConfig;
import app.state.BKSettings;

public class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final WifiConfirmDialog3 settings;

    public CheckedChangeHandler(WifiConfirmDialog3 settings) {
        this.settings = settings;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        BKSettings s = CloudConfig.load(settings.getContext());
        s.setPrompt(isChecked);
        s.save();
    }
}
