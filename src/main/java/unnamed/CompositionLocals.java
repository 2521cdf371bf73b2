package unnamed;

import androidx.compose.material3.RippleKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** The composition local that content is given null for: material3's ripple configuration (null turns ripples off). */
public final class CompositionLocals {
    public static final ProvidableCompositionLocal CURRENT = RippleKt.getLocalRippleConfiguration();
    /** LocalDensity (also as a surface reads it) and LocalLayoutDirection, as the cockpit overlay reads them. */
    public static final ProvidableCompositionLocal density = CompositionLocalsKt.getLocalDensity(), localDensity = density;
    public static final ProvidableCompositionLocal layoutDirection = CompositionLocalsKt.getLocalLayoutDirection();

    private CompositionLocals() {
    }
}
