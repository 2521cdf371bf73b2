/*
 * One-shot hand-off between threads: a producer calls setResult or setError, and await blocks the
 * consumer on this object's monitor until one of them arrives. Only the first outcome counts,
 * because each setter returns early once a result or an error is stored. get, set and setException
 * are aliases for the same three calls.
 */
package com.fennetix;

public class SyncFuture<R> {

    /**
     * Set only by setResult; it stays false after an error.
     */
    public boolean done;

    public Exception error;

    public R value;

    // Blocks until a result or an error is set; a stored error is rethrown unchecked
    public R await() {
        try {
            synchronized (this) {
                while (!this.done) {
                    Exception exc = this.error;
                    if (exc != null) {
                        // A stored error ends the wait even though done stays false; this is how
                        // await leaves the loop on failure.
                        throw exc;
                    }
                    // wait releases the monitor, and the loop checks again after each wake, so a
                    // spurious wakeup just waits again.
                    wait();
                }
            }
            return this.value;
        } catch (Throwable t) {
            // The stored Exception, or an InterruptedException from wait, is rethrown as is,
            // without wrapping, even though await declares nothing.
            throw SyncFuture.<RuntimeException>sneakyThrow(t);
        }
    }

    public void setResult(R r) {
        if (!this.done && this.error == null) {
            synchronized (this) {
                this.done = true;
                this.value = r;
                notifyAll();
            }
        }
    }

    public void setError(Exception exc) {
        if (!this.done && this.error == null) {
            synchronized (this) {
                // done stays false on error; await sees the failure through error being non-null.
                this.done = false;
                this.error = exc;
                notifyAll();
            }
        }
    }

    /** The names most callers use. */
    public R get() {
        return await();
    }

    public void set(R r) {
        setResult(r);
    }

    public void setException(Exception exc) {
        setError(exc);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
