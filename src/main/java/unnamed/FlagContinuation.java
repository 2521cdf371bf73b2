package unnamed;

/**
 * Resume state for NetworkClientHolder.pingServer. p re-enters it with null, false and this
 * object.
 */
public final class FlagContinuation extends p50 {

    public Object result;
    public int label;
    public final NetworkClientHolder owner;

    public FlagContinuation(NetworkClientHolder owner, p50 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object p(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.pingServer(null, false, this);
    }
}
