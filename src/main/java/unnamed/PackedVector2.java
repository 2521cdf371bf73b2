/*
 * An immutable pair of floats packed into one long, with x in the high 32 bits and y in the low 32
 * bits as raw IEEE 754 bit patterns. The static helpers unpack, combine and repack plain longs
 * without allocating. Instances only wrap a packed value to supply equality, hashing and the
 * px/sec text form.
 */
package unnamed;

public final class PackedVector2 {
    public final long packedValue;

    public PackedVector2(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final float getX(long packed) {
        // Shifting right by 32 and casting to int keeps exactly the top 32 bits, which
        // intBitsToFloat reads as x.
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static final float getY(long packed) {
        // The 0xFFFFFFFF mask isolates the low 32 bits, which are read as y.
        return Float.intBitsToFloat((int) (packed & 4294967295L));
    }

    /**
     * Mask bit 1 keeps the packed x and mask bit 2 keeps the packed y; a clear bit takes the given
     * argument instead. With mask 1, x=5 and y=7, the old x is kept and y becomes 7.
     */
    public static long copy(float x, float y, int mask, long packed) {
        float newX;
        float newY;
        if ((mask & 1) != 0) {
            newX = Float.intBitsToFloat((int) (packed >> 32));
        } else {
            newX = x;
        }
        if ((mask & 2) != 0) {
            newY = Float.intBitsToFloat((int) (packed & 4294967295L));
        } else {
            newY = y;
        }
        // Masking y's bits before the OR stops a negative int from sign-extending into x's half of
        // the long.
        return (Float.floatToRawIntBits(newY) & 4294967295L) | ((long) Float.floatToRawIntBits(newX) << 32);
    }

    public static final long minus(long packed, long other) {
        float x1 = Float.intBitsToFloat((int) (packed >> 32));
        float x2 = Float.intBitsToFloat((int) (other >> 32));
        float y1 = Float.intBitsToFloat((int) (packed & 4294967295L));
        float y2 = Float.intBitsToFloat((int) (other & 4294967295L));
        return ((long) Float.floatToRawIntBits(x1 - x2) << 32) | (Float.floatToRawIntBits(y1 - y2) & 4294967295L);
    }

    public static String format(long packed) {
        return "(" + getX(packed) + ", " + getY(packed) + ") px/sec";
    }

    public static final long plus(long packed, long other) {
        float x1 = Float.intBitsToFloat((int) (packed >> 32));
        float x2 = Float.intBitsToFloat((int) (other >> 32));
        float y1 = Float.intBitsToFloat((int) (packed & 4294967295L));
        float y2 = Float.intBitsToFloat((int) (other & 4294967295L));
        return ((long) Float.floatToRawIntBits(x2 + x1) << 32) | (Float.floatToRawIntBits(y2 + y1) & 4294967295L);
    }

    /**
     * Scales both components by the same factor; for example, scale 2 on (1.5, -3) gives (3, -6).
     */
    public static final long times(float scale, long packed) {
        return (Float.floatToRawIntBits(Float.intBitsToFloat((int) (packed & 4294967295L)) * scale) & 4294967295L) | ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (packed >> 32)) * scale) << 32);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality compares raw bits, so 0.0 and -0.0 count as different and identical NaN bit
        // patterns count as equal.
        return (obj instanceof PackedVector2) && this.packedValue == ((PackedVector2) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return format(this.packedValue);
    }
}
