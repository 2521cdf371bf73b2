/*
 * Holds IconCaption's icon, text and changed flags so the caption can be composed again with the
 * same values. Note that IconCaption takes the flags first and the composer second.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** IconCaption's restart block: composes it again with the same arguments. */
public final class IconCaptionRecompose implements Function2 {
    public final ImageVector icon;
    public final String text;
    public final int changed;

    public IconCaptionRecompose(ImageVector icon, String text, int changed) {
        this.icon = icon;
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The low bit of changed is set before updateChangedFlags; for example, 4 becomes 5.
        ClimateScheduleUi.IconCaption(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) composer, icon, text);
        return Unit.INSTANCE;
    }
}
