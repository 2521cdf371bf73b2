/*
 * Supplies a composition value from a Lazy built on the given function, so the function runs on
 * the first provide call. The context map is not consulted.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;

public final class LazyValueProvider implements SlotProvider {
   public final Lazy lazyValue;

   public LazyValueProvider(Function0 value) {
      this.lazyValue = AppHelpers.createLazy(value);
   }

   @Override
   public final Object provide(CompositionLocalMap context) {
      return this.lazyValue.getValue();
   }
}
