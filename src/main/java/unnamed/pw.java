/*
 * Restart lambda for StatusBadge. It holds active, the packed color and the changed mask, and
 * composes the badge again with them whenever Compose invokes it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** StatusBadge's restart block: composes it again with the same arguments. */
public final class pw implements Function2 {
    public final int changed;
    public final boolean active;
    public final long color;

    public pw(int changed, boolean active, long color) {
        this.changed = changed;
        this.active = active;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Uses the saved mask with its force bit set; the changedArg passed in by the runtime is
        // not read.
        ClimateScheduleUi.StatusBadge(active, color, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
