/*
 * Handles the confirm button of the location permission dialog. It chooses between three paths
 * using the needsSettings flag fixed at construction and the permission state at click time. Each
 * path hands off either to VehicleUiKt or to the permission launcher, and this class stores no
 * result of its own.
 */
package unnamed;

import android.content.Context;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The location permission dialog's confirm: the dialog closes, then the app's settings open when the
 * system no longer asks, the location request starts when permission is there, else the system asks.
 */
public final class em3 implements Function0 {
    /**
     * Fixed when the click handler is created, so a change in whether settings are needed takes a
     * new em3.
     */
    private final boolean needsSettings;
    private final MutableState permissionDialogState, errorState, locatingState, routeStatusState, sessionState;
    private final MutableState userLocationState, routePointsState, routeDetailState, permissionRequestedState;
    private final Context context;
    private final Function1 onMessage;
    private final ManagedActivityResultLauncher permissionLauncher;
    private final CoroutineScope scope;

    public em3(boolean needsSettings, MutableState permissionDialogState, MutableState errorState, Context context, Function1 onMessage,
            ManagedActivityResultLauncher permissionLauncher, MutableState locatingState, MutableState routeStatusState,
            MutableState sessionState, CoroutineScope scope, MutableState userLocationState, MutableState routePointsState,
            MutableState routeDetailState, MutableState permissionRequestedState) {
        this.needsSettings = needsSettings;
        this.permissionDialogState = permissionDialogState;
        this.errorState = errorState;
        this.context = context;
        this.onMessage = onMessage;
        this.permissionLauncher = permissionLauncher;
        this.locatingState = locatingState;
        this.routeStatusState = routeStatusState;
        this.sessionState = sessionState;
        this.scope = scope;
        this.userLocationState = userLocationState;
        this.routePointsState = routePointsState;
        this.routeDetailState = routeDetailState;
        this.permissionRequestedState = permissionRequestedState;
    }

    @Override
    public Object invoke() {
        // The dialog is closed before branching, so it hides on every path.
        permissionDialogState.setValue(Boolean.FALSE);
        // The settings path wins even if permission has been granted since the dialog opened.
        if (needsSettings) {
            VehicleUiKt.openAppLocationSettings(errorState, context, onMessage);
        } else if (VehicleUiKt.hasLocationPermission(context)) {
            VehicleUiKt.requestAmapLocation(scope, locatingState, errorState, routeStatusState, sessionState, userLocationState,
                    routePointsState, routeDetailState, context);
        } else {
            // Set before launching, so whatever later reads permissionRequestedState sees the
            // request as already made.
            permissionRequestedState.setValue(Boolean.TRUE);
            // Fine and coarse location are asked for together, and the user may grant only one of
            // them.
            permissionLauncher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
        }
        return Unit.INSTANCE;
    }
}
