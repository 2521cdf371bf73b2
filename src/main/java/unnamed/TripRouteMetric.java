/*
 * Immutable description of one trip route metric: title, value, icon, optional secondary value and
 * help text, and a symbol, with value-based equality, hashing and text form. The constructor's
 * last argument is a bitmask that replaces selected arguments with defaults instead of using them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class TripRouteMetric {
   public final String title;
   public final String value;
   public final ImageVector icon;
   public final String secondaryValue;
   public final String helpText;
   public final SfSymbolIcon symbol;

   public TripRouteMetric(String title, String value, ImageVector icon, String secondaryValue, String helpText, SfSymbolIcon symbol, int defaults) {
      // Bit 0x20 picks SfSymbolIcon.Default, 0x08 clears secondaryValue and 0x10 clears helpText;
      // lower bits are not read, so title, value and icon are always taken as passed. Example:
      // defaults 0x28 keeps helpText but stores a null secondaryValue and the default symbol.
      SfSymbolIcon resolvedSymbol = (defaults & 0x20) != 0 ? SfSymbolIcon.Default : symbol;
      String resolvedSecondaryValue = (defaults & 8) != 0 ? null : secondaryValue;
      String resolvedHelpText = (defaults & 0x10) != 0 ? null : helpText;
      this.title = title;
      this.value = value;
      this.icon = icon;
      this.secondaryValue = resolvedSecondaryValue;
      this.helpText = resolvedHelpText;
      this.symbol = resolvedSymbol;
   }

   @Override
   public final String toString() {
      return DataClassHelpers.startToString("TripRouteMetric(title=", this.title, ", value=", this.value, ", icon=").append(this.icon)
              .append(", secondaryValue=").append(this.secondaryValue).append(", helpText=").append(this.helpText)
              .append(", symbol=").append(this.symbol).append(")").toString();
   }

   @Override
   public final int hashCode() {
      int hash = DataClassHelpers.hashWith(this.title.hashCode() * 31, 31, this.value);
      int result = (this.icon.hashCode() + hash) * 31;
      String secondaryValue = this.secondaryValue;
      // Absent optional strings contribute 0; each step multiplies the running sum by 31 before
      // the next field is added.
      result = (result + (secondaryValue == null ? 0 : secondaryValue.hashCode())) * 31;
      String helpText = this.helpText;
      result = (result + (helpText != null ? helpText.hashCode() : 0)) * 31;
      return this.symbol.hashCode() + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TripRouteMetric)) {
         return false;
      } else {
         TripRouteMetric metric = (TripRouteMetric) other;
         // title, value and icon are dereferenced directly; only the two optional strings use the
         // null-tolerant comparison.
         if (!this.title.equals(metric.title)) {
            return false;
         } else if (!this.value.equals(metric.value)) {
            return false;
         } else if (!this.icon.equals(metric.icon)) {
            return false;
         } else if (!Intrinsics.areEqual(this.secondaryValue, metric.secondaryValue)) {
            return false;
         } else if (!Intrinsics.areEqual(this.helpText, metric.helpText)) {
            return false;
         } else {
            // The symbol is compared by identity.
            return this.symbol == metric.symbol;
         }
      }
   }
}
