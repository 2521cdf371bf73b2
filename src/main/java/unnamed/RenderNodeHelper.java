/*
 * Shared singleton that turns an optional ym2 into a platform RenderEffect, with null meaning no
 * effect, and applies it to a RenderNode through j7.s.
 */
package unnamed;

import android.graphics.RenderEffect;
import android.graphics.RenderNode;

public final class RenderNodeHelper {
   public static final RenderNodeHelper instance = new RenderNodeHelper();

   public final void setRenderEffect(RenderNode node, ym2 effect) {
      RenderEffect platformEffect;
      if (effect != null) {
         platformEffect = effect.a();
      } else {
         platformEffect = null;
      }

      j7.s(node, platformEffect);
   }
}
