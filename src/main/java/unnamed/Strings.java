package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;

/**
 * Library calls the shrinker moved under this name: rememberComposableLambda (the tracked flag and
 * the changed mask it dropped put back), Modifier.alpha, an IntOffset packing and a two-part
 * concatenation.
 */
public final class Strings {
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static ComposableLambda lambdaOf(int key, Object block, Composer composer) {
        return composableLambda(key, block, composer);
    }

    public static Modifier alpha(Modifier modifier, float alpha) {
        return AlphaKt.alpha(modifier, alpha);
    }

    public static String combine(String first, String second) {
        return first + second;
    }

    /** x in the high 32 bits, y in the low 32 bits, as IntOffset packs them. */
    public static long pack(int x, int y) {
        return (((long) x) << 32) | (((long) y) & 0xFFFFFFFFL);
    }

    private Strings() {
    }
}
