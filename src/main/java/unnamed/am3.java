package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/**
 * The answer to the location permission request: with permission the location request starts, without it the
 * no-permission text shows (the one openAppLocationSettings sets).
 */
public final class am3 implements Function1 {
    public final CoroutineScope scope;
    public final Context context;
    public final MutableState locatingState, errorState, routeStatusState, sessionState, userLocationState, routePointsState, routeDetailState,
            permissionRequestedState, permissionDialogState;

    public am3(CoroutineScope scope, Context context, MutableState locatingState, MutableState errorState, MutableState routeStatusState,
            MutableState sessionState, MutableState userLocationState, MutableState routePointsState, MutableState routeDetailState,
            MutableState permissionRequestedState, MutableState permissionDialogState) {
        this.scope = scope;
        this.context = context;
        this.locatingState = locatingState;
        this.errorState = errorState;
        this.routeStatusState = routeStatusState;
        this.sessionState = sessionState;
        this.userLocationState = userLocationState;
        this.routePointsState = routePointsState;
        this.routeDetailState = routeDetailState;
        this.permissionRequestedState = permissionRequestedState;
        this.permissionDialogState = permissionDialogState;
    }

    @Override
    public final Object invoke(Object grants) {
        this.permissionRequestedState.setValue(Boolean.TRUE);
        this.permissionDialogState.setValue(Boolean.FALSE);
        if (VehicleUiKt.hasLocationPermission(this.context)) {
            VehicleUiKt.requestAmapLocation(this.scope, this.locatingState, this.errorState, this.routeStatusState, this.sessionState,
                    this.userLocationState, this.routePointsState, this.routeDetailState, this.context);
        } else {
            this.locatingState.setValue(Boolean.FALSE);
            this.errorState.setValue("\u5b9a\u4f4d\u6743\u9650\u672a\u5f00\u542f\uff0c\u8bf7\u5728\u7cfb\u7edf\u8bbe\u7f6e\u4e2d\u5141\u8bb8\u80d63\u52a9\u624b\u8bbf\u95ee\u4f4d\u7f6e");
        }
        return Unit.INSTANCE;
    }
}
