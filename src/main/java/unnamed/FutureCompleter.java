package unnamed;

/**
 * Completes a delegate future, reached through state, either with a value or with an exception,
 * and drops its references once completion succeeds. If it is finalized while it still holds state
 * and that delegate is not done, it fails the delegate with a CompleterFailure that includes the
 * tag. If neither completion method was ever called, finalize also sets the fallback future to
 * null.
 */
public final class FutureCompleter {
    public boolean completed;

    public WeakOwnerFuture state;

    public Object tag;

    public ResultFuture fallback;

    /**
     * Completes the future with the given result. A null result is stored as the future's null
     * marker.
     */
    public final void complete(final Object result) {
        // The flag is set even when state is already null, so after any complete call finalize
        // leaves the fallback untouched.
        completed = true;
        if (state != null) {
            DelegateFuture delegate = state.delegate;
            Object value = result == null ? BaseFuture.NULL : result;
            // The compare-and-set succeeds only while no value is stored, so a later attempt
            // leaves the first result in place.
            if (BaseFuture.ATOMIC_HELPER.casValue(delegate, null, value)) {
                BaseFuture.complete(delegate);
                // Prevent any future finalizer runs from doing anything.
                state = null;
                tag = null;
                fallback = null;
            }

        }
    }

    /** Completes the future with the given throwable. */
    public final void completeExceptionally(final Throwable e) {
        completed = true;
        if (state != null) {
            // References are dropped only when setException reports that it took effect.
            if (state.delegate.setException(e)) {
                state = null;
                tag = null;
                fallback = null;
            }

        }
    }

    @Override
    public final void finalize() {
        if (state != null) {
            final BaseFuture delegate = state.delegate;
            // A delegate that is already done is left alone.
            if (!delegate.isDone()) {
                delegate.
                        setException(
                                new CompleterFailure(
                                        "The completer object was garbage collected - this future would"
                                                + " otherwise never complete. The tag was: "
                                                + tag, 1));
            }
        }

        // completed stays false only if neither complete nor completeExceptionally ran.
        if (!completed) {
            if (fallback != null) {
                fallback.set(
                        null);
            }
        }
    }
}
