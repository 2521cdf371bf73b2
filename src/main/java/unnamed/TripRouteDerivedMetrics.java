/*
 * Derives display metrics for one trip from its history record and its sampled route points, all
 * inside the constructor, so every field is fixed once the object exists. Record values win
 * whenever present; the points serve as fallbacks, filtered to samples with positive distance,
 * charge or range. Later steps read earlier fields, so the order of assignment matters: distanceKm
 * feeds energy, range ratio and average speed; durationMs and the speed bands feed driving time;
 * topSpeedKmh caps the average speed. Equality, hashing and toString use only the two inputs.
 */
package unnamed;

import com.dream.pan3car.HistoryRecord;
import com.dream.pan3car.TripPointDTO;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class TripRouteDerivedMetrics {
    public final HistoryRecord record;
    public final List routePoints;
    public final List sortedPoints;
    public final ArrayList pointsWithDistance;
    public final ArrayList pointsWithSoc;
    public final ArrayList pointsWithRange;
    public final Double distanceKm;
    public final Long durationMs;
    public final Long validDurationMs;
    public final Double avgEnergyPer100Km;
    public final Double energyConsumedKwh;
    public final Double regenEnergyKwh;
    public final Double peakPowerKw;
    public final Double peakRegenPowerKw;
    public final Long socConsumed;
    public final Double rangeUsedKm;
    public final Double rangeRatio;
    public final Double topSpeedKmh;
    public final TripRouteStats speedBands;
    public final Long stoppedDurationMs;
    public final Double averageSpeedKmh;
    public final Integer ecoScore;

    public TripRouteDerivedMetrics(HistoryRecord historyRecord, List list) {
        this.record = historyRecord;
        this.routePoints = list;
        // Every point-based step reads this copy, ordered by SortKeyComparator(3). First and last
        // below mean first and last in this order, not the smallest and largest timestamps.
        this.sortedPoints = CollectionsKt.sortedWith(list, new SortKeyComparator(3));
        Iterable distanceCandidates = this.sortedPoints;
        ArrayList withDistance = new ArrayList<>();
        Iterator distanceIt = distanceCandidates.iterator();
        while (distanceIt.hasNext()) {
            Object point = distanceIt.next();
            Double tripDistanceKm = ((TripPointDTO) point).getTripDistanceKm();
            // A missing or non-positive trip distance drops the point. The charge and range
            // filters below follow the same rule.
            if ((tripDistanceKm != null ? tripDistanceKm.doubleValue() : 0.0d) > 0.0d) {
                withDistance.add(point);
            }
        }
        this.pointsWithDistance = withDistance;
        Iterable socCandidates = this.sortedPoints;
        ArrayList withSoc = new ArrayList<>();
        Iterator socIt = socCandidates.iterator();
        while (socIt.hasNext()) {
            Object point = socIt.next();
            Long soc = ((TripPointDTO) point).getSoc();
            if ((soc != null ? soc.longValue() : 0L) > 0) {
                withSoc.add(point);
            }
        }
        this.pointsWithSoc = withSoc;
        Iterable rangeCandidates = this.sortedPoints;
        ArrayList withRange = new ArrayList<>();
        Iterator rangeIt = rangeCandidates.iterator();
        while (rangeIt.hasNext()) {
            Object point = rangeIt.next();
            Double remainingRangeKm = ((TripPointDTO) point).getRemainingRangeKm();
            if ((remainingRangeKm != null ? remainingRangeKm.doubleValue() : 0.0d) > 0.0d) {
                withRange.add(point);
            }
        }
        this.pointsWithRange = withRange;
        Double distanceKm = this.record.getDistanceKm();
        Double resolvedDistanceKm;
        // A record distance is used as given, even zero. Only a null one falls back to the last
        // point with positive distance, and the result stays null when no such point exists.
        if (distanceKm != null) {
            resolvedDistanceKm = distanceKm;
        } else {
            TripPointDTO lastWithDistance = (TripPointDTO) CollectionsKt.lastOrNull(this.pointsWithDistance);
            resolvedDistanceKm = null;
            if (lastWithDistance != null) {
                resolvedDistanceKm = lastWithDistance.getTripDistanceKm();
            }
        }
        this.distanceKm = resolvedDistanceKm;
        TripPointDTO firstPoint = (TripPointDTO) CollectionsKt.firstOrNull(this.sortedPoints);
        Long pointsDurationMs = null;
        if (firstPoint != null) {
            long timestampMs = firstPoint.getTimestampMs();
            TripPointDTO lastPoint = (TripPointDTO) CollectionsKt.lastOrNull(this.sortedPoints);
            if (lastPoint != null) {
                long lastTimestampMs = lastPoint.getTimestampMs();
                Long lastTimestamp = Long.valueOf(lastTimestampMs);
                // A duration is derived from points only when the last timestamp is strictly later
                // than the first. First 1000 and last 61000 give 60000, while equal timestamps or
                // a single point give null.
                if (lastTimestampMs <= timestampMs) {
                    lastTimestamp = null;
                }
                if (lastTimestamp != null) {
                    pointsDurationMs = Long.valueOf(lastTimestamp.longValue() - timestampMs);
                }
            }
        }
        Long durationMs = this.record.getDurationMs();
        // durationMs keeps the record value even when it is zero or negative. validDurationMs
        // below keeps only a positive record value and never falls back to the points.
        this.durationMs = durationMs != null ? durationMs : pointsDurationMs;
        Long recordDurationMs = this.record.getDurationMs();
        if (recordDurationMs == null || recordDurationMs.longValue() <= 0) {
            recordDurationMs = null;
        }
        this.validDurationMs = recordDurationMs;
        Double avgEnergyPer100Km = this.record.getAvgEnergyPer100Km();
        this.avgEnergyPer100Km = avgEnergyPer100Km;
        Double knownDistanceKm;
        Double energyKwh;
        // Average consumption times distance wins when both are positive: 150 km at 16 kWh per 100
        // km gives 24 kWh. Otherwise the record's own energyConsumedKwh is used, which may be
        // null.
        if ((avgEnergyPer100Km != null ? avgEnergyPer100Km.doubleValue() : 0.0d) <= 0.0d || (knownDistanceKm = this.distanceKm) == null || knownDistanceKm.doubleValue() <= 0.0d) {
            energyKwh = this.record.getEnergyConsumedKwh();
        } else {
            double doubleValue = avgEnergyPer100Km.doubleValue();
            energyKwh = Double.valueOf((this.distanceKm.doubleValue() * doubleValue) / 100.0d);
        }
        this.energyConsumedKwh = energyKwh;
        // Energy recovered while power is negative; gaps between samples count at most one minute
        List regenPoints = this.sortedPoints;
        Double regenKwh;
        if (regenPoints.size() >= 2) {
            Iterator pairIt = ((Iterable) CollectionsKt.zipWithNext(regenPoints)).iterator();
            double regenSum = 0.0d;
            while (pairIt.hasNext()) {
                kotlin.Pair pair = (kotlin.Pair) pairIt.next();
                TripPointDTO from = (TripPointDTO) pair.getFirst();
                // Each interval uses the power of its earlier point, and kW times ms over 3600000
                // gives kWh. So -30 kW across 20000 ms adds about 0.167 kWh, and a five-minute gap
                // counts as 60000 ms, adding 0.5 kWh.
                long min = Math.min(Math.max(((TripPointDTO) pair.getSecond()).getTimestampMs() - from.getTimestampMs(), 0L), 60000L);
                regenSum += (min <= 0 || from.getPowerKw() >= 0.0d) ? 0.0d : (Math.abs(from.getPowerKw()) * min) / 3600000.0d;
            }
            regenKwh = Double.valueOf(regenSum);
        } else {
            // With fewer than two points the regen energy is null rather than zero.
            regenKwh = null;
        }
        this.regenEnergyKwh = regenKwh;
        Iterable powerSource = this.sortedPoints;
        ArrayList powers = new ArrayList(CollectionsKt.collectionSizeOrDefault(powerSource, 10));
        Iterator powerIt = powerSource.iterator();
        while (powerIt.hasNext()) {
            powers.add(Double.valueOf(((TripPointDTO) powerIt.next()).getPowerKw()));
        }
        ArrayList positivePowers = new ArrayList();
        Iterator positiveIt = powers.iterator();
        while (positiveIt.hasNext()) {
            Object power = positiveIt.next();
            if (((Number) power).doubleValue() > 0.0d) {
                positivePowers.add(power);
            }
        }
        // Null when no point has positive power.
        this.peakPowerKw = CollectionsKt.maxOrNull((Iterable<Double>) positivePowers);
        Iterable regenSource = this.sortedPoints;
        ArrayList regenPowers = new ArrayList(CollectionsKt.collectionSizeOrDefault(regenSource, 10));
        Iterator regenIt = regenSource.iterator();
        while (regenIt.hasNext()) {
            regenPowers.add(Double.valueOf(((TripPointDTO) regenIt.next()).getPowerKw()));
        }
        ArrayList negativePowers = new ArrayList();
        Iterator negativeIt = regenPowers.iterator();
        while (negativeIt.hasNext()) {
            Object power = negativeIt.next();
            if (((Number) power).doubleValue() < 0.0d) {
                negativePowers.add(power);
            }
        }
        ArrayList absoluteRegenPowers = new ArrayList(CollectionsKt.collectionSizeOrDefault(negativePowers, 10));
        Iterator absoluteIt = negativePowers.iterator();
        while (absoluteIt.hasNext()) {
            absoluteRegenPowers.add(Double.valueOf(Math.abs(((Number) absoluteIt.next()).doubleValue())));
        }
        // The regen peak is reported as a positive magnitude: points at -12 and -40 kW give 40.
        this.peakRegenPowerKw = CollectionsKt.maxOrNull((Iterable<Double>) absoluteRegenPowers);
        // Start and end charge fall back independently, start to the first positive-charge point
        // and end to the last one. A record may therefore supply one value and the points the
        // other.
        Long startSoc = this.record.getStartSoc();
        if (startSoc == null) {
            TripPointDTO firstWithSoc = (TripPointDTO) CollectionsKt.firstOrNull(this.pointsWithSoc);
            startSoc = firstWithSoc != null ? firstWithSoc.getSoc() : null;
        }
        Long endSoc = this.record.getEndSoc();
        if (endSoc == null) {
            TripPointDTO lastWithSoc = (TripPointDTO) CollectionsKt.lastOrNull(this.pointsWithSoc);
            endSoc = lastWithSoc != null ? lastWithSoc.getSoc() : null;
        }
        // Clamped at zero, so a rise in charge during the trip reports 0, while 80 to 65 reports
        // 15.
        this.socConsumed = (startSoc == null || endSoc == null) ? null : Long.valueOf(Math.max(startSoc.longValue() - endSoc.longValue(), 0L));
        Double startRangeKm = this.record.getStartRangeKm();
        if (startRangeKm == null) {
            TripPointDTO firstWithRange = (TripPointDTO) CollectionsKt.firstOrNull(this.pointsWithRange);
            startRangeKm = firstWithRange != null ? firstWithRange.getRemainingRangeKm() : null;
        }
        Double endRangeKm = this.record.getEndRangeKm();
        if (endRangeKm == null) {
            TripPointDTO lastWithRange = (TripPointDTO) CollectionsKt.lastOrNull(this.pointsWithRange);
            endRangeKm = lastWithRange != null ? lastWithRange.getRemainingRangeKm() : null;
        }
        // Range used follows the same fallback and zero clamp as charge.
        this.rangeUsedKm = (startRangeKm == null || endRangeKm == null) ? null : Double.valueOf(Math.max(startRangeKm.doubleValue() - endRangeKm.doubleValue(), 0.0d));
        Double ratioDistanceKm = this.distanceKm;
        Double usedRangeKm;
        Double ratio;
        // Distance per kilometre of range used: 90 km over 100 km of range gives 0.9. The value is
        // null unless both are positive.
        if ((ratioDistanceKm != null ? ratioDistanceKm.doubleValue() : 0.0d) <= 0.0d || (usedRangeKm = this.rangeUsedKm) == null || usedRangeKm.doubleValue() <= 0.0d) {
            ratio = null;
        } else {
            double doubleValue2 = this.distanceKm.doubleValue();
            ratio = Double.valueOf(doubleValue2 / this.rangeUsedKm.doubleValue());
        }
        this.rangeRatio = ratio;
        Double maxSpeedKmh = this.record.getMaxSpeedKmh();
        Iterator speedIt = this.sortedPoints.iterator();
        Double pointsMaxSpeed;
        // The point maximum is null only when there are no points, since speed is a primitive
        // double.
        if (!speedIt.hasNext()) {
            pointsMaxSpeed = null;
        } else {
            double speed = ((TripPointDTO) speedIt.next()).getSpeed();
            while (speedIt.hasNext()) {
                speed = Math.max(speed, ((TripPointDTO) speedIt.next()).getSpeed());
            }
            pointsMaxSpeed = Double.valueOf(speed);
        }
        // topSpeedKmh is maxOrNull over the record's maxSpeedKmh and the point maximum, after both
        // pass through gk.V.
        this.topSpeedKmh = CollectionsKt.maxOrNull((Iterable<Double>) gk.V(new Double[]{maxSpeedKmh, pointsMaxSpeed}));
        // Split the recorded time into speed bands, limited to the span between the first and last moving sample
        List bandPoints = this.sortedPoints;
        Long windowStartMs = this.record.getStartTimeMs();
        Long windowEndMs = this.record.getEndTimeMs();
        DateTimeFormatter dateTimeFormatter = TripDetailUi.dateTimeFormatter;
        List timeSorted = CollectionsKt.sortedWith(bandPoints, new SortKeyComparator(4));
        // The record window clips times only when both ends exist and the end is strictly after
        // the start; otherwise every point is considered.
        boolean hasValidInterval = windowStartMs != null && windowEndMs != null && windowEndMs.longValue() > windowStartMs.longValue();
        Iterator forwardIt = timeSorted.iterator();
        Object firstMoving;
        while (true) {
            if (forwardIt.hasNext()) {
                Object next = forwardIt.next();
                TripPointDTO candidate = (TripPointDTO) next;
                // A point counts as moving when its ready flag is not explicitly false (null
                // counts as ready) and its speed exceeds 1 km/h. Points before the window start
                // fall through to the next iteration, and those after its end are skipped by
                // continue.
                if (!Intrinsics.areEqual(candidate.getReady(), false) && candidate.getSpeed() > 1.0d) {
                    long timestampMs = candidate.getTimestampMs();
                    if (!hasValidInterval || timestampMs >= windowStartMs.longValue()) {
                        if (hasValidInterval && timestampMs > windowEndMs.longValue()) {
                            continue;
                        }
                        firstMoving = next;
                        break;
                    }
                }
            } else {
                firstMoving = null;
                break;
            }
        }
        TripPointDTO firstMovingPoint = (TripPointDTO) firstMoving;
        Long firstMovingMs = firstMovingPoint != null ? Long.valueOf(firstMovingPoint.getTimestampMs()) : null;
        // The same test, scanned from the end, finds the last moving point.
        ListIterator backwardIt = timeSorted.listIterator(timeSorted.size());
        Object lastMoving;
        while (true) {
            if (backwardIt.hasPrevious()) {
                Object previous = backwardIt.previous();
                TripPointDTO candidate = (TripPointDTO) previous;
                if (!Intrinsics.areEqual(candidate.getReady(), false) && candidate.getSpeed() > 1.0d) {
                    long timestampMs = candidate.getTimestampMs();
                    if (!hasValidInterval || timestampMs >= windowStartMs.longValue()) {
                        if (hasValidInterval && timestampMs > windowEndMs.longValue()) {
                            continue;
                        }
                        lastMoving = previous;
                        break;
                    }
                }
            } else {
                lastMoving = null;
                break;
            }
        }
        TripPointDTO lastMovingPoint = (TripPointDTO) lastMoving;
        Long lastMovingMs = lastMovingPoint != null ? Long.valueOf(lastMovingPoint.getTimestampMs()) : null;
        // A strictly later end is required, so a single moving sample leaves no moving span and
        // every interval is counted as outside.
        boolean hasMovingSpan = firstMovingMs != null && lastMovingMs != null && lastMovingMs.longValue() > firstMovingMs.longValue();
        Iterator bandIt = ((Iterable) CollectionsKt.zipWithNext(timeSorted)).iterator();
        long highSpeedMs = 0;
        long midSpeedMs = 0;
        long stoppedMs = 0;
        long outsideMs = 0;
        int samples = 0;
        while (bandIt.hasNext()) {
            kotlin.Pair pair = (kotlin.Pair) bandIt.next();
            TripPointDTO from = (TripPointDTO) pair.getFirst();
            TripPointDTO to = (TripPointDTO) pair.getSecond();
            long gapMs = to.getTimestampMs() - from.getTimestampMs();
            // Pairs with zero or negative gaps are skipped and add to nothing.
            if (gapMs > 0) {
                long spanStart = hasValidInterval ? Math.max(from.getTimestampMs(), windowStartMs.longValue()) : from.getTimestampMs();
                long spanEnd = hasValidInterval ? Math.min(to.getTimestampMs(), windowEndMs.longValue()) : to.getTimestampMs();
                long spanMs = spanEnd - spanStart;
                if (spanMs > 0) {
                    // The moving part is the overlap of the clipped interval with the span from
                    // the first to the last moving point. For 10000 to 40000 with a moving span of
                    // 20000 to 100000, it is 40000 - 20000 = 20000, and the other 10000 goes to
                    // outsideMs.
                    long movingMs = hasMovingSpan ? Math.min(spanEnd, lastMovingMs.longValue()) - Math.max(spanStart, firstMovingMs.longValue()) : 0L;
                    // An interval enters a band only with a positive overlap, neither end marked
                    // not ready, and a gap of at most 60000 ms. Otherwise its whole clipped length
                    // is counted as outside.
                    if (movingMs > 0 && !Intrinsics.areEqual(from.getReady(), false) && !Intrinsics.areEqual(to.getReady(), false) && gapMs <= 60000) {
                        samples++;
                        // The band follows the earlier point's speed: at most 1 km/h is stopped,
                        // 60 km/h or more is high, and anything between is mid.
                        if (from.getSpeed() <= 1.0d) {
                            stoppedMs += movingMs;
                        } else if (from.getSpeed() >= 60.0) {
                            highSpeedMs += movingMs;
                        } else {
                            midSpeedMs += movingMs;
                        }
                        outsideMs = spanMs - movingMs + outsideMs;
                    } else {
                        outsideMs += spanMs;
                    }
                }
            }
        }
        // The fourth argument is the sum of the three bands, and samples counts only intervals
        // that entered a band.
        this.speedBands = new TripRouteStats(highSpeedMs, midSpeedMs, stoppedMs, highSpeedMs + midSpeedMs + stoppedMs, outsideMs, samples);
        // Stopped time is published only when TripRouteStats.hasValidInterval returns true.
        this.stoppedDurationMs = !this.speedBands.hasValidInterval() ? null : Long.valueOf(stoppedMs);
        Long drivingDurationMs = this.record.getDrivingDurationMs();
        // A positive record driving time wins. Otherwise total duration minus stopped time is
        // used, so 1800000 ms with 300000 stopped gives 1500000, and a result of zero becomes
        // null. This value stays local and is not stored.
        if (drivingDurationMs == null || drivingDurationMs.longValue() <= 0) {
            Long totalMs = this.durationMs;
            if ((totalMs != null ? totalMs.longValue() : 0L) > 0 && this.stoppedDurationMs != null) {
                long max = Math.max(totalMs.longValue() - this.stoppedDurationMs.longValue(), 0L);
                drivingDurationMs = max > 0 ? Long.valueOf(max) : null;
            } else {
                drivingDurationMs = null;
            }
        }
        Double travelledKm = this.distanceKm;
        Double movingSpeedKmh;
        if ((travelledKm != null ? travelledKm.doubleValue() : 0.0d) > 0.0d && (drivingDurationMs != null ? drivingDurationMs.longValue() : 0L) > 0) {
            // Kilometres over hours: 25 km in 1500000 ms, about 0.417 h, gives 60 km/h.
            movingSpeedKmh = Double.valueOf(travelledKm.doubleValue() / (drivingDurationMs.longValue() / 3600000.0d));
        } else {
            movingSpeedKmh = null;
        }
        Double averageSpeed;
        if (movingSpeedKmh != null) {
            Number topSpeed = this.topSpeedKmh;
            // The moving average is capped at the top speed so it never exceeds the fastest value
            // seen.
            averageSpeed = topSpeed != null ? Double.valueOf(Math.min(movingSpeedKmh.doubleValue(), topSpeed.doubleValue())) : movingSpeedKmh;
        } else {
            averageSpeed = null;
        }
        this.averageSpeedKmh = averageSpeed;
        // Eco score: penalties for hard braking, hard acceleration and average power swings
        List scorePoints = this.sortedPoints;
        Integer score;
        // Fewer than two points give no pairs and therefore no score.
        if (scorePoints.size() < 2) {
            score = null;
        } else {
            Iterable brakePairs = (Iterable) CollectionsKt.zipWithNext(scorePoints);
            int brakeCount = 0;
            if (!(brakePairs instanceof Collection) || !((Collection) brakePairs).isEmpty()) {
                Iterator brakeIt = brakePairs.iterator();
                while (brakeIt.hasNext()) {
                    kotlin.Pair pair = (kotlin.Pair) brakeIt.next();
                    TripPointDTO from = (TripPointDTO) pair.getFirst();
                    TripPointDTO to = (TripPointDTO) pair.getSecond();
                    double speedDrop = from.getSpeed() - to.getSpeed();
                    // Hard braking needs a start of at least 35 km/h and a drop of at least the
                    // larger of 22 km/h and 45 percent of the start. 80 to 40 drops 40, above
                    // max(22, 36), and costs 10 points. The negative check catches int overflow of
                    // the count.
                    if (from.getSpeed() >= 35.0d && speedDrop >= Math.max(22.0d, from.getSpeed() * 0.45d) && (brakeCount = brakeCount + 1) < 0) {
                        CollectionErrors.throwCountOverflow();
                        throw null;
                    }
                }
            }
            int brakePenalty = brakeCount * 10;
            Iterable accelPairs = (Iterable) CollectionsKt.zipWithNext(scorePoints);
            int accelCount = 0;
            if (!(accelPairs instanceof Collection) || !((Collection) accelPairs).isEmpty()) {
                Iterator accelIt = accelPairs.iterator();
                while (accelIt.hasNext()) {
                    kotlin.Pair pair = (kotlin.Pair) accelIt.next();
                    TripPointDTO from = (TripPointDTO) pair.getFirst();
                    TripPointDTO to = (TripPointDTO) pair.getSecond();
                    double speedRise = to.getSpeed() - from.getSpeed();
                    // Hard acceleration needs an end of at least 30 km/h and a rise of at least
                    // the larger of 18 km/h and half the start. 20 to 40 rises 20, above max(18,
                    // 10), and costs 6 points.
                    if (to.getSpeed() >= 30.0d && speedRise >= Math.max(18.0d, from.getSpeed() * 0.5d) && (accelCount = accelCount + 1) < 0) {
                        CollectionErrors.throwCountOverflow();
                        throw null;
                    }
                }
            }
            int accelPenalty = accelCount * 6;
            Iterable powerPairs = (Iterable) CollectionsKt.zipWithNext(scorePoints);
            ArrayList powerDeltas = new ArrayList();
            Iterator deltaIt = powerPairs.iterator();
            while (deltaIt.hasNext()) {
                kotlin.Pair pair = (kotlin.Pair) deltaIt.next();
                TripPointDTO from = (TripPointDTO) pair.getFirst();
                TripPointDTO to = (TripPointDTO) pair.getSecond();
                // Only pairs with strictly increasing timestamps contribute a power change.
                Double powerDelta = to.getTimestampMs() > from.getTimestampMs() ? Double.valueOf(Math.abs(to.getPowerKw() - from.getPowerKw())) : null;
                if (powerDelta != null) {
                    powerDeltas.add(powerDelta);
                }
            }
            // The mean absolute power change, divided by 3 and rounded, costs at most 20 points,
            // and the score never drops below 0. One hard brake, two hard accelerations and a mean
            // change of 15 kW give 100 - 10 - 12 - 5 = 73.
            score = Integer.valueOf(Math.max(100 - brakePenalty - accelPenalty - Math.min(FloatMath.roundToInt((powerDeltas.isEmpty() ? 0.0d : CollectionsKt.averageOfDouble(powerDeltas)) / 3.0d), 20), 0));
        }
        this.ecoScore = score;
    }

    /**
     * Only record and routePoints are compared, since every other field is computed from them.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TripRouteDerivedMetrics)) {
            return false;
        }
        TripRouteDerivedMetrics tripRouteDerivedMetrics = (TripRouteDerivedMetrics) obj;
        return Intrinsics.areEqual(this.record, tripRouteDerivedMetrics.record) && Intrinsics.areEqual(this.routePoints, tripRouteDerivedMetrics.routePoints);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Consistent with equals because it hashes the same two fields, with the record's hash
        // multiplied by 31.
        return this.routePoints.hashCode() + (this.record.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "TripRouteDerivedMetrics(record=" + this.record + ", routePoints=" + this.routePoints + ')';
    }
}
