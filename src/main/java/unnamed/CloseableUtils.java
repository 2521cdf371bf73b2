package unnamed;

import java.io.Closeable;

import androidx.compose.runtime.Composer;
import com.dream.pan3car.RemoteRunningAppDTO;
import kotlin.io.CloseableKt;

/** kotlin.io's closeFinally under the shrunk holder's name. */
public final class CloseableUtils {
    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** An app running on the head unit (RootCaseContents.kt). */
    public static void remoteRunningAppContent(RemoteRunningAppDTO app, Composer composer, int changed) {
        RootCaseContentsKt.RemoteRunningAppContent(app, composer, changed);
    }
}
