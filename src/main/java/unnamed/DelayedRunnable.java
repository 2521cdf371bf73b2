/*
 * Adapts a Runnable to the superclass: the long goes to the superclass constructor, run()
 * delegates to the task, and toString appends the task.
 */
package unnamed;

public final class DelayedRunnable extends kq0 {
    public final Runnable task;

    public DelayedRunnable(Runnable run, long j) {
        super(j);
        this.task = run;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        return super.toString() + this.task;
    }
}
