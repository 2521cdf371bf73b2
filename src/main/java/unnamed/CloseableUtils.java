/*
 * Static Java forwarders for composables and helpers used by the head unit page and the sheets:
 * resource closing, a running-app row, a LazyColumn, the lock-open icon, option rows, buttons,
 * sliders, switch rows and remote commands. Each method passes its arguments to HelperCalendar2Kt,
 * OptionRow, SettingsSheetParts, RootCaseContentsKt or the Compose libraries, adding a fixed value
 * only where the target takes an extra slot. The command methods share one route: launchCommand
 * calls runCommand, which packs the thirteen states into a list and calls runRemoteCommand with an
 * update that does nothing.
 */
package unnamed;

import java.io.Closeable;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LockOpenKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import com.dream.pan3car.RemoteRunningAppDTO;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;

/** kotlin.io's closeFinally under the shrunk holder's name. */
public final class CloseableUtils {
    /**
     * closeSuppressed and closeFinally are the same call under two names. Each closes the resource
     * and, when cause is non-null, attaches a failure from close to cause as suppressed.
     */
    public static void closeSuppressed(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** An app running on the head unit (RootCaseContents.kt). */
    public static void remoteRunningAppContent(RemoteRunningAppDTO app, Composer composer, int changed) {
        // The app, the composer and the changed mask go through unchanged, so
        // RemoteRunningAppContent sees the caller's own mask when deciding what to skip.
        RootCaseContentsKt.RemoteRunningAppContent(app, composer, changed);
    }

    /** LazyColumn; the dropped reverseLayout slot is false, its default (the masks follow LazyColumn's own slots). */
    public static void lazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding, Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer,
            int changed, int defaults) {
        // The fourth argument is LazyColumn's reverseLayout, fixed at false so items start at the
        // top. changed and defaults pass as given; a bit set in defaults makes LazyColumn use its
        // own default for that slot instead of the value passed here.
        LazyDslKt.LazyColumn(modifier, state, contentPadding, false, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled,
                content, composer, changed, defaults);
    }

    /** The open padlock. */
    public static ImageVector unlockIcon() {
        // Looks up the lock-open vector from the Material filled icon set.
        return LockOpenKt.getLockOpen(Icons.Filled.INSTANCE);
    }

    /** The sheet's full-width save button in the accent colour. */
    /** A sheet option row (OptionRow.optionRow). */
    public static void optionRow(String label, ImageVector icon, long color, kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean destructive,
            boolean selected, boolean disabled, float indent, boolean last, Composer composer, int changed, int defaults) {
        // Every argument, including both masks, passes through unchanged, so this name and
        // OptionRow.optionRow behave identically.
        OptionRow.optionRow(label, icon, color, onClick, modifier, destructive, selected, disabled, indent, last, composer, changed, defaults);
    }

    public static void primaryButton(String label, long color, boolean enabled, ContentProvider onClick, Composer composer, int changed) {
        // onClick is already a ContentProvider, the type SettingsSheetParts.primaryButton takes,
        // so no wrapping is needed here, unlike CloseUtils.ToggleRow.
        SettingsSheetParts.primaryButton(label, color, enabled, onClick, composer, 0);
    }

    // The remote head unit page's parts (HelperCalendar2Kt) under the names its panels call.

    public static void screenHeader(String title, String subtitle, ImageVector icon, long color, Composer composer, int changed) {
        HelperCalendar2Kt.screenHeader(title, subtitle, icon, color, composer, 0);
    }

    public static void percentSlider(String label, String valueText, ImageVector icon, long color, float value, FloatRange range, int steps,
            boolean enabled, ValueCallback onChange, Composer composer, int changed) {
        // range and steps pass straight to the slider with value and its text. onChange is already
        // a ValueCallback, so it needs no wrapper.
        HelperCalendar2Kt.percentSlider(label, valueText, icon, color, value, range, steps, enabled, onChange, composer, 0);
    }

    public static boolean containsPending(androidx.compose.runtime.MutableState pending, String key) {
        // Asks HelperCalendar2Kt whether key is among the entries held in pending. The command
        // methods below receive this same pending state.
        return HelperCalendar2Kt.containsPending(pending, key);
    }

