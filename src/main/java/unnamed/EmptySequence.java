/*
 * Holds Kotlin's empty Sequence in one static field that Java callers share.
 */
package unnamed;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** The empty Sequence. */
public final class EmptySequence {
    public static final Sequence INSTANCE = SequencesKt.emptySequence();

    private EmptySequence() {
    }
}
