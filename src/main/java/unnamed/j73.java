package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;

import kotlinx.coroutines.CoroutineScope;

/** rememberCoroutineScope's remembered holder, which cancels the scope when it leaves the composition. */
public final class j73 {
    private j73() {
    }

    public static String n(long value, String suffix, StringBuilder builder) {
        return builder.append(value).append(suffix).toString();
    }

    // String building steps the shrinker moved out of their callers.
    public static String l(int value, String suffix) {
        return value + suffix;
    }

    public static String m(long value, String suffix) {
        return value + suffix;
    }

    public static String o(String first, String second) {
        return first + second;
    }

    public static CompositionScopedCoroutineScopeCanceller j(CoroutineScope scope, Composer composer) {
        CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(scope);
        composer.updateRememberedValue(canceller);
        return canceller;
    }
}
