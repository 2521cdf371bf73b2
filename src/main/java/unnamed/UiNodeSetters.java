package unnamed;

/** ComposeUiNode.Companion's constructor and setters (the names of ComposeNodeFns) under the name layout emission code reads them by. */
public final class UiNodeSetters extends ComposeNodeFns {
    private UiNodeSetters() {
    }

    /** The compound key hash setter, typed as CarStatusPanel declares it. */
    public static final KeyHashSetter keyHashSetter = (node, hash) -> ((kotlin.jvm.functions.Function2) androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash()).invoke(node, hash);
}
