package unnamed;

public final class ProgressSeekCoroutine extends o63 implements nx0 {
   public long startOffset;
   public final gz2 state;

   public ProgressSeekCoroutine(gz2 state, n50 continuation) {
      super(3, continuation);
      this.state = state;
   }

   @Override
   public final Object e(Object arg0, Object arg1, Object arg2) {
      pc2 scope = (pc2) arg0;
      long offset = ((o12) arg1).a;
      n50 continuation = (n50) arg2;
      // A fresh coroutine is built on every call, so the offset of one call is never shared with
      // another.
      ProgressSeekCoroutine coroutine = new ProgressSeekCoroutine(state, continuation);
      coroutine.startOffset = offset;
      ak3 unit = ak3.a;
      // Runs the body at once with unit; the value returned here is always unit, never the body's
      // result.
      coroutine.p(unit);
      return unit;
   }

   @Override
   public final Object p(Object result) {
      ky3.O(result);
      long startOffset = this.startOffset;
      gz2 state = this.state;
      // Measure from the far end when the direction is reversed.
      float pressOffset = (state.f ? state.e.g() - o12.d(startOffset) : o12.d(startOffset)) - state.k.g();
      state.l.i(pressOffset);
      return ak3.a;
   }
}
