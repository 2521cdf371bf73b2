/*
 * Wraps the control button's card body as a composable lambda taking a scope, the composer and
 * change flags. Its fields carry the button's interaction source, click handlers, item and enabled
 * states into controlButtonContent whenever the group is not skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.functions.Function0;

/** ControlButton's card content (VehicleUiCards.controlButtonContent); animatePress is kept as the call site gives it. */
public final class ym3 implements Function3 {
    public final MutableInteractionSource interactionSource;
    public final boolean enabled;
    public final Function0 onLongClick;
    public final Function0 onClick;
    public final QuickAction item;
    public final boolean disabled;
    public final boolean animatePress;

    public ym3(MutableInteractionSource interactionSource, boolean enabled, Function0 onLongClick, Function0 onClick, QuickAction item, boolean disabled, boolean animatePress) {
        this.interactionSource = interactionSource;
        this.enabled = enabled;
        this.onLongClick = onLongClick;
        this.onClick = onClick;
        this.item = item;
        this.disabled = disabled;
        this.animatePress = animatePress;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Mask 17 keeps the force bit (1) and bit 16. The group is skipped only when the force bit
        // is clear, bit 16 is set and the composer allows skipping: changed 16 can skip, while 17
        // always runs.
        if ((((Integer) changedArg).intValue() & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Passes 0 as the change flags, so the callee checks each argument for changes itself.
            VehicleUiCards.controlButtonContent(interactionSource, enabled, onLongClick, onClick, item, disabled, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
