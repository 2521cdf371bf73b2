/*
 * Immutable value for one air-conditioner job: a start time, a target temperature, a run length
 * and optional weekly repeat days. Equality and hashing cover every field. Construction checks
 * nothing, so callers must call isValid before relying on the values. The Companion holds no
 * members.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class AirConditionerSchedule {
    public static final Companion Companion = new Companion();
    public final boolean repeatsWeekly;
    /**
     * isValid accepts hour 0..23, minute 0..59, temperature 17..32 and durationMinutes of exactly
     * 10, 15, 20, 25 or 30.
     */
    public final int durationMinutes, hour, minute, temperature;
    /**
     * Days are numbered 1 to 7 as isValid requires; the set may be empty only when repeatsWeekly
     * is false.
     */
    public final Set<Integer> weeks;
    /**
     * May be null; equals compares it with a null-tolerant check and hashCode maps null to 0.
     */
    public final String jobId;

    public AirConditionerSchedule(String jobId, int hour, int minutes, int temp, int duration_min, boolean repeat, Set weeks) {
        this.jobId = jobId;
        this.hour = hour;
        this.minute = minutes;
        this.temperature = temp;
        this.durationMinutes = duration_min;
        this.repeatsWeekly = repeat;
        this.weeks = weeks;
    }

    public final boolean isValid() {
        // Upper bounds are exclusive, so temperature 33 or hour 24 fails. Example: temperature 32,
        // duration 15, 07:30, no repeat and no days passes every check and returns true.
        if (17 <= temperature && temperature < 33 && ArraysKt.asList(new Integer[]{10, 15, 20, 25, 30}).contains(durationMinutes)) {
            if (hour >= 0 && hour < 24) {
                if (minute >= 0 && minute < 60) {
                    // A repeating schedule needs at least one day. A non-repeating schedule may
                    // have an empty set, but any days it does list are still range-checked below.
                    if (!repeatsWeekly || !weeks.isEmpty()) {
                        Iterable iterable = this.weeks;
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            for (Object element : iterable) {
                                int it = ((Number) element).intValue();
                                // A single day outside 1..7, such as 0 or 8, rejects the whole
                                // schedule.
                                if (!(1 <= it && it < 8)) {
                                    return false;
                                }
                            }
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AirConditionerSchedule)) return false;
        AirConditionerSchedule other = (AirConditionerSchedule) obj;
        if (!Intrinsics.areEqual(jobId, other.jobId)) return false;
        if (hour != other.hour) return false;
        if (minute != other.minute) return false;
        if (temperature != other.temperature) return false;
        if (durationMinutes != other.durationMinutes) return false;
        if (repeatsWeekly != other.repeatsWeekly) return false;
        if (!Intrinsics.areEqual(weeks, other.weeks)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        String str = jobId;
        int hashCode = str == null ? 0 : str.hashCode();
        // Folds hour, minute, temperature, duration and repeatsWeekly into the jobId hash using 31
        // as the multiplier, then adds the weeks hash. Every field that equals compares takes
        // part, so equal schedules hash alike.
        return weeks.hashCode() + HashAndBuildHelper.combineBoolean(HashUtils.combine(durationMinutes, HashUtils.combine(temperature, HashUtils.combine(minute, HashUtils.combine(hour, hashCode * 31, 31), 31), 31), 31), 31, repeatsWeekly);
    }

    @Override
    public final String toString() {
        // The text is prefixed AirConditionerScheduleDraft rather than the class name, so searches
        // of logged output must use that prefix.
        return "AirConditionerScheduleDraft(jobId=" + jobId + ", hour=" + hour + ", minute=" + minute + ", temperature=" + temperature + ", durationMinutes=" + durationMinutes + ", repeatsWeekly=" + repeatsWeekly + ", weeks=" + weeks + ")";
    }

    public static final class Companion {
    }
}
