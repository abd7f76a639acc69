/*
 * Completion listener for a Task with no result whose onComplete does nothing, whether the task
 * succeeded or failed. It holds the main activity it was built with.
 */
package app.biz;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.pelrozo.olleh.biz.BizMainActivity;

/**
 * task 완료 결과를 처리하지 않는 콜백
 */
public class QuietTaskListener implements OnCompleteListener<Void>
{
    public final BizMainActivity activity;

    public QuietTaskListener(BizMainActivity activity)
    {
        this.activity = activity;
    }

    /**
     * No result, exception or cancel state is checked here.
     */
    @Override
    public void onComplete(@NonNull Task<Void> task)
    {
        // do nothing.
    }
}
