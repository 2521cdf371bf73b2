/*
 * Stores the arguments of one ClimateScheduleUi.ClimateScheduleSection call, together with its
 * change mask. When invoked with a Composer, it makes that call again with the same values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ClimateScheduleSection's restart block: composes it again with the same arguments. */
public final class ClimateScheduleSectionRecompose implements Function2 {
    private final SwitchMode mode;
    private final kx0 kx;
    private final boolean z;
    private final int i;
    private final kx0 kx1;
    private final int i1;
    private final kx0 kx2;
    private final boolean z1;
    private final Boolean b;
    private final List list;
    private final boolean z2;
    private final String s1;
    private final ix0 ix1;
    private final ix0 ix2;
    private final ix0 ix3;
    /**
     * Only one change mask is kept, and it is passed on as the last argument.
     */
    private final int changed;

    public ClimateScheduleSectionRecompose(SwitchMode mode, kx0 kx, boolean z, int i, kx0 kx1, int i1, kx0 kx2, boolean z1, Boolean b, List list, boolean z2, String s1, ix0 ix1, ix0 ix2, ix0 ix3, int changed) {
        this.mode = mode;
        this.kx = kx;
        this.z = z;
        this.i = i;
        this.kx1 = kx1;
        this.i1 = i1;
        this.kx2 = kx2;
        this.z1 = z1;
        this.b = b;
        this.list = list;
        this.z2 = z2;
        this.s1 = s1;
        this.ix1 = ix1;
        this.ix2 = ix2;
        this.ix3 = ix3;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The second argument is never read. The first is cast to Composer without a check, so any
        // other type throws ClassCastException. changed | 1 sets bit 0, which Compose reads as a
        // forced recompose, before updateChangedFlags adjusts the rest of the mask.
        ClimateScheduleUi.ClimateScheduleSection(mode, kx, z, i, kx1, i1, kx2, z1, b, list, z2, s1, ix1, ix2, ix3, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
