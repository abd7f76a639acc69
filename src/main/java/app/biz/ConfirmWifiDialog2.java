/*
 * Page view that inflates the Wi-Fi confirmation dialog layout. Once the view is created, it hands
 * the hide checkbox to a SettingsCheckListenerB so toggling the box is handled there.
 */
package app.biz;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import app.api.DefaultPageView;
import app.page.Page;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelrozo.olleh.biz.R;

public class ConfirmWifiDialog2 extends DefaultPageView {
    public ConfirmWifiDialog2(Page page) {
        super(page, null, R.layout.bytoapp_dialog_confirm_wifi);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        CheckBox check = view.findViewById(R.id.check_hide);
        // findViewById can return null, and in that case the dialog still shows, just without the
        // checkbox listener.
        if (check != null) {
            check.setOnCheckedChangeListener(new SettingsCheckListenerB(this));
        }
    }
}
