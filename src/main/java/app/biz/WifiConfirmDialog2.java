/*
 * Dialog page built from the bytoapp_dialog_confirm_wifi layout. Its check_hide box is wired to a
 * CheckChangeSaver, so each toggle is stored as the prompt setting. If the layout has no such box,
 * no listener is attached and the dialog still shows.
 */
package app.biz;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import app.api.DefaultPageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.page.Page;

import com.pelrozo.olleh.biz.R;

/**
 * WIFI 연결에 대한 확인을 받기위한 다이얼로그
 *
 */
public class WifiConfirmDialog2 extends DefaultPageView
{
    public WifiConfirmDialog2(Page page)
    {
        super(page, null, R.layout.bytoapp_dialog_confirm_wifi);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // The box is looked up only after the superclass has set up the view.
        final CheckBox cb = (CheckBox) view.findViewById(R.id.check_hide);
        if (null != cb)
        {
            // The saver gets this dialog so it can load settings with the dialog's context.
            cb.setOnCheckedChangeListener(new CheckChangeSaver(this));
        }
    }
}
