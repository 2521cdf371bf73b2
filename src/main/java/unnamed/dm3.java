package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

/** The map screen's address card content (VehicleUiCards.mapAddressContent); mapCenter and onMessage are kept as the call site gives them. */
public final class dm3 implements Function3 {
    public final String addressText;
    public final String coordinatesText;
    public final ImageVector statusIcon;
    public final long statusColor;
    public final String statusText;
    public final MutableState routeStatusState;
    public final MutableState routeDetailState;
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState permissionDialogState;
    public final GeoPoint mapCenter;
    public final Function1 onMessage;
    public final MutableState locatingState;
    public final MutableState locationErrorState;
    public final MutableState sessionState;
    public final MutableState userLocationState;
    public final MutableState routePointsState;
    public final String actionLabel;

    public dm3(String addressText, String coordinatesText, ImageVector statusIcon, long statusColor, String statusText, MutableState routeStatusState, MutableState routeDetailState, Context context, CoroutineScope scope, MutableState permissionDialogState, GeoPoint mapCenter, Function1 onMessage, MutableState locatingState, MutableState locationErrorState, MutableState sessionState, MutableState userLocationState, MutableState routePointsState, String actionLabel) {
        this.addressText = addressText;
        this.coordinatesText = coordinatesText;
        this.statusIcon = statusIcon;
        this.statusColor = statusColor;
        this.statusText = statusText;
        this.routeStatusState = routeStatusState;
        this.routeDetailState = routeDetailState;
        this.context = context;
        this.scope = scope;
        this.permissionDialogState = permissionDialogState;
        this.mapCenter = mapCenter;
        this.onMessage = onMessage;
        this.locatingState = locatingState;
        this.locationErrorState = locationErrorState;
        this.sessionState = sessionState;
        this.userLocationState = userLocationState;
        this.routePointsState = routePointsState;
        this.actionLabel = actionLabel;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Integer) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VehicleUiCards.mapAddressContent(addressText, coordinatesText, statusIcon, statusColor, statusText, routeStatusState, context, scope,
                    permissionDialogState, locatingState, locationErrorState, sessionState, userLocationState, routePointsState, routeDetailState,
                    actionLabel, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
