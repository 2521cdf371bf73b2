/*
 * Restart block for VehicleUiKt.NearbyOwnersRow. Compose calls invoke with a Composer and an
 * Integer. The block casts both arguments and composes the row again with the stored owner count
 * and modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** NearbyOwnersRow's restart block: composes it again with the same arguments. */
public final class NearbyOwnersRowRecompose implements Function2 {
    public final int changed;
    public final int kind;
    public final long ownerCount;
    public final Modifier modifier;

    public NearbyOwnersRowRecompose(int changed, int kind, long ownerCount, Modifier modifier) {
        this.changed = changed;
        this.kind = kind;
        this.ownerCount = ownerCount;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // Only ownerCount and modifier reach the composable. Bit 0 is set on the stored changed
        // bits, which then pass through updateChangedFlags.
        VehicleUiKt.NearbyOwnersRow(ownerCount, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
