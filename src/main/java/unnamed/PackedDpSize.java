/*
 * Packs two dp floats into one long: the high 32 bits hold one float's bits and the low 32 bits
 * the other. Equality and hashing use the raw long.
 */
package unnamed;

public final class PackedDpSize {
   public final long packedValue;

   public PackedDpSize(long packedValue) {
      this.packedValue = packedValue;
   }

   public static final float unpackWidth(long packed) {
      return Float.intBitsToFloat((int)(packed & 4294967295L));
   }

   public static final float unpackHeight(long packed) {
      // The arithmetic shift sign-extends, but the int cast keeps exactly the upper 32 bits, so
      // the float bits survive intact.
      return Float.intBitsToFloat((int)(packed >> 32));
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof PackedDpSize) {
         long otherValue = ((PackedDpSize)other).packedValue;
         return this.packedValue == otherValue;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public final String toString() {
      long packed = this.packedValue;
      // One reserved packed value prints as DpSize.Unspecified. Any other value prints the high
      // half first, then the low half.
      return packed != 9205357640488583168L ? li0.formatDp(unpackHeight(packed)) + " x " + li0.formatDp(unpackWidth(packed)) : "DpSize.Unspecified";
   }
}
