/*
 * Ties a back callback's registration to a lifecycle, registering itself as an observer on
 * construction. ON_START appends the callback to the dispatcher's list and creates a handle,
 * storing it in the callback's cancellables and in currentCancellable. ON_STOP cancels that handle
 * but keeps observing, so a later ON_START registers again. ON_DESTROY or cancel() stops
 * observing, removes this object from the callback's cancellables and cancels any handle.
 */
package unnamed;

public final class LifecycleCallbackObserver implements EventObserver, Cancellable {
    public BackCallbackHandle currentCancellable;
    public final OnBackDispatcher dispatcher;
    public final LifecycleSource lifecycle;
    public final BackCallbackRegistry onBackPressedCallback;

    public LifecycleCallbackObserver(OnBackDispatcher dispatcher, LifecycleSource lifecycle, BackCallbackRegistry onBackPressedCallback) {
        // Fails with NullPointerException on a null callback before any field is set or the
        // observer is added.
        onBackPressedCallback.getClass();
        this.dispatcher = dispatcher;
        this.lifecycle = lifecycle;
        this.onBackPressedCallback = onBackPressedCallback;
        lifecycle.addObserver(this);
    }

    @Override // unnamed.Cancellable
    public final void cancel() {
        this.lifecycle.removeObserver(this);
        BackCallbackRegistry backCallback = this.onBackPressedCallback;
        backCallback.cancellables.remove(this);
        BackCallbackHandle handle = this.currentCancellable;
        if (handle != null) {
            handle.cancel();
        }
        // Cleared so a second cancel does not cancel the old handle again.
        this.currentCancellable = null;
    }

    @Override // unnamed.EventObserver
    public final void onStateChanged(Owner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            BackCallbackRegistry backCallback = this.onBackPressedCallback;
            OnBackDispatcher onBackDispatcher = this.dispatcher;
            onBackDispatcher.callbacks.addLast(backCallback);
            BackCallbackHandle backCallbackHandle = new BackCallbackHandle(onBackDispatcher, backCallback);
            backCallback.cancellables.add(backCallbackHandle);
            // Runs after the callback is appended, so the dispatcher's enabled-state update
            // includes it.
            onBackDispatcher.updateEnabledCallbacks();
            backCallback.enabledChangedCallback = new MethodReference(0, onBackDispatcher, OnBackDispatcher.class,
                    "updateEnabledCallbacks", "updateEnabledCallbacks()V", 0, 8);
            this.currentCancellable = backCallbackHandle;
            return;
        }
        if (event == LifecycleEvent.ON_STOP) {
            BackCallbackHandle handle = this.currentCancellable;
            if (handle != null) {
                // The field keeps the cancelled handle until the next ON_START replaces it or
                // cancel() clears it.
                handle.cancel();
                return;
            }
        } else if (event == LifecycleEvent.ON_DESTROY) {
            cancel();
        }
    }
}
