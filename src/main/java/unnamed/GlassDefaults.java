package unnamed;

/** The voice card's "充值10元" button content, kept once. */
public final class GlassDefaults {
    public static final StyleToken INSTANCE = new StyleToken(-1437029360, ActionButtonContent.rechargeTen, false);

    private GlassDefaults() {
    }
}
