/*
 * Base for work run as a Runnable: run calls execute, and if that throws an Exception, it fails
 * taskSource with it when a source was given; otherwise the exception is dropped.
 */
package verification;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskRunnable
        implements Runnable {
    public final TaskCompletionSource taskSource;

    public TaskRunnable() {
        this.taskSource = null;
    }

    public TaskRunnable(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void run() {
        try {
            this.execute();
        } catch (Exception e) {
            TaskCompletionSource taskCompletionSource;
            if (this.taskSource != null) {
                taskCompletionSource = this.taskSource;
                // trySetException leaves an already completed task as it is instead of throwing.
                taskCompletionSource.trySetException(e);
            }
        }
    }

    public abstract void execute();
}
