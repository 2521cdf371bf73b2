package unnamed;

public final class RetryCoroutine extends ContinuationBase {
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
        // Stores the result and sets the top bit of label before re-entering retry with this
        // continuation.
        label |= Integer.MIN_VALUE;

        return CloseableUtils.retry(null, null, null, null, null, null, false, this);
    }

    public RetryCoroutine(Continuation completion) {
        super(completion);
    }
}
