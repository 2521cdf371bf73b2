package unnamed;

/**
 * One class serves two coroutine bodies chosen by label. Label 0 clears the three states to null;
 * any other label sets them to FALSE.
 */
public final class ResetFlagsContinuation extends o63 implements mx0 {
    public final bx1 firstState;
    public final bx1 secondState;
    public final bx1 thirdState;
    /**
     * Selects the body rather than a resume point, and stays fixed for the instance.
     */
    public final int label;

    public ResetFlagsContinuation(bx1 firstState, bx1 secondState, bx1 thirdState, n50 continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final n50 k(n50 continuation, Object value) {
        // Copies keep the body: 0 stays 0 and any other label becomes 1.
        switch(this.label) {
            case 0: {
                return new ResetFlagsContinuation(this.firstState, this.secondState, this.thirdState, continuation, 0);
            }
            default: {
                return new ResetFlagsContinuation(this.firstState, this.secondState, this.thirdState, continuation, 1);
            }
        }
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        ak3 unit = ak3.a;
        CoroutineScope2 coroutineScope = (CoroutineScope2) scope;
        n50 completion = (n50) continuation;
        switch(this.label) {
            case 0: {
                ((ResetFlagsContinuation) this.k(completion, coroutineScope)).p(unit);
                return unit;
            }
            default: {
                ((ResetFlagsContinuation) this.k(completion, coroutineScope)).p(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object p(Object result) {
        // All three writes happen in sequence with no suspension in between.
        switch(this.label) {
            case 0: {
                ky3.O(result);
                this.firstState.setValue(null);
                this.secondState.setValue(null);
                this.thirdState.setValue(null);
                return ak3.a;
            }
            default: {
                ky3.O(result);
                this.firstState.setValue(Boolean.FALSE);
                this.secondState.setValue(Boolean.FALSE);
                this.thirdState.setValue(Boolean.FALSE);
                return ak3.a;
            }
        }
    }
}
