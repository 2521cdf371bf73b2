/*
 * Keeps every argument of EmptyStateMessage with its changed and default masks, so that when
 * Compose restarts the group it can call the message again with the same values and the composer
 * it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** EmptyStateMessage's restart block: composes it again with the same arguments. */
public final class sw implements Function2 {
    public final String title;
    public final String message;
    public final boolean loading;
    public final ix0 onAction;
    public final String actionText;
    public final int changed;
    public final int defaults;

    public sw(String title, String message, boolean loading, ix0 onAction, String actionText, int changed, int defaults) {
        this.title = title;
        this.message = message;
        this.loading = loading;
        this.onAction = onAction;
        this.actionText = actionText;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The second argument is ignored. The saved mask gets its force bit (1) before
        // updateChangedFlags, and defaults passes through unchanged so parameters that were left
        // out still take their defaults.
        ClimateScheduleUi.EmptyStateMessage(title, message, loading, onAction, actionText, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
