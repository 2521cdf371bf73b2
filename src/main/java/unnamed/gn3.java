package unnamed;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/** The map screen's first effect: the locate request of bm3. */
public final class gn3 extends bm3 {
    public gn3(Context context, MutableState locatingState, MutableState errorState, MutableState routeStatusState, MutableState sessionState,
            CoroutineScope scope, MutableState userLocationState, MutableState routePointsState, MutableState routeDetailState,
            MutableState permissionDialogState, Continuation completion) {
        super(context, locatingState, errorState, routeStatusState, sessionState, scope, userLocationState, routePointsState, routeDetailState,
                permissionDialogState, 1);
    }

    @Override
    public int getArity() {
        return 2;
    }
}
