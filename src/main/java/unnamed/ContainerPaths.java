package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/** The reservation sheet's spacer and its booked-time text ("M月d日 HH:mm" in the phone's zone). */
public final class ContainerPaths {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("M月d日 HH:mm", Locale.CHINA);

    private ContainerPaths() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        BuildersKt.spacer(composer, modifier);
    }

    public static String formatTime(Instant time) {
        return time.atZone(ZoneId.systemDefault()).format(TIME);
    }
}
