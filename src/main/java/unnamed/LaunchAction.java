/*
 * Click action that launches a coroutine in the stored scope, in one of two forms set by the
 * constructor used. Kind 0 always starts a LockCommandCoroutine with the key controller, the
 * context, the enabled flag and four states. Kind 1 starts a VehicleActionCoroutine only when
 * startedFlag is false and the repository reports no active control. The two kinds share fields,
 * so context and stateC hold a Context and a MutableState for kind 0 but Function1 values for kind
 * 1, and provide() casts them by kind.
 */
package unnamed;

import android.content.Context;

import com.dream.pan3car.DigitalKeyController;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchAction implements ContentProvider {
    /**
     * Set to 0 or 1 by the two constructors; in provide(), any value other than 0 takes the kind-1
     * branch.
     */
    public final int kind;
    public final Object arg1;
    public final CoroutineScope scope;
    public final MutableState startedFlag;
    public final boolean enabled;
    /**
     * Holds the Context for kind 0 and the first Function1 for kind 1; the wrong cast for the kind
     * would throw ClassCastException.
     */
    public final Object context;
    public final MutableState stateA;
    public final MutableState stateB;
    /**
     * Holds the fourth MutableState for kind 0 and the second Function1 for kind 1.
     */
    public final Object stateC;

    public LaunchAction(CoroutineScope coroutineScope, DigitalKeyController digitalKeyController, Context context, boolean z, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.kind = 0;
        this.scope = coroutineScope;
        this.arg1 = digitalKeyController;
        this.context = context;
        this.enabled = z;
        this.startedFlag = mutableState;
        this.stateA = mutableState2;
        this.stateB = mutableState3;
        this.stateC = mutableState4;
    }

    public LaunchAction(VehicleControlRepository vehicleControlRepository, CoroutineScope coroutineScope, MutableState mutableState, boolean z, Function1 function1, MutableState mutableState2, MutableState mutableState3, Function1 function12) {
        this.kind = 1;
        this.arg1 = vehicleControlRepository;
        this.scope = coroutineScope;
        this.startedFlag = mutableState;
        this.enabled = z;
        this.context = function1;
        this.stateA = mutableState2;
        this.stateB = mutableState3;
        this.stateC = function12;
    }

    @Override
    public final Object provide() {
        int i = this.kind;
        Object obj = this.stateC;
        Object obj2 = this.context;
        CoroutineScope coroutineScope = this.scope;
        Object obj3 = this.arg1;
        switch (i) {
            case 0:
                MutableState mutableState = (MutableState) obj;
                // Kind 0 launches on every call, with no guard; startedFlag is only passed into
                // the coroutine, not read or set here.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LockCommandCoroutine((DigitalKeyController) obj3, (Context) obj2, this.enabled, this.startedFlag, this.stateA, this.stateB, mutableState, null));
                break;
            default:
                Function1 function1 = (Function1) obj2;
                Function1 function12 = (Function1) obj;
                MutableState mutableState2 = this.startedFlag;
                VehicleControlRepository vehicleControlRepository = (VehicleControlRepository) obj3;
                // Only start a new action when none is running
                if (!((Boolean) mutableState2.getValue()).booleanValue() && vehicleControlRepository.getActiveControl() == null) {
                    // The flag is set before launching, so a second call made before it is cleared
                    // sees true and launches nothing. The same flag is also handed to the
                    // coroutine.
                    mutableState2.setValue(true);
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VehicleActionCoroutine(this.enabled, vehicleControlRepository, function1, this.stateA, this.stateB, function12, this.startedFlag, null));
                    break;
                }
                break;
        }
        // Both kinds return Unit whether or not a coroutine was started.
        return Unit.INSTANCE;
    }
}
