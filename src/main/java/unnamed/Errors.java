package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** The stdlib's failure helpers (require, check, an exhaustive when's fallback) under this holder name. */
public final class Errors {
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwNoWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    private Errors() {
    }
}
