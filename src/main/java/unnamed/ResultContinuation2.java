package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ValueHolder2 owner;

    public ResultContinuation2(ValueHolder2 valueHolder2, ContinuationImpl continuation) {
        super(continuation);
        this.owner = valueHolder2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the result and sets the sign bit of label (1 becomes 0x80000001) for the owner's
        // code to read. It returns whatever the owner's invokeSuspend returns.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invokeSuspend(null, this);
    }
}
