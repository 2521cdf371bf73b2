/*
 * Resumption frame for HistoryScreenKt.syncChargeRecords. It stores the resumed result, marks
 * label, and calls syncChargeRecords again with itself as the only non-null argument.
 */
package unnamed;

import com.dream.pan3car.ChargeSyncV4ResponseDTO;
import com.dream.pan3car.Pan3Repository;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChargeSyncContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public Pan3Repository repository;
    public ChargeSyncV4ResponseDTO response;
    public List pendingItems;
    public List items;

    public ChargeSyncContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and leaves the low bits of label as
        // they were; for example, 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return HistoryScreenKt.syncChargeRecords(null, null, null, this);
    }
}
