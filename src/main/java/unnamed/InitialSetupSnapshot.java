package unnamed;

import java.util.Map;

/** What the first setup saved before: the last service's date and mileage and each item's change state (any may be missing). */
public final class InitialSetupSnapshot {
    public final Long serviceDateMs;
    public final Double odometer;
    public final Map itemStates;

    public InitialSetupSnapshot(Long serviceDateMs, Double odometer, Map itemStates) {
        this.serviceDateMs = serviceDateMs;
        this.odometer = odometer;
        this.itemStates = itemStates;
    }
}
