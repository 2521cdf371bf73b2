package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Writes a layout node's compound key hash (as z32.t). */
public final class NodeKeyHelper {
    private NodeKeyHelper() {
    }

    public static void applyKeyHash(int index, Composer composer, int value, Function2 setter) {
        z32.t(index, composer, value, setter);
    }
}
