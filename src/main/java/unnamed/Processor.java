/*
 * Contract with a plain conversion step and a process call that takes a coroutine continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Processor {
    Object convert(Object obj);

    Object process(Continuation continuation, Object obj);
}
