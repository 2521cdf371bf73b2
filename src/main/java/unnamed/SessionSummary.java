/*
 * Turns a list of charging-history records into the figures and highlight cards of a summary, all
 * computed once in the constructor. Records still charging are dropped first and the rest are
 * sorted with IndexedComparator(14); every later step reads that sorted list. Totals count a
 * missing value as zero, while averages use only records that have the value and become null when
 * none do. Start-SOC bucket counts and highlight cards are produced inside the final loop, which
 * returns after building them.
 */
package unnamed;

import com.dream.pan3car.HistoryRecord;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

public final class SessionSummary {
    /**
     * Finished records only, in comparator order; latestEnergyKwh, recentEnergyKwh and the first
     * highlight all take records from this order, so changing the comparator changes them.
     */
    public final List records;
    /**
     * Clamped at zero: a price of -2.0 becomes 0.0, making totalCost 0. A NaN price is kept, since
     * its comparison with zero is false.
     */
    public final double unitPrice;
    /**
     * Counts finished records only, including ones with no energy, duration or SOC data.
     */
    public final int count;
    public final double totalEnergyKwh;
    public final double totalCost;
    public final double totalRangeKm;
    public final long totalDurationMs;
    /**
     * Null, rather than zero, when no finished record reports an energy value.
     */
    public final Double averageEnergyKwh;
    /**
     * Integer mean of the reported durations; the division truncates, so 1000 ms and 2001 ms give
     * 1500 ms. Null when no record reports a duration, which also keeps the division away from
     * zero.
     */
    public final Long averageDurationMs;
    public final Double averageSocDropPercent;
    public final Double latestEnergyKwh;
    /**
     * Filled in the constructor with positive energies narrowed to float; null and zero values are
     * skipped.
     */
    public final ArrayList recentEnergyKwh;
    /**
     * One count per preset bucket that matched at least one record, in preset order.
     */
    public final ArrayList socBuckets;
    /**
     * Cards in fixed order most recent, top energy, longest duration, largest SOC drop, top range;
     * each appears only when its condition holds.
     */
    public final List highlights;

