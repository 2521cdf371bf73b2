/*
 * Holds a snapshot MutableState starting at DurationValue(0). Under structural equality, writing
 * an equal value is not treated as a change.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public final class DurationStateHolder implements DurationSource {
    public final MutableState durationState;

    public DurationStateHolder() {
        this.durationState = SnapshotStateKt.mutableStateOf(new DurationValue(0L), SnapshotStateKt.structuralEqualityPolicy());
    }
}
