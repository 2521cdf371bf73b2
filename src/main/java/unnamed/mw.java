/*
 * A click action that, when invoked, passes its fifteen captured values to
 * ClimateScheduleUi.dispatchScheduleCommand and returns Unit. The constructor only stores the
 * references. The state holders, scope, client and repository are therefore the same objects the
 * creating code holds, and whatever the dispatch writes to them is seen there too.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;
import kotlinx.coroutines.CoroutineScope;

/** The climate confirm dialog's action: sends the command that confirmOrDispatch held back. */
public final class mw implements ix0 {
    private final SwitchMode mode;
    private final CoroutineScope scope;
    private final ix0 ix1;
    private final kx0 kx;
    private final kx0 kx1;
    private final kx0 kx2;
    private final kx0 kx3;
    private final MutableState inFlight;
    private final MutableState onFlag;
    private final MutableState offFlag;
    private final MutableIntState temperature;
    private final MutableIntState duration;
    private final Pan3ApiClient client;
    private final Pan3Repository repository;
    /**
     * enable is only passed through as the last argument; its effect is decided inside
     * dispatchScheduleCommand.
     */
    private final boolean enable;

    public mw(SwitchMode mode, CoroutineScope scope, ix0 ix1, kx0 kx, kx0 kx1, kx0 kx2, kx0 kx3, MutableState inFlight, MutableState onFlag, MutableState offFlag, MutableIntState temperature, MutableIntState duration, Pan3ApiClient client, Pan3Repository repository, boolean enable) {
        this.mode = mode;
        this.scope = scope;
        this.ix1 = ix1;
        this.kx = kx;
        this.kx1 = kx1;
        this.kx2 = kx2;
        this.kx3 = kx3;
        this.inFlight = inFlight;
        this.onFlag = onFlag;
        this.offFlag = offFlag;
        this.temperature = temperature;
        this.duration = duration;
        this.client = client;
        this.repository = repository;
        this.enable = enable;
    }

    @Override
    public final Object a() {
        // The argument order must match dispatchScheduleCommand's parameters exactly. Several
        // neighbours share a type (four kx0 callbacks, three MutableState flags, two
        // MutableIntState values), so a swap would still compile.
        ClimateScheduleUi.dispatchScheduleCommand(mode, scope, ix1, kx, kx1, kx2, kx3, inFlight, onFlag, offFlag, temperature, duration, client, repository, enable);
        return kotlin.Unit.INSTANCE;
    }
}
