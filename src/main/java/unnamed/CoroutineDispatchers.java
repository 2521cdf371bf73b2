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
}
