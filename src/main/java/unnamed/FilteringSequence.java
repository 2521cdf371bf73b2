/*
 * Wraps a source sequence and a predicate without evaluating either. Each call to iterator builds
 * a fresh lazy filter or filterNot view, so nothing is tested until the caller iterates.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** The elements of a Sequence for which the predicate gives sendWhen (Sequence.filter or filterNot). */
public final class FilteringSequence implements Sequence {
    public final Sequence source;
    public final boolean sendWhen;
    public final Function1 predicate;

    public FilteringSequence(Sequence source, boolean sendWhen, Function1 predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator iterator() {
        // When sendWhen is true, the elements the predicate accepts are kept; when false, those it
        // rejects. Each new iterator walks the source again.
        return (sendWhen ? SequencesKt.filter(source, predicate) : SequencesKt.filterNot(source, predicate)).iterator();
    }
}
