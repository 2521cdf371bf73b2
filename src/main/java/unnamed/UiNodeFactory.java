package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's companion (the node factory) under the name the setup card reads it by. */
public final class UiNodeFactory {
    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;

    private UiNodeFactory() {
    }
}
