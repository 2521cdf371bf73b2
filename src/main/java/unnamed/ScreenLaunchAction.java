/*
 * No-argument action that calls ScreenActions.launch with the captured coroutine scope,
 * controller, context and five state holders. The variant decides only the final boolean: 0 passes
 * false, and any other value passes true.
 */
package unnamed;

import android.content.Context;
import com.dream.pan3car.DigitalKeyController;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ScreenLaunchAction implements ContentProvider {

    /**
     * Compared only against 0.
     */
    public final int variant;

    public final CoroutineScope scope;

    public final DigitalKeyController tripState;

    public final Context context;

    public final MutableState stateA;

    public final MutableState stateB;

    public final MutableState stateC;

    public final MutableState stateD;

    public final MutableState stateE;

    @Override
    public final Object provide() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                MutableState stateE = this.stateE;
                // Both branches pass the same captured objects; only the last argument differs.
                ScreenActions.launch(scope, tripState, context, stateA, stateB, stateC, stateD, stateE, false);
                return unit;
            }
            default: {
                MutableState stateE = this.stateE;
                ScreenActions.launch(scope, tripState, context, stateA, stateB, stateC, stateD, stateE, true);
                return unit;
            }
        }
    }

    public ScreenLaunchAction(CoroutineScope scope, DigitalKeyController tripState, Context context, MutableState stateA, MutableState stateB, MutableState stateC, MutableState stateD, MutableState stateE, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.tripState = tripState;
        this.context = context;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
    }
}
