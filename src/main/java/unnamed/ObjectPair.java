/*
 * Immutable pair whose equality is structural across any PairLike. Both parts may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ObjectPair implements PairLike {
    public final Object first;

    public final Object second;

    public ObjectPair(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object getFirst() {
        return this.first;
    }

    @Override
    public final Object getSecond() {
        return this.second;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any PairLike with equal parts counts as equal, not only another ObjectPair.
        if (!(obj instanceof PairLike)) {
            return false;
        }
        PairLike pairLike = (PairLike) obj;
        return Intrinsics.areEqual(this.first, pairLike.getFirst()) && Intrinsics.areEqual(this.second, pairLike.getSecond());
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        // A null part counts as 0. For example, parts with hashes 2 and 5 give 2·31 + 5 = 67.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        return hashCode + (obj2 != null ? obj2.hashCode() : 0);
    }
}
