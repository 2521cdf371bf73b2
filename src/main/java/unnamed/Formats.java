package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * The record summaries' value texts: a start time as "3月5日 08:07", compact values with their unit ("15.2kWh",
 * "80km/h") and durations in hours and minutes. A null or non-finite value gives "--".
 */
public final class Formats {
    public static final ZoneId zoneId = ZoneId.systemDefault();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("M月d日 HH:mm", Locale.CHINA);

    private Formats() {
    }

    public static String formatTime(Long epochMs) {
        return epochMs == null ? "--" : Instant.ofEpochMilli(epochMs).atZone(zoneId).format(TIME);
    }

    static String number(Double value, int decimals, String unit) {
        if (value == null || value.isNaN() || value.isInfinite()) {
            return "--";
        }
        return String.format(Locale.US, "%." + decimals + "f", value) + unit;
    }

    public static String formatEnergy(Double kwh) {
        return number(kwh, 1, "kWh");
    }

    public static String formatSpeed(Double kmh) {
        return number(kmh, 0, "km/h");
    }

    public static String formatPercent(Double percent) {
        return number(percent, 0, "%");
    }

    public static String formatRange(Double km) {
        return number(km, 0, "km");
    }

    /** Rounded to the minute: "2小时5分", "2小时", "45分钟". */
    public static String formatDuration(Long durationMs) {
        if (durationMs == null || durationMs < 0L) {
            return "--";
        }
        long minutes = Math.round(durationMs / 60000.0);
        long hours = minutes / 60;
        long rest = minutes % 60;
        return hours > 0 ? (rest > 0 ? hours + "小时" + rest + "分" : hours + "小时") : rest + "分钟";
    }
}
