/*
 * Holds the arguments of one of three schedule composables and, when Compose restarts that group,
 * calls the same composable again with them. The kind set by the constructor decides which call
 * invoke makes and how the shared first, second and third slots are cast back.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dream.pan3car.AirConditionerScheduleJobDTO;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of the schedule composables: kind 0 ScheduleEditor, kind 1 ScheduleItemCard, kind 2
 * ScheduleListSummary, each composed again with the same arguments.
 */
public final class lw implements Function2 {
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final int changed;
    /**
     * The first constructor takes kind from its caller, and the list constructor fixes it at 2.
     * Any value other than 0 or 1 reaches ScheduleListSummary.
     */
    public final int kind;

    public lw(AirConditionerScheduleJobDTO dto, boolean flag, ix0 action, Object callback, int changed, int kind) {
        this.first = dto;
        this.flag = flag;
        this.second = action;
        this.third = callback;
        this.changed = changed;
        this.kind = kind;
    }

    public lw(List jobs, boolean flag, String error, ix0 onClick, int changed) {
        this.first = jobs;
        this.flag = flag;
        this.second = onClick;
        // In the list constructor the click action goes to second and the error string to third,
        // the reverse of their parameter order. invoke reads them back in that swapped order.
        this.third = error;
        this.changed = changed;
        this.kind = 2;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // OR-ing 1 sets the lowest bit of the saved mask, which Compose's generated code uses to
        // force the restarted call to run. updateChangedFlags then adapts the remaining bits for
        // the new pass.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0:
                // Kind 0 casts third to kx0 and kind 1 casts it to ix0, so a callback of the other
                // type fails here with ClassCastException.
                ClimateScheduleUi.ScheduleEditor((AirConditionerScheduleJobDTO) first, flag, (ix0) second, (kx0) third, (Composer) composer, flags);
                break;
            case 1:
                ClimateScheduleUi.ScheduleItemCard((AirConditionerScheduleJobDTO) first, flag, (ix0) second, (ix0) third, (Composer) composer, flags);
                break;
            default:
                ClimateScheduleUi.ScheduleListSummary((List) first, flag, (String) third, (ix0) second, (Composer) composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
