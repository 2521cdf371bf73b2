package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode.Companion's node constructor and setters, for the Kotlin files that emit layout nodes by hand. */
public final class f10 {
    public static final NodeFn b = ComposeNodeFns.CONSTRUCTOR;
    public static final NodeFn c = ComposeNodeFns.SET_MODIFIER;
    public static final NodeFn d = ComposeNodeFns.SET_LOCALS;
    public static final NodeFn e = ComposeNodeFns.SET_MEASURE_POLICY;
    public static final NodeFn f = ComposeNodeFns.SET_COMPOSITE_KEY_HASH;

    private f10() {
    }
}
