/*
 * Saves a check box's state as the prompt setting. On each change it loads the settings, stores
 * the new value and saves them.
 */
package app.biz;

import android.widget.CompoundButton;

import app.page.inject.CloudConfig;
import app.state.BKSettings;

/**
 * 팝업 설정 정보를 변경할 때 콜백을 받아 처리하는 핸들
 *
 */
public class CheckChangeSaver implements CompoundButton.OnCheckedChangeListener
{
    public final WifiConfirmDialog2 owner;

    public CheckChangeSaver(WifiConfirmDialog2 owner)
    {
        this.owner = owner;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // The settings are loaded again on every toggle, using the context of the owning dialog.
        BKSettings pref = CloudConfig.load(owner.getContext());
        pref.setPrompt(isChecked);
        pref.save();
    }
}
