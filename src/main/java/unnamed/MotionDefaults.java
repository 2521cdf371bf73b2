/*
 * Holds shared motion constants: two cubic Bézier easing curves given by their control points, and
 * a Logging instance built with 25.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;

public abstract class MotionDefaults {
   public static final CubicBezierEasing standardEasing;
   public static final CubicBezierEasing decelerateEasing;
   public static final Logging defaultCache;

   static {
      standardEasing = new CubicBezierEasing(0.4F, 0.0F, 0.2F, 1.0F);
      decelerateEasing = new CubicBezierEasing(0.0F, 0.0F, 0.2F, 1.0F);
      new CubicBezierEasing(0.4F, 0.0F, 1.0F, 1.0F);
      defaultCache = new Logging(25);
   }
}
