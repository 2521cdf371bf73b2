/*
 * Restart lambda that Compose calls with a composer to compose a parameterless screen again; the
 * kind fixed at construction picks the screen, and any kind other than 3 or 19 throws.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambdas of parameterless screens, by kind: 3 is VehicleControlScreen, 19 VehicleLoadingPlaceholder. */
public final class s21 implements Function2 {
    public final int changed;
    public final int kind;

    public s21(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 3:
                // The value 1, the force bit, is or-ed into the saved mask before
                // updateChangedFlags, so the screen recomposes rather than skips.
                VehicleControlKt.VehicleControlScreen(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) obj);
                return Unit.INSTANCE;
            case 19:
                VehicleUiKt.VehicleLoadingPlaceholder(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), (Composer) obj);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
