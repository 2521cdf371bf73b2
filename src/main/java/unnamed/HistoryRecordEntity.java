package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable history record. Its equals, hashCode and toString cover all 41 fields, so a new field
 * must be added to all three.
 */
public final class HistoryRecordEntity {
   public final String storageKey;
   public final String vin;
   public final String type;
   public final String recordId;
   public final String title;
   public final String status;
   public final String timeRange;
   public final String start;
   public final String end;
   public final String primaryMetric;
   public final String primaryLabel;
   public final String secondaryMetric;
   public final String secondaryLabel;
   public final String thirdMetric;
   public final String thirdLabel;
   public final String sourceIdsJson;
   /**
    * The boxed numeric fields may be null, while updatedAtMs is primitive and always holds a
    * value.
    */
   public final Long startTimeMs;
   public final Long endTimeMs;
   public final Double distanceKm;
   public final Long durationMs;
   public final Long drivingDurationMs;
   public final Double energyConsumedKwh;
   public final Double parkedEnergyKwh;
   public final Double avgEnergyPer100Km;
   public final Double maxSpeedKmh;
   public final Long startSoc;
   public final Long endSoc;
   public final Double startRangeKm;
   public final Double endRangeKm;
   public final Double addedRangeKm;
   public final Double previousTotalMileageKm;
   public final Double startTotalMileageKm;
   public final Double distanceSinceLastChargeKm;
   public final Double chargedEnergyKwh;
   public final Long remainingChargeTimeMinutes;
   public final Long pointsCount;
   public final Double startLat;
   public final Double startLon;
   public final Double endLat;
   public final Double endLon;
   public final long updatedAtMs;

   public HistoryRecordEntity(String storageKey, String vin, String type, String recordId, String title, String status, String timeRange, String start, String end, String primaryMetric, String primaryLabel, String secondaryMetric, String secondaryLabel, String thirdMetric, String thirdLabel, String sourceIdsJson, Long startTimeMs, Long endTimeMs, Double distanceKm, Long durationMs, Long drivingDurationMs, Double energyConsumedKwh, Double parkedEnergyKwh, Double avgEnergyPer100Km, Double maxSpeedKmh, Long startSoc, Long endSoc, Double startRangeKm, Double endRangeKm, Double addedRangeKm, Double previousTotalMileageKm, Double startTotalMileageKm, Double distanceSinceLastChargeKm, Double chargedEnergyKwh, Long remainingChargeTimeMinutes, Long pointsCount, Double startLat, Double startLon, Double endLat, Double endLon, long updatedAtMs) {
      // All sixteen string fields must be non-null. getClass throws on the first null, before any
      // field is assigned.
      storageKey.getClass();
      vin.getClass();
      type.getClass();
      recordId.getClass();
      title.getClass();
      status.getClass();
      timeRange.getClass();
      start.getClass();
      end.getClass();
      primaryMetric.getClass();
      primaryLabel.getClass();
      secondaryMetric.getClass();
      secondaryLabel.getClass();
      thirdMetric.getClass();
      thirdLabel.getClass();
      sourceIdsJson.getClass();
      this.storageKey = storageKey;
      this.vin = vin;
      this.type = type;
      this.recordId = recordId;
      this.title = title;
      this.status = status;
      this.timeRange = timeRange;
      this.start = start;
      this.end = end;
      this.primaryMetric = primaryMetric;
      this.primaryLabel = primaryLabel;
      this.secondaryMetric = secondaryMetric;
      this.secondaryLabel = secondaryLabel;
      this.thirdMetric = thirdMetric;
      this.thirdLabel = thirdLabel;
      this.sourceIdsJson = sourceIdsJson;
      this.startTimeMs = startTimeMs;
      this.endTimeMs = endTimeMs;
      this.distanceKm = distanceKm;
      this.durationMs = durationMs;
      this.drivingDurationMs = drivingDurationMs;
      this.energyConsumedKwh = energyConsumedKwh;
      this.parkedEnergyKwh = parkedEnergyKwh;
      this.avgEnergyPer100Km = avgEnergyPer100Km;
      this.maxSpeedKmh = maxSpeedKmh;
      this.startSoc = startSoc;
      this.endSoc = endSoc;
      this.startRangeKm = startRangeKm;
      this.endRangeKm = endRangeKm;
      this.addedRangeKm = addedRangeKm;
      this.previousTotalMileageKm = previousTotalMileageKm;
      this.startTotalMileageKm = startTotalMileageKm;
      this.distanceSinceLastChargeKm = distanceSinceLastChargeKm;
      this.chargedEnergyKwh = chargedEnergyKwh;
      this.remainingChargeTimeMinutes = remainingChargeTimeMinutes;
      this.pointsCount = pointsCount;
      this.startLat = startLat;
      this.startLon = startLon;
      this.endLat = endLat;
      this.endLon = endLon;
      this.updatedAtMs = updatedAtMs;
   }

