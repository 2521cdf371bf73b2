package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposes AppHelpers.launchStatusEffect with its arguments. */
public final class StatusRecomposeBlock implements Function2 {
    public final boolean enabled;
    public final VehicleDesktopViewModel viewModel;
    public final int changed;

    public StatusRecomposeBlock(boolean enabled, VehicleDesktopViewModel viewModel, int changed, int kind) {
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        AppHelpers.launchStatusEffect(enabled, viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
