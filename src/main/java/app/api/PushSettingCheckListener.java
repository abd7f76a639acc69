/*
 * Maps the checked radio button on a push settings screen to a page size and saves the settings
 * after every change.
 */
package app.api;

import android.widget.RadioGroup;

import app.config.ResourceIds;
import bto.d5.ViewSetPush;

public class PushSettingCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final ViewSetPush viewSetPush;

    public PushSettingCheckListener(ViewSetPush model) {
        viewSetPush = model;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each known option id sets its own number: options 0 to 5 set 0 to 5 and option 10 sets
        // 10, so checking pushOption3 stores 3.
        if(checkedId == ResourceIds.Ids.pushOption0){
            viewSetPush.pushSettings.setPageSize(0);
        }else if(checkedId == ResourceIds.Ids.pushOption1){
            viewSetPush.pushSettings.setPageSize(1);
        }else if(checkedId == ResourceIds.Ids.pushOption2){
            viewSetPush.pushSettings.setPageSize(2);
        }else if(checkedId == ResourceIds.Ids.pushOption3){
            viewSetPush.pushSettings.setPageSize(3);
        }else if(checkedId == ResourceIds.Ids.pushOption4){
            viewSetPush.pushSettings.setPageSize(4);
        }else if(checkedId == ResourceIds.Ids.pushOption5){
            viewSetPush.pushSettings.setPageSize(5);
        }else if(checkedId == ResourceIds.Ids.pushOption10){
            viewSetPush.pushSettings.setPageSize(10);
        }else{
            // An unrecognized id leaves the page size as it was but still saves, so the only
            // difference from the known-id path is the skipped setter.
            viewSetPush.pushSettings.save();
            return;
        }

        viewSetPush.pushSettings.save();
    }
}
