/*
 * Lifecycle observer whose callbacks all default to doing nothing. onStart and onStop still
 * dereference their owner, so passing null throws NullPointerException.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public interface StateListener extends LifecycleObserver {
    default void onCreate(LifecycleOwner coroutineScope) {
    }

    default void onStart(LifecycleOwner coroutineScope) {
        coroutineScope.getClass();
    }

    default void onResume(LifecycleOwner coroutineScope) {
    }

    default void onStop(LifecycleOwner coroutineScope) {
        coroutineScope.getClass();
    }
}
