package unnamed;

import androidx.lifecycle.Lifecycle;

/** Lifecycle.Event under the name some code gives it. */
public interface LifecycleEvent {
    Lifecycle.Event ON_PAUSE = Lifecycle.Event.ON_PAUSE;
    Lifecycle.Event ON_RESUME = Lifecycle.Event.ON_RESUME;

    static Lifecycle.Event[] values() {
        return Lifecycle.Event.values();
    }
}
