package unnamed;

import androidx.compose.runtime.Composer;

import com.dream.pan3car.Pan3Repository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Composables of the root under their shrunk names (RootDialogsKt holds them). */
public final class x6 {
    private x6() {
    }

    public static void e(Pan3Repository repository, Composer composer, int changed) {
        RootDialogsKt.DigitalKeySessionBinding(repository, composer, 0);
    }

    /** The lock sheet; the last two arguments are the caller's change and default masks. */
    public static void f(Function0 onDismiss, Function2 onSelect, boolean showChannels, Composer composer, int changed, int defaults) {
        RootDialogsKt.LockChoiceSheet(onDismiss, onSelect, showChannels, composer, 0);
    }
}
