/*
 * Completion listener for a result-less task whose onComplete body is empty. Neither the outcome
 * of the task nor the stored activity affects anything.
 */
package app.biz;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.pelrozo.olleh.biz.BizMainActivity;

public class NoOpMainVoidTaskListener implements OnCompleteListener<Void> {


    public final BizMainActivity activity;


    public NoOpMainVoidTaskListener( BizMainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onComplete(@NonNull Task<Void> result) {

    }
}
