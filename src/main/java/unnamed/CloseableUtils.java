package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** kotlin.io's closeFinally under the shrunk holder's name. */
public final class CloseableUtils {
    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
