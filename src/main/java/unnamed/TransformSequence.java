/*
 * Wraps a Kotlin sequence so it is either sorted by a key or mapped, with kind choosing which on
 * each iteration.
 */
package unnamed;

import java.util.Iterator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** A Sequence sorted by the key the function gives (kind 2, Sequence.sortedBy); any other kind maps it. */
public final class TransformSequence implements Sequence {
    public final int kind;
    public final Sequence source;
    public final Function1 function;

    public TransformSequence(int kind, Sequence source, Function1 function) {
        this.kind = kind;
        this.source = source;
        this.function = function;
    }

    @Override
    public Iterator iterator() {
        // Nothing is cached: each iterator() walks source again. Kind 2 reads the whole source
        // when iteration starts and orders keys 3, 1, 2 as 1, 2, 3; other kinds map lazily, one
        // element per step.
        Sequence result = kind == 2 ? SequencesKt.sortedWith(source, ComparisonsKt.compareBy(new Function1[]{function}))
                : SequencesKt.map(source, function);
        return result.iterator();
    }
}
