package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;

/** A statistics chart's card: the first commit's surface body (TripChartContent) around the chart (Kotlin cannot name ComposableLambdaImpl). */
public final class ChartCards {
    private ChartCards() {
    }

    public static Function2 card(Modifier modifier, Shape shape, long color, float tonalElevation, BorderStroke border, float shadowElevation, int key, Object content) {
        return new TripChartContent(modifier, shape, color, tonalElevation, border, shadowElevation, new ComposableLambdaImpl(key, true, content));
    }
}
