package app.biz;

import android.content.Intent;
import android.net.Uri;

import app.page.DialogControl;
import app.page.DialogListener;
import bto.text.StringCodec;

public class StoreLaunchListener2 implements DialogListener {
    public final VersionCheckListener2 host;

    public StoreLaunchListener2(VersionCheckListener2 host) {
        this.host = host;
    }

    @Override
    public void on(DialogControl dialog) {
        try {
            Intent intent = new Intent(StringCodec.expand(StringCodec.restore(StringCodec.unwrap(StringCodec.unmix(StringCodec.unfold(StringCodec.untwist(StringCodec.unpad(StringCodec.unswap(StringCodec.unrotate(StringCodec.unmask(StringCodec.unshuffle(StringCodec.load("")))))))))))));
            intent.setData(Uri.parse(StringCodec.expand(StringCodec.restore(StringCodec.unwrap(StringCodec.unmix(StringCodec.unfold(StringCodec.untwist(StringCodec.unpad(StringCodec.unswap(StringCodec.unrotate(StringCodec.unmask(StringCodec.unshuffle(StringCodec.load("")))))))))))) + host.activity.getPackageName()));
            host.activity.startActivity(intent);
            host.activity.finish();
        } catch (Exception ex) {
            host.activity.finish();
        }
    }
}
