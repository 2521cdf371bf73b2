package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Spacer under the holder names the screens call it by. */
public final class BuildersKt {
    public static void spacer(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }

    /** The empty half of a statistics highlight row that holds one highlight. */
    public static void placeholder(Composer composer, Modifier modifier) {
        spacer(composer, modifier);
    }

    /** Offset(x, y) packed as Compose packs two floats. */
    public static long packOffset(float x, float y) {
        return GeometryUtils.packSize(x, y);
    }

    private BuildersKt() {
    }
}
