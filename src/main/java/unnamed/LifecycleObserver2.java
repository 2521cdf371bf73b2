/*
 * Lifecycle observer with two behaviors chosen by kind, and kind also decides how the five untyped
 * slots are cast. Kind 0 arms a flag on one mapped event. On the next matching second event it
 * bumps the repository's session epoch and launches a SuspendTask carrying the new epoch. Any
 * other kind refreshes the location-permission and location-service states on ON_RESUME, and
 * clears two further states whenever either check fails.
 */
package unnamed;

import android.content.Context;
import android.location.LocationManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LifecycleObserver2 implements LifecycleEventObserver {
    /**
     * 0 selects the flag-and-launch path, and every other value selects the location path.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public LifecycleObserver2(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        boolean locationEnabled;
        switch (this.kind) {
            case 0:
                Ref.BooleanRef mutableFlag = (Ref.BooleanRef) this.first;
                Pan3Repository pan3Repository = (Pan3Repository) this.second;
                CoroutineScope coroutineScope = (CoroutineScope) this.third;
                Pan3ApiClient pan3ApiClient = (Pan3ApiClient) this.fourth;
                Function1 callback = (Function1) this.fifth;
                // Events are mapped through SwitchMaps, and only the results 1 and 2 do anything;
                // any other value returns at once.
                int i = SwitchMaps.$SwitchMap$unnamed$LifecycleEvent[event.ordinal()];
                if (i == 1) {
                    mutableFlag.element = true;
                    return;
                } else if (i != 2) {
                    return;
                } else {
                    // The flag limits launches to one per arming: events mapped as 1, 2, 2 launch
                    // once, and a 2 with no 1 before it launches nothing.
                    if (mutableFlag.element) {
                        mutableFlag.element = false;
                        // The epoch is bumped before the launch and the new value is passed in, so
                        // if it was 4 the task receives 5.
                        pan3Repository.sessionEpoch++;
                        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(pan3ApiClient, pan3Repository, pan3Repository.sessionEpoch, callback, null, 1));
                        return;
                    }
                    return;
                }
            default:
                // The slot order here is context, permission state, enabled state, then the two
                // states that are cleared on failure.
                Context context = (Context) this.first;
                MutableState mutableState = (MutableState) this.second;
                MutableState mutableState2 = (MutableState) this.third;
                MutableState mutableState3 = (MutableState) this.fourth;
                MutableState mutableState4 = (MutableState) this.fifth;
                if (event == Lifecycle.Event.ON_RESUME) {
                    boolean hasLocationPermission = VehicleUiKt.hasLocationPermission(context);
                    Object systemService = context.getSystemService("location");
                    // A missing service, or one that is not a LocationManager, counts as location
                    // disabled.
                    LocationManager locationManager = systemService instanceof LocationManager ? (LocationManager) systemService : null;
                    if (locationManager == null || !locationManager.isLocationEnabled()) {
                        locationEnabled = false;
                    } else {
                        locationEnabled = true;
                    }
                    mutableState.setValue(Boolean.valueOf(hasLocationPermission));
                    mutableState2.setValue(Boolean.valueOf(locationEnabled));
                    // Both checks clear the same two states, so when both fail the states are set
                    // to null twice, with the same end result.
                    if (!hasLocationPermission) {
                        mutableState3.setValue(null);
                        mutableState4.setValue(null);
                    }
                    if (!locationEnabled) {
                        mutableState3.setValue(null);
                        mutableState4.setValue(null);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
