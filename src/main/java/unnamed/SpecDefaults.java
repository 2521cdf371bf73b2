/*
 * Holds one shared ComponentSpec, built when the class loads from 8, the default kind and the
 * default style.
 */
package unnamed;

public abstract class SpecDefaults {
    public static final ComponentSpec defaultSpec;

    static {
        SpecKind kind = SpecKind.DEFAULT_KIND;
        SpecStyle style = SpecStyle.DEFAULT_STYLE;
        defaultSpec = new ComponentSpec(8, kind, style);
    }
}
