package unnamed;

public final class DismissSuspendLambda extends o63 implements kx0 {
    public final CompositionContext2 owner;

    public DismissSuspendLambda(CompositionContext2 compositionContext2Impl, n50 continuation) {
        super(1, continuation);
        this.owner = compositionContext2Impl;
    }

    @Override
    public final Object p(Object obj) {
        ky3.O(obj);
        // The resumed value is ignored; resuming always dismisses the owner.
        this.owner.dismiss();
        return ak3.a;
    }

    @Override
    public final Object f(Object obj) {
        n50 continuation = (n50) obj;
        // Each call builds a fresh instance bound to the given continuation and runs it at once,
        // so one call means one dismissal.
        DismissSuspendLambda lambda = new DismissSuspendLambda(this.owner, continuation);
        ak3 unit = ak3.a;
        lambda.p(unit);
        return unit;
    }
}
