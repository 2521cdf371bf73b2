package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs locationMapView with the captured arguments when its group restarts. */
public final class LocationMapViewRecompose implements Function2 {
    public final GeoPoint target;
    public final GeoPoint second;
    public final List points;
    public final boolean gesturesEnabled;
    public final boolean showPath;
    public final float zoom;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    @Override
    public final Object invoke(Object composer, Object changed) {
        MapViewHelper.locationMapView(target, second, points, gesturesEnabled, showPath, zoom, modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public LocationMapViewRecompose(GeoPoint target, GeoPoint second, List points, boolean gesturesEnabled, boolean showPath, float zoom,
            Modifier modifier, int changed, int defaults) {
        this.target = target;
        this.second = second;
        this.points = points;
        this.gesturesEnabled = gesturesEnabled;
        this.showPath = showPath;
        this.zoom = zoom;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }
}
