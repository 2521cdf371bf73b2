package unnamed;

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;

import kotlinx.coroutines.CoroutineScope;

/** The scope of a remembered CompositionScopedCoroutineScopeCanceller (its class is internal to Kotlin). */
public final class d20 {
    private d20() {
    }

    public static CoroutineScope a(Object canceller) {
        return ((CompositionScopedCoroutineScopeCanceller) canceller).getCoroutineScope();
    }
}
