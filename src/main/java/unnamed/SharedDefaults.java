/*
 * Exposes Compose's rectangle shape under two names that refer to the same Shape instance.
 */
package unnamed;

import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;

public abstract class SharedDefaults {
   public static final Shape defaultInstance = RectangleShapeKt.getRectangleShape(), RECTANGLE = defaultInstance;
}
