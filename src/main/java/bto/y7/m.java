package bto.y7;

import com.google.android.gms.tasks.Task;

public class m<TResult> {
    private final Task<TResult> task;

    public m(Task<TResult> task) {
        this.task = task;
    }

    public boolean v() {
        return task.isSuccessful();
    }

    public TResult r() {
        return task.getResult();
    }
}
