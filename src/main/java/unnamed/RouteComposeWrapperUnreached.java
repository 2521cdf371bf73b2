package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * RouteComposeWrapper's mode 1: the restart of WhitePoints.drawCaptionAlt, a composable that no
 * file holds; nothing builds this mode, so it stands here, out of the build
 * (build/excluded-sources.txt).
 */
final class RouteComposeWrapperUnreached {
    String text;
    String subtitle;
    Object modifier;
    long color;
    SfSymbolIcon alignment;
    int changed;
    int defaults;

    Object j(Object obj, Object obj2) {
        // Mode 0 draws through SettingsScreenKt.drawCaption; any other mode draws through
        // WhitePoints.drawCaptionAlt.
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int modified2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WhitePoints.drawCaptionAlt(this.text, this.subtitle, this.modifier, this.color, this.alignment, composer2, modified2, this.defaults);
                return Unit.INSTANCE;
    }
}
