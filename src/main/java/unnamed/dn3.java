/*
 * Builds the lifecycle observer for the dashboard's DisposableEffect. invoke registers it on the
 * owner's lifecycle and returns the handle that unregisters it. On each resume the observer hands
 * every captured state, callback, client and controller to VehicleUiKt.refreshVehicleData. All
 * refresh state therefore lives in those shared MutableStates, not in this object.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import com.dream.pan3car.DigitalKeyController;
import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The dashboard's lifecycle effect: each time the screen resumes, the vehicle is refreshed (throttled, as
 * refreshVehicleData with the 0x10000 default); the observer goes when the effect leaves.
 */
public final class dn3 implements Function1 {
    /**
     * Read on each invoke, so the observer is added to whichever lifecycle the owner reports at
     * that moment.
     */
    public final LifecycleOwner lifecycleOwner;
    public final CoroutineScope scope;
    public final MutableState refreshingState;
    public final MutableState lastRefreshState;
    public final Pan3ApiClient client;
    public final Function1 onEvent;
    public final Function1 onMessage;
    public final Pan3Repository repository;
    public final DigitalKeyController keyController;
    public final MutableState vehicleInfoState;
    public final MutableState lockedState;
    public final MutableState acOnState;
    public final MutableState windowsClosedState;
    public final Function2 onCommand;
    public final MutableState pendingResultState;
    public final MutableState hasDataState;

    public dn3(LifecycleOwner lifecycleOwner, CoroutineScope scope, MutableState refreshingState, MutableState lastRefreshState, Pan3ApiClient client,
            Function1 onEvent, Function1 onMessage, Pan3Repository repository, DigitalKeyController keyController, MutableState vehicleInfoState,
            MutableState lockedState, MutableState acOnState, MutableState windowsClosedState, Function2 onCommand, MutableState pendingResultState,
            MutableState hasDataState) {
        this.lifecycleOwner = lifecycleOwner;
        this.scope = scope;
        this.refreshingState = refreshingState;
        this.lastRefreshState = lastRefreshState;
        this.client = client;
        this.onEvent = onEvent;
        this.onMessage = onMessage;
        this.repository = repository;
        this.keyController = keyController;
        this.vehicleInfoState = vehicleInfoState;
        this.lockedState = lockedState;
        this.acOnState = acOnState;
        this.windowsClosedState = windowsClosedState;
        this.onCommand = onCommand;
        this.pendingResultState = pendingResultState;
        this.hasDataState = hasDataState;
    }

    /**
     * The effect scope argument is not used. Each run adds one observer and returns its disposer.
     */
    @Override
    public final Object invoke(Object effectScope) {
        // The lambda reads the fields of this instance, so a refresh always uses the states and
        // callbacks given at construction.
        LifecycleEventObserver observer = (source, event) -> {
            // Every other event is ignored. A newly added observer receives the events up to the
            // lifecycle's current state, so adding it while the screen is already resumed triggers
            // an immediate refresh.
            if (event == Lifecycle.Event.ON_RESUME) {
                VehicleUiKt.refreshVehicleData(this.scope, this.refreshingState, this.lastRefreshState, this.client, this.onEvent, this.onMessage,
                        this.repository, this.keyController, this.vehicleInfoState, this.lockedState, this.acOnState, this.windowsClosedState,
                        this.onCommand, this.pendingResultState, this.hasDataState, 65536);
            }
        };
        // Kept in a local so that disposal removes the observer from the very lifecycle it was
        // added to.
        Lifecycle lifecycle = this.lifecycleOwner.getLifecycle();
        lifecycle.addObserver(observer);
        // Without this removal, each re-run of the effect would leave another observer behind, and
        // every resume would refresh once per stale observer.
        return (DisposableEffectResult) () -> lifecycle.removeObserver(observer);
    }
}
