/*
 * Immutable value for a progress indicator: the current value, its range and a step count, with
 * value-based equality, hashing and text form. A NaN current value is rejected at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressBarRangeInfo {
   /**
    * Shared instance in which every field is zero.
    */
   public static final ProgressBarRangeInfo ZERO = new ProgressBarRangeInfo(0.0F, new FloatRange(0.0F, 0.0F), 0);
   public final float current;
   public final FloatRange range;
   public final int steps;

   public ProgressBarRangeInfo(float current, FloatRange range, int steps) {
      this.current = current;
      this.range = range;
      this.steps = steps;
      if (Float.isNaN(current)) {
         Preconditions.fail("current must not be NaN");
         throw null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ProgressBarRangeInfo) {
            ProgressBarRangeInfo info = (ProgressBarRangeInfo) other;
            float current = info.current;
            if (this.current == current && Intrinsics.areEqual(range, info.range) && steps == info.steps) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Example: for ZERO, Float.hashCode(0.0f) is 0, so the hash is range.hashCode() * 31 + 0.
      int result = Float.hashCode(current) * 31;
      return (range.hashCode() + result) * 31 + steps;
   }

   @Override
   public final String toString() {
      return CommonUtils2.appendAndClose(new StringBuilder("ProgressBarRangeInfo(current=").append(current).append(", range=").append(range)
              .append(", steps="), steps, ')');
   }
}
