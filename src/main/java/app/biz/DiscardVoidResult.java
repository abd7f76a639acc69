package app.biz;

import androidx.annotation.NonNull;
import bto.y7.f;
import bto.y7.m;

import com.pelrozo.olleh.biz.BizMainActivity;

public class DiscardVoidResult implements f<Void> {
    public final BizMainActivity activity;

    public DiscardVoidResult(BizMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull m<Void> reply) {

    }
}
