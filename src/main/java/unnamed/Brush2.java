package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** RectangleShape under the name AppHelpers reads it by. */
public final class Brush2 {
    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();

    private Brush2() {
    }
}
