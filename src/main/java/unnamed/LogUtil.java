package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's exhaustive-when failure, where R8 left a call. */
public final class LogUtil {
    private LogUtil() {
    }

    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
