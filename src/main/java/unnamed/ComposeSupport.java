package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Layout emission steps the settings sheets call under this holder name. */
public final class ComposeSupport {
    private ComposeSupport() {
    }

    /** Writes the compound key hash of a new or moved node. */
    public static void applyKeyHash(int index, Composer composer, int value, Object setter) {
        ComposeHelpers.updateKeyHash(index, composer, value, setter);
    }

    public static String concat(String prefix, float value, String suffix) {
        return prefix + value + suffix;
    }

    /** The interaction source a clickable row remembers. */
    public static MutableInteractionSource rememberInteractionSource(Composer composer) {
        return CommonUtils2.rememberPath(composer);
    }

    /** A row measure policy spacing its children by space dp. */
    public static MeasurePolicy spacedRowPolicy(float space, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(oj.a(space), alignment, composer, changed);
    }
}
