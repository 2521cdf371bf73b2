/*
 * Keeps the value, label, modifier and alignEnd of one MetricLabel call. As a Compose restart
 * block, it calls VehicleUiKt.MetricLabel again with them and the new composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** MetricLabel's restart block: composes it again with the same arguments. */
public final class MetricLabelRecompose implements Function2 {
    public final String value;
    public final String label;
    public final Modifier modifier;
    public final boolean alignEnd;
    /**
     * These are the bitmasks from the first call: changed holds each parameter's state, and
     * defaults marks the parameters that were left out.
     */
    public final int changed;
    public final int defaults;

    public MetricLabelRecompose(String value, String label, Modifier modifier, boolean alignEnd, int changed, int defaults) {
        this.value = value;
        this.label = label;
        this.modifier = modifier;
        this.alignEnd = alignEnd;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // changed | 1 sets the forced-recomposition bit. defaults passes through as stored, so
        // parameters that were left out keep their default values.
        VehicleUiKt.MetricLabel(value, label, modifier, alignEnd, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
