package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The stdlib's SuspendLambda for suspend lambdas written out as classes: create takes the
 * completion first, as those classes declare it. Kotlin subclasses override invokeSuspend with an
 * Object result, which needs a file-level suppression of the abstract-member check.
 */
public abstract class SuspendLambdaBase extends SuspendLambda {
    public SuspendLambdaBase(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract Continuation<Object> create(Continuation<Object> completion, Object value);

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) create((Continuation<Object>) completion, value);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
