/*
 * Holds providers for a scroll axis's current and maximum values.
 */
package unnamed;

public final class ScrollAxisRange {
   public final ContentProvider value;
   public final ContentProvider maxValue;

   public ScrollAxisRange(ContentProvider value, ContentProvider maxValue) {
      this.value = value;
      this.maxValue = maxValue;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ScrollAxisRange(value=");
      // toString calls provide on each provider at print time, so it shows the current values as
      // floats, and reverseScrolling is always printed as false.
      builder.append(((Number)this.value.provide()).floatValue());
      builder.append(", maxValue=");
      builder.append(((Number)this.maxValue.provide()).floatValue());
      builder.append(", reverseScrolling=");
      builder.append(false);
      builder.append(')');
      return builder.toString();
   }
}
