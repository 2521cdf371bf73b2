/*
 * Holds the arguments of one CloseUtils.ToggleRow call, so that Compose can rerun the row when its
 * scope recomposes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScreenContentLambda2 implements mx0 {
   public final String title;
   public final String subtitle;
   public final ImageVector icon;
   public final long tint;
   public final boolean enabled;
   public final boolean checked;
   public final Function1 onCheckedChange;
   /**
    * The mask from the original call; it is stored so that a rerun passes ToggleRow a mask derived
    * from it rather than the caller's.
    */
   public final int changed;

   public ScreenContentLambda2(String title, String subtitle, ImageVector icon, long tint, boolean enabled, boolean checked, Function1 onCheckedChange, int changed) {
      super();
      this.title = title;
      this.subtitle = subtitle;
      this.icon = icon;
      this.tint = tint;
      this.enabled = enabled;
      this.checked = checked;
      this.onCheckedChange = onCheckedChange;
      this.changed = changed;
   }

   /**
    * The second argument only gets a cast to Integer, which throws ClassCastException for any
    * other type, and its value is otherwise ignored. The rerun uses the stored mask with bit 0
    * forced on, after updateChangedFlags, and passes every stored argument unchanged.
    */
   @Override
   public final Object j(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      CloseUtils.ToggleRow(this.title, this.subtitle, this.icon, this.tint, this.enabled, this.checked, this.onCheckedChange, composer, updatedChanged);
      return Unit.INSTANCE;
   }
}
