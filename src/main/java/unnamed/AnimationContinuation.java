/*
 * Saves the state of a suspended call to the owner's b method; when resumed it stores the result,
 * sets bit 31 of resultLabel, and calls owner.b(0.0F, this) again.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnimationContinuation extends ContinuationImpl {
   public v41 state;
   public Object result;
   public int resultLabel;
   public final v41 owner;

   public AnimationContinuation(v41 owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultLabel |= Integer.MIN_VALUE;
      return this.owner.b(0.0F, this);
   }
}
