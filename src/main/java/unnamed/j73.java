package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;

import kotlinx.coroutines.CoroutineScope;

/** rememberCoroutineScope's remembered holder, which cancels the scope when it leaves the composition. */
public final class j73 {
    private j73() {
    }

    public static CompositionScopedCoroutineScopeCanceller j(CoroutineScope scope, Composer composer) {
        CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(scope);
        composer.updateRememberedValue(canceller);
        return canceller;
    }
}
