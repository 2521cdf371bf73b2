/*
 * Horizontal alignment that places content by a bias from -1 (start) to 1 (end), mirrored in
 * right-to-left layouts.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalBias implements Alignment.Horizontal {
   public final float bias;

   public HorizontalBias(float bias) {
      this.bias = bias;
   }

   @Override
   public final int align(int size, int space, LayoutDirection layoutDirection) {
      LayoutDirection ltr = LayoutDirectionMode.Ltr;
      float directedBias;
      if (layoutDirection == ltr) {
         directedBias = this.bias;
      } else {
         directedBias = this.bias * -1.0F;
      }

      // The offset is (1 + bias) times half the free space, rounded. Example: size 20 and space
      // 100 give 40 for bias 0, and 80 for bias 1, or 0 when right-to-left.
      return Math.round((1.0F + directedBias) * ((space - size) / 2.0F));
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HorizontalBias)) {
         return false;
      } else {
         HorizontalBias that = (HorizontalBias)other;
         // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
         // matches Float.hashCode.
         return Float.compare(this.bias, that.bias) == 0;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.bias);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Horizontal(bias=");
      builder.append(this.bias);
      builder.append(')');
      return builder.toString();
   }
}
