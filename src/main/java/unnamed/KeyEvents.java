package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The most economical trip's highlight icon. */
public final class KeyEvents {
    private KeyEvents() {
    }

    public static ImageVector getIcon() {
        return androidx.compose.material.icons.filled.EcoKt.getEco(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
