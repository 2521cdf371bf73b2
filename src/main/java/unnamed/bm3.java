package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The map screen's locate request (VehicleUiKt.startLocationOrRequestPermission): the locate button's click
 * (bm3), and gn3, the same request as the screen's first effect.
 */
public class bm3 implements Function0, Function2, kotlin.jvm.internal.FunctionBase {
    public final Context context;
    public final MutableState locatingState, errorState, routeStatusState, sessionState;
    public final CoroutineScope scope;
    public final MutableState userLocationState, routePointsState, routeDetailState, permissionDialogState;

    public bm3(Context context, MutableState locatingState, MutableState errorState, MutableState routeStatusState, MutableState sessionState,
            CoroutineScope scope, MutableState userLocationState, MutableState routePointsState, MutableState routeDetailState,
            MutableState permissionDialogState, int kind) {
        this.context = context;
        this.locatingState = locatingState;
        this.errorState = errorState;
        this.routeStatusState = routeStatusState;
        this.sessionState = sessionState;
        this.scope = scope;
        this.userLocationState = userLocationState;
        this.routePointsState = routePointsState;
        this.routeDetailState = routeDetailState;
        this.permissionDialogState = permissionDialogState;
    }

    /** A click (Kotlin's checked casts read the arity); gn3, the effect, takes two arguments. */
    @Override
    public int getArity() {
        return 0;
    }

    @Override
    public final Object invoke() {
        VehicleUiKt.startLocationOrRequestPermission(context, locatingState, errorState, routeStatusState, sessionState, scope, userLocationState,
                routePointsState, routeDetailState, permissionDialogState);
        return Unit.INSTANCE;
    }

    /** As a LaunchedEffect block: the request, finished at once. */
    @Override
    public final Object invoke(Object effectScope, Object continuation) {
        return invoke();
    }
}
