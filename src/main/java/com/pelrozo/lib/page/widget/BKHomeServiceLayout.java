/*
 * Lists home service settings as one inflated row per setting, each with a telephone number, a
 * receiving number, a status text and a switch. Rows are added after the layout's first child,
 * which bindServiceList keeps on every rebind. The confirm and forward dialogs are built on
 * dialogData, kept in the dialog field and wired to listener classes that receive this layout. The
 * static open methods give those helpers a way to reach the private dialog methods. setDialogData
 * has to come before any dialog opens, because both dialogs are built from it.
 */
package com.pelrozo.lib.page.widget;

import app.api.ConfirmBottomSheet;
import app.api.DefaultPageView;
import app.api.ExtrasChecker;
import app.api.HomeServiceCallback;
import app.api.HomeServiceLayoutListener;
import app.api.HomeServiceListener;
import app.api.HomeServiceListener2;
import app.api.HomeServiceSwitchListener;
import app.api.LayoutClickForwarder;
import app.api.ToggleClickListener2;
import app.api.ViewUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import app.data.ServiceSettings;
import app.data.ServiceSettingsList;
import bto.y4.BKDialogForward;
import app.page.Page;
import app.page.PageFramework;
import app.config.ResourceIds;
import app.widget.BytoLinearLayout;
import app.widget.BytoSwitch;

import byto.android.widget.BytoText;

/**
 * The Layout for Home Services.
 */
public class BKHomeServiceLayout extends BytoLinearLayout {

    /**
     * The Data Holder.
     */
    public PageFramework dataHolder = null;
    /**
     * Dialog Data.
     */
    public Page dialogData = null;
    /**
     * Dialog.
     */
    public ConfirmBottomSheet dialog = null;

    public BKHomeServiceLayout(Context context) {
        this(context, null);
    }

    public BKHomeServiceLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BKHomeServiceLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, 0);
    }

    /**
     * Setting: Confirm Dialog state change
     * @param button The button that tells status of the setting.
     * @param home the setting.
     */
    private void showConfirmDialog(@NonNull final CompoundButton button, final ServiceSettings home) {

        // Confirm Dialog.
        dialog = new DefaultPageView(dialogData, ExtrasChecker.decodeText(""));

        // The ok and close callbacks get this layout, not the switch, so they work through its
        // public state.
        dialog.setOnOk(new HomeServiceListener2(this));
        dialog.setOnClose(new HomeServiceCallback(this));
        // Right after showing, the switch is toggled back, so the checked state moves only through
        // the dialog; toggle goes through setChecked, so the switch's change listener runs again
        // for the reverted state.
        dialog.show();

        // revert it.
        button.toggle();
    }

    /**
     * Static bridge to the private showForwardDialog for callers outside this class.
     */
    public static void openForwardDialog(BKHomeServiceLayout layout, CompoundButton button, ServiceSettings home) {
        layout.showForwardDialog(button, home);
    }

    /**
     * Setting: Set Up Your Call Forwarding.
     * @param button The button that tells status of the setting.
     * @param home the setting.
     */
    private void showForwardDialog(@NonNull final CompoundButton button, final ServiceSettings home) {

        // The forward dialog is given the setting itself, unlike the confirm dialog, which
        // receives only a fixed text.
        dialog = new BKDialogForward(dialogData, home);

        dialog.setOnOk(new HomeServiceListener(this));

        // Only the cancel callback receives the switch, so it alone can act on the switch's state.
        dialog.setOnCancel(new ToggleClickListener2(this, button));

        dialog.setOnClose(new HomeServiceLayoutListener(this));

        dialog.show();
    }

    /**
     * Static bridge to the private showConfirmDialog.
     */
    public static void openConfirmDialog(BKHomeServiceLayout layout, CompoundButton button, ServiceSettings home) {
        layout.showConfirmDialog(button, home);
    }

    public void setDialogData(Page dialogData) {
        this.dialogData = dialogData;
    }

    /**
     * Bind the list of the Home Services to the container.
     * @param data service list.
     */
    public void bindServiceList(ServiceSettingsList data) {

        // The inflater is obtained as a system service by name.
        final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(ViewUtils.decodeText(""));

        // remove all.
        while (getChildCount() > 1) {
            // Each call removes every row from an earlier bind but keeps the first child, so
            // rebinding replaces the rows instead of adding to them.
            removeViewAt(1);
        }

        for (int i = 0; i < data.size(); i ++) {

            // read out the current setting.
            final ServiceSettings home = data.data(i);

            // Inflated with this layout as parent for its layout parameters but not attached; it
            // is added only at the end of the loop.
            final View view = inflater.inflate(this.attrs.textAppearanceId, this, false);

            final BytoText text = view.findViewById(ResourceIds.Ids.service_status);
            final BytoSwitch swch = view.findViewById(ResourceIds.Ids.service_switch);

            ViewUtils.SetText((TextView) view.findViewById(ResourceIds.Ids.service_telnum), home.telnum());
            ViewUtils.SetText((TextView) view.findViewById(ResourceIds.Ids.service_recvtel), home.recvtel());

            // A value of 0 leaves the switch unchecked, while 1, 2 and 3 check it, with the status
            // text taken from one of two text sources; any other value leaves the text and switch
            // as inflated.
            switch (home.recvchange()) {
                case 0:
                    text.setText(ViewUtils.decodeText(""));
                    swch.setChecked(false);
                    break;
                case 1:
                    text.setText(ExtrasChecker.decodeText(""));
                    swch.setChecked(true);
                    break;
                case 2:
                    text.setText(ViewUtils.decodeText(""));
                    swch.setChecked(true);
                    break;
                case 3:
                    text.setText(ExtrasChecker.decodeText(""));
                    swch.setChecked(true);
                    break;
            }

            // The enable flag turns both the switch and its status text on or off together.
            if (home.enable().recvchange()) {
                swch.setEnabled(true);
                text.setEnabled(true);
            } else {
                swch.setEnabled(false);
                text.setEnabled(false);
            }

            // click-lister
            ViewUtils.SetOnClick(text, new LayoutClickForwarder(this, swch));

            // check-lister2
            swch.setOnCheckedChangeListener(new HomeServiceSwitchListener(this, home));

            // Rows follow the list order after the first child, so setting i ends up as child i +
            // 1.
            addView(view);
        }

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }
}
