package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The holder the shrunk code names StateFlowKt (not kotlinx's): an initial value wrapped in a
 * Compose state, as the remembered text fields start from it. The second argument is not used.
 */
public final class StateFlowKt {
    private StateFlowKt() {
    }

    public static MutableState toStateFlow(Object value, Object unused) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** The remote head unit's desktop card (DesktopStatus.item); the client and callbacks are not read. */
    public static void renderDesktopStatus(com.dream.pan3car.Pan3ApiClient client, boolean desktopReady, kotlin.jvm.functions.Function1 onError,
            kotlin.jvm.functions.Function1 onNotice, androidx.compose.runtime.Composer composer, int changed) {
        DesktopStatus.item(desktopReady, composer, 0);
    }
}