    public SessionSummary(List sessions, double unitPrice) {
        // getClass() acts as a null check: a null list throws before any field is set.
        sessions.getClass();
        Iterable iterable = (Iterable) sessions;
        ArrayList finished = new ArrayList();
        for (Object obj : iterable) {
            Object item;
            // In-progress sessions are excluded from every figure, including count and highlights.
            if (!VehicleControlKt.isChargingInProgress((HistoryRecord) (item = obj))) {
                finished.add(item);
            }
        }
        this.records = yx.u0(finished, new IndexedComparator(14));
        this.unitPrice = unitPrice < 0.0 ? 0.0 : unitPrice;
        this.count = this.records.size();
        double energySum = 0.0;
        for (HistoryRecord historyRecord : (List<HistoryRecord>) this.records) {
            Double chargedEnergyKwh = historyRecord.getChargedEnergyKwh();
            // A missing energy adds zero, so records of 10, null and 20 kWh total 30 kWh.
            energySum += chargedEnergyKwh != null ? chargedEnergyKwh.doubleValue() : 0.0;
        }
        this.totalEnergyKwh = energySum;
        // Uses the clamped price, e.g. 30 kWh at 1.5 per kWh gives 45.
        this.totalCost = energySum * this.unitPrice;
        double rangeSum = 0.0;
        for (HistoryRecord historyRecord : (List<HistoryRecord>) this.records) {
            Double computeRangeKm = AppHelpers.computeRangeKm(historyRecord);
            // Records where computeRangeKm returns null add nothing to totalRangeKm.
            rangeSum += computeRangeKm != null ? computeRangeKm.doubleValue() : 0.0;
        }
        this.totalRangeKm = rangeSum;
        long durationSum = 0;
        for (HistoryRecord historyRecord : (List<HistoryRecord>) this.records) {
            Long durationMs = historyRecord.getDurationMs();
            durationSum += durationMs != null ? durationMs.longValue() : 0L;
        }
        this.totalDurationMs = durationSum;
        Iterable energyRecords = (Iterable) this.records;
        ArrayList energies = new ArrayList();
        for (HistoryRecord energyRecord : (Iterable<HistoryRecord>) energyRecords) {
            Double chargedEnergyKwh = energyRecord.getChargedEnergyKwh();
            if (chargedEnergyKwh != null) {
                energies.add(chargedEnergyKwh);
            }
        }
        // An empty list becomes null so the average field is null instead of being computed over
        // no values.
        if (energies.isEmpty()) {
            energies = null;
        }
        this.averageEnergyKwh = energies != null ? Double.valueOf(yx.X(energies)) : null;
        Iterable durationRecords = (Iterable) this.records;
        ArrayList durations = new ArrayList();
        for (HistoryRecord durationRecord : (Iterable<HistoryRecord>) durationRecords) {
            Long durationMs = durationRecord.getDurationMs();
            if (durationMs != null) {
                durations.add(durationMs);
            }
        }
        if (durations.isEmpty()) {
            durations = null;
        }
        Long averageDuration;
        if (durations != null) {
            int size = durations.size();
            long durationTotal = 0L;
            int index = 0;
            while (index < size) {
                Object duration = durations.get(index);
                index++;
                durationTotal += ((Number) duration).longValue();
            }
            averageDuration = durationTotal / durations.size();
        } else {
            averageDuration = null;
        }
        this.averageDurationMs = averageDuration;
        Iterable socRecords = (Iterable) this.records;
        ArrayList socDrops = new ArrayList();
        for (HistoryRecord socRecord : (Iterable<HistoryRecord>) socRecords) {
            Double socDropPercent = AppHelpers.socDropPercent(socRecord);
            if (socDropPercent != null) {
                socDrops.add(socDropPercent);
            }
        }
        // Records whose socDropPercent is null are left out, so the SOC figure covers only records
        // that have one.
        if (socDrops.isEmpty()) {
            socDrops = null;
        }
        this.averageSocDropPercent = socDrops != null ? Double.valueOf(yx.X(socDrops)) : null;
        if (this.totalRangeKm > 0.0) {
            long totalDuration = this.totalDurationMs;
            int durationSign = totalDuration < 0L ? -1 : totalDuration == 0L ? 0 : 1;
        }
        // latestEnergyKwh is null both for an empty list and when that record has no energy.
        HistoryRecord latest = (HistoryRecord) yx.e0(this.records);
        this.latestEnergyKwh = latest != null ? latest.getChargedEnergyKwh() : null;
        this.recentEnergyKwh = new ArrayList();
        // Records are picked by yx.w0 with 7; those with null or non-positive energy are skipped,
        // so the list can be shorter than the records picked.
        for (HistoryRecord recentRecord : (Iterable<HistoryRecord>) yx.w0((Iterable) this.records, 7)) {
            Double recentEnergy = recentRecord.getChargedEnergyKwh();
            if (recentEnergy != null && recentEnergy.doubleValue() > 0.0) {
                this.recentEnergyKwh.add((float) recentEnergy.doubleValue());
            }
        }
        SocBucket.Companion.getClass();
        Iterable buckets = (Iterable) SocBucket.presets;
        ArrayList bucketCounts = new ArrayList(zx.Q(buckets, 10));
        Iterator it = buckets.iterator();
        // Each pass counts one preset bucket; when the presets run out, the branch below filters
        // the counts, fills socBuckets and highlights, and returns, so those two fields are only
        // assigned there.
        while (true) {
            if (!it.hasNext()) {
                ArrayList nonEmptyBuckets = new ArrayList();
                for (Object bucketCount : bucketCounts) {
                    // Buckets with a zero count are dropped, so socBuckets is empty when no record
                    // has a start SOC in any preset range.
                    if (((SocBucketCount) bucketCount).count > 0) {
                        nonEmptyBuckets.add(bucketCount);
                    }
                }
                this.socBuckets = nonEmptyBuckets;
                List builder = CollectionsKt.createListBuilder();
                HistoryRecord mostRecent = (HistoryRecord) yx.e0(this.records);
                if (mostRecent != null) {
                    // Uses the same record as latestEnergyKwh and is added whenever any record
                    // exists, even if its energy is null.
                    builder.add(new RecordHighlight("最近一次", Formats.formatTime(mostRecent.getStartTimeMs()), Formats.formatEnergy(mostRecent.getChargedEnergyKwh()), ky3.D(), Palette.recent, SfSymbolIcon.ClockBadgeCheckmark, mostRecent));
                }
                Iterator energyIterator = ((Iterable) this.records).iterator();
                Object maxEnergy;
                if (!energyIterator.hasNext()) {
                    maxEnergy = null;
                } else {
                    // Picks the record with the greatest energy: a null counts as -1 so any
                    // reported value beats it, and only a strictly larger value replaces the
                    // current pick, so ties keep the earlier record. For energies null, 12, 12 the
                    // second record wins; a single record is taken without reading its energy.
                    maxEnergy = energyIterator.next();
                    if (energyIterator.hasNext()) {
                        Double firstEnergy = ((HistoryRecord) maxEnergy).getChargedEnergyKwh();
                        double maxValue = firstEnergy != null ? firstEnergy.doubleValue() : -1.0;
                        do {
                            Object candidate = energyIterator.next();
                            Double candidateEnergy = ((HistoryRecord) candidate).getChargedEnergyKwh();
                            double value = candidateEnergy != null ? candidateEnergy.doubleValue() : -1.0;
                            if (Double.compare(maxValue, value) < 0) {
                                maxEnergy = candidate;
                                maxValue = value;
                            }
                        } while (energyIterator.hasNext());
                    }
                }
                HistoryRecord highestEnergy = (HistoryRecord) maxEnergy;
                if (highestEnergy != null) {
                    Double chargedEnergyKwh = highestEnergy.getChargedEnergyKwh();
                    // The card needs a positive energy, so when every record's energy is null or
                    // zero no energy card is added.
                    if ((chargedEnergyKwh != null ? chargedEnergyKwh.doubleValue() : 0.0d) > 0.0d) {
                        builder.add(new RecordHighlight("最高电量", Formats.formatTime(highestEnergy.getStartTimeMs()), Formats.formatEnergy(highestEnergy.getChargedEnergyKwh()), jf1.n(), Palette.energy, highestEnergy));
                    }
                }
                Iterator durationIterator = ((Iterable) this.records).iterator();
                Object maxDuration;
                if (!durationIterator.hasNext()) {
                    maxDuration = null;
                } else {
                    // Same selection as for energy, with a missing duration counted as -1 ms.
                    maxDuration = durationIterator.next();
                    if (durationIterator.hasNext()) {
                        Long firstDuration = ((HistoryRecord) maxDuration).getDurationMs();
                        long maxValue = firstDuration != null ? firstDuration.longValue() : -1L;
                        do {
                            Object candidate = durationIterator.next();
                            Long candidateDuration = ((HistoryRecord) candidate).getDurationMs();
                            long value = candidateDuration != null ? candidateDuration.longValue() : -1L;
                            if (maxValue < value) {
                                maxDuration = candidate;
                                maxValue = value;
                            }
                        } while (durationIterator.hasNext());
                    }
                }
                HistoryRecord longestDuration = (HistoryRecord) maxDuration;
                if (longestDuration != null) {
                    Long durationMs = longestDuration.getDurationMs();
                    // A missing or zero longest duration adds no card.
                    if ((durationMs != null ? durationMs.longValue() : 0L) > 0) {
                        builder.add(new RecordHighlight("最长时长", Formats.formatTime(longestDuration.getStartTimeMs()), Durations.format(longestDuration.getDurationMs()), ky3.D(), Palette.duration, longestDuration));
                    }
                }
                Iterator socIterator = ((Iterable) this.records).iterator();
                Object maxSoc;
                if (!socIterator.hasNext()) {
                    maxSoc = null;
                } else {
                    // Same selection on socDropPercent; a null counts as -1 and ties keep the
                    // earlier record.
                    maxSoc = socIterator.next();
                    if (socIterator.hasNext()) {
                        Double firstSoc = AppHelpers.socDropPercent((HistoryRecord) maxSoc);
                        double maxValue = firstSoc != null ? firstSoc.doubleValue() : -1.0;
                        do {
                            Object candidate = socIterator.next();
                            Double candidateSoc = AppHelpers.socDropPercent((HistoryRecord) candidate);
                            double value = candidateSoc != null ? candidateSoc.doubleValue() : -1.0;
                            if (Double.compare(maxValue, value) < 0) {
                                maxSoc = candidate;
                                maxValue = value;
                            }
                        } while (socIterator.hasNext());
                    }
                }
                HistoryRecord largestSocDrop = (HistoryRecord) maxSoc;
                if (largestSocDrop != null) {
                    Double socDropPercent = AppHelpers.socDropPercent(largestSocDrop);
                    // Only a positive SOC drop yields a card; socDropPercent is called again for
                    // the displayed value.
                    if ((socDropPercent != null ? socDropPercent.doubleValue() : 0.0d) > 0.0d) {
                        builder.add(new RecordHighlight("最大 SOC", Formats.formatTime(largestSocDrop.getStartTimeMs()), Formats.formatPercent(AppHelpers.socDropPercent(largestSocDrop)), d24.j0(), Palette.soc, largestSocDrop));
                    }
                }
                Iterator rangeIterator = ((Iterable) this.records).iterator();
                Object maxRange;
                if (!rangeIterator.hasNext()) {
                    maxRange = null;
                } else {
                    // Same selection on computeRangeKm, which is called again for the chosen
                    // record's check and for its displayed value.
                    maxRange = rangeIterator.next();
                    if (rangeIterator.hasNext()) {
                        Double firstRange = AppHelpers.computeRangeKm((HistoryRecord) maxRange);
                        double maxValue = firstRange != null ? firstRange.doubleValue() : -1.0;
                        do {
                            Object candidate = rangeIterator.next();
                            Double candidateRange = AppHelpers.computeRangeKm((HistoryRecord) candidate);
                            double value = candidateRange != null ? candidateRange.doubleValue() : -1.0;
                            if (Double.compare(maxValue, value) < 0) {
                                maxRange = candidate;
                                maxValue = value;
                            }
                        } while (rangeIterator.hasNext());
                    }
                }
                HistoryRecord longestRange = (HistoryRecord) maxRange;
                if (longestRange != null) {
                    Double computeRangeKm = AppHelpers.computeRangeKm(longestRange);
                    if ((computeRangeKm != null ? computeRangeKm.doubleValue() : 0.0d) > 0.0d) {
                        builder.add(new RecordHighlight("最大续航", Formats.formatTime(longestRange.getStartTimeMs()), Formats.formatRange(AppHelpers.computeRangeKm(longestRange)), ay3.K(), Palette.range, SfSymbolIcon.Gauge, longestRange));
                    }
                }
                this.highlights = CollectionsKt.build(builder);
                return;
            }
            SocBucket bucket = (SocBucket) it.next();
            Iterable bucketRecords = (Iterable) this.records;
            int matching = 0;
            // An empty collection skips the scan, leaving matching at 0 so the bucket is later
            // dropped.
            if (!(bucketRecords instanceof Collection) || !((Collection) bucketRecords).isEmpty()) {
                Iterator recordIterator = bucketRecords.iterator();
                while (recordIterator.hasNext()) {
                    // Records without a start SOC are never counted in any bucket.
                    Long startSoc = ((HistoryRecord) recordIterator.next()).getStartSoc();
                    if (startSoc != null) {
                        IntRange range = bucket.range;
                        // The long SOC is narrowed to int and tested against the inclusive range,
                        // e.g. for a 40..59 range both 45 and 59 count but 60 does not.
                        int soc = (int) startSoc.longValue();
                        // ++matching < 0 only holds after int overflow, which raises the
                        // count-overflow error instead of storing a negative count.
                        if (range.getFirst() <= soc && soc <= range.getLast() && ++matching < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
            }
            // Label and color come from the preset bucket; matching may be 0 here, since filtering
            // happens only after the loop.
            bucketCounts.add(new SocBucketCount(bucket.label, matching, bucket.color));
        }
    }
}
