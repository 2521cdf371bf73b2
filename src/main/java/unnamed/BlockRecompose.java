/*
 * Stores the arguments of one AppHelpers.toggleSection call so that it can be invoked again later
 * as a restart lambda, with the composer passed in at that time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes AppHelpers.toggleSection with its arguments. */
public final class BlockRecompose implements Function2 {
    public final int changed;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final Function0 onRefresh;
    public final Modifier modifier;
    public final boolean refreshing;

    public BlockRecompose(int changed, androidx.compose.runtime.internal.ComposableLambda content, Function0 onRefresh, Modifier modifier, boolean refreshing) {
        this.changed = changed;
        this.content = content;
        this.onRefresh = onRefresh;
        this.modifier = modifier;
        this.refreshing = refreshing;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets the lowest flag bit, which Compose reads as a forced recomposition,
        // before updateChangedFlags rewrites the flags for the new call.
        AppHelpers.toggleSection(RecomposeScopeImplKt.updateChangedFlags(changed | 1), content, (Composer) composer, onRefresh, modifier, refreshing);
        return Unit.INSTANCE;
    }
}
