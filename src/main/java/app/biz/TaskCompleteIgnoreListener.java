package app.biz;

import androidx.annotation.NonNull;
import bto.y7.f;
import bto.y7.m;

import com.pelrozo.olleh.biz.BizMainActivity;

/**
 * task 결과를 확인하지 않는 콜백
 */
public class TaskCompleteIgnoreListener implements f<Void>
{
    public final BizMainActivity activity;

    public TaskCompleteIgnoreListener(BizMainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull m<Void> task)
    {
        // do nothing
    }
}
