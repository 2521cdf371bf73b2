/*
 * Wraps a DelegateFuture. Listeners, waits, done checks and the string form go straight to the
 * delegate. The FutureCompleter is held only weakly, so this future does not keep it reachable.
 * After a successful cancel, a completer that is still reachable has its tag, future and
 * interrupted task cleared.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakOwnerFuture extends Object implements CommandExecutorFuture {
    /**
     * The delegate receives this wrapper when it is created.
     */
    public final DelegateFuture delegate = new DelegateFuture(this);
    public final WeakReference<FutureCompleter> owner;

    public WeakOwnerFuture(FutureCompleter futureOwner) {
        this.owner = new WeakReference<FutureCompleter>(futureOwner);
    }

    @Override
    public void execute(Runnable runnable, Executor executor) {
        this.delegate.execute(runnable, executor);
    }

    @Override
    public boolean cancel(boolean interrupted) {
        // The owner is fetched before cancelling, and a completer already collected is skipped.
        FutureCompleter owner = (FutureCompleter) this.owner.get();
        boolean cancelled = this.delegate.cancel(interrupted);
        // When cancel returns false, the completer is left unchanged.
        if (cancelled && owner != null) {
            owner.tag = null;
            owner.future = null;
            owner.interruptedTask.set(null);
        }
        return cancelled;
    }

    @Override
    public Object get() throws InterruptedException {
        return this.delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }

    @Override
    public boolean isCancelled() {
        // Reads the delegate's value directly: the future counts as cancelled only while that
        // value is a CancelledState.
        return this.delegate.value instanceof CancelledState;
    }

    @Override
    public boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public String toString() {
        return this.delegate.toString();
    }
}
