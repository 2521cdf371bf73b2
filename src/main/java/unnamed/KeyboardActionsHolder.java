/*
 * Holds a fixed KeyboardScope, plus keyboardActions and secondaryHelper, which are assigned from
 * outside after construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardActionsHolder {
    public final KeyboardScope scope;
    public KeyboardActionSet keyboardActions;
    public FocusRefresh secondaryHelper;

    public KeyboardActionsHolder(KeyboardScope keyboardScope) {
        this.scope = keyboardScope;
    }

    public final KeyboardActionSet getKeyboardActions() {
        KeyboardActionSet actions = this.keyboardActions;
        if (actions != null) return actions;
        // Throws when keyboardActions was never assigned, so the throw below is never reached and
        // only ends the method.
        Intrinsics.throwUninitializedPropertyAccessException("keyboardActions");
        throw null;
    }
}
