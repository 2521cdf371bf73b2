/*
 * Holds a zero constant and the long wa1.a returns for two NaN floats.
 */
package unnamed;

public abstract class NanConstants {
    public static final int ZERO = 0;
    public static final long nanHash = wa1.a(Float.NaN, Float.NaN);
}
