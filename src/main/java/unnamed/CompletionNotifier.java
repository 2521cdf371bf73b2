/*
 * Watches a PendingTask's outcome and hands a ListenerRunnable to the executor, so the listener
 * work runs on that executor rather than on the thread that calls onResult. Mode 0 reacts only to
 * failure and every other mode only to success, and the opposite outcome is ignored.
 */
package unnamed;

public final class CompletionNotifier {
    public final TaskListener listener;
    public final Object lock = new Object();
    public final TaskExecutor executor;
    public final int mode;

    public CompletionNotifier(TaskExecutor executor, TaskListener listener, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.listener = listener;
                this.executor = executor;
                break;
            default:
                this.listener = listener;
                this.executor = executor;
                break;
        }
    }

    public final void onResult(final PendingTask task) {
        int i = this.mode;
        TaskExecutor taskExecutor = this.executor;
        switch (i) {
            case 0:
                
                        if (!task.isSuccessful()) {
                            // Case code 18 selects the failure variant of the runnable, built with
                            // this notifier and the task.
                            taskExecutor.execute(new ListenerRunnable(18, this, task));
                        }
                break;
            default:
                
                        if (task.isSuccessful()) {
                            // Case code 19 selects the success variant, built the same way.
                            taskExecutor.execute(new ListenerRunnable(19, this, task));
                        }
                break;
        }
    }
}
