/*
 * Continuation for a suspending loadCache call. On resume it stores the result, sets the sign bit
 * of label to mark the resumption, and calls loadCache again with itself.
 */
package unnamed;

import com.dream.pan3car.MaintenanceRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation3 extends ContinuationImpl {
    public final MaintenanceRepository repository;
    public Object result;
    public int label;

    public ResultContinuation3(MaintenanceRepository repository, ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadCache(null, this);
    }
}
