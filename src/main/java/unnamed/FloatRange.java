/*
 * Closed float range from start to endInclusive, in which all empty ranges compare equal and hash
 * to -1.
 */
package unnamed;

public final class FloatRange {
    public final float endInclusive;
    public final float start;

    public FloatRange(float f, float f2) {
        this.start = f;
        this.endInclusive = f2;
    }

    public final boolean isEmpty() {
        // Written as a negated <= so that a NaN bound also makes the range empty, e.g. 2..1 and
        // NaN..1 are both empty.
        return !(this.start <= this.endInclusive);
    }

    public final boolean isLessOrEqual(Comparable comparable, Comparable comparable2) {
        return ((Number) comparable).floatValue() <= ((Number) comparable2).floatValue();
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof FloatRange) && ((isEmpty() && ((FloatRange) obj).isEmpty()) || (this.start == ((FloatRange) obj).start && this.endInclusive == ((FloatRange) obj).endInclusive));
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // Non-empty ranges combine both bound hashes with a 31 multiplier on start, consistent
        // with equals.
        return Float.hashCode(this.endInclusive) + (Float.hashCode(this.start) * 31);
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
