/*
 * Forwards each argument, in the same order, to j14.F.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

/** material3 Icon in the shrunk argument order (as j14.F). */
public final class IconImage {
    /**
     * The private constructor means the class is used only through draw.
     */
    private IconImage() {
    }

    public static void draw(int changed, int defaults, long tint, Composer composer, ImageVector image, Modifier modifier, String description) {
        j14.F(changed, defaults, tint, composer, image, modifier, description);
    }
}
