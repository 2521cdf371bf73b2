/*
 * Holds the values for one trip route view: the history record, start and end addresses, a status
 * text, route coordinates, derived metrics, power values, state shares and a dark mode flag. It
 * behaves as a value type: equals, hashCode and toString each cover all nine fields in declaration
 * order. A field added to the class must be added to all three, so that equal objects keep equal
 * hashes.
 */
package unnamed;

import com.dream.pan3car.HistoryRecord;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TripRoutePosterContent {
   public final HistoryRecord record;
   public final String startAddress;
   public final String endAddress;
   public final String statusText;
   public final List routeCoordinates;
   public final TripRouteDerivedMetrics metrics;
   public final List powerValues;
   public final TripRouteStats stateShare;
   public final boolean darkMode;

   public TripRoutePosterContent(HistoryRecord record, String startAddress, String endAddress, String statusText, List routeCoordinates, TripRouteDerivedMetrics metrics, List powerValues, TripRouteStats stateShare, boolean darkMode) {
      this.record = record;
      this.startAddress = startAddress;
      this.endAddress = endAddress;
      this.statusText = statusText;
      this.routeCoordinates = routeCoordinates;
      this.metrics = metrics;
      this.powerValues = powerValues;
      this.stateShare = stateShare;
      this.darkMode = darkMode;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TripRoutePosterContent)) {
         return false;
      } else {
         TripRoutePosterContent content = (TripRoutePosterContent)other;
         // record, both addresses and stateShare are compared with Intrinsics.areEqual, which also
         // treats two nulls as equal. The other object fields are compared with their own equals.
         if (!Intrinsics.areEqual(this.record, content.record)) {
            return false;
         } else if (!Intrinsics.areEqual(this.startAddress, content.startAddress)) {
            return false;
         } else if (!Intrinsics.areEqual(this.endAddress, content.endAddress)) {
            return false;
         } else if (!this.statusText.equals(content.statusText)) {
            return false;
         } else if (!this.routeCoordinates.equals(content.routeCoordinates)) {
            return false;
         } else if (!this.metrics.equals(content.metrics)) {
            return false;
         } else if (!this.powerValues.equals(content.powerValues)) {
            return false;
         } else if (!Intrinsics.areEqual(this.stateShare, content.stateShare)) {
            return false;
         } else {
            return this.darkMode == content.darkMode;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from the record's hash and folds in each later field with factor 31, in the same
      // order as equals. The result therefore depends on field order as well as on the values.
      int hash = this.record.hashCode();
      hash = HashAndBuildHelper.hashCombine(hash * 31, 31, this.startAddress);
      hash = HashAndBuildHelper.hashCombine(hash, 31, this.endAddress);
      hash = HashAndBuildHelper.hashCombine(hash, 31, this.statusText);
      hash = HashAndBuildHelper.hashAndMultiply(this.routeCoordinates, hash, 31);
      // metrics and stateShare are folded in directly: their hash is added and the sum is
      // multiplied by 31.
      hash = (this.metrics.hashCode() + hash) * 31;
      hash = HashAndBuildHelper.hashAndMultiply(this.powerValues, hash, 31);
      hash = (this.stateShare.hashCode() + hash) * 31;
      // The darkMode hash is added last, without a further multiply.
      return Boolean.hashCode(this.darkMode) + hash;
   }

   @Override
   public final String toString() {
      // Produces text like TripRoutePosterContent(record=..., startAddress=..., ...,
      // darkMode=true), using each field's own toString.
      StringBuilder builder = new StringBuilder("TripRoutePosterContent(record=");
      builder.append(this.record);
      builder.append(", startAddress=");
      builder.append(this.startAddress);
      builder.append(", endAddress=");
      builder.append(this.endAddress);
      builder.append(", statusText=");
      builder.append(this.statusText);
      builder.append(", routeCoordinates=");
      builder.append(this.routeCoordinates);
      builder.append(", metrics=");
      builder.append(this.metrics);
      builder.append(", powerValues=");
      builder.append(this.powerValues);
      builder.append(", stateShare=");
      builder.append(this.stateShare);
      builder.append(", darkMode=");
      builder.append(this.darkMode);
      builder.append(")");
      return builder.toString();
   }
}
