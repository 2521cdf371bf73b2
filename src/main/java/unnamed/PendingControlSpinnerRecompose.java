/*
 * Kept by a restart scope and called with a composer to recompose PendingControlSpinner from the
 * color and flags captured at its last call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** PendingControlSpinner's restart block: composes it again with the same arguments. */
public final class PendingControlSpinnerRecompose implements Function2 {
    public final long color;
    public final int changed;

    public PendingControlSpinnerRecompose(long color, int changed) {
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // changed | 1 sets the force bit so the call recomposes; the second invoke argument is not
        // read.
        VehicleUiKt.PendingControlSpinner(color, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
