/*
 * Adds a Compose layout weight to a Modifier, rejecting any weight that is not positive.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

public final class ModifierWeights {
   public static final ModifierWeights INSTANCE = new ModifierWeights();

   public static Modifier weight(ModifierWeights receiver, Modifier modifier, float weight) {
      // Zero, negative values and NaN all fail this test and go to the rejection path.
      if (weight > 0.0) {
         // Infinite weights are capped to the largest finite float
         return modifier.then(new LayoutWeightElement(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
      }
      // After Logger2.reject reports the bad weight, null is returned in place of a Modifier.
      Logger2.reject(Texts.join("invalid weight ", weight, "; must be greater than zero"));
      return null;
   }
}
