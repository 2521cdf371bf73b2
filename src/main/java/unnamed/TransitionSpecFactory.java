/*
 * One Function1 class that does seven jobs, selected by kind; enter is a flag whose meaning
 * depends on the kind. Kinds 0, 1, 5, 6 and the default build a ContentTransform for
 * AnimatedContent. Kinds 2 and 3 compute horizontal slide offsets from the full width, and kind 4
 * sets depth on a graphics layer node. In every transform kind, enter true gives a plain
 * fade-in/fade-out pair and false gives the richer variant. Kind 1 creates kind 2 and kind 3
 * instances for its slide offsets and passes its direction to them as their enter flag.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.Easing;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TransitionSpecFactory implements Function1 {
   /**
    * Selects the branch in invoke; any value other than 0 to 6 takes the default transform.
    */
   public final int kind;
   /**
    * Picks the plain fade pair in the transform kinds, the sign of the offset in kinds 2 and 3,
    * and the depth value in kind 4.
    */
   public final boolean enter;

   public TransitionSpecFactory(int kind, boolean enter) {
      this.kind = kind;
      this.enter = enter;
   }

   @Override
   public final Object invoke(Object o) {
      int kind = this.kind;
      boolean enter = this.enter;
      switch (kind) {
         // Kind 0: a plain fade when enter is true; otherwise the fade is combined with a slide in
         // and a slide out. Every part has its own c0 spec, and the parts share the easing in0.a.
         case 0:
            {
               ((AnimatedContentTransitionScope) o).getClass();
               ContentTransform result;
               if (enter) {
                  EnterTransition wp = Transitions.fadeIn(ImageBox.c0(0, 0, null, 6), 2);
                  ExitTransition pr = Transitions.fadeOut(ImageBox.c0(0, 0, null, 6), 2);
                  result = AnimatedContentKt.togetherWith(wp, pr);
                  // Every transform kind except the default passes its result through using with
                  // FocusUtils.e(2).
                  result = ((AnimatedContentTransitionScope) o).using(result, FocusUtils.e(2));
               } else {
                  Easing easing = in0.a;
                  // Enter joins fade and slide with plus; the exit below does the same with its
                  // own specs.
                  EnterTransition wp = Transitions.fadeIn(ImageBox.c0(180, 0, easing, 2), 2).plus(Transitions.slideInWith(ImageBox.c0(240, 0, easing, 2), new l4(8)));
                  ExitTransition pr = Transitions.fadeOut(ImageBox.c0(140, 0, easing, 2), 2).plus(Transitions.slideOutWith(ImageBox.c0(200, 0, easing, 2), new l4(9)));
                  result = AnimatedContentKt.togetherWith(wp, pr);
                  result = ((AnimatedContentTransitionScope) o).using(result, FocusUtils.e(2));
               }

               return result;
            }
         // Kind 1 expects enum states, because the slide direction comes from comparing their
         // ordinals.
         case 1:
            {
               AnimatedContentTransitionScope transition = (AnimatedContentTransitionScope) o;
               // The same packed value feeds Transitions.intOffset for both spring specs below.
               long duration = ay3.d(1, 1);
               transition.getClass();
               ContentTransform result;
               if (enter) {
                  EnterTransition wp = Transitions.fadeIn(null, 3);
                  ExitTransition pr = Transitions.fadeOut(null, 3);
                  result = AnimatedContentKt.togetherWith(wp, pr);
                  result = ((AnimatedContentTransitionScope) o).using(result, FocusUtils.e(2));
               } else {
                  boolean reversed;
                  // reversed is true only when the target comes after the initial state; equal
                  // ordinals give false. Example: moving from ordinal 1 to ordinal 3 gives true.
                  if (((Enum) transition.getTargetState()).ordinal() > ((Enum) transition.getInitialState()).ordinal()) {
                     reversed = true;
                  } else {
                     reversed = false;
                  }

                  EnterTransition wp = Transitions.fadeIn(null, 3);
                  // A kind 2 instance supplies the entering offset and a kind 3 instance the
                  // leaving offset, each with reversed as its enter flag.
                  TransitionSpecFactory factory1 = new TransitionSpecFactory(2, reversed);
                  SpringSpec curve = ImageBox.b0(0.0F, 400.0F, Transitions.intOffset(duration), 1);
                  EnterTransition wp1 = wp.plus(Transitions.slideInHorizontally(curve, factory1));
                  ExitTransition pr = Transitions.fadeOut(null, 3);
                  TransitionSpecFactory factory2 = new TransitionSpecFactory(3, reversed);
                  SpringSpec curve1 = ImageBox.b0(0.0F, 400.0F, Transitions.intOffset(duration), 1);
                  ExitTransition pr1 = pr.plus(Transitions.slideOutHorizontally(curve1, factory2));
                  result = AnimatedContentKt.togetherWith(wp1, pr1);
                  result = ((AnimatedContentTransitionScope) o).using(result, FocusUtils.e(2));
               }

               return result;
            }
         // Kind 2, the entering offset, is a fifth of the full width, negated when enter is false.
         // Example: a width of 500 gives 100 for true and -100 for false.
         case 2:
            {
               int intValue = (Integer) o;
               return enter ? intValue / 5 : -intValue / 5;
            }
         // Kind 3, the leaving offset, is a seventh of the width with the opposite sign. With
         // reversed true, the new content therefore comes in from the right while the old content
         // leaves to the left. Example: a width of 700 gives -100 for true and 100 for false, and
         // integer division makes 703 give the same.
         case 3:
            {
               int intValue = (Integer) o;
               return enter ? -intValue / 7 : intValue / 7;
            }
         // Kind 4 takes a GraphicsLayerModifierNode instead of a scope. It sets depth 1 when enter
         // is true and 0.55 otherwise.
         case 4:
            {
               GraphicsLayerModifierNode node = (GraphicsLayerModifierNode) o;
               node.getClass();
               node.setDepth(enter ? 1.0F : 0.55F);
               return Unit.INSTANCE;
            }
         // Kind 5 joins a fade with scale parts built with 0.98 on enter and 1.02 on exit.
         case 5:
            {
               ((AnimatedContentTransitionScope) o).getClass();
               ContentTransform result;
               if (enter) {
                  EnterTransition wp = Transitions.fadeIn(ImageBox.c0(0, 0, null, 6), 2);
                  ExitTransition pr = Transitions.fadeOut(ImageBox.c0(0, 0, null, 6), 2);
                  result = AnimatedContentKt.togetherWith(wp, pr);
                  result = ((AnimatedContentTransitionScope) o).using(result, FocusUtils.e(2));
               } else {
                  EnterTransition wp = Transitions.fadeIn(ImageBox.c0(250, 0, null, 6), 2).plus(Transitions.scaleIn(ImageBox.c0(250, 0, null, 6), 0.98F, 4));
                  ExitTransition pr = Transitions.fadeOut(ImageBox.c0(200, 0, null, 6), 2).plus(Transitions.scaleOut(ImageBox.c0(200, 0, null, 6), 1.02F, 4));
                  result = AnimatedContentKt.togetherWith(wp, pr);
                  result = ((AnimatedContentTransitionScope) o).using(result, FocusUtils.e(2));
               }

               return result;
            }
         // Kind 6 puts the scale part before the fade in each plus and passes 0.0 as the scale
         // argument in both directions.
         case 6:
            {
               ((AnimatedContentTransitionScope) o).getClass();
               ContentTransform result;
               if (enter) {
                  EnterTransition wp = Transitions.fadeIn(ImageBox.c0(0, 0, null, 6), 2);
                  ExitTransition pr = Transitions.fadeOut(ImageBox.c0(0, 0, null, 6), 2);
                  result = AnimatedContentKt.togetherWith(wp, pr);
                  result = ((AnimatedContentTransitionScope) o).using(result, FocusUtils.e(2));
               } else {
                  EnterTransition wp = Transitions.scaleIn(ImageBox.c0(180, 0, null, 6), 0.0F, 6).plus(Transitions.fadeIn(ImageBox.c0(160, 0, null, 6), 2));
                  ExitTransition pr = Transitions.scaleOut(ImageBox.c0(150, 0, null, 6), 0.0F, 6).plus(Transitions.fadeOut(ImageBox.c0(120, 0, null, 6), 2));
                  result = AnimatedContentKt.togetherWith(wp, pr);
                  result = ((AnimatedContentTransitionScope) o).using(result, FocusUtils.e(2));
               }

               return result;
            }
         // The default builds the same transforms as kind 6 but returns them without passing them
         // through using with FocusUtils.e(2).
         default:
            {
               ((AnimatedContentTransitionScope) o).getClass();
               ContentTransform result;
               if (enter) {
                  EnterTransition wp = Transitions.fadeIn(ImageBox.c0(0, 0, null, 6), 2);
                  ExitTransition pr = Transitions.fadeOut(ImageBox.c0(0, 0, null, 6), 2);
                  result = AnimatedContentKt.togetherWith(wp, pr);
               } else {
                  EnterTransition wp = Transitions.scaleIn(ImageBox.c0(180, 0, null, 6), 0.0F, 6).plus(Transitions.fadeIn(ImageBox.c0(160, 0, null, 6), 2));
                  ExitTransition pr = Transitions.scaleOut(ImageBox.c0(150, 0, null, 6), 0.0F, 6).plus(Transitions.fadeOut(ImageBox.c0(120, 0, null, 6), 2));
                  result = AnimatedContentKt.togetherWith(wp, pr);
               }

               return result;
            }
      }
   }
}
