/*
 * Node that forwards key events to two optional callbacks. Each callback gets a KeyEventWrapper
 * around the event and returns whether the event was consumed; an unset callback means not
 * consumed.
 */
package unnamed;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function1;

public final class KeyEventNode extends BaseNode2 implements KeyEventHandler {
    public Function1 downHandler;
    public Function1 upHandler;

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        // The normal pass reads the field named upHandler, and the preview pass reads downHandler.
        // Neither checks the key action, so the two fields are tied to pass, not key direction.
        Function1 function1 = this.upHandler;
        if (function1 != null) {
            return ((Boolean) function1.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
        }
        return false;
    }

    @Override
    public final boolean onPreviewKeyEvent(KeyEvent keyEvent) {
        Function1 function1 = this.downHandler;
        if (function1 != null) {
            return ((Boolean) function1.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
        }
        return false;
    }
}
