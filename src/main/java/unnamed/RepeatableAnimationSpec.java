/*
 * Turns a finite ql3 animation into an endless one. Play time is folded into one iteration before
 * every call to the base spec, and the reported duration b() is Long.MAX_VALUE.
 */
package unnamed;

public final class RepeatableAnimationSpec implements pl3 {
   public final ql3 baseSpec;
   public final long iterationNanos;
   public final long startOffsetNanos;

   public RepeatableAnimationSpec(ql3 baseSpec) {
      this.baseSpec = baseSpec;
      // j() plus n() in milliseconds, times 1,000,000 for nanoseconds; for example, 100 + 200
      // gives 300,000,000.
      this.iterationNanos = ((long)(baseSpec.j() + baseSpec.n())) * 1000000L;
      this.startOffsetNanos = 0L;
   }

   @Override
   public final long b(se initialValue, se targetValue, se initialVelocity) {
      return Long.MAX_VALUE;
   }

   public final se getIterationEndValue(long playTimeNanos, se initialValue, se initialVelocity, se targetValue) {
      long offset = this.startOffsetNanos;
      long iteration = this.iterationNanos;
      // Within the first iteration the caller's velocity is kept. After it, baseSpec.f at the
      // iteration's end is used instead.
      if (playTimeNanos + offset > iteration) {
         initialVelocity = this.baseSpec.f(iteration - offset, initialValue, targetValue, initialVelocity);
      }

      return initialVelocity;
   }

   /**
    * Play time modulo one iteration: 750 ms with a 300 ms iteration maps to 150 ms. Zero or
    * negative time maps to 0.
    */
   public final long toLoopedPlayTime(long playTimeNanos) {
      long shifted = playTimeNanos + this.startOffsetNanos;
      if (shifted <= 0L) {
         return 0L;
      } else {
         long iteration = this.iterationNanos;
         long completed = shifted / iteration;
         return shifted - iteration * completed;
      }
   }

   @Override
   public final se f(long playTimeNanos, se initialValue, se targetValue, se initialVelocity) {
      long loopedTime = this.toLoopedPlayTime(playTimeNanos);
      se velocity = this.getIterationEndValue(playTimeNanos, initialValue, initialVelocity, targetValue);
      return this.baseSpec.f(loopedTime, initialValue, targetValue, velocity);
   }

   @Override
   public final se o(long playTimeNanos, se initialValue, se targetValue, se initialVelocity) {
      long loopedTime = this.toLoopedPlayTime(playTimeNanos);
      se velocity = this.getIterationEndValue(playTimeNanos, initialValue, initialVelocity, targetValue);
      return this.baseSpec.o(loopedTime, initialValue, targetValue, velocity);
   }

   @Override
   public final boolean a() {
      return true;
   }
}
