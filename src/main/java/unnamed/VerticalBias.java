/*
 * Maps a bias onto a vertical offset in the free space: bias -1 gives 0 and bias 1 gives all of
 * the leftover.
 */
package unnamed;

public final class VerticalBias {
   public final float bias;

   public VerticalBias(float bias) {
      this.bias = bias;
   }

   public final int align(int size, int space) {
      // With size 10 and space 30, bias 0 gives round(1 × 10) = 10, which is centred, and bias 0.5
      // gives 15. A negative leftover gives negative offsets.
      return Math.round((1.0F + this.bias) * ((space - size) / 2.0F));
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VerticalBias)) {
         return false;
      } else {
         float otherBias = ((VerticalBias)other).bias;
         // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, matching
         // Float.hashCode.
         return Float.compare(this.bias, otherBias) == 0;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.bias);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Vertical(bias=");
      return CommonUtils2.appendFloatChar(builder, this.bias, ')');
   }
}
