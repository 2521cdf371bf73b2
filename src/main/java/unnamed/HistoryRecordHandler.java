/*
 * Handles a chosen history record by forwarding it to HistoryActions.openRecord, together with the
 * captured repository, coroutine scope and UI state holders. The variant fixes the screen mode: 0
 * opens the record in Trip mode, and any other value opens it in Charge mode.
 */
package unnamed;

import com.dream.pan3car.HistoryRecord;
import com.dream.pan3car.Pan3Repository;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class HistoryRecordHandler implements Function1 {

    /**
     * Only 0 is distinguished; every other value means Charge mode.
     */
    public final int variant;

    public final Pan3Repository store;

    public final CoroutineScope scope;

    public final MutableState callbackD;

    public final MutableIntState dialogState;

    public final MutableState callbackF;

    public final MutableState callbackG;

    @Override
    public final Object invoke(final Object value) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                HistoryRecord record = (HistoryRecord) value;
                // A null record throws here, before openRecord is reached.
                record.getClass();
                ScreenMode mode = ScreenMode.Trip;
                HistoryActions.openRecord(store, this.scope, callbackD, dialogState, callbackF, callbackG, mode, record);
                return unit;
            }
            default: {
                HistoryRecord record = (HistoryRecord) value;
                record.getClass();
                ScreenMode mode = ScreenMode.Charge;
                HistoryActions.openRecord(store, this.scope, callbackD, dialogState, callbackF, callbackG, mode, record);
                return unit;
            }
        }
    }

    public HistoryRecordHandler(Pan3Repository store, CoroutineScope scope, MutableState callbackD, MutableIntState dialogState, MutableState callbackF, MutableState callbackG, int variant) {
        this.variant = variant;
        this.store = store;
        this.scope = scope;
        this.callbackD = callbackD;
        this.dialogState = dialogState;
        this.callbackF = callbackF;
        this.callbackG = callbackG;
    }
}
