/*
 * Closeable contract for subscribing, dispatching with a three-argument callback, emitting values
 * and handling errors.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface EventSink extends Closeable {
    ResumeToken subscribe(Object obj, Function3 callback);

    void dispatch(Object obj, Function3 callback);

    boolean handleError(Throwable th);

    void emit(Object obj);
}
