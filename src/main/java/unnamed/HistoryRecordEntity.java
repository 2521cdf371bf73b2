/*
 * Holds one immutable history record with value-based equality. The constructor rejects a null in
 * any of the sixteen String fields. The twenty-four boxed numeric fields may be null, and
 * updatedAtMs is a primitive long. equals, hashCode and toString each walk all forty-one fields in
 * declaration order. A field added to the class must therefore go into the constructor and all
 * three methods, or equal records would stop hashing alike or printing fully.
 */
package unnamed;

public final class HistoryRecordEntity {
   /**
    * The fields from here through sourceIdsJson are Strings that the constructor checks for null,
    * so code reading them can treat them as present.
    */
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
   /**
    * Kept as a plain String; nothing in this class parses it.
    */
   public final String sourceIdsJson;
   /**
    * From here through endLon every field is a boxed Long or Double that may be null. hashCode
    * counts a null as 0, and toString prints it as "null".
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
   /**
    * The SoC pair is Long while the range fields are Double, so toString prints them differently,
    * for example 80 against 80.0.
    */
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
   /**
    * Primitive, so it is never null. equals compares it with ==, and hashCode adds it last.
    */
   public final long updatedAtMs;

   /**
    * Forty-one arguments in field order, passed by position. Swapping two of the same type, such
    * as startLat and startLon, compiles and stores them in the wrong fields.
    */
   public HistoryRecordEntity(String storageKey, String vin, String type, String recordId, String title, String status, String timeRange, String start, String end, String primaryMetric, String primaryLabel, String secondaryMetric, String secondaryLabel, String thirdMetric, String thirdLabel, String sourceIdsJson, Long startTimeMs, Long endTimeMs, Double distanceKm, Long durationMs, Long drivingDurationMs, Double energyConsumedKwh, Double parkedEnergyKwh, Double avgEnergyPer100Km, Double maxSpeedKmh, Long startSoc, Long endSoc, Double startRangeKm, Double endRangeKm, Double addedRangeKm, Double previousTotalMileageKm, Double startTotalMileageKm, Double distanceSinceLastChargeKm, Double chargedEnergyKwh, Long remainingChargeTimeMinutes, Long pointsCount, Double startLat, Double startLon, Double endLat, Double endLon, long updatedAtMs) {
      // Each getClass call throws NullPointerException for a null String. These checks run before
      // any field is assigned, so a failed construction assigns no field.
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
      // The boxed values are stored as given, with no null check and no range check.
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
      // Each HashAndBuildHelper call receives values together with the labels around them, so
      // every label such as ", vin=" lands just in front of its value. The same builder is
      // threaded through all the calls.
      StringBuilder builder = HashAndBuildHelper.startBuilder("HistoryRecordEntity(storageKey=", this.storageKey, ", vin=", this.vin, ", type=");
      HashAndBuildHelper.appendPair(builder, this.type, ", recordId=", this.recordId, ", title=");
      HashAndBuildHelper.appendPair(builder, this.title, ", status=", this.status, ", timeRange=");
      HashAndBuildHelper.appendPair(builder, this.timeRange, ", start=", this.start, ", end=");
      HashAndBuildHelper.appendPair(builder, this.end, ", primaryMetric=", this.primaryMetric, ", primaryLabel=");
      HashAndBuildHelper.appendPair(builder, this.primaryLabel, ", secondaryMetric=", this.secondaryMetric, ", secondaryLabel=");
      HashAndBuildHelper.appendPair(builder, this.secondaryLabel, ", thirdMetric=", this.thirdMetric, ", thirdLabel=");
      HashAndBuildHelper.appendPair(builder, this.thirdLabel, ", sourceIdsJson=", this.sourceIdsJson, ", startTimeMs=");
      // StringBuilder.append(Object) writes "null" for a missing number, so an unset distanceKm
      // shows as "distanceKm=null".
      StringBuilder rest = builder.append(this.startTimeMs).append(", endTimeMs=").append(this.endTimeMs).append(", distanceKm=").append(this.distanceKm).append(", durationMs=").append(this.durationMs).append(", drivingDurationMs=").append(this.drivingDurationMs).append(", energyConsumedKwh=").append(this.energyConsumedKwh).append(", parkedEnergyKwh=").append(this.parkedEnergyKwh).append(", avgEnergyPer100Km=").append(this.avgEnergyPer100Km).append(", maxSpeedKmh=").append(this.maxSpeedKmh).append(", startSoc=").append(this.startSoc).append(", endSoc=").append(this.endSoc).append(", startRangeKm=").append(this.startRangeKm).append(", endRangeKm=").append(this.endRangeKm).append(", addedRangeKm=").append(this.addedRangeKm).append(", previousTotalMileageKm=").append(this.previousTotalMileageKm).append(", startTotalMileageKm=").append(this.startTotalMileageKm).append(", distanceSinceLastChargeKm=").append(this.distanceSinceLastChargeKm).append(", chargedEnergyKwh=").append(this.chargedEnergyKwh).append(", remainingChargeTimeMinutes=").append(this.remainingChargeTimeMinutes).append(", pointsCount=").append(this.pointsCount).append(", startLat=").append(this.startLat).append(", startLon=").append(this.startLon).append(", endLat=").append(this.endLat).append(", endLon=").append(this.endLon).append(", updatedAtMs=");
      // finish receives updatedAtMs, the closing ")" and the builder, which ends the text after
      // the last field.
      return HashAndBuildHelper.finish(this.updatedAtMs, ")", rest);
   }

