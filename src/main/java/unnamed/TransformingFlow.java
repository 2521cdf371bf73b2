/*
 * Wraps a source flow so that each downstream collector is passed through a ContextPreservingFlow,
 * built with this scope and context, before collection starts.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TransformingFlow implements SuspendAction {
    public final SuspendAction source;
    public final StateFlowHost scope;
    public final JsonFactory context;

    public TransformingFlow(SuspendAction source, StateFlowHost scope, JsonFactory context) {
        this.source = source;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final Object emit(Collector collector, Continuation continuation) {
        Object result = this.source.emit(new ContextPreservingFlow(collector, this.scope, this.context, 3), continuation);
        // The suspended marker passes through unchanged; any other result becomes Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
