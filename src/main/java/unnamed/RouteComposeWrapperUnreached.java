package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * RouteComposeWrapper's mode 1: the restart of WhitePoints.drawCaptionAlt, a composable that no file holds; a restart
 * is built only by the composable it restarts, so nothing builds this mode, and it stands here, out of the build
 * (build/excluded-sources.txt). The captions the app shows are drawn through SettingsScreenKt.drawCaption (mode 0);
 * nothing tells how the other caption differed.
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
