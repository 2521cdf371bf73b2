/*
 * Holds the arguments of one markersMapView call so that Compose can run it again as a restart
 * block with the caller's composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs markersMapView with the captured arguments when its group restarts. */
public final class MarkersOverlayRecompose implements Function2 {
    public final List points;
    public final String title;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // ORing 1 into the stored changed mask sets bit 0, which forces the rerun, and
        // updateChangedFlags adapts the other bits for the restart.
        MapViewHelper.markersMapView(points, title, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }

    public MarkersOverlayRecompose(List points, String title, Modifier modifier, int changed, int kind) {
        this.points = points;
        this.title = title;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }
}
