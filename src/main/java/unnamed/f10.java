package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode.Companion's node constructor and setters, for the Kotlin files that emit layout nodes by hand. */
public final class f10 {
    public static final Function0 b = ComposeUiNode.Companion.getConstructor();
    public static final Function2 c = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 d = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 e = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 f = ComposeUiNode.Companion.getSetCompositeKeyHash();

    private f10() {
    }
}
