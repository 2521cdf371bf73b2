/*
 * Carries the suspended state of MaintenanceRepository.load. When resumed it saves the result,
 * sets the sign bit of label, and calls load again with a null first argument and itself as the
 * continuation.
 */
package unnamed;

import com.dream.pan3car.MaintenanceRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public final MaintenanceRepository repository;
    public Object result;
    public int label;
    public String name;

    public RepositoryContinuation(MaintenanceRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return repository.load(null, this);
    }
}
