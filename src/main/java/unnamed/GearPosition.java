package unnamed;

/** The gear the car reports to the cockpit. */
public enum GearPosition {
    Park,
    Reverse,
    Neutral,
    Drive
}
