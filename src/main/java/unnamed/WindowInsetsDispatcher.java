/*
 * Passes the insets applied to a view to an InsetsListener, converting them to InsetsCompat first
 * and back to platform insets afterwards. Below API 30 it also dispatches the insets for
 * animations and keeps the last insets, so a repeat of the same insets skips the follow-up steps.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsDispatcher implements View.OnApplyWindowInsetsListener {
   public final View view;
   public final InsetsListener listener;
   public InsetsCompat lastInsets;

   public WindowInsetsDispatcher(View view, InsetsListener listener) {
      this.view = view;
      this.listener = listener;
      this.lastInsets = null;
   }

   @Override
   public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
      InsetsCompat result = InsetsCompat.toInsetsCompat(insets, v);
      int sdkInt = Build.VERSION.SDK_INT;

      InsetsListener value = this.listener;
      if (sdkInt < 30) {
         InsetsAnimationDispatcher.dispatch(insets, view);
         // When the insets equal the previous ones, the listener's result is returned directly,
         // without updating lastInsets or requesting another pass.
         if (result.equals(lastInsets)) {
            return value.onApplyInsets(v, result).toWindowInsets();
         }
      }

      lastInsets = result;
      InsetsCompat applied = value.onApplyInsets(v, result);
      if (sdkInt >= 30) {
         return applied.toWindowInsets();
      } else {
         PassThroughContentReceiver receiver = ViewCompatSupport.NO_OP_RECEIVER;
         // Below API 30, a new insets pass is requested on the view after each change.
         ViewInsetsHelper.requestApplyInsets(v);
         return applied.toWindowInsets();
      }
   }
}
