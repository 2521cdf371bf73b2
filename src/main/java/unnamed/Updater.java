package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

/** Updater.set on the node being emitted, and the check mark icon, under the names the settings sheets call. */
public final class Updater {
    private Updater() {
    }

    public static void set(Composer composer, Object setter, Object value) {
        NodeUpdater.set(composer, setter, value);
    }

    public static ImageVector checkIcon() {
        return CheckKt.getCheck(Icons.Filled.INSTANCE);
    }
}
