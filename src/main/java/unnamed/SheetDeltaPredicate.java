/*
 * Function reference for canConsumeSheetDelta. f reports whether a drag delta may be consumed by
 * checking the current offset from offsetState against threshold.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;

public final class SheetDeltaPredicate extends tx0 implements kx0 {
    public final float threshold;
    public final MutableFloatState offsetState;

    public SheetDeltaPredicate(float threshold, MutableFloatState offsetState) {
        // Arity 1 and the name and signature strings describe the referenced function.
        super(1, TrackRouteContent.class, "canConsumeSheetDelta", "TripRouteMapDetailContent$lambda$29$canConsumeSheetDelta(FLandroidx/compose/runtime/MutableFloatState;F)Z", 0);
        this.threshold = threshold;
        this.offsetState = offsetState;
    }

    @Override
    public final Object f(Object deltaArg) {
        float delta = ((Number) deltaArg).floatValue();
        MutableFloatState offset = this.offsetState;
        // Negative deltas are consumed while the offset is above zero, positive ones while it is below the threshold
        if (delta < 0.0f) {
            return Boolean.valueOf(offset.getFloatValue() > 0.0f);
        }
        // With threshold 300 and offset 300, a delta of 5 is rejected. A delta of 0 is always
        // rejected.
        return Boolean.valueOf(delta > 0.0f && offset.getFloatValue() < this.threshold);
    }
}
