/*
 * Function0 that returns a new snapshot mutable state holding the stored text under structural
 * equality, so setting an equal string does not count as a change. Both variant branches build the
 * same kind of state, and each call creates a new one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.SnapshotStateKt;

public final class TextSupplier implements Function0 {
    public final int variant;
    public final String text;

    public TextSupplier(String str, int i) {
        this.variant = i;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SnapshotStateKt.mutableStateOf(this.text, SnapshotStateKt.structuralEqualityPolicy());
            default:
                return SnapshotStateKt.mutableStateOf(this.text, SnapshotStateKt.structuralEqualityPolicy());
        }
    }
}
