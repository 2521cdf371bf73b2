/*
 * Singleton Dimension whose only behavior is the fixed text "Dimension.Undefined".
 */
package unnamed;

public final class UndefinedDimension extends Dimension {
   public static final UndefinedDimension INSTANCE = new UndefinedDimension();

   @Override
   public final String toString() {
      return "Dimension.Undefined";
   }
}
