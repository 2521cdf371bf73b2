package unnamed;

import java.time.ZoneId;

/** The zone the charge records format their times in: the device's. */
public final class ZoneConstants {
    public static final ZoneId zone = ZoneId.systemDefault();

    private ZoneConstants() {
    }
}
