package unnamed;

/** The price sheet's header card ("电费设置", ContentRenderer case 25 as StyleTokens keeps it). */
public final class SharedComposables {
    public static final Object leadingItem = StyleTokens.badgeTextStyle;

    private SharedComposables() {
    }
}
