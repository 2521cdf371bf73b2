/*
 * Immutable trip summary holding highway, low-speed and stopped durations, effective and excluded
 * durations, and a count of valid intervals. Equality and hashing cover all six fields.
 * hasValidInterval needs both a positive count and a positive effective duration. toShareItems
 * turns the three driving-state durations into labelled, colored slices.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class TripRouteStats {
    public final long highwayDurationMs;
    public final long lowSpeedDurationMs;
    public final long stoppedDurationMs;
    public final long effectiveDurationMs;
    public final long excludedDurationMs;
    public final int validIntervalCount;

    public TripRouteStats(long j, long j2, long j3, long j4, long j5, int i) {
        this.highwayDurationMs = j;
        this.lowSpeedDurationMs = j2;
        this.stoppedDurationMs = j3;
        this.effectiveDurationMs = j4;
        this.excludedDurationMs = j5;
        this.validIntervalCount = i;
    }

    public final boolean hasValidInterval() {
        // Both values must be positive: a count of 3 with an effective duration of 0 returns
        // false, and so does a count of 0 with any duration.
        return this.validIntervalCount > 0 && this.effectiveDurationMs > 0;
    }

    public final List toShareItems() {
        // Only the three state durations become slices, in the order highway, low speed, stopped;
        // the effective and excluded durations are left out. Each slice gets the duration as
        // stored, not a ratio.
        return CollectionsKt.listOf(new StatusSlice[]{new StatusSlice("高速行驶占比", this.highwayDurationMs, Palette.highwayColor), new StatusSlice("低速行驶占比", this.lowSpeedDurationMs, Palette.lowSpeedColor), new StatusSlice("静止等待占比", this.stoppedDurationMs, Palette.stoppedColor)});
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TripRouteStats)) {
            return false;
        }
        TripRouteStats tripRouteStats = (TripRouteStats) obj;
        // All six fields must be equal; the long fields are compared by value.
        if (this.highwayDurationMs == tripRouteStats.highwayDurationMs && this.lowSpeedDurationMs == tripRouteStats.lowSpeedDurationMs && this.stoppedDurationMs == tripRouteStats.stoppedDurationMs && this.effectiveDurationMs == tripRouteStats.effectiveDurationMs && this.excludedDurationMs == tripRouteStats.excludedDurationMs && this.validIntervalCount == tripRouteStats.validIntervalCount) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the five long fields in declaration order with multiplier 31 and adds the count
        // last, so equal objects always give equal hashes, as equals requires.
        return Integer.hashCode(this.validIntervalCount) + HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(Long.hashCode(this.highwayDurationMs) * 31, 31, this.lowSpeedDurationMs), 31, this.stoppedDurationMs), 31, this.effectiveDurationMs), 31, this.excludedDurationMs);
    }

    @Override
    public final String toString() {
        // The text is labelled TripRouteStateShare rather than the class name, and then lists
        // every field in declaration order.
        StringBuilder builder = HashUtils.builderWithLong(this.highwayDurationMs, "TripRouteStateShare(highwayDurationMs=", ", lowSpeedDurationMs=");
        builder.append(this.lowSpeedDurationMs);
        HashUtils.appendLongField(builder, ", stoppedDurationMs=", this.stoppedDurationMs, ", effectiveDurationMs=");
        builder.append(this.effectiveDurationMs);
        HashUtils.appendLongField(builder, ", excludedDurationMs=", this.excludedDurationMs, ", validIntervalCount=");
        return CommonUtils2.appendIntString(builder, this.validIntervalCount, ")");
    }
}
