/*
 * Builds summary figures over a list of HistoryRecord trips, all in the constructor. It computes
 * totals of distance, duration and energy, a distance-weighted consumption, an average speed, SOC
 * drops and several filtered value lists passed to yx helpers. It also collects positive distances
 * from yx.w0 and up to five highlight entries: the record from yx.e0, then the greatest distance,
 * greatest time, lowest energy per 100 km and highest max speed. Each pass reads the same stored
 * list, so its order decides ties. Several figures are null when no record has usable input.
 */
package unnamed;

import com.dream.pan3car.HistoryRecord;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class TripStatistics {
    public final Double averageEnergyPer100Km;
    public final Double averageMaxSpeedKmh;
    public final Double averageRecordMetric;
    public final Double averageSocDrop;
    public final Double averageSpeedKmh;
    public final double estimatedEnergyKwh;
    public final List highlights;
    public final Double meanDistanceKm;
    public final Double medianEnergyPer100Km;
    public final ArrayList positiveDistances;
    public final int recordCount;
    public final List records;
    public final double targetDistance;
    public final double totalDistanceKm;
    public final long totalDurationMs;
    public final double totalEnergyKwh;
    public final Double weightedAvgConsumption;

    /**
     * records must be non-null, since getClass() throws otherwise. The factor is clamped below at
     * 0, but NaN passes through because NaN < 0 is false.
     */
    public TripStatistics(List records, double factor) {
        records.getClass();
        // Every later pass iterates this stored list, so its order decides ties in the highlight
        // scans and which record yx.e0 gives.
        this.records = yx.u0(((Iterable)records), new SortKeyComparator(5));
        this.targetDistance = factor < 0.0 ? 0.0 : factor;
        this.recordCount = this.records.size();
        // Totals count a missing value as 0, so a record with no distance still counts in
        // recordCount.
        double sumDistanceKm = 0.0;
        for(Object item: this.records) {
            Double distanceKm = ((HistoryRecord)item).getDistanceKm();
            sumDistanceKm += distanceKm == null ? 0.0 : ((double)distanceKm);
        }
        this.totalDistanceKm = sumDistanceKm;
        long sumDurationMs = 0L;
        for(Object item: this.records) {
            Long duration = ((HistoryRecord)item).getDurationMs();
            sumDurationMs += duration == null ? 0L : ((long)duration);
        }
        this.totalDurationMs = sumDurationMs;
        double sumEnergyKwh = 0.0;
        for(Object item: this.records) {
            Double energyKwh = ((HistoryRecord)item).getEnergyConsumedKwh();
            sumEnergyKwh += energyKwh == null ? 0.0 : ((double)energyKwh);
        }
        this.totalEnergyKwh = sumEnergyKwh;

        // Unlike the filtered lists below, zero and negative distances are kept here; only nulls
        // are dropped.
        ArrayList distances = new ArrayList();
        for(Object item: this.records) {
            Double distanceKm = ((HistoryRecord)item).getDistanceKm();
            if(distanceKm != null) {
                distances.add(distanceKm);
            }
        }
        // An empty list becomes null, so meanDistanceKm is null rather than computed when no
        // record has a distance.
        List distanceList = distances.isEmpty() ? null : distances;
        this.meanDistanceKm = distanceList == null ? null : Double.valueOf(yx.X(distanceList));

        // pairs of (energy per 100 km, distance) for trips with a positive distance
        ArrayList tripDistancesKm = new ArrayList();
        for(Object item: this.records) {
            HistoryRecord record = (HistoryRecord)item;
            Double energy = record.getAvgEnergyPer100Km();
            Double distanceKm = record.getDistanceKm();
            kotlin.Pair pair;
            // Energy is checked only for presence here, not for sign or finiteness; the distance
            // must be positive.
            if(energy != null && distanceKm != null && distanceKm > 0.0) {
                pair = new kotlin.Pair(energy, distanceKm);
            }
            else {
                pair = null;
            }
            if(pair != null) {
                tripDistancesKm.add(pair);
            }
        }
        double weightKm = 0.0;
        for(Object item: tripDistancesKm) {
            weightKm += ((Number)((kotlin.Pair)item).getSecond()).doubleValue();
        }
        Double midEnergy;
        // Distance-weighted mean, sum(energy × km) / sum(km). For example, 15 over 10 km and 20
        // over 30 km give (150 + 600) / 40 = 18.75. With no qualifying trip the result is null.
        if(weightKm > 0.0) {
            double weightedSumKwhPerKm = 0.0;
            for(Object item: tripDistancesKm) {
                kotlin.Pair pair = (kotlin.Pair)item;
                double energyValue = ((Number)pair.getFirst()).doubleValue();
                weightedSumKwhPerKm = ((Number)pair.getSecond()).doubleValue() * energyValue + weightedSumKwhPerKm;
            }
            midEnergy = weightedSumKwhPerKm / weightKm;
        }
        else {
            midEnergy = null;
        }
        this.weightedAvgConsumption = midEnergy;

        ArrayList kwhList = new ArrayList();
        for(Object item: this.records) {
            HistoryRecord record = (HistoryRecord)item;
            Number energy = record.getAvgEnergyPer100Km();
            if(energy != null) {
                double energyValue = energy.doubleValue();
                // abs(x) <= MAX_VALUE rejects infinities and NaN, since NaN fails every
                // comparison. The value must also be positive and its trip distance positive, with
                // a null distance counting as 0; for example, 12 with a null distance is dropped.
                if(Math.abs(energyValue) <= Double.MAX_VALUE && energyValue > 0.0) {
                    Double distanceKm = record.getDistanceKm();
                    if(!((distanceKm != null ? distanceKm.doubleValue() : 0.0) > 0.0)) {
                        energy = null;
                    }
                }
                else {
                    energy = null;
                }
            }
            if(energy != null) {
                kwhList.add(energy);
            }
        }
        this.medianEnergyPer100Km = yx.p0(kwhList);

        // Same filter as the list above, so the lowest (above) and the highest (here) are taken
        // over identical values.
        ArrayList kwhFilteredPer100Km = new ArrayList();
        for(Object item: this.records) {
            HistoryRecord record = (HistoryRecord)item;
            Number energy = record.getAvgEnergyPer100Km();
            if(energy != null) {
                double energyValue = energy.doubleValue();
                if(Math.abs(energyValue) <= Double.MAX_VALUE && energyValue > 0.0) {
                    Double distanceKm = record.getDistanceKm();
                    if(!((distanceKm != null ? distanceKm.doubleValue() : 0.0) > 0.0)) {
                        energy = null;
                    }
                }
                else {
                    energy = null;
                }
            }
            if(energy != null) {
                kwhFilteredPer100Km.add(energy);
            }
        }
        this.averageEnergyPer100Km = yx.m0(kwhFilteredPer100Km);

        Double average;
        // Total km divided by total hours (ms / 3,600,000). For example, 120 km in 7,200,000 ms is
        // 2 h, giving 60 km/h. The result is null unless both totals are positive.
        if(this.totalDistanceKm > 0.0 && this.totalDurationMs > 0L) {
            average = this.totalDistanceKm / (((double)this.totalDurationMs) / 3600000.0);
        }
        else {
            average = null;
        }
        this.averageSpeedKmh = average;

        // Every non-null max speed is kept, including zero.
        ArrayList kwhSpeedList = new ArrayList();
        for(Object item: this.records) {
            Double maxSpeedKmh = ((HistoryRecord)item).getMaxSpeedKmh();
            if(maxSpeedKmh != null) {
                kwhSpeedList.add(maxSpeedKmh);
            }
        }
        this.averageMaxSpeedKmh = yx.m0(kwhSpeedList);
        // Scales total energy by the clamped factor; a factor of -2 becomes 0 and gives 0 kWh.
        this.estimatedEnergyKwh = this.totalEnergyKwh * this.targetDistance;

        ArrayList socDrops = new ArrayList();
        for(Object item: this.records) {
            HistoryRecord historyRecord = (HistoryRecord)item;
            Long startSoc = historyRecord.getStartSoc();
            Double drop;
            if(startSoc != null) {
                // A drop needs both SOC values and is start minus end, floored at 0. For example,
                // 80 to 65 gives 15, and 50 to 55 gives 0.
                long startValue = startSoc;
                Long endSoc = historyRecord.getEndSoc();
                if(endSoc != null) {
                    drop = (double)Math.max(startValue - endSoc.longValue(), 0L);
                }
                else {
                    drop = null;
                }
            }
            else {
                drop = null;
            }
            if(drop != null) {
                socDrops.add(drop);
            }
        }
        List socDropList = socDrops.isEmpty() ? null : socDrops;
        this.averageSocDrop = socDropList == null ? null : Double.valueOf(yx.X(socDropList));

        ArrayList metrics = new ArrayList();
        for(Object item: this.records) {
            // Records for which rangeDifferenceKm returns null are skipped; averageRecordMetric is
            // null when none remain.
            Double rangeDiffKm = AppHelpers.rangeDifferenceKm(((HistoryRecord)item));
            if(rangeDiffKm != null) {
                metrics.add(rangeDiffKm);
            }
        }
        List metricList = metrics.isEmpty() ? null : metrics;
        this.averageRecordMetric = metricList == null ? null : Double.valueOf(yx.v0(metricList));

        Iterable recentRecords = (Iterable)yx.w0(((Iterable)this.records), 7);
        ArrayList distancesList = new ArrayList();
        for(Object item: recentRecords) {
            Double distanceKm = ((HistoryRecord)item).getDistanceKm();
            Float distance;
            // Only positive distances are kept, narrowed to float, so this list can be shorter
            // than what yx.w0 returns.
            if(distanceKm != null && distanceKm.doubleValue() > 0.0) {
                distance = (float)distanceKm.doubleValue();
            }
            else {
                distance = null;
            }
            if(distance != null) {
                distancesList.add(distance);
            }
        }
        this.positiveDistances = distancesList;

        // Entries are appended in a fixed order, each at most once, and build turns the builder
        // into a read-only list.
        List highlights = CollectionsKt.createListBuilder();
        HistoryRecord latestTrip = (HistoryRecord)yx.e0(this.records);
        // Added whenever yx.e0 gives a record, with no check on that record's values.
        if(latestTrip != null) {
            highlights.add(new RecordHighlight("最近一次", TimeFormatter.formatTime(latestTrip.getStartTimeMs()), FormatUtils.formatDistance(latestTrip.getDistanceKm()), ky3.D(), hy.c, SfSymbolIcon.ClockBadgeCheckmark, latestTrip));
        }

        List records1 = this.records;
        HistoryRecord longestTrip = null;
        if(!records1.isEmpty()) {
            // Linear scan for the greatest distance. A null distance counts as -1, and the
            // comparison is strict, so the earliest record keeps a tie.
            Object longest = records1.get(0);
            if(records1.size() != 1) {
                Double longestDist = ((HistoryRecord)longest).getDistanceKm();
                double maxDistance = longestDist == null ? -1.0 : ((double)longestDist);
                for(Object candidate: records1.subList(1, records1.size())) {
                    Double candidateDist = ((HistoryRecord)candidate).getDistanceKm();
                    double candidateValue = candidateDist == null ? -1.0 : ((double)candidateDist);
                    if(Double.compare(maxDistance, candidateValue) < 0) {
                        maxDistance = candidateValue;
                        longest = candidate;
                    }
                }
            }
            longestTrip = (HistoryRecord)longest;
        }
        if(longestTrip != null) {
            Double distanceKm = longestTrip.getDistanceKm();
            // The winner is dropped unless its distance is positive, so all-null or all-zero
            // distances give no entry.
            if(!((distanceKm == null ? 0.0 : ((double)distanceKm)) > 0.0)) {
                longestTrip = null;
            }
            if(longestTrip != null) {
                highlights.add(new RecordHighlight("最长行程", TimeFormatter.formatTime(longestTrip.getStartTimeMs()), FormatUtils.formatDistance(longestTrip.getDistanceKm()), TripIcons.getIcon(), hy.a, SfSymbolIcon.RoadLanes, longestTrip));
            }
        }

        HistoryRecord durationTrip = null;
        if(!records1.isEmpty()) {
            Object longest = records1.get(0);
            if(records1.size() != 1) {
                HistoryRecord firstTrip = (HistoryRecord)longest;
                // Time uses drivingDurationMs, then durationMs, then -1. The strict < keeps the
                // earliest record on a tie.
                Long drivingMs = firstTrip.getDrivingDurationMs();
                long longestMs;
                if(drivingMs != null) {
                    longestMs = drivingMs;
                }
                else {
                    Long durationMs = firstTrip.getDurationMs();
                    longestMs = durationMs != null ? durationMs.longValue() : -1L;
                }
                for(Object candidate: records1.subList(1, records1.size())) {
                    HistoryRecord candidateTrip = (HistoryRecord)candidate;
                    Long candidateDrivingMs = candidateTrip.getDrivingDurationMs();
                    long candidateMs;
                    if(candidateDrivingMs != null) {
                        candidateMs = candidateDrivingMs;
                    }
                    else {
                        Long durationMs = candidateTrip.getDurationMs();
                        candidateMs = durationMs != null ? durationMs.longValue() : -1L;
                    }
                    if(longestMs < candidateMs) {
                        longestMs = candidateMs;
                        longest = candidate;
                    }
                }
            }
            durationTrip = (HistoryRecord)longest;
        }
        if(durationTrip != null) {
            Long drivingMs = durationTrip.getDrivingDurationMs();
            if(drivingMs == null) {
                drivingMs = durationTrip.getDurationMs();
            }
            long totalMs = drivingMs == null ? 0L : ((long)drivingMs);
            // The entry is dropped unless the same fallback gives a positive time, and the
            // displayed value uses that fallback too.
            if(totalMs <= 0L) {
                durationTrip = null;
            }
            if(durationTrip != null) {
                Long drivingDuration = durationTrip.getDrivingDurationMs();
                highlights.add(new RecordHighlight("最长用时", TimeFormatter.formatTime(durationTrip.getStartTimeMs()), FormatUtils.formatDuration(drivingDuration == null ? durationTrip.getDurationMs() : drivingDuration), ky3.D(), hy.d, durationTrip));
            }
        }

        HistoryRecord efficientTrip = null;
        if(!records1.isEmpty()) {
            Object lowest = records1.get(0);
            if(records1.size() != 1) {
                Double energyPer100Km = ((HistoryRecord)lowest).getAvgEnergyPer100Km();
                // A missing energy counts as Double.MAX_VALUE, so any present value beats it. The
                // strict comparison keeps the earliest record on a tie.
                double minEnergy = energyPer100Km == null ? Double.MAX_VALUE : ((double)energyPer100Km);
                for(Object candidate: records1.subList(1, records1.size())) {
                    Double energyPerKm = ((HistoryRecord)candidate).getAvgEnergyPer100Km();
                    double candidateEnergy = energyPerKm == null ? Double.MAX_VALUE : ((double)energyPerKm);
                    if(Double.compare(minEnergy, candidateEnergy) > 0) {
                        minEnergy = candidateEnergy;
                        lowest = candidate;
                    }
                }
            }
            efficientTrip = (HistoryRecord)lowest;
        }
        if(efficientTrip != null) {
            // Only a missing energy removes this entry; zero or negative values stay eligible.
            if(efficientTrip.getAvgEnergyPer100Km() == null) {
                efficientTrip = null;
            }
            if(efficientTrip != null) {
                highlights.add(new RecordHighlight("最低能耗", TimeFormatter.formatTime(efficientTrip.getStartTimeMs()), TextConcat.join(TimeFormatter.formatEnergy(efficientTrip.getAvgEnergyPer100Km()), " kWh"), KeyEvents.getIcon(), hy.f, SfSymbolIcon.Leaf, efficientTrip));
            }
        }

        HistoryRecord topSpeedTrip = null;
        if(!records1.isEmpty()) {
            Object fastest = records1.get(0);
            if(records1.size() != 1) {
                Double maxSpeedKmh = ((HistoryRecord)fastest).getMaxSpeedKmh();
                // Same scan as the distance one, but on max speed, with a null speed counting as
                // -1.
                double maxSpeed = maxSpeedKmh == null ? -1.0 : ((double)maxSpeedKmh);
                for(Object candidate: records1.subList(1, records1.size())) {
                    Double speedKmh = ((HistoryRecord)candidate).getMaxSpeedKmh();
                    double candidateSpeed = speedKmh == null ? -1.0 : ((double)speedKmh);
                    if(Double.compare(maxSpeed, candidateSpeed) < 0) {
                        maxSpeed = candidateSpeed;
                        fastest = candidate;
                    }
                }
            }
            topSpeedTrip = (HistoryRecord)fastest;
        }
        if(topSpeedTrip != null) {
            Double maxSpeedKmh = topSpeedTrip.getMaxSpeedKmh();
            // Dropped unless the top speed is positive.
            if(!((maxSpeedKmh == null ? 0.0 : ((double)maxSpeedKmh)) > 0.0)) {
                topSpeedTrip = null;
            }
            if(topSpeedTrip != null) {
                highlights.add(new RecordHighlight("最高速度", TimeFormatter.formatTime(topSpeedTrip.getStartTimeMs()), TextConcat.join(TimeFormatter.formatSpeed(topSpeedTrip.getMaxSpeedKmh()), " km/h"), ay3.K(), hy.b, SfSymbolIcon.Speedometer, topSpeedTrip));
            }
        }
        this.highlights = CollectionsKt.build(highlights);
    }
}
