/*
 * ContinuationImpl subclass whose fields belong to a suspend call in Model.continueWith; when
 * resumed, it re-enters that method with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
   public Model model;
   public Holder holder;
   public ImageRequest scope;
   public Object result;
   public DataSourceRef flow;
   public Collector collector;
   public int index;
   public Object savedResult;
   public int flags;
   public final Model owner;

   public SuspendContinuation(Model owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.savedResult = result;
      // On resume, the result is stored and the sign bit of flags is set before owner.continueWith
      // is called with nulls for its other five arguments.
      this.flags |= Integer.MIN_VALUE;
      return this.owner.continueWith(null, null, null, null, null, this);
   }
}
