/*
 * Holds a zero int and a packed constraints value, both computed once at class load.
 */
package unnamed;

public abstract class ConstraintsDefaults {
   public static final int zeroValue;
   public static final long zeroConstraints;

   static {
      zeroValue = 0;
      zeroConstraints = ImageBox.c(0, 0, 5);
   }
}
