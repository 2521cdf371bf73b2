/*
 * Turns an array or an Iterable into a Sequence; each iterator() call asks the source for a new
 * iterator, and any kind other than 0 is treated as an Iterable.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.ArraysKt;
import kotlin.sequences.Sequence;

/** An array (kind 0) or an Iterable (kind 1) as a Sequence. */
public final class SequenceAdapter implements Sequence {
    public final Object source;
    public final int kind;

    public SequenceAdapter(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return kind == 0 ? ArraysKt.asList((Object[]) source).iterator() : ((Iterable) source).iterator();
    }
}
