/*
 * An immutable value of six long fields whose equality and hash cover all six fields in order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LongSextet {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;
    public final long fifth;
    public final long sixth;

    public LongSextet(long first, long second, long third, long fourth, long fifth, long sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof LongSextet)) {
            return false;
        }
        LongSextet longSextet = (LongSextet) obj;
        int i = ItemKey.marker;
        // Each of the six pairs is compared by value, so a single differing field makes the
        // objects unequal.
        return Intrinsics.areEqual(this.first, longSextet.first) && Intrinsics.areEqual(this.second, longSextet.second) && Intrinsics.areEqual(this.third, longSextet.third) && Intrinsics.areEqual(this.fourth, longSextet.fourth) && Intrinsics.areEqual(this.fifth, longSextet.fifth) && Intrinsics.areEqual(this.sixth, longSextet.sixth);
    }

    @Override
    public final int hashCode() {
        int i = ItemKey.marker;
        // The hash starts from first's hash times 31. It folds in second through fifth with nested
        // HashHelpers.mixLong calls using multiplier 31, innermost first, and then adds sixth's
        // hash.
        return Long.hashCode(this.sixth) + HashHelpers.mixLong(HashHelpers.mixLong(HashHelpers.mixLong(HashHelpers.mixLong(Long.hashCode(this.first) * 31, 31, this.second), 31, this.third), 31, this.fourth), 31, this.fifth);
    }
}
