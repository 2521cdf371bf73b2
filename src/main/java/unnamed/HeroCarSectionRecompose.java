package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** HeroCarSection's restart block: composes it again with the same arguments. */
public final class HeroCarSectionRecompose implements Function2 {
    public final int rangeKm;
    public final int changed;
    public final boolean skipAnimation;

    public HeroCarSectionRecompose(int rangeKm, int changed, boolean skipAnimation) {
        this.rangeKm = rangeKm;
        this.changed = changed;
        this.skipAnimation = skipAnimation;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        VehicleUiKt.HeroCarSection(rangeKm, RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer, skipAnimation);
        return Unit.INSTANCE;
    }
}
