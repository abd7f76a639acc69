package app.api;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import app.util3.TextUtil;
import bto.d5.ViewSetPush;

/**
 * The overlay button of the push settings: opens the system page that lets the app draw over others,
 * and refreshes the button when it returns (PushListener).
 */
public class PushHolder implements View.OnClickListener {
    public final ViewSetPush view;

    public PushHolder(ViewSetPush view) {
        this.view = view;
    }

    @Override
    public void onClick(View button) {
        ViewSetPush.getFramework(view).launchIntent(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse(TextUtil.decodeText("") + ViewSetPush.getContext(view).getPackageName())), new PushListener(this));
    }
}
