package unnamed;

/** ComposeUiNode.Companion's constructor and setters (see ComposeNodeFns) under the names layout emission code reads them by. */
public final class NodeSetters {
    public static final NodeFn CONSTRUCTOR = ComposeNodeFns.CONSTRUCTOR;
    public static final NodeFn SET_KEY_HASH = ComposeNodeFns.SET_COMPOSITE_KEY_HASH;
    public static final NodeFn SET_LOCAL_MAP = ComposeNodeFns.SET_LOCALS;
    public static final NodeFn SET_MEASURE_POLICY = ComposeNodeFns.SET_MEASURE_POLICY;
    public static final NodeFn SET_MODIFIER = ComposeNodeFns.SET_MODIFIER;

    private NodeSetters() {
    }
}
