/*
 * Static forwarders to kotlin.sequences for Java callers: mapNotNull stays lazy until toList or
 * firstOrNull pulls elements, and firstOrNull stops at the first element, returning null for an
 * empty sequence.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** kotlin.sequences' toList, mapNotNull and firstOrNull. */
public final class Sequences {
    private Sequences() {
    }

    public static List toList(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }

    public static Sequence mapNotNull(Sequence sequence, Function1 transform) {
        return SequencesKt.mapNotNull(sequence, transform);
    }

    public static Object firstOrNull(Sequence sequence) {
        return SequencesKt.firstOrNull(sequence);
    }
}