   @Override
   public final String toString() {
      // Fields appear in declaration order; each helper call appends a value followed by the label
      // of the next field.
      StringBuilder builder = new StringBuilder("HistoryRecordEntity(storageKey=").append(this.storageKey).append(", vin=").append(this.vin).append(", type=");
      builder.append(this.type).append(", recordId=").append(this.recordId).append(", title=");
      builder.append(this.title).append(", status=").append(this.status).append(", timeRange=");
      builder.append(this.timeRange).append(", start=").append(this.start).append(", end=");
      builder.append(this.end).append(", primaryMetric=").append(this.primaryMetric).append(", primaryLabel=");
      builder.append(this.primaryLabel).append(", secondaryMetric=").append(this.secondaryMetric).append(", secondaryLabel=");
      builder.append(this.secondaryLabel).append(", thirdMetric=").append(this.thirdMetric).append(", thirdLabel=");
      builder.append(this.thirdLabel).append(", sourceIdsJson=").append(this.sourceIdsJson).append(", startTimeMs=");
      // A null boxed field prints as "null".
      StringBuilder rest = builder.append(this.startTimeMs).append(", endTimeMs=").append(this.endTimeMs).append(", distanceKm=").append(this.distanceKm).append(", durationMs=").append(this.durationMs).append(", drivingDurationMs=").append(this.drivingDurationMs).append(", energyConsumedKwh=").append(this.energyConsumedKwh).append(", parkedEnergyKwh=").append(this.parkedEnergyKwh).append(", avgEnergyPer100Km=").append(this.avgEnergyPer100Km).append(", maxSpeedKmh=").append(this.maxSpeedKmh).append(", startSoc=").append(this.startSoc).append(", endSoc=").append(this.endSoc).append(", startRangeKm=").append(this.startRangeKm).append(", endRangeKm=").append(this.endRangeKm).append(", addedRangeKm=").append(this.addedRangeKm).append(", previousTotalMileageKm=").append(this.previousTotalMileageKm).append(", startTotalMileageKm=").append(this.startTotalMileageKm).append(", distanceSinceLastChargeKm=").append(this.distanceSinceLastChargeKm).append(", chargedEnergyKwh=").append(this.chargedEnergyKwh).append(", remainingChargeTimeMinutes=").append(this.remainingChargeTimeMinutes).append(", pointsCount=").append(this.pointsCount).append(", startLat=").append(this.startLat).append(", startLon=").append(this.startLon).append(", endLat=").append(this.endLat).append(", endLon=").append(this.endLon).append(", updatedAtMs=");
      // Appends updatedAtMs and then the closing parenthesis.
      return rest.append(this.updatedAtMs).append(")").toString();
   }

