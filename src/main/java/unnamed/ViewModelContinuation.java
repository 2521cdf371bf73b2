/*
 * Resumption frame for MaintenanceRepository.refresh: it stores the step result and re-enters
 * refresh with itself.
 */
package unnamed;

import com.dream.pan3car.MaintenanceRepository;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {
    public final MaintenanceRepository viewModel;
    public int label;
    public Object result;

    public ViewModelContinuation(final MaintenanceRepository viewModel, final ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks this frame as resumed before refresh is called again with the stored
        // label and result.
        this.label |= Integer.MIN_VALUE;
        return viewModel.refresh(this);
    }
}
