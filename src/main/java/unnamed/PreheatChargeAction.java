/*
 * Sends a start or stop car command through CloseUtils.dispatchControl, choosing it from the
 * current phase. Kind 0 toggles preheating and any other kind toggles charging. Every other field
 * is forwarded to dispatchControl unchanged.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class PreheatChargeAction implements ContentProvider {
    public final int kind;
    public final Enum phase;
    public final boolean animated;
    public final boolean checked;
    public final boolean outlined;
    public final VehicleControlRepository colors;
    /**
     * Holds a CoroutineScope that is passed straight through to dispatchControl.
     */
    public final CoroutineScope shape;
    public final MutableState labelState;
    public final Function1 onClick;
    public final MutableState pressedState;
    public final Function1 onLongClick;
    public final MutableState valueState;

    /**
     * phase must be a PreheatMode when kind is 0 and a ChargeMode otherwise, or the cast in
     * provide throws ClassCastException.
     */
    public PreheatChargeAction(final Enum phase, final boolean animated, final boolean checked, final boolean outline, final VehicleControlRepository colors, final CoroutineScope shape, final MutableState labelState, final Function1 onClick, final MutableState pressedState, final Function1 onLongClick, final MutableState valueState, final int kind) {
        this.kind = kind;
        this.phase = phase;
        this.animated = animated;
        this.checked = checked;
        this.outlined = outline;
        this.colors = colors;
        this.shape = shape;
        this.labelState = labelState;
        this.onClick = onClick;
        this.pressedState = pressedState;
        this.onLongClick = onLongClick;
        this.valueState = valueState;
    }

    @Override
    public final Object provide() {
        switch (kind) {
            case 0: {
                // While heating the command is StopPreheat; any other PreheatMode sends
                // StartPreheat.
                CloseUtils.dispatchControl(this.animated, this.checked, this.outlined, this.colors, this.shape, this.labelState, this.onClick, this.pressedState, this.onLongClick, this.valueState, ((PreheatMode) this.phase == PreheatMode.Heating) ? CarCommand.StopPreheat : CarCommand.StartPreheat);
                return Unit.INSTANCE;
            }
            default: {
                // Only SlowCharging maps to StopCharge; every other ChargeMode value sends
                // StartCharge.
                CloseUtils.dispatchControl(this.animated, this.checked, this.outlined, this.colors, this.shape, this.labelState, this.onClick, this.pressedState, this.onLongClick, this.valueState, ((ChargeMode) this.phase == ChargeMode.SlowCharging) ? CarCommand.StopCharge : CarCommand.StartCharge);
                return Unit.INSTANCE;
            }
        }
    }
}
