package unnamed;

import java.time.ZoneId;

/** The zone the trip dialog formats its times in: the device's. */
public final class TimeFormats {
    public static final ZoneId zoneId = ZoneId.systemDefault();

    private TimeFormats() {
    }
}
