package unnamed;

import java.time.LocalDate;

/** The local date of an epoch-millisecond time, under the name the first setup reads it by. */
public final class DateUtils {
    public static LocalDate epochMillisToLocalDate(long epochMillis) {
        return AppHelpers.toLocalDate2(epochMillis);
    }

    private DateUtils() {
    }
}
