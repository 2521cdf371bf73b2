/*
 * A ScopedSuspendBlock that adds nothing; the inherited kind alone picks Function0 (kind 2) or
 * Function1.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.coroutines.Continuation;

/** The drag-stopped block (case 1 of ScopedSuspendBlock). */
public final class ScopedBlock extends ScopedSuspendBlock {
    public ScopedBlock(State callback, Continuation completion, int kind) {
        super(callback, completion, kind);
    }
}
