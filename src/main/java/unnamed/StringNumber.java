/*
 * Number backed by its decimal text, which is parsed again on every conversion. Equality and
 * hashing compare the text itself, so "1" and "1.0" are not equal.
 */
package unnamed;

import java.math.BigDecimal;

public final class StringNumber extends Number {
   public final String text;

   public StringNumber(String text) {
      this.text = text;
   }

   @Override
   public final double doubleValue() {
      return Double.parseDouble(this.text);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof StringNumber) {
         String otherText = ((StringNumber)other).text;
         String ownText = this.text;
         return ownText == otherText || ownText.equals(otherText);
      } else {
         return false;
      }
   }

   @Override
   public final float floatValue() {
      return Float.parseFloat(this.text);
   }

   @Override
   public final int hashCode() {
      return this.text.hashCode();
   }

   @Override
   public final int intValue() {
      String text = this.text;

      // Tries int first, then a long cut to its low 32 bits, then BigDecimal. Example:
      // "4294967297" overflows int, parses as a long and becomes 1, while "2.5" falls through to
      // BigDecimal and becomes 2.
      try {
         return Integer.parseInt(text);
      } catch (NumberFormatException e) {
         long parsed;
         try {
            parsed = Long.parseLong(text);
         } catch (NumberFormatException e1) {
            return new BigDecimal(text).intValue();
         }

         return (int)parsed;
      }
   }

   @Override
   public final long longValue() {
      String text = this.text;

      try {
         return Long.parseLong(text);
      } catch (NumberFormatException e) {
         // Decimal or out-of-range text goes through BigDecimal.longValue, which drops the
         // fraction and keeps the low 64 bits. Text that is not a number still throws
         // NumberFormatException.
         return new BigDecimal(text).longValue();
      }
   }

   @Override
   public final String toString() {
      return this.text;
   }
}
