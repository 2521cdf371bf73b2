/*
 * Abstract Binder base for b71 implementations with a static constant a fixed at 0.
 */
package unnamed;

import android.os.Binder;

public abstract class z61 extends Binder implements b71 {
   public static final int a;

   static {
      a = 0;
   }
}
