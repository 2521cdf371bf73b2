package unnamed;

/**
 * VehicleUiKt's constant composable lambdas: the home car picture's loading (a) and error (b) slots, the ones
 * ComposableSingletons holds for the same picture in the settings.
 */
public final class v00 {
    public static final Object a = ComposableSingletons.homeImagePlaceholder;
    public static final Object b = ComposableSingletons.homeImageError;

    private v00() {
    }
}
