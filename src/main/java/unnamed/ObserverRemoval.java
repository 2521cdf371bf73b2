package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/** What a DisposableEffect that added a lifecycle observer returns: on dispose the observer is removed again. */
public final class ObserverRemoval implements DisposableEffectResult {
    private final LifecycleOwner owner;
    private final LifecycleObserver observer;

    public ObserverRemoval(int kind, LifecycleOwner owner, LifecycleObserver observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        owner.getLifecycle().removeObserver(observer);
    }
}
