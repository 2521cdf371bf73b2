/*
 * Compose calls this block to redraw ScreenHeader, and it repeats the captured call. The composer
 * Compose passes in is forwarded, and the second argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ScreenHeader's restart block: composes it again with the same arguments. The kind is not read. */
public final class ScreenHeaderRecompose implements Function2 {
    /**
     * These fields are captured at construction, so every restart repeats the first call's title,
     * callbacks and flags.
     */
    public final String title;
    public final ix0 onBack;
    public final Function2 actions;
    public final int changed;
    public final int defaults;
    public final int kind;

    public ScreenHeaderRecompose(String title, ix0 onBack, Function2 actions, int changed, int defaults, int kind) {
        this.title = title;
        this.onBack = onBack;
        this.actions = actions;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // ORs in bit 1 before updateChangedFlags, as Compose restart blocks do; for example,
        // changed 6 becomes 7. defaults passes through unchanged.
        ClimateScheduleUi.ScreenHeader(title, onBack, actions, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
