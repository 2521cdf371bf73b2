/*
 * Composable content that draws a glass card. A minimized flag picks its sizing, a layer block
 * built from two captured states styles it, and nested PillLoadingOverlay content is built from
 * the other six captured fields.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function4;

public final class ContentLambda2 implements Function4 {
   public final State title;
   public final State subtitle;
   public final Shape modifier;
   public final boolean enabled;
   public final MutableInteractionSource style;
   public final Function0 onClick;
   public final boolean expanded;
   public final String label;

   public ContentLambda2(State title, State subtitle, Shape modifier, boolean enabled, MutableInteractionSource style, Function0 onClick, boolean expanded, String label) {
      this.title = title;
      this.subtitle = subtitle;
      this.modifier = modifier;
      this.enabled = enabled;
      this.style = style;
      this.onClick = onClick;
      this.expanded = expanded;
      this.label = label;
   }

   @Override
   public final Object invoke(Object scope, Object minimized, Object composerArg, Object changedFlags) {
      // The arguments arrive untyped: the second is the Boolean minimized flag and the third is
      // the Composer, while the scope and change flags are never read.
      boolean isMinimized = (Boolean)minimized;
      Composer composer = (Composer)composerArg;
      Modifier base = Modifier2.INSTANCE;
      // The minimized flag chooses which of two sizing calls wraps the base modifier, and both
      // branches then pass through one more call with 58.
      Modifier sized = androidx.compose.foundation.layout.d.f(isMinimized ? androidx.compose.foundation.layout.d.q(base, 58.0F) : androidx.compose.foundation.layout.d.e(base, 1.0F), 58.0F);
      State title = this.title;
      boolean titleChanged = composer.changed(title);
      State subtitle = this.subtitle;
      boolean changed = titleChanged | composer.changed(subtitle);
      Object layerBlock = composer.rememberedValue();
      // The layer block is rebuilt only when either state object differs from the previous
      // composition or nothing is remembered yet. Otherwise the same StrokeStyleApplier instance
      // is reused across recompositions.
      if (changed || layerBlock == Composer.Companion.getEmpty()) {
         layerBlock = new StrokeStyleApplier(title, subtitle, 10);
         composer.updateRememberedValue(layerBlock);
      }

      // The inner content is wrapped by Strings.composableLambda under a fixed integer and
      // captures the six fields that the layer block does not use.
      AppHelpers.glassCard(androidx.compose.ui.graphics.a.a(sized, (Function1)layerBlock), 50.0F, true, null, Strings.composableLambda(-1242296270, new PillLoadingOverlay(this.modifier, this.enabled, this.style, this.onClick, this.expanded, this.label), composer), composer, 25008, 8);
      return Unit.INSTANCE;
   }
}
