package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LockOpenKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.dream.pan3car.Pan3Repository;

import java.io.Closeable;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;

/** Composables of the root under their shrunk names (RootDialogsKt holds them), an icon, closeFinally. */
public final class x6 {
    private x6() {
    }

    /** The filled open-lock icon. */
    public static ImageVector c0() {
        return LockOpenKt.getLockOpen(Icons.Filled.INSTANCE);
    }

    public static void e(Pan3Repository repository, Composer composer, int changed) {
        RootDialogsKt.DigitalKeySessionBinding(repository, composer, 0);
    }

    /** The Vehicle tab's key dialog: connect the Bluetooth key to learn the door state. */
    public static void c(com.dream.pan3car.DigitalKeyController keyController, Function0 onDismiss, Composer composer, int changed) {
        X6KeyDialog.keyDialog(keyController, onDismiss, composer);
    }

    /**
     * The lock sheet; the last two arguments are the caller's change and default masks. Left to its default (bit 4,
     * as the root passes it for an outside action whose door state is unknown), the sheet asks for the action alone,
     * as the Vehicle tab's forced sheet does: the root's choice (DigitalKeyPageContent body 1) takes no channel.
     */
    public static void f(Function0 onDismiss, Function2 onSelect, boolean forced, Composer composer, int changed, int defaults) {
        if ((defaults & 4) != 0) {
            forced = true;
        }
        RootDialogsKt.LockChoiceSheet(onDismiss, onSelect, forced, composer, 0);
    }

    /** kotlin.io's closeFinally. */
    public static void Y(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** The remote head unit page's refresh (VehicleRefresher.refreshAll) under the name its resumed frame calls. */
    public static Object A(com.dream.pan3car.Pan3ApiClient client, kotlin.jvm.functions.Function1 handleFailure, kotlin.jvm.functions.Function1 showStatus,
            androidx.compose.runtime.MutableState status, Pan3Repository repository, androidx.compose.runtime.MutableState allWindows,
            androidx.compose.runtime.MutableState power, androidx.compose.runtime.MutableState ac, androidx.compose.runtime.MutableState auto,
            androidx.compose.runtime.MutableState temperature, androidx.compose.runtime.MutableState fanLevel, androidx.compose.runtime.MutableState doorLocked,
            androidx.compose.runtime.MutableState innerLoop, androidx.compose.runtime.MutableState driver, androidx.compose.runtime.MutableState passenger,
            androidx.compose.runtime.MutableState leftRear, androidx.compose.runtime.MutableState rightRear, boolean notify, kotlin.coroutines.Continuation continuation) {
        return VehicleRefresher.refreshAll(client, handleFailure, showStatus, status, repository, allWindows, power, ac, auto, temperature, fanLevel,
                doorLocked, innerLoop, driver, passenger, leftRear, rightRear, notify, continuation);
    }

    /** The back arrow. */
    public static ImageVector b0() {
        return ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE);
    }

    /** A slider with its label (X6Slider). */
    public static void l(String label, float value, kx0 onValueChange, kotlin.ranges.ClosedFloatingPointRange range, int steps, boolean enabled,
            long color, androidx.compose.ui.Modifier modifier, Composer composer, int changed, int defaults) {
        X6Slider.labeledSlider(label, value, onValueChange, range, steps, enabled, color, modifier, composer, changed, defaults);
    }

    /**
     * The door-command channel chosen in the digital-key control settings ("mode"), read once and then kept
     * current by the preference listener that SystemSettingsObserver case 1 registers while composed.
     */
    public static ControlChannel n0(Composer composer) {
        android.content.Context context = (android.content.Context) composer.consume(
                androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            androidx.compose.runtime.MutableState channel = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(ControlChannel.Auto,
                    androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            new PreferenceChangeListener(context, channel, 1).onSharedPreferenceChanged(null, null);
            remembered = channel;
            composer.updateRememberedValue(remembered);
        }
        androidx.compose.runtime.MutableState channel = (androidx.compose.runtime.MutableState) remembered;
        boolean contextChanged = composer.changedInstance(context);
        Object observer = composer.rememberedValue();
        if (contextChanged || observer == Composer.Companion.getEmpty()) {
            observer = new SystemSettingsObserver(context, channel, 1);
            composer.updateRememberedValue(observer);
        }
        v22.y(context, (kotlin.jvm.functions.Function1) observer, composer);
        return (ControlChannel) channel.getValue();
    }

    // The background apps card's parts under the shrunk names it calls.

    public static void s(String title, String subtitle, androidx.compose.ui.graphics.vector.ImageVector icon, long color,
            androidx.compose.runtime.Composer composer, int changed) {
        CloseableUtils.screenHeader(title, subtitle, icon, color, composer, changed);
    }

    public static void p(String label, androidx.compose.ui.graphics.vector.ImageVector icon, long color, kotlin.jvm.functions.Function0 onClick,
            androidx.compose.ui.Modifier modifier, boolean enabled, boolean filled, boolean busy, float indent, boolean last,
            androidx.compose.runtime.Composer composer, int changed, int changed1) {
        CloseableUtils.actionButton(label, icon, color, onClick, modifier, enabled, filled, busy, indent, last, composer, changed, changed1);
    }

    public static boolean z(androidx.compose.runtime.MutableState pending, String key) {
        return CloseableUtils.containsPending(pending, key);
    }

    public static void r(com.dream.pan3car.RemoteRunningAppDTO app, androidx.compose.runtime.Composer composer, int changed) {
        CloseableUtils.remoteRunningAppContent(app, composer, changed);
    }
}
