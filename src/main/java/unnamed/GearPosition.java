package unnamed;

/** The gear the car reports to the cockpit, with the letter the cockpit shows for it. */
public enum GearPosition {
    Park("P"),
    Reverse("R"),
    Neutral("N"),
    Drive("D");

    public final String label;

    GearPosition(String label) {
        this.label = label;
    }
}
