/*
 * Exposes Compose's RectangleShape as a static field, read once when the class initializes.
 */
package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** RectangleShape. */
public final class oj2 {
    public static final Shape a = RectangleShapeKt.getRectangleShape();

    private oj2() {
    }
}
