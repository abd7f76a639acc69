/*
 * Click handler that ignores the clicked view and forwards every click to
 * LBKOemCallService.handleClick for the held service.
 */
package app.api;

import android.view.View;

import app.page.inject.LBKOemCallService;

public class ServiceClickListener implements View.OnClickListener {

    public final LBKOemCallService service;

    public ServiceClickListener(LBKOemCallService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        LBKOemCallService.handleClick(service);
    }
}
