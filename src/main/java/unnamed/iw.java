package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** ControlGrid's restart block: composes it again with the same arguments. */
public final class iw implements Function2 {
    public final List items;
    public final Modifier modifier;
    public final Set pendingActionIds;
    public final String lockMethod;
    public final Function0 onLockLongPress;
    public final Function1 onAction;
    public final int changed;

    public iw(List items, Modifier modifier, Set pendingActionIds, String lockMethod, Function0 onLockLongPress, Function1 onAction, int changed) {
        this.items = items;
        this.modifier = modifier;
        this.pendingActionIds = pendingActionIds;
        this.lockMethod = lockMethod;
        this.onLockLongPress = onLockLongPress;
        this.onAction = onAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        VehicleUiKt.ControlGrid(items, modifier, pendingActionIds, lockMethod, onLockLongPress, onAction, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
