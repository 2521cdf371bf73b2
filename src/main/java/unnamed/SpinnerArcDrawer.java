/*
 * Draws a loading spinner on a DrawScope in two passes: a full 360 degree track in the base color,
 * then an indicator arc in the stroke color. The arc's start and length come from four animated
 * states. The track is drawn first so the indicator is painted over it.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SpinnerArcDrawer extends AbstractLambda implements Function1 {
   public final long $color;
   public final SpinnerStyle $style;
   public final State $linearRotationState;
   public final State $animatedProgressState;
   public final State $sweepState;
   public final State $rotationState;
   public final float $adjustedStroke;
   public final long $strokeColor;

   public SpinnerArcDrawer(long color, SpinnerStyle style, AnimationValueState linearRotationState, AnimationValueState animatedProgressState, AnimationValueState sweepState, AnimationValueState rotationState, float adjustedStroke, long strokeColor) {
      super(1);
      this.$color = color;
      this.$style = style;
      this.$linearRotationState = linearRotationState;
      this.$animatedProgressState = animatedProgressState;
      this.$sweepState = sweepState;
      this.$rotationState = rotationState;
      this.$adjustedStroke = adjustedStroke;
      this.$strokeColor = strokeColor;
   }

   @Override
   public final Object invoke(Object scope) {
      DrawScope drawScope = (DrawScope)scope;
      long color = this.$color;
      SpinnerStyle style = this.$style;
      LoadingIndicatorDefaults.drawArc(drawScope, 0.0F, 360.0F, color, style);
      // Each unit of linear rotation turns 216 degrees, wrapped into 0 to 360; a value of 2 gives
      // 432 % 360 = 72.
      float rotation = ((Number)this.$linearRotationState.getValue()).floatValue() * 216.0F % 360.0F;
      float animatedProgress = ((Number)this.$animatedProgressState.getValue()).floatValue();
      State sweepState = this.$sweepState;
      float sweep = Math.abs(animatedProgress - ((Number)sweepState.getValue()).floatValue());
      float offset = ((Number)this.$rotationState.getValue()).floatValue() + (rotation + -90.0F);
      float startAngle = ((Number)sweepState.getValue()).floatValue() + offset;
      float capAngle;
      if (style.mode == 0) {
         capAngle = 0.0F;
      } else {
         // half the angle the stroke end covers, converted from radians to degrees
         float radius = LoadingIndicatorDefaults.containerSizeDp / 2.0F;
         capAngle = this.$adjustedStroke / radius * 57.29578F / 2.0F;
      }

      // For example, a stroke of 4 with containerSizeDp 48 gives radius 24 and 4 / 24 * 57.29578 /
      // 2 ≈ 4.77 degrees added to the start. With style.mode 0 nothing is added.
      float adjustedStart = startAngle + capAngle;
      // The sweep is held at 0.1 or more so the arc is never drawn with zero length.
      LoadingIndicatorDefaults.drawArc(drawScope, adjustedStart, Math.max(sweep, 0.1F), this.$strokeColor, style);
      return Unit.INSTANCE;
   }
}
