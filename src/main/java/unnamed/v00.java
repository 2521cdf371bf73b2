package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.NavigationKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * VehicleUiKt's constant composable lambdas: the home car picture's loading (a) and error (b) slots, the ones
 * ComposableSingletons holds for the same picture in the settings; the location card's button (c) and its walking-navigation button (d).
 */
public final class v00 {
    public static final Object a = ComposableSingletons.homeImagePlaceholder;
    public static final Object b = ComposableSingletons.homeImageError;
    /** The location card's button content: the navigation arrow, in the content colour the button provides. */
    public static final Object c = new StyleToken(-1935402231, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
        j14.F(0, 12, 0L, composer, NavigationKt.getNavigation(Icons.Filled.INSTANCE), null, "\u5bfc\u822a");
        return Unit.INSTANCE;
    }, false);

    /** The location card's second button: the walking-navigation label (ActionButtonContent 21). */
    public static final Object d = new androidx.compose.runtime.internal.ComposableLambdaImpl(1651379164, false, ActionButtonContent.walkingNavigation);

    private v00() {
    }
}
