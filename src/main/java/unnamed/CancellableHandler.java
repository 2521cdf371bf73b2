/*
 * Error sink that, when told of a cancellation, resumes the held handle with Unit instead of
 * passing the cause on, and reports itself as not cancellable.
 */
package unnamed;

import kotlin.Unit;

public final class CancellableHandler extends ErrorSink {
    public final ResumableHandle handle;

    public CancellableHandler(ResumableHandle handle) {
        this.handle = handle;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onCancelled(Throwable cause) {
        this.handle.resume(Unit.INSTANCE);
    }
}
