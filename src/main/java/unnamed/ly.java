package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3's LocalColorScheme, which is internal to Kotlin callers. */
public final class ly {
    public static final ProvidableCompositionLocal a = ColorSchemeKt.getLocalColorScheme();

    private ly() {
    }
}
