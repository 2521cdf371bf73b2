package unnamed;

/** An exhaustive when's fallback under the name the cockpit overlay calls it by (as Errors). */
public final class Throwers {
    public static void noWhenBranchMatched() {
        Errors.throwNoWhenBranchMatched();
    }

    private Throwers() {
    }
}
