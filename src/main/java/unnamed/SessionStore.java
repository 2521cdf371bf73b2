package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

/**
 * Declares a suspending collect that takes a FlowCollector and a Continuation.
 */
public interface SessionStore {
    Object collect(FlowCollector flowCollector, Continuation continuation);
}
