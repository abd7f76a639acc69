package app.biz;

import bto.annotation.NonNull;
import bto.tasks.OnCompleteListener;
import bto.tasks.Task;

import com.pelrozo.olleh.biz.BizMainActivity;

public class IgnoreResultA implements OnCompleteListener<Void> {

    public final BizMainActivity activity;

    public IgnoreResultA(BizMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<Void> task) {
    }
}
