/*
 * Confirmation dialog view inflated from the wifi confirm layout with no extra arguments. After
 * the base view setup, a SettingCheckListener3 is attached to the hide checkbox.
 */
package app.biz;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.api.DefaultPageView;
import app.page.Page;

import com.pelrozo.olleh.biz.R;

public class WifiConfirmDialog6 extends DefaultPageView {


    public WifiConfirmDialog6(Page page) {
        super(page, null, R.layout.bytoapp_dialog_confirm_wifi);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        CheckBox checkBox = view.findViewById(R.id.check_hide);
        // A layout without the hide checkbox is tolerated; no listener is attached in that case.
        if (checkBox != null) {
            checkBox.setOnCheckedChangeListener(new SettingCheckListener3(this));
        }
    }
}
