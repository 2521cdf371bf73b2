package unnamed;

/** ComposeUiNode.Companion's constructor and setters (see ComposeNodeFns) under the names layout emission code reads them by. */
public final class UiNodeCompanion {
    public static final NodeFn nodeFactory = ComposeNodeFns.CONSTRUCTOR;
    public static final NodeFn setCompoundHash = ComposeNodeFns.SET_COMPOSITE_KEY_HASH;
    public static final NodeFn setLocals = ComposeNodeFns.SET_LOCALS;
    public static final NodeFn setMeasurePolicy = ComposeNodeFns.SET_MEASURE_POLICY;
    public static final NodeFn setModifier = ComposeNodeFns.SET_MODIFIER;

    private UiNodeCompanion() {
    }
}
