/*
 * Hands a result string to a thread waiting on a shared lock.
 */
package unnamed;

public final class ResponseWaiter {
    public final BizResultHolder holder;
    public final Object lock;

    public ResponseWaiter(BizResultHolder holder, Object lock) {
        this.holder = holder;
        this.lock = lock;
    }

    public final void notifyResult(String result) {
        // The result is stored in the holder before notify runs, so the thread that wakes finds it
        // already set.
        this.holder.result = result;
        // notify needs the lock's monitor, which the synchronized block holds, and it wakes at
        // most one waiting thread. Any Throwable is logged with the holder's log context and does
        // not reach the caller.
        synchronized (this.lock) {
            try {
                this.lock.notify();
            } catch (Throwable th) {
                SerialDescriptors.logError(this.holder.logContext, "biz", "BSAResultEx", th);
            }
        }
    }
}
