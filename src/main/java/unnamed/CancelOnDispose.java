/*
 * Cancels a coroutine Job when its owner is disposed: onDispose cancels the stored Job with a null
 * cause, and the lifecycle owner passed in is not consulted.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class CancelOnDispose implements StateListener {
    public final Arrays2 composeEffect;
    public final Job cancellable;

    public CancelOnDispose(Arrays2 composeEffect, Job cancellable) {
        this.cancellable = cancellable;
        this.composeEffect = composeEffect;
    }

    @Override
    public final void onDispose(LifecycleHost lifecycleOwner) {
        this.cancellable.cancel(null);
    }
}
