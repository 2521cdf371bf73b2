/*
 * Replays one of two vehicle-page composables after its scope is invalidated, using the arguments
 * stored at construction. The kind picks the target, and the shared fields hold the values of
 * either call, so what each field means depends on kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.dream.pan3car.VehicleInfoDTO;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart blocks of the vehicle page's controls: kind 2 is ControlButton, kind 0 VehicleStatusCard. */
public final class VehicleControlRecompose implements Function2 {
    public final int kind;
    public final Object first;
    public final Modifier modifier;
    /**
     * This is enabled for a ControlButton and syncing for a VehicleStatusCard. Likewise,
     * firstAction is the long-click or climate handler, and secondAction is the click or location
     * handler.
     */
    public final boolean flag;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int changed;

    public VehicleControlRecompose(QuickAction item, Modifier modifier, boolean enabled, Function0 onLongClick, Function0 onClick, int changed, int kind) {
        this.kind = kind;
        this.first = item;
        this.modifier = modifier;
        this.flag = enabled;
        this.firstAction = onLongClick;
        this.secondAction = onClick;
        this.changed = changed;
    }

    /**
     * Fixes kind to 0, so blocks built here always restart VehicleStatusCard.
     */
    public VehicleControlRecompose(VehicleInfoDTO vehicleInfo, boolean syncing, Function0 onClimateClick, Function0 onLocationClick, Modifier modifier, int changed) {
        this.kind = 0;
        this.first = vehicleInfo;
        this.modifier = modifier;
        this.flag = syncing;
        this.firstAction = onClimateClick;
        this.secondAction = onLocationClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        // Any kind other than 2 takes the status-card branch, which casts first to VehicleInfoDTO.
        // The two calls also put modifier at different positions.
        if (kind == 2) {
            VehicleUiKt.ControlButton((QuickAction) first, modifier, flag, firstAction, secondAction, composer, flags);
        } else {
            VehicleUiKt.VehicleStatusCard((VehicleInfoDTO) first, flag, firstAction, secondAction, modifier, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
