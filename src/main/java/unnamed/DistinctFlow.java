/*
 * Hands the upstream a DistinctCollector that wraps the caller's collector and a fresh
 * SerializableHolder preset to ComparisonUtils.UNSET. Each emit call therefore starts with its own
 * empty comparison state rather than sharing one across collections.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DistinctFlow implements SuspendAction {
    public final SuspendAction upstream;

    public DistinctFlow(SuspendAction emitAction) {
        this.upstream = emitAction;
    }

    @Override
    public final Object emit(ValueCollector collector, Continuation continuation) {
        SerializableHolder serializableHolder = new SerializableHolder();
        serializableHolder.value = ComparisonUtils.UNSET;
        Object emit = upstream.emit(new DistinctCollector(this, serializableHolder, collector), continuation);
        // A suspended upstream passes COROUTINE_SUSPENDED straight back to the caller. Any other
        // result is replaced by Unit.
        if (emit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return emit;
        }
        return Unit.INSTANCE;
    }
}