   @Override
   public final int hashCode() {
      // storageKey is non-null by construction, so it can be hashed directly. The order of the
      // terms affects the result, but not whether it agrees with equals.
      int hash = this.storageKey.hashCode() * 31;
      hash = (hash + this.vin.hashCode()) * 31;
      hash = (hash + this.type.hashCode()) * 31;
      hash = (hash + this.recordId.hashCode()) * 31;
      hash = (hash + this.title.hashCode()) * 31;
      hash = (hash + this.status.hashCode()) * 31;
      hash = (hash + this.timeRange.hashCode()) * 31;
      hash = (hash + this.start.hashCode()) * 31;
      hash = (hash + this.end.hashCode()) * 31;
      hash = (hash + this.primaryMetric.hashCode()) * 31;
      hash = (hash + this.primaryLabel.hashCode()) * 31;
      hash = (hash + this.secondaryMetric.hashCode()) * 31;
      hash = (hash + this.secondaryLabel.hashCode()) * 31;
      hash = (hash + this.thirdMetric.hashCode()) * 31;
      hash = (hash + this.thirdLabel.hashCode()) * 31;
      hash = (hash + this.sourceIdsJson.hashCode()) * 31;
      // A null boxed field adds 0 before the running total is multiplied by 31.
      hash = (hash + (this.startTimeMs == null ? 0 : this.startTimeMs.hashCode())) * 31;
      hash = (hash + (this.endTimeMs == null ? 0 : this.endTimeMs.hashCode())) * 31;
      // Double.hashCode uses the bit pattern, so 0.0 and -0.0 hash differently.
      hash = (hash + (this.distanceKm == null ? 0 : this.distanceKm.hashCode())) * 31;
      hash = (hash + (this.durationMs == null ? 0 : this.durationMs.hashCode())) * 31;
      hash = (hash + (this.drivingDurationMs == null ? 0 : this.drivingDurationMs.hashCode())) * 31;
      hash = (hash + (this.energyConsumedKwh == null ? 0 : this.energyConsumedKwh.hashCode())) * 31;
      hash = (hash + (this.parkedEnergyKwh == null ? 0 : this.parkedEnergyKwh.hashCode())) * 31;
      hash = (hash + (this.avgEnergyPer100Km == null ? 0 : this.avgEnergyPer100Km.hashCode())) * 31;
      hash = (hash + (this.maxSpeedKmh == null ? 0 : this.maxSpeedKmh.hashCode())) * 31;
      hash = (hash + (this.startSoc == null ? 0 : this.startSoc.hashCode())) * 31;
      hash = (hash + (this.endSoc == null ? 0 : this.endSoc.hashCode())) * 31;
      hash = (hash + (this.startRangeKm == null ? 0 : this.startRangeKm.hashCode())) * 31;
      hash = (hash + (this.endRangeKm == null ? 0 : this.endRangeKm.hashCode())) * 31;
      hash = (hash + (this.addedRangeKm == null ? 0 : this.addedRangeKm.hashCode())) * 31;
      hash = (hash + (this.previousTotalMileageKm == null ? 0 : this.previousTotalMileageKm.hashCode())) * 31;
      hash = (hash + (this.startTotalMileageKm == null ? 0 : this.startTotalMileageKm.hashCode())) * 31;
      hash = (hash + (this.distanceSinceLastChargeKm == null ? 0 : this.distanceSinceLastChargeKm.hashCode())) * 31;
      hash = (hash + (this.chargedEnergyKwh == null ? 0 : this.chargedEnergyKwh.hashCode())) * 31;
      hash = (hash + (this.remainingChargeTimeMinutes == null ? 0 : this.remainingChargeTimeMinutes.hashCode())) * 31;
      hash = (hash + (this.pointsCount == null ? 0 : this.pointsCount.hashCode())) * 31;
      hash = (hash + (this.startLat == null ? 0 : this.startLat.hashCode())) * 31;
      hash = (hash + (this.startLon == null ? 0 : this.startLon.hashCode())) * 31;
      hash = (hash + (this.endLat == null ? 0 : this.endLat.hashCode())) * 31;
      hash = (hash + (this.endLon == null ? 0 : this.endLon.hashCode())) * 31;
      // updatedAtMs is added last without a multiply. Long.hashCode XORs the high and low words,
      // e.g. 1L << 32 hashes to 1.
      return Long.hashCode(this.updatedAtMs) + hash;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else {
         if (other instanceof HistoryRecordEntity) {
            HistoryRecordEntity that = (HistoryRecordEntity)other;
            // updatedAtMs is compared with == because it is primitive; every other field goes
            // through Intrinsics.areEqual.
            if (Intrinsics.areEqual(this.storageKey, that.storageKey) && Intrinsics.areEqual(this.vin, that.vin) && Intrinsics.areEqual(this.type, that.type) && Intrinsics.areEqual(this.recordId, that.recordId) && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.status, that.status) && Intrinsics.areEqual(this.timeRange, that.timeRange) && Intrinsics.areEqual(this.start, that.start) && Intrinsics.areEqual(this.end, that.end) && Intrinsics.areEqual(this.primaryMetric, that.primaryMetric) && Intrinsics.areEqual(this.primaryLabel, that.primaryLabel) && Intrinsics.areEqual(this.secondaryMetric, that.secondaryMetric) && Intrinsics.areEqual(this.secondaryLabel, that.secondaryLabel) && Intrinsics.areEqual(this.thirdMetric, that.thirdMetric) && Intrinsics.areEqual(this.thirdLabel, that.thirdLabel) && Intrinsics.areEqual(this.sourceIdsJson, that.sourceIdsJson) && Intrinsics.areEqual(this.startTimeMs, that.startTimeMs) && Intrinsics.areEqual(this.endTimeMs, that.endTimeMs) && Intrinsics.areEqual(this.distanceKm, that.distanceKm) && Intrinsics.areEqual(this.durationMs, that.durationMs) && Intrinsics.areEqual(this.drivingDurationMs, that.drivingDurationMs) && Intrinsics.areEqual(this.energyConsumedKwh, that.energyConsumedKwh) && Intrinsics.areEqual(this.parkedEnergyKwh, that.parkedEnergyKwh) && Intrinsics.areEqual(this.avgEnergyPer100Km, that.avgEnergyPer100Km) && Intrinsics.areEqual(this.maxSpeedKmh, that.maxSpeedKmh) && Intrinsics.areEqual(this.startSoc, that.startSoc) && Intrinsics.areEqual(this.endSoc, that.endSoc) && Intrinsics.areEqual(this.startRangeKm, that.startRangeKm) && Intrinsics.areEqual(this.endRangeKm, that.endRangeKm) && Intrinsics.areEqual(this.addedRangeKm, that.addedRangeKm) && Intrinsics.areEqual(this.previousTotalMileageKm, that.previousTotalMileageKm) && Intrinsics.areEqual(this.startTotalMileageKm, that.startTotalMileageKm) && Intrinsics.areEqual(this.distanceSinceLastChargeKm, that.distanceSinceLastChargeKm) && Intrinsics.areEqual(this.chargedEnergyKwh, that.chargedEnergyKwh) && Intrinsics.areEqual(this.remainingChargeTimeMinutes, that.remainingChargeTimeMinutes) && Intrinsics.areEqual(this.pointsCount, that.pointsCount) && Intrinsics.areEqual(this.startLat, that.startLat) && Intrinsics.areEqual(this.startLon, that.startLon) && Intrinsics.areEqual(this.endLat, that.endLat) && Intrinsics.areEqual(this.endLon, that.endLon) && this.updatedAtMs == that.updatedAtMs) {
               result = true;
               return result;
            }
         }

         result = false;
      }

      return result;
   }
}
