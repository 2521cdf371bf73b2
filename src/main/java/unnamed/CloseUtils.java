/*
 * Static Java entry points that forward to other helpers: closing a Closeable through the Kotlin
 * standard library, drawing a switch row, and starting remote commands. Each method passes its
 * arguments on. runCommand goes through CloseableUtils.runCommand. runToggleCommand calls
 * HelperCalendar2Kt.runRemoteCommand itself, so it can hand over its own update callback. The
 * thirteen state arguments are packed into one list in the order given, so callers must keep that
 * order.
 */
package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** kotlin.io's closeFinally under the holder's name. */
public final class CloseUtils {
    /**
     * The private constructor keeps this holder of static methods from being instantiated.
     */
    private CloseUtils() {
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        // closeFinally closes the resource. When cause is non-null, an exception thrown by close
        // is added to cause as suppressed instead of replacing it, so the original failure is the
        // one that propagates.
        CloseableKt.closeFinally(closeable, cause);
    }

    /** The switch row (CloseableUtils.toggleRow) under the name its restart lambda calls. */
    public static void ToggleRow(String title, String subtitle, androidx.compose.ui.graphics.vector.ImageVector icon, long tint, boolean checked, boolean enabled,
            kotlin.jvm.functions.Function1 onCheckedChange, androidx.compose.runtime.Composer composer, int changed) {
        // The Kotlin Function1 is wrapped in a ValueCallback because toggleRow takes that type;
        // each value handed to the wrapper goes straight to onCheckedChange, and its result is
        // returned.
        HelperCalendar2Kt.toggleRow(title, subtitle, icon, tint, checked, enabled, new ValueCallback() {
            @Override
            public Object invoke(Object value) {
                return onCheckedChange.invoke(value);
            }
        }, composer, 0);
    }

    /** The remote head unit's command of ActionRunner (CloseableUtils.runCommand). */
    public static void runCommand(boolean confirm, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState pending, kotlin.jvm.functions.Function1 onMessage,
            kotlin.jvm.functions.Function1 onFailure, com.dream.pan3car.Pan3ApiClient client, androidx.compose.runtime.MutableState status, com.dream.pan3car.Pan3Repository repository,
            androidx.compose.runtime.MutableState s1, androidx.compose.runtime.MutableState s2, androidx.compose.runtime.MutableState s3, androidx.compose.runtime.MutableState s4, androidx.compose.runtime.MutableState s5, androidx.compose.runtime.MutableState s6, androidx.compose.runtime.MutableState s7, androidx.compose.runtime.MutableState s8, androidx.compose.runtime.MutableState s9, androidx.compose.runtime.MutableState s10, androidx.compose.runtime.MutableState s11, androidx.compose.runtime.MutableState s12, androidx.compose.runtime.MutableState s13,
            String key, String label, kotlin.jvm.functions.Function1 command) {
        // CloseableUtils.runCommand packs the states into a list and supplies an update that only
        // returns Unit, so this route sets nothing locally after the command.
        CloseableUtils.runCommand(confirm, scope, pending, onMessage, onFailure, client, status, repository, s1, s2, s3, s4, s5, s6, s7, s8, s9,
                s10, s11, s12, s13, key, label, command);
    }

    /** A switch's command: once accepted, update sets the switch's local state. */
    public static void runToggleCommand(boolean confirm, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState pending, kotlin.jvm.functions.Function1 onMessage,
            kotlin.jvm.functions.Function1 onFailure, com.dream.pan3car.Pan3ApiClient client, androidx.compose.runtime.MutableState status, com.dream.pan3car.Pan3Repository repository,
            androidx.compose.runtime.MutableState s1, androidx.compose.runtime.MutableState s2, androidx.compose.runtime.MutableState s3, androidx.compose.runtime.MutableState s4, androidx.compose.runtime.MutableState s5, androidx.compose.runtime.MutableState s6, androidx.compose.runtime.MutableState s7, androidx.compose.runtime.MutableState s8, androidx.compose.runtime.MutableState s9, androidx.compose.runtime.MutableState s10, androidx.compose.runtime.MutableState s11, androidx.compose.runtime.MutableState s12, androidx.compose.runtime.MutableState s13,
            String key, String label, kotlin.jvm.functions.Function1 command, kotlin.jvm.functions.Function0 update) {
        // Arrays.asList keeps s1 to s13 in argument order in a fixed-size list. update is passed
        // as the last argument, where runCommand's route passes a no-op.
        HelperCalendar2Kt.runRemoteCommand(confirm, scope, pending, onMessage, onFailure, client, status, repository,
                (java.util.List) java.util.Arrays.asList(s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13), key, label, command, update);
    }
}
