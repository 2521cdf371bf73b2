/*
 * Layout node that measures its child at the given constraints and passes the child's size and
 * those constraints to the cache function. It gets back a target state and an input, and moves the
 * animatable toward them when the state changes. The node always reports the child's measured
 * size. needsRemeasure is set once a measure runs in a scope whose V() is true; after that,
 * updates are skipped in such scopes until reset clears the flag.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class SizeAnimationModifier extends BaseNode2 implements IntrinsicSizedMeasurer {
   public w6 animatable;
   public Function2 cache;
   public e42 scope;
   public boolean needsRemeasure;

   @Override
   public final void reset() {
      this.needsRemeasure = false;
   }

   @Override
   public final bt1 measure(ct1 measureScope, ys1 measurable, long constraints) {
      aa2 placeable = measurable.t(constraints);
      // Updates are skipped only when V() is true and the flag is already set.
      if (!measureScope.V() || !this.needsRemeasure) {
         long key = WhitePoints.o(placeable.a, placeable.b);
         kotlin.Pair result = (kotlin.Pair)this.cache.invoke(new la1(key), new q30(constraints));
         w6 animatable = this.animatable;
         ls1 state = (ls1)result.getFirst();
         Object input = result.getSecond();
         if (!Intrinsics.areEqual(animatable.d(), state)) {
            animatable.l.setValue(state);
            px1 mutex = animatable.e.b;
            // If g() returns true, the value is updated in place and the finally block always
            // calls f(null). If it returns false, h(input) is called instead.
            boolean locked = mutex.g();
            if (locked) {
               try {
                  s6 animation = animatable.m;
                  float value = animatable.d().c(input);
                  // A NaN conversion leaves the animation value alone, but g(input) still runs.
                  if (!Float.isNaN(value)) {
                     s6.a(animation, value);
                     animatable.h(null);
                  }

                  animatable.g(input);
               } finally {
                  mutex.f(null);
               }
            }

            if (!locked) {
               animatable.h(input);
            }
         }
      }

      // The flag is sticky: once it is true it stays true until reset clears it.
      this.needsRemeasure = measureScope.V() || this.needsRemeasure;
      int width = placeable.a;
      int height = placeable.b;
      sc layout = new sc(measureScope, this, placeable, 9);
      return measureScope.X(width, height, zo0.a, layout);
   }
}
