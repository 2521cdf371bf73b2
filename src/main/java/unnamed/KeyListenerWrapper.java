/*
 * Wraps another KeyListener and forwards every call to it, with one exception. A key-down of the
 * delete or forward-delete key is first offered to NodeContext.handleDelete, and the delegate sees
 * it only when that call reports it unhandled.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class KeyListenerWrapper implements KeyListener {
   public final KeyListener delegate;

   @Override
   public final void clearMetaKeyState(View view, Editable content, int states) {
      this.delegate.clearMetaKeyState(view, content, states);
   }

   @Override
   public final int getInputType() {
      return this.delegate.getInputType();
   }

   @Override
   public final boolean onKeyDown(View view, Editable text, int keyCode, KeyEvent event) {
      boolean handled;
      switch (keyCode) {
         // 67 is KeyEvent.KEYCODE_DEL and 112 is KEYCODE_FORWARD_DEL; the boolean tells
         // handleDelete which of the two was pressed.
         case 67:
            handled = NodeContext.handleDelete(text, event, false);
            break;
         case 112:
            handled = NodeContext.handleDelete(text, event, true);
            break;
         default:
            handled = false;
      }

      if (handled) {
         // After a handled press, the meta key state stored in the text is adjusted as after any
         // keypress, and the delegate is not called.
         MetaKeyKeyListener.adjustMetaAfterKeypress(text);
         return true;
      } else {
         return this.delegate.onKeyDown(view, text, keyCode, event) ? true : false;
      }
   }

   @Override
   public final boolean onKeyOther(View view, Editable text, KeyEvent event) {
      return this.delegate.onKeyOther(view, text, event);
   }

   @Override
   public final boolean onKeyUp(View view, Editable text, int keyCode, KeyEvent event) {
      return this.delegate.onKeyUp(view, text, keyCode, event);
   }

   public KeyListenerWrapper(KeyListener delegate) {
      this.delegate = delegate;
   }
}
