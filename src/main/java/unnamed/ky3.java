package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;

/** BackHandler; Result.throwOnFailure. */
public final class ky3 {
    private ky3() {
    }

    public static void a(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, defaults);
    }

    public static void O(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
