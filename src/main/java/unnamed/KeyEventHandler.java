/*
 * Callback contract with two boolean-returning hooks, each receiving a KeyEvent.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventHandler extends BaseCallback {
    boolean onKeyEvent(KeyEvent keyEvent);

    boolean onPreviewKeyEvent(KeyEvent keyEvent);
}
