package unnamed;

import kotlin.Result;

/** The failure of a boxed kotlin.Result, whose class Kotlin code cannot name. */
public final class ResultFailures {
    public static Throwable exception(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    private ResultFailures() {
    }
}
