package unnamed;

public abstract class DefaultStyles {
    /**
     * Reading DEFAULT_STYLE runs the static block below, which initializes StyleConfig too.
     */
    public static final Style DEFAULT_STYLE = Style.DEFAULT;

    static {
        // Read only so that StyleConfig gets initialized.
        int styleFlags = StyleConfig.flags;
    }
}
