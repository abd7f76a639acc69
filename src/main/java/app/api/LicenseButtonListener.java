package app.api;

import bto.d5.ViewWebLicense;

import com.pelrozo.lib.page.widget.BKNavigationButton;

public class LicenseButtonListener implements BKNavigationButton.ToggleClickListener {
    public final ViewWebLicense licenseView;

    public LicenseButtonListener(ViewWebLicense ViewWebLicense) {
        this.licenseView = ViewWebLicense;
    }

    @Override
    public boolean onClick(BKNavigationButton BKNavigationButton, int i) {
        this.licenseView.onLoadStart();
        return false;
    }
}
