/*
 * Starts a coroutine in the stored scope that runs a VehicleStateSync block, passing it the API
 * client, history record, callback and four Compose state holders captured at construction. The
 * constructor only stores its arguments, and provide() reads them on each call. Every call
 * therefore launches a new coroutine and returns Unit at once, without waiting for that coroutine.
 */
package unnamed;

import com.dream.pan3car.HistoryRecord;
import com.dream.pan3car.Pan3ApiClient;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

// 在给定作用域中启动 VehicleStateSync 协程，mode 决定传入的分支。
public final class LaunchEffectBlock implements ContentProvider {

    /**
     * Chooses the final integer handed to VehicleStateSync. Mode 0 passes 1, and any other value
     * (for example 5 or -1) passes 2.
     */
    public final int mode;
    public final CoroutineScope scope;
    public final boolean autoRun;
    public final Pan3ApiClient apiClient;
    public final HistoryRecord historyRecord;
    public final Function1 callback;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;

    public LaunchEffectBlock(CoroutineScope scope, boolean autoRun, Pan3ApiClient apiClient, HistoryRecord historyRecord, Function1 callback, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.autoRun = autoRun;
        this.apiClient = apiClient;
        this.historyRecord = historyRecord;
        this.callback = callback;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
    }

    @Override
    public final Object provide() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = this.scope;
        switch (i) {
            case 0:
                // EmptyCoroutineContext adds nothing to the scope's own context, and
                // CoroutineStart.DEFAULT schedules the block immediately. The Job returned by
                // launch is discarded, so only cancelling the scope stops the coroutine.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new  VehicleStateSync(this.autoRun, this.apiClient, this.historyRecord, this.callback, this.firstState, this.secondState, this.thirdState, this.fourthState, null, 1));
                return unit;
            default:
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new  VehicleStateSync(this.autoRun, this.apiClient, this.historyRecord, this.callback, this.firstState, this.secondState, this.thirdState, this.fourthState, null, 2));
                return unit;
        }
    }

}
