/*
 * Pairs a value with an integer start and end and a string tag, and rejects a start greater than
 * end at construction. equals, hashCode and toString all use the four fields, with null-aware
 * comparison for value and tag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Range {

    public final Object value;

    public final int start;

    public final int end;

    public final String tag;

    /**
     * The three-argument form always uses an empty tag, so such ranges equal only other ranges
     * whose tag is also empty.
     */
    public Range(Object value, int start, int end) {
        this(start, end, value, "");
    }

    public Range(int start, int end, Object value, String tag) {
        this.value = value;
        this.start = start;
        this.end = end;
        this.tag = tag;
        // Equal bounds are allowed, so Range(x, 5, 5) is an empty range, while Range(x, 5, 3) ends
        // construction with the reversed-range message.
        if (start > end) {
            Logger2.throwIllegalArgument("Reversed range is not supported");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Range)) return false;
        
        Range range = (Range) other;
        if (!Intrinsics.areEqual(this.value, range.value)) return false;
        if (this.start != range.start) return false;
        if (this.end != range.end) return false;
        return Intrinsics.areEqual(this.tag, range.tag);
    }

    @Override
    public final int hashCode() {
        Object value = this.value;
        // A null value contributes 0. Start, end and tag are then folded in with multiplier 31, in
        // the same field order that equals compares.
        int valueHash = (value == null ? 0 : value.hashCode()) * 31;
        int startHash = HashUtils.addHash(start, valueHash, 31);
        int endHash = HashUtils.addHash(end, startHash, 31);
        return tag.hashCode() + endHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Range(item=");
        sb.append(value);
        sb.append(", start=");
        sb.append(start);
        sb.append(", end=");
        sb.append(end);
        sb.append(", tag=");
        return HashUtils.appendLast(sb, tag, ')');
    }
}