    public static void actionButton(String label, ImageVector icon, long color, kotlin.jvm.functions.Function0 onClick, Modifier modifier,
            boolean enabled, boolean filled, boolean busy, float indent, boolean last, Composer composer, int changed, int changed1) {
        HelperCalendar2Kt.actionButton(label, icon, color, onClick, modifier, enabled, filled, busy, composer, 0);
    }

    public static void windowRow(String label, float percent, boolean pending, boolean enabled, ValueCallback onChange,
            kotlin.jvm.functions.Function0 onApply, Composer composer, int changed) {
        // windowRow takes two callbacks: onChange as a ValueCallback for the percentage, and
        // onApply as a separate no-argument action.
        HelperCalendar2Kt.windowRow(label, percent, pending, enabled, onChange, onApply, composer, 0);
    }

    public static void toggleRow(String title, String label, ImageVector icon, long color, boolean checked, boolean enabled,
            ValueCallback onChange, Composer composer, int changed) {
        // This is the same row that CloseUtils.ToggleRow reaches, but onChange arrives as a
        // ValueCallback, so it is passed through without wrapping.
        HelperCalendar2Kt.toggleRow(title, label, icon, color, checked, enabled, onChange, composer, 0);
    }

    public static ImageVector unlockedIcon() {
        // The same icon as unlockIcon, under a second name.
        return unlockIcon();
    }

    /** A remote command with the page's states in its order (HelperCalendar2Kt.runRemoteCommand). */
    public static void runCommand(boolean confirm, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState pending,
            kotlin.jvm.functions.Function1 onMessage, kotlin.jvm.functions.Function1 onFailure, com.dream.pan3car.Pan3ApiClient client,
            androidx.compose.runtime.MutableState status, com.dream.pan3car.Pan3Repository repository, androidx.compose.runtime.MutableState s1,
            androidx.compose.runtime.MutableState s2, androidx.compose.runtime.MutableState s3, androidx.compose.runtime.MutableState s4,
            androidx.compose.runtime.MutableState s5, androidx.compose.runtime.MutableState s6, androidx.compose.runtime.MutableState s7,
            androidx.compose.runtime.MutableState s8, androidx.compose.runtime.MutableState s9, androidx.compose.runtime.MutableState s10,
            androidx.compose.runtime.MutableState s11, androidx.compose.runtime.MutableState s12, androidx.compose.runtime.MutableState s13,
            String key, String label, kotlin.jvm.functions.Function1 command) {
        // The thirteen states go in as one list in s1 to s13 order. The last argument is an update
        // that only returns Unit, unlike CloseUtils.runToggleCommand, which passes the caller's
        // own update.
        HelperCalendar2Kt.runRemoteCommand(confirm, scope, pending, onMessage, onFailure, client, status, repository,
                (java.util.List) java.util.Arrays.asList(s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13), key, label, command, () -> kotlin.Unit.INSTANCE);
    }

    public static void launchCommand(boolean confirm, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState pending,
            kotlin.jvm.functions.Function1 onMessage, kotlin.jvm.functions.Function1 onFailure, com.dream.pan3car.Pan3ApiClient client,
            androidx.compose.runtime.MutableState status, com.dream.pan3car.Pan3Repository repository, androidx.compose.runtime.MutableState s1,
            androidx.compose.runtime.MutableState s2, androidx.compose.runtime.MutableState s3, androidx.compose.runtime.MutableState s4,
            androidx.compose.runtime.MutableState s5, androidx.compose.runtime.MutableState s6, androidx.compose.runtime.MutableState s7,
            androidx.compose.runtime.MutableState s8, androidx.compose.runtime.MutableState s9, androidx.compose.runtime.MutableState s10,
            androidx.compose.runtime.MutableState s11, androidx.compose.runtime.MutableState s12, androidx.compose.runtime.MutableState s13,
            String key, String label, kotlin.jvm.functions.Function1 command) {
        // launchCommand adds nothing of its own: it is runCommand under another name, with the
        // same argument order.
        runCommand(confirm, scope, pending, onMessage, onFailure, client, status, repository, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11,
                s12, s13, key, label, command);
    }
}
