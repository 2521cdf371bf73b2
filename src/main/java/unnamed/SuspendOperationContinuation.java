/*
 * Continuation for SuspendOperation.execute: the spilled fields keep that method's locals across
 * suspension, and label records where to resume. invokeSuspend stores the incoming result and
 * calls execute again with null arguments, passing itself so that execute can find the saved
 * state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendOperationContinuation extends ContinuationImpl {
    public SuspendOperation spilledOperation;
    public OperationScope spilledScope;
    public OperationJob spilledJob;
    public OperationRequest spilledRequest;
    public Object spilledValue;
    public OperationSource spilledSource;
    public OperationOutcome spilledOutcome;
    public int spilledIndex;
    public Object result;
    public int label;
    public final SuspendOperation operation;

    public SuspendOperationContinuation(SuspendOperation operation, ContinuationImpl completion) {
        super(completion);
        this.operation = operation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed so the operation picks up its saved state.
        this.label |= Integer.MIN_VALUE;
        // Every argument except the continuation is null, so the resumed call depends entirely on
        // the fields saved in this object.
        return this.operation.execute(null, null, null, null, null, null, this);
    }
}
