package unnamed;

/**
 * Both text weights are resolved once, during class initialization.
 */
public abstract class ThemeDefaults {

    public static final TextWeight normalStyle;
    public static final TextWeight accentStyle;

    static {
        TextWeight standard = TextWeight.Standard;
        accentStyle = TextWeight.Regular;

        normalStyle = standard;
    }
}
