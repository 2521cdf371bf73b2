package unnamed;

/** ComposeUiNode.Companion's constructor and setters (see ComposeNodeFns) under the names layout emission code reads them by. */
public final class UiNodeOps {
    public static final NodeFn create = ComposeNodeFns.CONSTRUCTOR;
    public static final NodeFn setKeyHash = ComposeNodeFns.SET_COMPOSITE_KEY_HASH;
    public static final NodeFn setLocals = ComposeNodeFns.SET_LOCALS;
    public static final NodeFn setMeasurePolicy = ComposeNodeFns.SET_MEASURE_POLICY;
    public static final NodeFn setModifier = ComposeNodeFns.SET_MODIFIER;

    private UiNodeOps() {
    }
}
