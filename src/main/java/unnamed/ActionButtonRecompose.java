/*
 * Stores the arguments of one VehicleUiKt.ActionButton call so the composer can repeat that call
 * when its scope restarts. invoke gets the composer as its first argument and draws the button
 * again with the stored text, flags and click action.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ActionButton's restart block: composes it again with the same arguments. */
public final class ActionButtonRecompose implements Function2 {
    public final String text;
    public final boolean enabled;
    public final boolean loading;
    public final Function0 onClick;
    public final int changed;
    public final int kind;

    /**
     * The values are kept as given; changed is the bitmask from the first call.
     */
    public ActionButtonRecompose(String text, boolean enabled, boolean loading, Function0 onClick, int changed, int kind) {
        this.text = text;
        this.enabled = enabled;
        this.loading = loading;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // Bit 1 is ORed into the stored mask and the result goes through updateChangedFlags, which
        // is how Compose passes changed flags to a restarted call, so the button is composed again
        // and not skipped.
        VehicleUiKt.ActionButton(text, enabled, loading, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
