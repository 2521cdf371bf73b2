/*
 * Shared colour constant: tintColor built from components 0.1, 0.1, 0, 1.
 */
package unnamed;

public abstract class Colors {
    public static final ColorValue tintColor = new ColorValue(0.1f, 0.1f, 0.0f, 1.0f);
}
