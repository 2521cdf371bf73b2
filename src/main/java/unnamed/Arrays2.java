package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/** The empty serializer array of kotlinx.serialization under the names its callers use. */
public final class Arrays2 {
    /** The head unit's data plan card's icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector trafficIcon() {
        return androidx.compose.material.icons.filled.SimCardKt.getSimCard(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /** The NFC help section's icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector nfcIcon() {
        return ComposeMisc.nfcIcon();
    }

    public static final KSerializer[] EMPTY_SERIALIZERS = PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    public static final KSerializer[] EMPTY_SERIALIZER_ARRAY = EMPTY_SERIALIZERS;
    public static final KSerializer[] EMPTY_KSERIALIZER_ARRAY = EMPTY_SERIALIZERS;
    public static final KSerializer[] EMPTY = EMPTY_SERIALIZERS;
    public static final KSerializer[] emptySerializers = EMPTY_SERIALIZERS;

    private Arrays2() {
    }

    /**
     * The cockpit map's location: the live fix, else the last known one, else the default centre that the
     * vehicle map uses; the camera looks at it along the heading (north when there is none).
     */
    public static CockpitMapLocation createLocation(GeoPoint live, GeoPoint last, Float heading) {
        GeoPoint coordinate = live != null ? live : last != null ? last : new GeoPoint(31.2304, 121.4737);
        CockpitLocationSource source = live != null ? CockpitLocationSource.LIVE : last != null ? CockpitLocationSource.LAST_KNOWN : CockpitLocationSource.DEFAULT;
        return new CockpitMapLocation(coordinate, source, new CameraTarget(coordinate, heading != null ? heading : 0.0F));
    }

    /** An angle in degrees brought into [0, 360). */
    public static float normalize(float degrees) {
        float d = degrees % 360.0f;
        return d < 0.0f ? d + 360.0f : d;
    }

    /** The shortest signed turn in degrees from one angle to another, in [-180, 180). */
    public static float angleDelta(float from, float to) {
        return normalize(to - from + 180.0f) - 180.0f;
    }

    /** Canvas(modifier, onDraw). */
    public static void applyDrawing(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onDraw, androidx.compose.runtime.Composer composer, int changed) {
        canvas(modifier, onDraw, composer, changed);
    }

    public static void ContainerBox(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onDraw, androidx.compose.runtime.Composer composer, int changed) {
        canvas(modifier, onDraw, composer, changed);
    }

    public static void canvas(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 onDraw, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }

    public static androidx.compose.ui.Modifier materialize(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return d24.s0(composer, modifier);
    }

    public static androidx.compose.ui.Modifier materializeModifier(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return d24.s0(composer, modifier);
    }

    public static androidx.compose.ui.Modifier resolveModifier(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return d24.s0(composer, modifier);
    }

    public static androidx.compose.ui.Modifier s0(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return d24.s0(composer, modifier);
    }

    /** Compose's materializeModifier (as materialize), under the name the maintenance rows call. */
    public static androidx.compose.ui.Modifier applyModifier(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return materialize(composer, modifier);
    }

    /** The charge detail's "SOC gained" metric icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector defaultColor() {
        return androidx.compose.material.icons.filled.BatteryChargingFullKt.getBatteryChargingFull(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
