package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

/** RectangleShape under the name the follow card's background reads it by. */
public final class PlainShapes {
    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();

    private PlainShapes() {
    }
}
