package unnamed;

/** The activity-result contracts' class-init read that the shrinker left in a caller. */
public final class r3 {
    public static final int b = 0;

    private r3() {
    }
}
