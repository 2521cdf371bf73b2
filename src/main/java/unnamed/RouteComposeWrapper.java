/*
 * Captures caption arguments and replays them into a composable when invoked with a Composer and
 * an Integer. Mode 0 calls SettingsScreenKt.drawCaption and any other mode calls
 * WhitePoints.drawCaptionAlt, both with the same stored values and both returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;

public final class RouteComposeWrapper implements mx0 {
    public final int mode;
    public final String text;
    public final String subtitle;
    public final ImageVector modifier;
    public final long color;
    public final SfSymbolIcon alignment;
    public final int changed;
    public final int defaults;

    /**
     * Mode is the last argument; the icon and the symbol are stored in the fields named modifier
     * and alignment.
     */
    public RouteComposeWrapper(String str, String str2, ImageVector icon, long j, SfSymbolIcon symbolIcon, int i, int i2, int i3) {
        this.mode = i3;
        this.text = str;
        this.subtitle = str2;
        this.modifier = icon;
        this.color = j;
        this.alignment = symbolIcon;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming Integer is ignored; instead the stored changed mask, with bit 0
                // set, is normalized by updateChangedFlags and passed on together with the stored
                // defaults.
                int modified = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SettingsScreenKt.drawCaption(this.text, this.subtitle, this.modifier, this.color, this.alignment, composer, modified, this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int modified2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WhitePoints.drawCaptionAlt(this.text, this.subtitle, this.modifier, this.color, this.alignment, composer2, modified2, this.defaults);
                return Unit.INSTANCE;
        }
    }
}
