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

    /** LazyColumn; the dropped reverseLayout slot is false, its default (the masks follow LazyColumn's own slots). */
    public static void lazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding, Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer,
            int changed, int defaults) {
        LazyDslKt.LazyColumn(modifier, state, contentPadding, false, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled,
                content, composer, changed, defaults);
    }

    /** The open padlock. */
    public static ImageVector unlockIcon() {
        return LockOpenKt.getLockOpen(Icons.Filled.INSTANCE);
    }

    /** The sheet's full-width save button in the accent colour. */
    /** A sheet option row (OptionRow.optionRow). */
    public static void optionRow(String label, ImageVector icon, long color, kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean destructive,
            boolean selected, boolean disabled, float indent, boolean last, Composer composer, int changed, int defaults) {
        OptionRow.optionRow(label, icon, color, onClick, modifier, destructive, selected, disabled, indent, last, composer, changed, defaults);
    }

    public static void primaryButton(String label, long color, boolean enabled, ContentProvider onClick, Composer composer, int changed) {
        SettingsSheetParts.primaryButton(label, color, enabled, onClick, composer, 0);
    }
}
