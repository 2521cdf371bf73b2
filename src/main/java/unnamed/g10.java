package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's companion (the node's constructor and setters), internal to Kotlin callers. */
public final class g10 {
    public static final ComposeUiNode.Companion m0 = ComposeUiNode.Companion;

    private g10() {
    }
}
