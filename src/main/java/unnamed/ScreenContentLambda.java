/*
 * Builds lazy list content. Invoked with a LazyListScope, it adds a shared leading item, then one
 * item whose composable body is a PricingSliderContent carrying the captured focus text state, bar
 * height, search action and repository. Items appear in the order added, so the leading item sits
 * above the slider content.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import com.dream.pan3car.Pan3Repository;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScreenContentLambda implements Function1 {
   public final MutableState $focusText;
   public final double $barHeightPx;
   public final Function1 $onImeActionSearch;
   public final Pan3Repository $viewModel;

   public ScreenContentLambda(MutableState focusText, double barHeightPx, Function1 onImeActionSearch, Pan3Repository viewModel) {
      this.$focusText = focusText;
      this.$barHeightPx = barHeightPx;
      this.$onImeActionSearch = onImeActionSearch;
      this.$viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object scope) {
      LazyListScope listScope = (LazyListScope)scope;
      ListContentScope.addItem(listScope, null, SharedComposables.leadingItem, 3);
      PricingSliderContent content = new PricingSliderContent(this.$focusText, this.$barHeightPx, this.$onImeActionSearch, this.$viewModel, 0);
      ListContentScope.addItem(listScope, null, new ComposableLambdaImpl(1022611552, true, content), 3);
      return Unit.INSTANCE;
   }
}
