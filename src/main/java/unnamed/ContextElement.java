package unnamed;

public final class ContextElement implements pv1 {
    /**
     * Single shared instance. The class holds no state.
     */
    public static final ContextElement INSTANCE = new ContextElement();

    @Override
    public final Object I(kx0 block, p50 continuation) {
        nb0 dispatcher = sg0.a;
        return f11.N(ip1.a, new nu2(block, null, 0), continuation);
    }

    @Override
    public final Object M(Object initial, mx0 operation) {
        // Folding hands this single element to operation together with the initial value.
        return operation.j(initial, this);
    }

    @Override
    public final p60 N(p60 context) {
        return px3.J(this, context);
    }

    @Override
    public final n60 Q(o60 key) {
        return px3.v(this, key);
    }

    @Override
    public final p60 x(o60 key) {
        return px3.D(this, key);
    }
}
