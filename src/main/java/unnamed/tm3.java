/*
 * Content lambda for the range badge's card that draws rangeBadgeContent from the captured value,
 * percent and accent colour.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** RangeBadge's card content (VehicleUiCards.rangeBadgeContent). */
public final class tm3 implements Function3 {
    public final int value;
    public final int percent;
    public final long accentColor;

    public tm3(int value, int percent, long accentColor) {
        this.value = value;
        this.percent = percent;
        this.accentColor = accentColor;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Masking with 17 keeps bits 0 and 4. A result of 16 (bit 4 set, force bit clear) lets a
        // skipping composer jump to the group end, while 17 or 0 always redraws.
        if ((((Integer) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            VehicleUiCards.rangeBadgeContent(value, percent, accentColor, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
