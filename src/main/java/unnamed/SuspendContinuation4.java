/*
 * Holds the state of a suspended ScanCoordinator.process call. invokeSuspend stores the value it
 * resumes with, sets the sign bit of label, and calls process again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation4 extends ContinuationImpl {
    public ScanCoordinator owner;
    public ScanRequest context;
    public final ScanCoordinator scope;
    public Object result;
    public int label;

    public SuspendContinuation4(ScanCoordinator scope, ContinuationImpl completion) {
        super(completion);
        this.scope = scope;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return scope.process(this);
    }
}
