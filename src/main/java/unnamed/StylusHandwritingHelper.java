/*
 * Stateless singleton that asks the given InputMethodManager to start stylus handwriting on a
 * view. It needs a platform level that provides startStylusHandwriting.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class StylusHandwritingHelper {
    public static final StylusHandwritingHelper INSTANCE = new StylusHandwritingHelper();

    public final void startHandwriting(InputMethodManager inputMethodManager, View view) {
        inputMethodManager.startStylusHandwriting(view);
    }
}
