/*
 * Wraps one long that holds two floats as raw bits, the first in the high 32 bits and the second
 * in the low 32 bits. Equality and hashing use only the long, and toString prints the pair through
 * DpFormat.
 */
package unnamed;

public final class PackedDpOffset {

    public final long packedOffset;

    public PackedDpOffset(long j) {
        this.packedOffset = j;
    }

    public static String packToString(long j) {
        // Reserved packed value for an unspecified offset
        if (j == 9205357640488583168L) {
            return "DpOffset.Unspecified";
        }
        StringBuilder sb = new StringBuilder("(");
        // Shifting right by 32 and casting to int keeps the high half; intBitsToFloat then reads
        // those bits as a float without numeric conversion.
        sb.append(DpFormat.formatDp(Float.intBitsToFloat((int) (j >> 32))));
        sb.append(", ");
        // The mask keeps only the low 32 bits, which hold the second coordinate.
        sb.append(DpFormat.formatDp(Float.intBitsToFloat((int) (j & 4294967295L))));
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final String toString() {
        return packToString(this.packedOffset);
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof PackedDpOffset) && this.packedOffset == ((PackedDpOffset) other).packedOffset;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedOffset);
    }
}
