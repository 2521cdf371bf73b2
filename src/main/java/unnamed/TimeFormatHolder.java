package unnamed;

import java.time.format.DateTimeFormatter;

/** The widget's update time format, hours and minutes. */
public final class TimeFormatHolder {
    public static final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm");
}
