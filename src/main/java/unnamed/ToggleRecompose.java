/*
 * Lets Compose rerun one AppHelpers.cardSection call, with the same modifier, clickable flag and
 * content, when that section's restart scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes AppHelpers.cardSection (kind 1) with its arguments. */
public final class ToggleRecompose implements Function2 {
    public final Modifier modifier;
    public final boolean clickable;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int changed;
    public final int defaults;

    public ToggleRecompose(Modifier modifier, boolean clickable, androidx.compose.runtime.internal.ComposableLambda content, int changed, int defaults, int kind) {
        this.modifier = modifier;
        this.clickable = clickable;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The second invoke argument is not read; the stored changed with bit 0 set forces the run
        // through updateChangedFlags, and defaults is passed as recorded so the same optional
        // parameters keep their default values.
        AppHelpers.cardSection(modifier, clickable, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
