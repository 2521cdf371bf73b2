/*
 * Wraps EdgeEffect calls so that a Throwable from a newer platform method falls back to an older
 * call or to a zero value instead of propagating. The single shared instance holds no state.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public final class EdgeEffectHelper {
   public static final EdgeEffectHelper instance = new EdgeEffectHelper();

   public final EdgeEffect createEdgeEffect(Context context, AttributeSet attributeSet) {
      EdgeEffect result;
      try {
         result = new EdgeEffect(context, attributeSet);
      } catch (Throwable e) {
         result = new EdgeEffect(context);
      }

      return result;
   }

   /**
    * Returns the effect's current distance, or 0 if the call throws for any reason, including a
    * null edgeEffect.
    */
   public final float getDistance(EdgeEffect edgeEffect) {
      float result;
      try {
         result = edgeEffect.getDistance();
      } catch (Throwable e) {
         result = 0.0F;
      }

      return result;
   }

   public final float onPullDistance(EdgeEffect edgeEffect, float f, float f2) {
      float result;
      try {
         result = edgeEffect.onPullDistance(f, f2);
      } catch (Throwable e) {
         // Older platforms only offer onPull, which reports no consumed distance
         edgeEffect.onPull(f, f2);
         result = 0.0F;
      }

      return result;
   }
}
