package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** kotlin.io's closeFinally under the holder's name. */
public final class CloseUtils {
    private CloseUtils() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
