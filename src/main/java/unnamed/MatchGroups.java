/*
 * A read-only collection whose contents depend on kind: kind 0 exposes the groups of a regex match
 * held in a MatcherResult, and any other kind exposes the values of a PersistentMap. Each method
 * switches on kind and casts source to match, so source must be the type that suits the kind given
 * at construction.
 */
package unnamed;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class MatchGroups extends BaseCollection {
    public final int kind;
    public final Object source;

    public MatchGroups(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final boolean contains(final Object obj) {
        switch (this.kind) {
            case 0:
                // Null and MatchedGroup arguments go to the base implementation; an argument of
                // any other type is reported absent without a cast.
                return (obj == null || obj instanceof MatchedGroup) && super.contains((MatchedGroup) obj);
            default:
                return ((PersistentMap) source).containsValue(obj);
        }
    }

    @Override
    public final int getSize() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                // Group 0, the whole match, is counted on top of the capturing groups, so a
                // pattern with 2 groups gives size 3.
                return ((Matcher) ((MatcherResult) source).matcher).groupCount() + 1;
            default:
                return ((PersistentMap) source).size;
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                // A match always has group 0, so a kind-0 collection is never empty.
                return false;
            default:
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                IndexRange indices = CollectionsKt.getIndices(this);
                // Iterates the indices from 0 up to size and maps each one to an element through a
                // LambdaFunction bound to this collection.
                return new SequenceIterator(new MappedSequence(new SequenceAdapter(indices, 1), new LambdaFunction(this, 9)));
            default:
                // ValuesIterator receives eight MapIterator slots to walk the map's trie from its
                // root.
                return new ValuesIterator(((PersistentMap) source).root, new TrieNodeIterator[]{new MapIterator(2), new MapIterator(2), new MapIterator(2), new MapIterator(2), new MapIterator(2), new MapIterator(2), new MapIterator(2), new MapIterator(2)});
        }
    }

    public MatchedGroup get(int i) {
        Matcher group = (Matcher) ((MatcherResult) source).matcher;
        IndexRange range = RangesKt.until(group.start(i), group.end(i));
        // A group that took no part in the match has start -1, so its range begins below 0 and the
        // group is returned as null.
        if (range.first < 0) {
            return null;
        }
        return new MatchedGroup(Objects.requireNonNull(group.group(i)), range);
    }
}
