/*
 * Exposes DefaultHeight, which is set to 80 when the class initializes.
 */
package unnamed;

public final class LayoutDefaults2 {
    public static final float DefaultHeight;

    static {
        wq2 companion = xq2.a;
        DefaultHeight = 80.0f;
    }
}
