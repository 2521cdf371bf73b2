/*
 * Produces a value from the composition locals passed in.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

public interface SlotProvider {
   Object provide(CompositionLocalMap locals);
}
