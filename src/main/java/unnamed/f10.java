package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

/** ComposeUiNode.Companion's node constructor and setters, for the Kotlin files that emit layout nodes by hand. */
public final class f10 {
    public static final b20 b = ComposeUiNode.Companion.getConstructor()::invoke;
    public static final ad c = ((Function2) ComposeUiNode.Companion.getSetModifier())::invoke;
    public static final ad d = ((Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals())::invoke;
    public static final ad e = ((Function2) ComposeUiNode.Companion.getSetMeasurePolicy())::invoke;
    public static final ad f = ((Function2) ComposeUiNode.Companion.getSetCompositeKeyHash())::invoke;

    private f10() {
    }
}
