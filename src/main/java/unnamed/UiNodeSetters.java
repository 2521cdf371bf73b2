package unnamed;

/** ComposeUiNode.Companion's constructor and setters (see ComposeNodeFns) under the names layout emission code reads them by. */
public final class UiNodeSetters {
    public static final NodeFn CONSTRUCTOR = ComposeNodeFns.CONSTRUCTOR;
    public static final NodeFn nodeFactory = ComposeNodeFns.CONSTRUCTOR;
    public static final NodeFn SET_COMPOSITE_KEY_HASH = ComposeNodeFns.SET_COMPOSITE_KEY_HASH;
    public static final NodeFn keyHashSetter = ComposeNodeFns.SET_COMPOSITE_KEY_HASH;
    public static final NodeFn SET_LOCAL_MAP = ComposeNodeFns.SET_LOCALS;
    public static final NodeFn localMapSetter = ComposeNodeFns.SET_LOCALS;
    public static final NodeFn SET_MEASURE_POLICY = ComposeNodeFns.SET_MEASURE_POLICY;
    public static final NodeFn measurePolicySetter = ComposeNodeFns.SET_MEASURE_POLICY;
    public static final NodeFn SET_MODIFIER = ComposeNodeFns.SET_MODIFIER;
    public static final NodeFn modifierSetter = ComposeNodeFns.SET_MODIFIER;

    private UiNodeSetters() {
    }
}
