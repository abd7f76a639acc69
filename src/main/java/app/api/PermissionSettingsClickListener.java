package app.api;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import bto.auth.AuthorityUtil;
import bto.d5.ViewPermission;

public class PermissionSettingsClickListener implements View.OnClickListener {

    public final ViewPermission permission;

    public PermissionSettingsClickListener(ViewPermission permission) {
        this.permission = permission;
    }

    @Override
    public void onClick(View view) {

        Intent i = new Intent(AuthorityUtil.decode(""),
                Uri.parse(new StringBuilder().insert(0, UriText.decodeXor((Object) "")).append(ViewPermission.getContext(this.permission).getPackageName()).toString()));

        ViewPermission.getFramework(this.permission).launchIntent(i, new IntentResultListener(this));
    }
}
