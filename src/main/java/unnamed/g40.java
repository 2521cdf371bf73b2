package unnamed;

import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** material3's LocalContentColor. */
public final class g40 {
    public static final ProvidableCompositionLocal a = ContentColorKt.getLocalContentColor();

    private g40() {
    }
}
