package unnamed;

import androidx.compose.material3.RippleKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The composition local that content is given null for: material3's ripple configuration (null turns ripples off). */
public final class CompositionLocals {
    public static final ProvidableCompositionLocal CURRENT = RippleKt.getLocalRippleConfiguration();

    private CompositionLocals() {
    }
}
