/*
 * Continuation for HistoryScreenKt.syncTripRecords. On resume, invokeSuspend stores the result,
 * marks label, and re-enters that function with null arguments and this object.
 */
package unnamed;

import com.dream.pan3car.Pan3Repository;
import com.dream.pan3car.TripSyncV4ResponseDTO;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TripSyncContinuation extends ContinuationImpl {
    public Pan3Repository L$0;
    public TripSyncV4ResponseDTO L$1;
    public List L$2;
    public int label;
    public Object result;

    public TripSyncContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit, so label 1 becomes 0x80000001 and its
        // low bits are kept.
        this.label |= Integer.MIN_VALUE;
        return HistoryScreenKt.syncTripRecords(null, null, this);
    }
}
