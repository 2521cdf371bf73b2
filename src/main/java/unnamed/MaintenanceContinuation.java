/*
 * Holds the suspended state of the repository's initializeHistory coroutine. The fields keep
 * values across suspension, and label records the resume point. invokeSuspend stores the delivered
 * result, sets the sign bit of label and calls initializeHistory again with this continuation,
 * passing null for its first three arguments.
 */
package unnamed;

import com.dream.pan3car.MaintenanceEventRequest;
import com.dream.pan3car.MaintenanceRepository;

import java.util.Iterator;
import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MaintenanceContinuation extends ContinuationImpl {
    public Double doubleParam;
    public Iterator iteratorParam;
    public Long longParam;
    public Map mapParam;
    public MaintenanceEventRequest requestParam;
    public Object result;
    public String stringParam;
    public int label;
    public final MaintenanceRepository repository;

    public MaintenanceContinuation(MaintenanceRepository maintenanceRepository, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.repository = maintenanceRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting only the high bit leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.repository.initializeHistory(null, null, null, this);
    }
}
