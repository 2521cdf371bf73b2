/*
 * Eases a fraction along a power curve: mode 0 raises it to 1/exponent, and any other mode raises
 * it to exponent. Negative input counts as 0, and values above 1 pass through.
 */
package unnamed;

public final class PowerEasing implements Easing {
   public final double exponent;
   public final int mode;

   public PowerEasing(double exponent, int mode) {
      this.mode = mode;
      this.exponent = exponent;
   }

   @Override
   public final double apply(double fraction) {
      switch (this.mode) {
         case 0:
            if (fraction < (double) 0) {
               fraction = 0;
            }

            // Example with exponent 2 and fraction 0.25: mode 0 gives 0.5, and other modes give
            // 0.0625.
            return Math.pow(fraction, 1 / this.exponent);
         default:
            if (fraction < (double) 0) {
               fraction = 0;
            }

            return Math.pow(fraction, this.exponent);
      }
   }
}
