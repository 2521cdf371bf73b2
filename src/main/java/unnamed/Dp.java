/*
 * Wrapper around a float whose equality, ordering and hashing all use Float's bit-level
 * comparison, and whose text form ends in .dp.
 */
package unnamed;

public final class Dp implements Comparable {
    public final float value;

    /**
     * Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
     */
    public static final boolean isEqual(float f, float f2) {
        return Float.compare(f, f2) == 0;
    }

    /**
     * NaN prints as Dp.Unspecified; 1.5 prints as 1.5.dp.
     */
    public static String formatDp(float f) {
        if (Float.isNaN(f)) {
            return "Dp.Unspecified";
        }
        return f + ".dp";
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        return Float.compare(this.value, ((Dp) obj).value);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof Dp)) {
            return false;
        }
        return Float.compare(this.value, ((Dp) obj).value) == 0;
    }

    /**
     * Float.hashCode agrees with the Float.compare-based equals, including for NaN.
     */
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    public final String toString() {
        return formatDp(this.value);
    }

    public Dp(float f) {
        this.value = f;
    }
}
