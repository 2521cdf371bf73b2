package unnamed;

import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;

public final class ChargeTripAction implements ix0 {
    public final int type;
    public final m50 scope;
    public final bx1 fromState;
    public final DeviceSession listener;
    public final kx0 callback;
    public final Pan3Repository apiRepo;
    public final Pan3ApiClient client;
    public final bx1 arg1;
    public final bx1 arg2;
    public final bx1 arg3;
    public final bx1 arg4;
    public final bx1 arg5;

    /**
     * type is the last parameter, but it only matters when a() runs.
     */
    public ChargeTripAction(m50 scope, bx1 fromState, DeviceSession listener, kx0 callback,
                            Pan3Repository apiRepo, Pan3ApiClient client, bx1 arg1, bx1 arg2,
                            bx1 arg3, bx1 arg4, bx1 arg5, int type) {
        this.type = type;
        this.scope = scope;
        this.fromState = fromState;
        this.listener = listener;
        this.callback = callback;
        this.apiRepo = apiRepo;
        this.client = client;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
    }

    @Override
    public final Object a() {
        // Type 0 selects ScreenMode.Charge and every other value selects ScreenMode.Trip. Both
        // branches pass the same arguments in the same order, so a change to one call must be made
        // to the other too.
        switch (this.type) {
            case 0:
                bx1 state1 = this.arg1;
                bx1 state2 = this.arg2;
                bx1 state3 = this.arg3;
                bx1 state4 = this.arg4;
                bx1 state5 = this.arg5;
                HistoryScreenKt.refreshRecordState(this.scope, this.callback, ScreenMode.Charge, this.fromState, state1, state2, state3, state4, state5, this.listener, this.client, this.apiRepo);
                return ak3.a;
            default:
                HistoryScreenKt.refreshRecordState(this.scope, this.callback, ScreenMode.Trip, this.fromState, this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, this.listener, this.client, this.apiRepo);
                return ak3.a;
        }
    }
}
