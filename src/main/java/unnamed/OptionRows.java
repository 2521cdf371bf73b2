package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;

/** The remote panels' option selector row (HelperCalendar2Kt.selectorRow); the colour and defaults are not read. */
public final class OptionRows {
    private OptionRows() {
    }

    public static void selectorRow(String title, List options, String selected, long color, ValueCallback onSelect, Composer composer,
            int changed, int defaults) {
        HelperCalendar2Kt.selectorRow(title, options, selected, onSelect, composer, 0);
    }
}
