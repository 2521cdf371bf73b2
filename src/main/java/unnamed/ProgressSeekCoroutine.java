/*
 * Suspend lambda that takes a scope, an o12 wrapping a long offset, and a continuation. invoke
 * copies the offset into a fresh instance and runs its body at once. The body turns the offset
 * into a float relative to fields of the shared gz2 state and passes it to state.l.i.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class ProgressSeekCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public long startOffset;
   public final gz2 state;

   public ProgressSeekCoroutine(gz2 state, Continuation continuation) {
      super(3, continuation);
      this.state = state;
   }

   @Override
   public final Object invoke(Object arg0, Object arg1, Object arg2) {
      pc2 scope = (pc2) arg0;
      long offset = ((o12) arg1).a;
      Continuation continuation = (Continuation) arg2;
      ProgressSeekCoroutine coroutine = new ProgressSeekCoroutine(state, continuation);
      coroutine.startOffset = offset;
      Unit unit = Unit.INSTANCE;
      // The body has no suspension point, so invoke runs it directly on the new instance and
      // returns Unit instead of the body's result.
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      long startOffset = this.startOffset;
      gz2 state = this.state;
      // Measure from the far end when the direction is reversed.
      float pressOffset = (state.f ? state.e.g() - o12.d(startOffset) : o12.d(startOffset)) - state.k.g();
      state.l.i(pressOffset);
      return Unit.INSTANCE;
   }
}
