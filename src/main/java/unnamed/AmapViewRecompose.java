/*
 * Keeps the arguments of one MapViewHelper.amapView call, its changed and defaults bitmasks
 * included, so the composer can repeat that call when the group restarts. invoke takes the
 * composer it is given and passes on the stored values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.amap.api.maps.model.CameraPosition;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Re-runs amapView with the captured arguments when its group restarts. */
public final class AmapViewRecompose implements Function2 {
    public final Modifier modifier;
    public final CameraPosition cameraPosition;
    public final Function2 content;
    public final int changed;
    public final int defaults;
    public final int kind;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Inside invoke, the parameter named changed hides the field, so this.changed is needed to
        // read the stored mask; defaults goes through as stored, so omitted arguments stay at
        // their defaults.
        MapViewHelper.amapView(modifier, cameraPosition, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * The masks are stored as received and only adjusted in invoke.
     */
    public AmapViewRecompose(Modifier modifier, CameraPosition cameraPosition, Function2 content, int changed, int defaults, int kind) {
        this.modifier = modifier;
        this.cameraPosition = cameraPosition;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }
}
