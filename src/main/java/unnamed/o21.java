/*
 * Restart lambda for TrackStatusRow. It keeps the row's five arguments and the caller's changed
 * mask, and each time Compose invokes it with a composer it calls TrackStatusRow again with those
 * same values.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs TrackStatusRow with the captured arguments when its group restarts. */
public final class o21 implements Function2 {
    public final boolean isLoading;
    public final String error;
    public final String statusText;
    public final int pointCount;
    public final Function0 onRetry;
    public final int changed;

    public o21(boolean isLoading, String error, String statusText, int pointCount, Function0 onRetry, int changed) {
        this.isLoading = isLoading;
        this.error = error;
        this.statusText = statusText;
        this.pointCount = pointCount;
        this.onRetry = onRetry;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        TripDetailUi.TrackStatusRow(isLoading, error, statusText, pointCount, onRetry, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
