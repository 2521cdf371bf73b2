/*
 * Immutable holder of two untyped values, first and second.
 */
package unnamed;

public final class Pair {
   public final Object first;
   public final Object second;

   public Pair(Object first, Object second) {
      this.first = first;
      this.second = second;
   }
}
