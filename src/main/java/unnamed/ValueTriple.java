/*
 * Holds three values of any type, with structural equality, a matching hash and a "(a, b, c)"
 * string form.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class ValueTriple implements Serializable {
    public final Object first;
    public final Object second;
    public final Object third;

    public ValueTriple(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ValueTriple)) return false;
        ValueTriple other = (ValueTriple) obj;
        if (!Intrinsics.areEqual(this.first, other.first)) return false;
        if (!Intrinsics.areEqual(this.second, other.second)) return false;
        return Intrinsics.areEqual(this.third, other.third);
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        // Null parts hash as 0 and each step multiplies by 31; for part hashes 1, 2 and 3 the
        // result is (1*31+2)*31+3 = 1026.
        int r0 = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        int r02 = (r0 + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Object obj3 = this.third;
        return r02 + (obj3 != null ? obj3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ", " + this.third + ")";
    }
}
