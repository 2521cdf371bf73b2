package unnamed;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3's LocalContentColor, which the glass card provides to its content. */
public final class LocalRipple {
    public static final ProvidableCompositionLocal Default = ContentColorKt.getLocalContentColor();

    private LocalRipple() {
    }
}
