/*
 * A single-argument function whose behavior is chosen by kind. Kinds 0 and 1 test whether the
 * argument is in the collection. Any other kind treats the argument as a List, keeps only the
 * elements found in the collection, and returns whether the list changed.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class CollectionPredicate extends TaggedSerializable implements Function1 {
   public final int kind;
   public final Collection collection;

   public CollectionPredicate(int kind, Collection collection) {
      super(1);
      this.kind = kind;
      this.collection = collection;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.kind) {
         case 0:
            return this.collection.contains(arg);
         case 1:
            return this.collection.contains(arg);
         default:
            // Modifies the argument list in place, so it must be a mutable List.
            return ((List)arg).retainAll(this.collection);
      }
   }
}
