package unnamed;

import kotlin.coroutines.Continuation;

/**
 * kotlin's SuspendLambda with create in the shrunk forms its subclasses implement: the completion
 * first, as create(completion, value) or k(completion, value).
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public Continuation create(Continuation completion, Object value) {
        return k(completion, value);
    }

    public Continuation k(Continuation completion, Object value) {
        return super.create(value, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
