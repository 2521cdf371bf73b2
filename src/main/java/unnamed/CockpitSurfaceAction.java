/*
 * Captures every argument of a gauge drawing call so Compose can replay it as a two-argument
 * lambda. invoke receives the Composer and an Integer, then forwards each captured value, the
 * composer and a changed mask to CockpitRenderer.drawGauge. It always returns Unit.
 */
package unnamed;

import com.dream.pan3car.DrivingCockpitSnapshot;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CockpitSurfaceAction implements Function2 {
   public final GaugeKind config;
   public final DrivingCockpitSnapshot snapshot;
   public final SettleState style;
   public final boolean animated;
   public final float startAlpha;
   public final float endAlpha;
   public final float progressStep;
   public final Modifier layoutCallback;

   public CockpitSurfaceAction(GaugeKind config, DrivingCockpitSnapshot snapshot, SettleState style, boolean animated, float startAlpha, float endAlpha, float progressStep, Modifier layoutCallback, int mask) {
      this.config = config;
      this.snapshot = snapshot;
      this.style = style;
      this.animated = animated;
      this.startAlpha = startAlpha;
      this.endAlpha = endAlpha;
      this.progressStep = progressStep;
      this.layoutCallback = layoutCallback;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer)o;
      ((Integer)o1).getClass();
      // The changed mask passed to drawGauge comes from the fixed value 7, not from the second
      // invoke argument.
      int changed = ComposeUtils.interleaveBits(7);
      CockpitRenderer.drawGauge(
         this.config,
         this.snapshot,
         this.style,
         this.animated,
         this.startAlpha,
         this.endAlpha,
         this.progressStep,
         this.layoutCallback,
         composer,
         changed
      );
      return Unit.INSTANCE;
   }
}
