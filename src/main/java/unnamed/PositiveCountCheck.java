package unnamed;

/**
 * Two-argument callable whose body reports whether its int argument is greater than zero.
 */
public final class PositiveCountCheck extends o63 implements mx0 {
    public int count;

    public PositiveCountCheck(int arity, n50 continuation) {
        super(arity, continuation);
    }

    @Override
    public final n50 k(n50 continuation, Object obj) {
        // Each call builds a fresh instance, so count is never shared between invocations.
        PositiveCountCheck positiveCountCheck = new PositiveCountCheck(2, continuation);
        positiveCountCheck.count = ((Number) obj).intValue();
        return positiveCountCheck;
    }

    @Override
    public final Object j(Object obj, Object continuation) {
        int i = ((Number) obj).intValue();
        return ((PositiveCountCheck) k((n50) continuation, Integer.valueOf(i))).p(ak3.a);
    }

    @Override
    public final Object p(Object obj) {
        ky3.O(obj);
        // Zero and negative counts give false.
        return Boolean.valueOf(this.count > 0);
    }
}
