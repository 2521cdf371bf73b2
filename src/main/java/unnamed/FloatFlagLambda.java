/*
 * Restart lambda that calls VehicleControlKt.showDownloadProgressBar again with the captured
 * dimension and visibility; the constructor's int argument is not stored.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FloatFlagLambda implements Function2 {
    public final float dimension;
    public final boolean visible;

    public FloatFlagLambda(float dimension, boolean visible, int unusedBits) {
        this.dimension = dimension;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // A constant 1 goes through Compose's updateChangedFlags instead of any captured flags, so
        // every invocation passes the same changed value.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        VehicleControlKt.showDownloadProgressBar(dimension, visible, composer, changed);
        return Unit.INSTANCE;
    }
}
