package unnamed;

public final class SheetDeltaPredicate extends tx0 implements kx0 {
    public final float threshold;
    public final h72 offsetState;

    public SheetDeltaPredicate(float threshold, h72 offsetState) {
        // The super call records the name and JVM signature of the function this predicate wraps;
        // f does not read them.
        super(1, TripRouteMapKt.class, "canConsumeSheetDelta", "TripRouteMapDetailContent$lambda$29$canConsumeSheetDelta(FLandroidx/compose/runtime/MutableFloatState;F)Z", 0);
        this.threshold = threshold;
        this.offsetState = offsetState;
    }

    @Override
    public final Object f(Object deltaArg) {
        float delta = ((Number) deltaArg).floatValue();
        h72 offset = this.offsetState;
        // Negative deltas are consumed while the offset is above zero, positive ones while it is below the threshold
        if (delta < 0.0f) {
            return Boolean.valueOf(offset.g() > 0.0f);
        }
        // A zero delta is never consumed, whatever the offset.
        return Boolean.valueOf(delta > 0.0f && offset.g() < this.threshold);
    }
}
