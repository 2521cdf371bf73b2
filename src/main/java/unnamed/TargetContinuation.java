/*
 * Continuation state for SuspendingTask.execute; resuming stores the result, sets the sign bit of
 * label to mark the resumption, and reenters execute with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TargetContinuation extends ContinuationImpl {
  public SuspendingTask scope;
  public Object receiver;
  public Object result;
  public int label;
  public final SuspendingTask target;

  public TargetContinuation(SuspendingTask target, Continuation completion) {
    super(completion);
    this.target = target;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.target.execute(null, this);
  }
}
