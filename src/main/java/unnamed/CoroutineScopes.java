package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

/** kotlinx.coroutines.coroutineScope with an explicit continuation, for callers that pass one. */
public final class CoroutineScopes {
    public static Object coroutineScope(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    private CoroutineScopes() {
    }
}
