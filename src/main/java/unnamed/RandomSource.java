/*
 * Abstract base whose subclasses supply the java.util.Random instance to draw from.
 */
package unnamed;

import java.util.Random;

public abstract class RandomSource extends SourceBase {

   public abstract Random getRandom();

   public RandomSource() {
      super(0);
   }
}
