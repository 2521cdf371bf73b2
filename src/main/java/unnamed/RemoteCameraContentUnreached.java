package unnamed;

import android.graphics.Bitmap;
import androidx.compose.foundation.layout.LayoutWeightElement;
import com.dream.pan3car.HistoryRecord;
import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;
import com.dream.pan3car.VehicleInfoDTO;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * RemoteCameraContent's kind 2 (a history detail) with its constructor, out of the build (build/excluded-sources.txt).
 * It restarts ComposeUtils.HistoryDetailScreen over a Bluetooth type, neither of which any file holds, and nothing
 * constructs it: the records' trip and charge details run through TripHistoryView's TripDetailScreen, first-commit
 * code. Kind 0 (the charge assistant's card) and kind 1 (the camera panel) stand in RemoteCameraContent.
 */
final class RemoteCameraContentUnreached {
    public final int kind;
    public final Object payload;
    public final Object client;
    public final boolean showOverlay;
    public final Function1 onAction;
    public final Object callback;
    public final Object record;
    public final Object info;
    public final Object onClose;
    public final Object onRetry;

    /**
     * Builds kind 2, the history detail. Each argument lands in the field of the same name, and
     * the trailing int is never read.
     */
    public RemoteCameraContentUnreached(Pan3Repository p, Pan3ApiClient client, HistoryRecord record, Bluetooth info, boolean showOverlay, Function0 onClose, Function2 onRetry, Function1 onAction, Function1 callback, int dummy) {
        this.kind = 2;
        this.payload = p;
        this.client = client;
        this.record = record;
        this.info = info;
        this.showOverlay = showOverlay;
        this.onClose = onClose;
        this.onRetry = onRetry;
        this.onAction = onAction;
        this.callback = callback;
    }

    public final Object j(Object a1, Object a2) {
        Unit result = Unit.INSTANCE;
        Object onClose = this.callback;
        Object onRetry = this.onRetry;
        Object onOverlay = this.onClose;
        Object captureId = this.info;
        Object latestFrame = this.record;
        Object previewModel = this.client;
        Object cameras = this.payload;
        switch (this.kind) {
            default -> {
                Pan3Repository repository = (Pan3Repository)cameras;
                Pan3ApiClient apiClient = (Pan3ApiClient)previewModel;
                HistoryRecord historyRecord = (HistoryRecord)latestFrame;
                Bluetooth bluetooth = (Bluetooth)captureId;
                Function0 closeHandler = (Function0)onOverlay;
                Function2 retryHandler = (Function2)onRetry;
                Function1 callbackHandler = (Function1)onClose;
                Composer composer = (Composer)a1;
                ((Integer)a2).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeUtils.HistoryDetailScreen(repository, apiClient, historyRecord, bluetooth, this.showOverlay, closeHandler, retryHandler, this.onAction, callbackHandler, composer, updatedFlags);
                return result;
            }
        }
    }
}
