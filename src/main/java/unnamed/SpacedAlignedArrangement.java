/*
 * Places items with a fixed dp gap. Each item is clamped so it never runs past totalSize, and each
 * gap shrinks to the room that is left. For right-to-left layout the whole block is then shifted
 * to the end. arrangeLtr forwards to arrange with left-to-right direction, and equals compares
 * only spacing.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class SpacedAlignedArrangement extends SpacedAlignedArrangementBase {
   public final float spacing;
   public final float spacingValue;

   public SpacedAlignedArrangement(float spacing) {
      this.spacing = spacing;
      this.spacingValue = spacing;
   }

   @Override
   public final float getSpacing() {
      return this.spacingValue;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SpacedAlignedArrangement) {
            SpacedAlignedArrangement arrangement = (SpacedAlignedArrangement)other;
            if (li0.isEqual(this.spacing, arrangement.spacing)) {
               return true;
            }

            return false;
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public final void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
      // An empty sizes array leaves outPositions untouched.
      if (sizes.length != 0) {
         int spacingPx = roundToPx(density, this.spacing);
         LayoutDirection rtl = LayoutDirectionMode.Rtl;
         int adjustIndex = 0;
         int occupied;
         int lastGap;
         if (layoutDirection == rtl) {
            // Rtl walks from the last item to the first, so the last item gets the smallest offset
            // before the shift below.
            int index = sizes.length - 1;
            occupied = 0;
            lastGap = 0;
            for (; -1 < index; index--) {
               int size = sizes[index];
               // Each item starts at the running end but no later than totalSize - size, and the
               // gap after it is spacingPx capped by the room left. Example: totalSize 100,
               // spacingPx 10 and sizes 30, 30, 30 give positions 0, 40, 70 and a last gap of 0.
               lastGap = Math.min(spacingPx, totalSize - (outPositions[index] = Math.min(occupied, totalSize - size)) - size);
               occupied = outPositions[index] + size + lastGap;
            }
         } else {
            occupied = 0;
            lastGap = 0;
            int index = 0;
            for (int size : sizes) {
               lastGap = Math.min(spacingPx, totalSize - (outPositions[index] = Math.min(occupied, totalSize - size)) - size);
               occupied = outPositions[index] + size + lastGap;
               index++;
            }
         }

         // Dropping the trailing gap gives the span the items really cover. Example: totalSize
         // 100, spacingPx 10 and sizes 20, 20 give occupied 60 and used 50. Rtl then shifts by
         // round(2 * 25) = 50, while Ltr shifts by 0.
         int used = occupied - lastGap;
         if (used < totalSize) {
            // Ltr keeps the items at the start, Rtl moves them to the end
            int shift = Math.round((1.0F + (layoutDirection == LayoutDirectionMode.Ltr ? -1.0F : 1.0F)) * ((totalSize - used) / 2.0F));
            int length = outPositions.length;
            for (; adjustIndex < length; adjustIndex++) {
               outPositions[adjustIndex] += shift;
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      // Besides spacing, the hash mixes in a constant true and the hash of ad.l.
      int hash = HashAndBuildHelper.h(Float.hashCode(this.spacing) * 31, 31, true);
      return ad.l.hashCode() + hash;
   }

   @Override
   public final void arrangeLtr(int totalSize, Density scope, int[] sizes, int[] outPositions) {
      this.arrange(scope, totalSize, sizes, LayoutDirectionMode.Ltr, outPositions);
   }

   @Override
   public final String toString() {
      return "Arrangement#spacedAligned(" + li0.formatDp(this.spacing) + ", " + ad.l + ")";
   }
}
