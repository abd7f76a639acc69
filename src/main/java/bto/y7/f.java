package bto.y7;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface f<TResult> extends OnCompleteListener<TResult> {
    void onComplete(m<TResult> task);

    @Override
    default void onComplete(Task<TResult> task) {
        onComplete(new m<>(task));
    }
}
