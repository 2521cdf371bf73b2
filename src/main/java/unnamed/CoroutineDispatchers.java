package unnamed;

import android.content.Context;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

/**
 * A holder under a shrunk name: the coroutine Job key, and the widget control in progress
 * (VehicleWidgetRefreshStateStore) under the names the widget's receiver and drawing call.
 */
public final class CoroutineDispatchers {
    public static final CoroutineDispatchers INSTANCE = new CoroutineDispatchers();
    public static final CoroutineDispatchers instance = INSTANCE;
    public static final CoroutineContext.Key<Job> jobKey = Job.Key;

    public VehicleCommandState pendingControl(Context context) {
        return VehicleWidgetRefreshStateStore.getCommandState(context);
    }

    public VehicleCommandState commandStateFor(Context context) {
        return VehicleWidgetRefreshStateStore.getCommandState(context);
    }

    public void releaseControl(Context context, VehicleCommandState state) {
        VehicleWidgetRefreshStateStore.clearCommandState(context, state);
    }

    /** Brush.linearGradient over boxed colours from start to end (packed offsets); the tile mode is the default. */
    public static androidx.compose.ui.graphics.Brush linearGradient(java.util.List colors, long start, long end, int defaults) {
        return ComposeContentLambdaParts.linearGradient(colors, start, end, defaults);
    }

    /** Brush.verticalGradient over boxed colours. */
    public static androidx.compose.ui.graphics.Brush brush(java.util.List colors) {
        return ComposeContentLambdaParts.verticalGradient(colors);
    }
}
