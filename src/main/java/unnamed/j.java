package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** The argument check that layout weights make, which the shrinker moved out of their callers. */
public final class j {
    private j() {
    }

    /** An exhaustive when that met a value it does not know. */
    public static void c() {
        throw new NoWhenBranchMatchedException();
    }

    public static void s(String message) {
        throw new IllegalArgumentException(message);
    }
}
