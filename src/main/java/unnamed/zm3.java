/*
 * Carries the charge summary card's facts, accent colour, action button state, icon and texts into
 * chargeSummaryContent as the card's composable body. Compose calls invoke with a scope, the
 * composer and change flags, and the body runs unless the group can be skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.List;
import kotlin.jvm.functions.Function0;

/** ChargeSummaryCard's card content (VehicleUiCards.chargeSummaryContent). */
public final class zm3 implements Function3 {
    public final List facts;
    /**
     * A Compose Color held as its packed 64-bit value, which is the form chargeSummaryContent
     * takes.
     */
    public final long accentColor;
    public final String actionLabel;
    public final Function0 onAction;
    public final boolean actionEnabled;
    public final boolean actionLoading;
    public final ImageVector icon;
    public final String title;
    public final String subtitle;

    public zm3(List facts, long accentColor, String actionLabel, Function0 onAction, boolean actionEnabled, boolean actionLoading, ImageVector icon, String title, String subtitle) {
        this.facts = facts;
        this.accentColor = accentColor;
        this.actionLabel = actionLabel;
        this.onAction = onAction;
        this.actionEnabled = actionEnabled;
        this.actionLoading = actionLoading;
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skips only when the masked flags equal 16, so the force bit is clear, and the composer
        // permits it. A call with the force bit set, such as 17, always redraws the card.
        if ((((Integer) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Change flags of 0 make chargeSummaryContent compare each of its nine arguments
            // itself.
            VehicleUiCards.chargeSummaryContent(facts, accentColor, actionLabel, onAction, actionEnabled, actionLoading, icon, title, subtitle, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
