/*
 * Draws a horizontal track with a filled portion and a round thumb, positioned by
 * progressFraction. The thumb's radius grows with the animated value from progressState, and the
 * fill colour is read from offsetState on each draw.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressRingDrawer implements Function1 {
   public final float progressFraction;
   public final long trackColor;
   public final boolean highlighted;
   public final long arcColor;
   public final State progressState;
   public final State offsetState;

   public ProgressRingDrawer(float progressFraction, long trackColor, long arcColor, State progressState, State offsetState, boolean highlighted) {
      this.progressFraction = progressFraction;
      this.trackColor = trackColor;
      this.highlighted = highlighted;
      this.arcColor = arcColor;
      this.progressState = progressState;
      this.offsetState = offsetState;
   }

   @Override
   public final Object invoke(Object receiver) {
      DrawScope scope = (DrawScope) receiver;
      // The track thickness is 6 and the side inset is 13, both converted with toPx. The thumb
      // radius is the inset times the animated value, so it is 0 when that value is 0.
      float strokePx = scope.toPx(6.0F);
      float inset = scope.toPx(13.0F);
      float animatedInset = ((Number) this.progressState.getValue()).floatValue() * inset;
      // Vertical centre line shared by the track and the thumb.
      float Object = ColorSpaceUtils.getHeight(scope.size()) / 2.0F;
      // Track length is width minus both insets, clamped at zero. Half the height is used as the
      // other coordinate.
      float baseArc = ColorSpaceUtils.getWidth(scope.size()) - inset - inset;
      // Position of the thumb along the track. Example: inset 39, width 300, fraction 0.5 gives
      // 111 + 39 = 150.
      float sweep = (baseArc < 0.0F ? 0.0F : baseArc) * this.progressFraction + inset;
      float radius = strokePx / 2.0F;
      // The track's top sits half its thickness above the centre, and a corner radius of half its
      // thickness rounds its ends fully.
      float strokeStartY = Object - radius;
      float trackLength = baseArc < 0.0F ? 0.0F : baseArc;

      long packedOffset = BuildersKt.packOffset(inset, strokeStartY);
      long packedSize = TypeUtil.toSize(trackLength, strokePx);
      long packedRadius = BuildersKt.packSize(radius, radius);
      scope.drawRoundRect(this.trackColor, packedOffset, packedSize, packedRadius);
      // The fill is drawn only when the thumb has moved past the inset, so fraction 0 or a
      // zero-length track draws no fill.
      if (sweep > inset) {
         long progressColor = ((Color2) this.offsetState.getValue()).value;
         long progressOffset = BuildersKt.packOffset(inset, strokeStartY);
         float filled = sweep - inset;
         scope.drawRoundRect(progressColor, progressOffset, TypeUtil.toSize(filled < 0.0F ? 0.0F : filled, strokePx), BuildersKt.packSize(radius, radius));
      }

      long baseColor = Color2.baseColor;
      boolean highlighted = this.highlighted;
      // The first circle sits 1 lower and has a radius 2 larger than the thumb, in the base colour
      // at low alpha that is stronger when highlighted. The thumb fill and then its 1-wide outline
      // in arcColor are drawn on top of it.
      DrawScope.drawCircleStyled$default(scope, Color2.withAlpha(highlighted ? 0.1F : 0.04F, baseColor), scope.toPx(2.0F) + animatedInset, BuildersKt.packOffset(sweep, scope.toPx(1.0F) + Object), null, 120);
      DrawScope.drawCircleStyled$default(scope, Color2.withAlpha(highlighted ? 1.0F : 0.68F, Color2.accentColor), animatedInset, BuildersKt.packOffset(sweep, Object), null, 120);
      long center = BuildersKt.packOffset(sweep, Object);
      StrokeStyle outline = new StrokeStyle(scope.toPx(1.0F), 0.0F, 0, 0, 30);
      DrawScope.drawCircleStyled$default(scope, this.arcColor, animatedInset, center, outline, 104);
      return Unit.INSTANCE;
   }
}
