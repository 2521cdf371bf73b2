package unnamed;

public final class DurationStateHolder implements DurationSource {
    public final l72 durationState;

    public DurationStateHolder() {
        // The duration reads as zero until a value is written.
        this.durationState = su2.t(new DurationValue(0L), CoroutineDispatchers.defaultPolicy);
    }
}
