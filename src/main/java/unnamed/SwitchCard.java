package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;

/** Modifier.clip under the holder name the pill reads it by. */
public final class SwitchCard {
    public static Modifier clipToShape(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    private SwitchCard() {
    }
}
