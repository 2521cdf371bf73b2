/*
 * Keeps the arguments of one ToggleActionButton call so Compose can replay it when the button's
 * restart scope is invalidated; invoke reads nothing but these stored fields.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ToggleActionButton's restart block: the same button again with the recorded arguments. */
public final class ToggleActionButtonRecompose implements Function2 {
    private final String text;
    private final long color;
    private final boolean loading;
    private final boolean enabled;
    private final Modifier modifier;
    private final ix0 onClick;
    private final int changed;
    private final int defaults;

    public ToggleActionButtonRecompose(String text, long color, boolean loading, boolean enabled, Modifier modifier, ix0 onClick, int changed, int defaults) {
        this.text = text;
        this.color = color;
        this.loading = loading;
        this.enabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // ToggleActionButton takes its parameters in this order, masks and colour first, composer
        // and callbacks in the middle, then text, loading and enabled, so any change to its
        // signature must be mirrored here; changed gets bit 0 to force the run, while defaults
        // goes through as recorded.
        ClimateScheduleUi.ToggleActionButton(RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, color, (Composer) composer, onClick,
                modifier, text, loading, enabled);
        return Unit.INSTANCE;
    }
}
