/*
 * Draws a stroked circular arc inside a Compose DrawScope, in one of two modes fixed by which
 * constructor built it. Both modes inset the arc's bounding box by half the stroke width, so the
 * whole stroke stays inside the drawing area. The box is clamped to zero when the area is smaller
 * than the stroke.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.DrawStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArcDrawer implements Function1 {
   /**
    * Mode 0 comes from the (color, amount) constructor and mode 1 from the (amount, color)
    * constructor. In mode 0, amount sets the sweep; otherwise it is the stroke width in density
    * units.
    */
   public final int mode;
   public final float amount;
   public final long color;

   public ArcDrawer(float amount, long color) {
      this.mode = 1;
      this.amount = amount;
      this.color = color;
   }

   public ArcDrawer(long color, float amount) {
      this.mode = 0;
      this.color = color;
      this.amount = amount;
   }

   @Override
   public final Object invoke(Object receiver) {
      int mode = this.mode;
      Unit result = Unit.INSTANCE;
      float amount = this.amount;
      switch (mode) {
         case 0: {
            DrawScope scope = (DrawScope) receiver;
            // The stroke is 2 density units wide. Example: density 3 on a 100×100 area gives
            // stroke 6, offset (3, 3) and a 94×94 box.
            float strokePx = scope.getDensity() * 2.0F;
            float strokeRadius = strokePx / 2.0F;
            long accentColor = this.color;
            // The full 360-degree track is drawn first, in the accent colour at 0.36 alpha, so the
            // accent arc drawn next lies on top of it.
            long trackColor = Color2.withAlpha(0.36F, accentColor);
            long trackOffset = BuildersKt.packOffset(strokeRadius, strokeRadius);
            float trackWidth = ColorSpaceUtils.getWidth(ArcDrawing.size(scope)) - strokePx;
            float clampedTrackWidth = trackWidth < 0.0F ? 0.0F : trackWidth;
            float trackHeight = ColorSpaceUtils.getHeight(ArcDrawing.size(scope)) - strokePx;
            ArcDrawing.drawArc(scope, trackColor, 0.0F, 360.0F, false, trackOffset, TypeUtil.toSize(clampedTrackWidth, trackHeight < 0.0F ? 0.0F : trackHeight), 0.0F,
                  ArcDrawing.stroke(strokePx, 0.0F, 1, 0, 26), 832);
            // The sweep runs from 72 degrees at amount 0 to 292 at amount 1, and amount 0.5 gives
            // 182. Amounts outside 0..1 are not clamped.
            float sweep = amount * 220.0F + 72.0F;
            long arcOffset = BuildersKt.packOffset(strokeRadius, strokeRadius);
            float arcWidth = ColorSpaceUtils.getWidth(ArcDrawing.size(scope)) - strokePx;
            float clampedArcWidth = arcWidth < 0.0F ? 0.0F : arcWidth;
            float arcHeight = ColorSpaceUtils.getHeight(ArcDrawing.size(scope)) - strokePx;
            ArcDrawing.drawArc(scope, accentColor, 0.0F, sweep, false, arcOffset, TypeUtil.toSize(clampedArcWidth, arcHeight < 0.0F ? 0.0F : arcHeight), 0.0F,
                  ArcDrawing.stroke(strokePx, 0.0F, 1, 0, 26), 832);
            return result;
         }
         default: {
            DrawScope scope = (DrawScope) receiver;
            // Any mode other than 0 draws one arc starting at -75 degrees and sweeping 265, with a
            // stroke width of amount times density.
            float strokePx = scope.getDensity() * amount;
            float strokeRadius = strokePx / 2.0F;
            long arcOffset = BuildersKt.packOffset(strokeRadius, strokeRadius);
            float arcWidth = ColorSpaceUtils.getWidth(ArcDrawing.size(scope)) - strokePx;
            float clampedArcWidth = arcWidth < 0.0F ? 0.0F : arcWidth;
            float arcHeight = ColorSpaceUtils.getHeight(ArcDrawing.size(scope)) - strokePx;
            long size = TypeUtil.toSize(clampedArcWidth, arcHeight < 0.0F ? 0.0F : arcHeight);
            DrawStyle style = ArcDrawing.stroke(strokePx, 0.0F, 1, 0, 26);
            ArcDrawing.drawArc(scope, this.color, -75.0F, 265.0F, false, arcOffset, size, 0.0F, style, 832);
            return result;
         }
      }
   }
}
