package unnamed;

/**
 * Closeable sink for emitted objects and callback subscriptions. handleError returns a boolean
 * result.
 */
public interface EventSink extends Closeable {
    ResumeToken subscribe(Object obj, ComposableLambda3 callback);

    void dispatch(Object obj, ComposableLambda3 callback);

    boolean handleError(Throwable th);

    void emit(Object obj);
}
