package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** RectangleShape under the name the cockpit overlay reads it by. */
public final class BasicShapes {
    public static final Shape rectangle = RectangleShapeKt.getRectangleShape();

    private BasicShapes() {
    }
}
