/*
 * Declares chaining, ChainContext-based wrapping and handle creation, and transforming with a
 * two-argument function.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface OperationChain {
   OperationChain chain(OperationChain other);

   OperationChain wrap(ChainContext key);

   ChainHandle create(ChainContext key);

   Object transform(Object initial, Function2 operation);
}
