package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** The cockpit's glass chip and hint surfaces: the card surface (CockpitRenderer.drawCardSurface; bit 1 of defaults selects the 50-rounded shape). */
public final class GlassModifiers {
    private GlassModifiers() {
    }

    public static Modifier glassSurface(Modifier modifier, Shape shape, Composer composer, int defaults) {
        return CockpitRenderer.drawCardSurface(modifier, shape, composer, defaults);
    }
}
