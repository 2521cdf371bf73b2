/*
 * Wraps a string of Base64 text. encodeBase64 packs each 3 input bytes into four 6-bit characters
 * and writes the leftover one or two bytes without padding characters.
 */
package unnamed;

public final class Base64String extends BaseString {
   @Override
   public final boolean equals(Object other) {
      // Equality requires the same class and equal text.
      if (other instanceof Base64String && this.value.equals(((BaseString) other).value)) {
         return true;
      } else {
         return false;
      }
   }

   public static Base64String encodeBase64(byte[] bytes) {
      // A null or empty array yields an empty string.
      final int length = bytes != null ? bytes.length : 0;
      String encoded;
      if (length == 0) {
         encoded = "";
      } else {
         final int batches = length / 3;
         final int tailOffset = batches * 3;
         final int sizeLength;
         if (length == 0) {
            sizeLength = 0;
         } else {
            int rem = batches << 2;
            final int remainder = length % 3;
            // The output length is four per full group, plus remainder + 1 for a partial group.
            // Example: 5 bytes give 1 group and remainder 2, so 4 + 3 = 7 characters.
            sizeLength = remainder != 0 ? rem + remainder + 1 : rem;
         }

         final byte[] out = new byte[sizeLength];

         int inOff;
         int outOff = 0;
         for(inOff = 0; inOff < tailOffset; inOff += 3) {
            // The three bytes form a 24-bit value; its four 6-bit slices, high first, become the
            // characters.
            int v = (bytes[inOff] & 255) << 16 | (bytes[inOff + 1] & 255) << 8 | bytes[inOff + 2] & 255;
            out[outOff] = Base64Table.toBase64Char(v >>> 18 & 63);
            out[outOff + 1] = Base64Table.toBase64Char(v >>> 12 & 63);
            out[outOff + 2] = Base64Table.toBase64Char(v >>> 6 & 63);
            out[outOff + 3] = Base64Table.toBase64Char(v & 63);
            outOff += 4;
         }

         // number of bytes left after the full 3-byte groups
         inOff = length - tailOffset;
         if (inOff > 0) {
            // The leftover bytes are shifted so their bits fill the top of an 18-bit value. One
            // byte yields 2 characters, the second carrying its low 2 bits followed by zeros; two
            // bytes yield 3.
            int v = (bytes[tailOffset] & 255) << 10;
            if (inOff == 2) {
               v |= (bytes[length - 1] & 255) << 2;
            }

            if (inOff == 2) {
               out[sizeLength - 3] = Base64Table.toBase64Char(v >> 12);
               out[sizeLength - 2] = Base64Table.toBase64Char(v >>> 6 & 63);
               out[sizeLength - 1] = Base64Table.toBase64Char(v & 63);
            } else {
               out[sizeLength - 2] = Base64Table.toBase64Char(v >> 12);
               out[sizeLength - 1] = Base64Table.toBase64Char(v >>> 6 & 63);
            }
         }

         // The characters are written as bytes and then decoded with CharsetHolder.CHARSET.
         encoded = new String(out, CharsetHolder.CHARSET);
      }

      return new Base64String(encoded);
   }

   public Base64String(String value) {
      super(value);
   }
}
