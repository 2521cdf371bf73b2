package unnamed;

import kotlin.comparisons.ComparisonsKt;

/** kotlin.comparisons.compareValues under the holder name the comparators call it by. */
public final class ComparisonUtils {
    /** The state flows' stand-in for a null value (MutableStateCell.updateState). */
    public static final Object NULL_MARKER = new Object();

    /** painterResource(id). */
    public static androidx.compose.ui.graphics.painter.Painter rememberPainter(int id, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.PainterResources_androidKt.painterResource(id, composer, 0);
    }

    public static int compare(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    public static androidx.compose.ui.graphics.painter.Painter painterResource(int id, androidx.compose.runtime.Composer composer) {
        return x04.D(id, composer);
    }

    /** SupervisorJob(), as the widget provider's scope builds it. */
    public static kotlinx.coroutines.CompletableJob createJob() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }

    /** Modifier.shadow(elevation, shape, ambientColor, spotColor); bit 4 of defaults leaves clip to its default. */
    public static androidx.compose.ui.Modifier borderedSurface(androidx.compose.ui.Modifier modifier, float elevation, androidx.compose.ui.graphics.Shape shape, long ambientColor, long spotColor, int defaults) {
        return Decorations.shadow(modifier, elevation, shape, ambientColor, spotColor);
    }

    private ComparisonUtils() {
    }

    /** painterResource(id), as the pet image loads its drawable. */
    public static androidx.compose.ui.graphics.painter.Painter loadPainter(int id, androidx.compose.runtime.Composer composer) {
        return PainterResources.painterResource(id, composer);
    }
}
