/*
 * Shared Cancellable whose cancel and onComplete both do nothing, for use where one is required.
 */
package unnamed;

public final class NoOpCancellable
implements Cancellable {
    public static final NoOpCancellable instance = new NoOpCancellable();

    @Override
    public final void cancel() {
    }

    @Override
    public final void onComplete() {
    }
}
