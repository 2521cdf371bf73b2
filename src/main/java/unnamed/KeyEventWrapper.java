/*
 * Value wrapper around a platform KeyEvent. Two wrappers are equal when their events are equal,
 * hashCode is the event's own, and toString shows the event.
 */
package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.internal.Intrinsics;

public final class KeyEventWrapper {
    public final KeyEvent nativeKeyEvent;

    public KeyEventWrapper(KeyEvent keyEvent) {
        this.nativeKeyEvent = keyEvent;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof KeyEventWrapper) && Intrinsics.areEqual(this.nativeKeyEvent, ((KeyEventWrapper) other).nativeKeyEvent);
    }

    @Override
    public final int hashCode() {
        // Needs a non-null event, whereas equals accepts null through areEqual.
        return this.nativeKeyEvent.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.nativeKeyEvent + ")";
    }
}