   @Override
   public final int hashCode() {
      // The hash starts from storageKey times 31; storageKey is non-null, so this call cannot
      // throw.
      int hash = this.storageKey.hashCode() * 31;
      // Each String field goes through HashAndBuildHelper.combine with the running hash and the
      // multiplier 31, in the same order that equals checks them.
      hash = HashAndBuildHelper.combine(hash, 31, this.vin);
      hash = HashAndBuildHelper.combine(hash, 31, this.type);
      hash = HashAndBuildHelper.combine(hash, 31, this.recordId);
      hash = HashAndBuildHelper.combine(hash, 31, this.title);
      hash = HashAndBuildHelper.combine(hash, 31, this.status);
      hash = HashAndBuildHelper.combine(hash, 31, this.timeRange);
      hash = HashAndBuildHelper.combine(hash, 31, this.start);
      hash = HashAndBuildHelper.combine(hash, 31, this.end);
      hash = HashAndBuildHelper.combine(hash, 31, this.primaryMetric);
      hash = HashAndBuildHelper.combine(hash, 31, this.primaryLabel);
      hash = HashAndBuildHelper.combine(hash, 31, this.secondaryMetric);
      hash = HashAndBuildHelper.combine(hash, 31, this.secondaryLabel);
      hash = HashAndBuildHelper.combine(hash, 31, this.thirdMetric);
      hash = HashAndBuildHelper.combine(hash, 31, this.thirdLabel);
      hash = HashAndBuildHelper.combine(hash, 31, this.sourceIdsJson);
      // A null field adds 0 and the sum is then multiplied by 31. For example, a startTimeMs of 5
      // turns h into (h + 5) * 31, since Long.hashCode(5) is 5, while a null one turns h into h *
      // 31. int overflow wraps around without error.
      hash = (hash + (this.startTimeMs == null ? 0 : this.startTimeMs.hashCode())) * 31;
      hash = (hash + (this.endTimeMs == null ? 0 : this.endTimeMs.hashCode())) * 31;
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
      // updatedAtMs is added last with no further multiply. Long.hashCode XORs its high and low 32
      // bits.
      return Long.hashCode(this.updatedAtMs) + hash;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      // An object is equal to itself without comparing forty-one fields.
      if (this == other) {
         result = true;
      } else {
         // Anything that is not a HistoryRecordEntity, null included, falls through to false.
         if (other instanceof HistoryRecordEntity) {
            HistoryRecordEntity that = (HistoryRecordEntity)other;
            // Fields are compared in declaration order, and && stops at the first mismatch.
            // updatedAtMs, being primitive, is compared with == rather than ObjectsUtil.equal.
            if (ObjectsUtil.equal(this.storageKey, that.storageKey) && ObjectsUtil.equal(this.vin, that.vin) && ObjectsUtil.equal(this.type, that.type) && ObjectsUtil.equal(this.recordId, that.recordId) && ObjectsUtil.equal(this.title, that.title) && ObjectsUtil.equal(this.status, that.status) && ObjectsUtil.equal(this.timeRange, that.timeRange) && ObjectsUtil.equal(this.start, that.start) && ObjectsUtil.equal(this.end, that.end) && ObjectsUtil.equal(this.primaryMetric, that.primaryMetric) && ObjectsUtil.equal(this.primaryLabel, that.primaryLabel) && ObjectsUtil.equal(this.secondaryMetric, that.secondaryMetric) && ObjectsUtil.equal(this.secondaryLabel, that.secondaryLabel) && ObjectsUtil.equal(this.thirdMetric, that.thirdMetric) && ObjectsUtil.equal(this.thirdLabel, that.thirdLabel) && ObjectsUtil.equal(this.sourceIdsJson, that.sourceIdsJson) && ObjectsUtil.equal(this.startTimeMs, that.startTimeMs) && ObjectsUtil.equal(this.endTimeMs, that.endTimeMs) && ObjectsUtil.equal(this.distanceKm, that.distanceKm) && ObjectsUtil.equal(this.durationMs, that.durationMs) && ObjectsUtil.equal(this.drivingDurationMs, that.drivingDurationMs) && ObjectsUtil.equal(this.energyConsumedKwh, that.energyConsumedKwh) && ObjectsUtil.equal(this.parkedEnergyKwh, that.parkedEnergyKwh) && ObjectsUtil.equal(this.avgEnergyPer100Km, that.avgEnergyPer100Km) && ObjectsUtil.equal(this.maxSpeedKmh, that.maxSpeedKmh) && ObjectsUtil.equal(this.startSoc, that.startSoc) && ObjectsUtil.equal(this.endSoc, that.endSoc) && ObjectsUtil.equal(this.startRangeKm, that.startRangeKm) && ObjectsUtil.equal(this.endRangeKm, that.endRangeKm) && ObjectsUtil.equal(this.addedRangeKm, that.addedRangeKm) && ObjectsUtil.equal(this.previousTotalMileageKm, that.previousTotalMileageKm) && ObjectsUtil.equal(this.startTotalMileageKm, that.startTotalMileageKm) && ObjectsUtil.equal(this.distanceSinceLastChargeKm, that.distanceSinceLastChargeKm) && ObjectsUtil.equal(this.chargedEnergyKwh, that.chargedEnergyKwh) && ObjectsUtil.equal(this.remainingChargeTimeMinutes, that.remainingChargeTimeMinutes) && ObjectsUtil.equal(this.pointsCount, that.pointsCount) && ObjectsUtil.equal(this.startLat, that.startLat) && ObjectsUtil.equal(this.startLon, that.startLon) && ObjectsUtil.equal(this.endLat, that.endLat) && ObjectsUtil.equal(this.endLon, that.endLon) && this.updatedAtMs == that.updatedAtMs) {
               result = true;
               return result;
            }
         }

         // Reached both for an object of another type and for a record that differs in some field.
         result = false;
      }

      return result;
   }
}
