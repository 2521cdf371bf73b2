package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's companion under the name the trip sheet's layout code reads it by (as g10.m0). */
public final class UiNodeRef {
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;

    private UiNodeRef() {
    }
}
