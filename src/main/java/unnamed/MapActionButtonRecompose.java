/*
 * Holds the arguments of one MapActionButton call so that Compose can run it as a restart block.
 * Each run calls VehicleUiKt.MapActionButton again with the same values and the caller's composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** MapActionButton's restart block: composes it again with the same arguments. */
public final class MapActionButtonRecompose implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean highlighted;
    public final ComposableLambdaImpl content;
    /**
     * These are the changed and defaults bitmasks from the first call, and invoke reuses both.
     */
    public final int changed;
    public final int defaults;

    public MapActionButtonRecompose(Function0 onClick, Modifier modifier, boolean enabled, boolean highlighted, ComposableLambdaImpl content, int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // ORing 1 sets bit 0 of the changed mask, which Compose reads as a forced recomposition.
        // The defaults mask passes through as stored, so parameters left at their defaults stay at
        // them.
        VehicleUiKt.MapActionButton(onClick, modifier, enabled, highlighted, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
