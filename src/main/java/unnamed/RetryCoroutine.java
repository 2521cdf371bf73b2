/*
 * Holds the state that CloseableUtils.retry keeps between suspensions: two function and
 * MutableState pairs, a flag, the last resumed value and the label.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class RetryCoroutine extends ContinuationImpl {
    public Function1 firstFn;
    public MutableState firstState;
    public Function1 secondFn;
    public MutableState secondState;
    public boolean flag;
    public Object pendingValue;
    public int label;

    @Override
    public final Object invokeSuspend(Object value) {
        this.pendingValue = value;
        // Sets the sign bit of label before re-entering retry; retry receives only this
        // continuation plus null and false arguments, so it reads its state from these fields.
        label |= Integer.MIN_VALUE;

        return CloseableUtils.retry(null, null, null, null, null, null, false, this);
    }

    public RetryCoroutine(Continuation completion) {
        super(completion);
    }
}
