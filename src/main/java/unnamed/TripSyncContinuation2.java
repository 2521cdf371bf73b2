/*
 * Continuation for the suspending HistoryScreenKt.fetchTripRecords, holding its call state in
 * public fields.
 */
package unnamed;

import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;
import com.dream.pan3car.TripSyncV4ResponseDTO;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TripSyncContinuation2 extends ContinuationImpl {
    public Pan3ApiClient apiClient;
    public String vehicleId;
    public List pendingTrips;
    public Pan3Repository session;
    public Object result;
    public List syncedTrips;
    public TripSyncV4ResponseDTO syncResponse;
    public int stateBits;

    public TripSyncContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and sets the top bit of stateBits, then re-enters
        // fetchTripRecords with null arguments and this continuation, which supplies the state.
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return HistoryScreenKt.fetchTripRecords(null, null, this);
    }
}
