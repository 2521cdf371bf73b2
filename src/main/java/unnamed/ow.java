package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** GlassMenuItem's restart block: composes it again with the same arguments. */
public final class ow implements Function2 {
    public final String text;
    public final ImageVector icon;
    public final boolean showDivider;
    public final Function0 onClick;
    public final int changed;

    public ow(String text, ImageVector icon, boolean showDivider, Function0 onClick, int changed) {
        this.text = text;
        this.icon = icon;
        this.showDivider = showDivider;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        VehicleUiKt.GlassMenuItem(text, icon, showDivider, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
