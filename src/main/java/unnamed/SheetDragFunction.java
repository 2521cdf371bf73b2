/*
 * Ends a sheet drag when called with no arguments. It stops the running drag job, snaps the
 * selected stop index to the one nearest the current offset and resets the target offset to zero.
 * All six pieces of state are captured at construction, and provide reads and writes them in
 * place.
 */
package unnamed;

import java.util.List;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.Job;

public final class SheetDragFunction extends FunctionReferenceBase implements ContentProvider {

    public final MutableState dragJobState;

    public final MutableFloatState offsetState;

    public final List stops;

    public final float maxOffset;

    public final MutableIntState indexState;

    public final MutableFloatState offsetTargetState;

    public SheetDragFunction(MutableState dragJobState, MutableFloatState offsetState, List stops, float maxOffset, MutableIntState indexState, MutableFloatState offsetTargetState) {
        // Arity 0 matches provide taking no arguments, and the descriptor records the wrapped
        // function's parameter list in constructor order.
        super(0, TrackRouteContent.class, "startSheetDrag", "TripRouteMapDetailContent$lambda$29$startSheetDrag(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableFloatState;Ljava/util/List;FLandroidx/compose/runtime/MutableIntState;Landroidx/compose/runtime/MutableFloatState;)V", 0);
        this.dragJobState = dragJobState;
        this.offsetState = offsetState;
        this.stops = stops;
        this.maxOffset = maxOffset;
        this.indexState = indexState;
        this.offsetTargetState = offsetTargetState;
    }

    @Override
    public final Object provide() {
        MutableState dragJobState = this.dragJobState;
        Job job = (Job) dragJobState.getValue();
        // The job is cancelled before the state is cleared so it does not keep running after the
        // reference is dropped. A null job means no drag is active.
        if (job != null) {
            job.cancel(null);
        }
        dragJobState.setValue(null);

        float value = this.offsetState.getFloatValue();

        // The index is computed from the offset read after cancellation, using the stop list and
        // maxOffset.
        int index = TripDetailUi.nearestIndex(this.stops, this.maxOffset, value);

        this.indexState.setIntValue(index);
        // Clearing the target offset after the index update leaves the index as the only record of
        // where the sheet settled.
        this.offsetTargetState.setFloatValue(0.0f);

        return Unit.INSTANCE;
    }
}
