package callbacks;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.functions.Function0;

/**
 * Failure listener of a task: a failed task runs the callback. kind is stored, like in the other
 * callback adapters, but does not change what happens.
 */
public final class TaskCallback implements OnFailureListener {
    public final int kind;
    public final Function0 callback;

    public TaskCallback(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onFailure(Exception exception) {
        this.callback.invoke();
    }
}
