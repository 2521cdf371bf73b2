/*
 * Holds a modifier and the caller's changed flags so that, when Compose restarts this scope,
 * invoke calls VehicleUiKt.CarProfileImage again. The call uses the same modifier and the composer
 * passed in as the first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** CarProfileImage's restart block: composes it again with the same arguments. */
public final class CarProfileImageRecompose implements Function2 {
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public CarProfileImageRecompose(Modifier modifier, int changed, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        // Or-ing 1 into changed before updateChangedFlags marks the restart as forced, so the
        // composable runs again even if its arguments have not changed.
        VehicleUiKt.CarProfileImage(modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
