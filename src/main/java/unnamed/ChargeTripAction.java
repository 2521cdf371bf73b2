/*
 * Runs a refresh of the history screen's record list each time a() is called. It passes its
 * captured coroutine scope, callback, mutable states, repository and API client to
 * HistoryScreenKt.refreshRecordState, and type chooses Charge or Trip mode. Every field is final
 * and set once by the constructor, so each call refreshes with the same references.
 */
package unnamed;

import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;

public final class ChargeTripAction implements ix0 {
    /**
     * 0 selects ScreenMode.Charge, and any other value selects ScreenMode.Trip.
     */
    public final int type;
    public final CoroutineScope scope;
    public final MutableState fromState;
    public final MutableIntState listener;
    public final Function1 callback;
    public final Pan3Repository apiRepo;
    public final Pan3ApiClient client;
    public final MutableState arg1;
    public final MutableState arg2;
    public final MutableState arg3;
    public final MutableState arg4;
    public final MutableState arg5;

    public ChargeTripAction(CoroutineScope scope, MutableState fromState, MutableIntState listener, Function1 callback,
                            Pan3Repository apiRepo, Pan3ApiClient client, MutableState arg1, MutableState arg2,
                            MutableState arg3, MutableState arg4, MutableState arg5, int type) {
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
        switch (this.type) {
            case 0:
                MutableState state1 = this.arg1;
                MutableState state2 = this.arg2;
                MutableState state3 = this.arg3;
                MutableState state4 = this.arg4;
                MutableState state5 = this.arg5;
                // The argument order differs from the constructor's: callback comes before
                // fromState, listener follows the five states, and client comes before apiRepo.
                // Keep this mapping when changing either signature.
                HistoryScreenKt.refreshRecordState(this.scope, this.callback, ScreenMode.Charge, this.fromState, state1, state2, state3, state4, state5, this.listener, this.client, this.apiRepo);
                return Unit.INSTANCE;
            default:
                // Identical to case 0 except for the mode.
                HistoryScreenKt.refreshRecordState(this.scope, this.callback, ScreenMode.Trip, this.fromState, this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, this.listener, this.client, this.apiRepo);
                return Unit.INSTANCE;
        }
    }
}
