/*
 * No-argument action that asks a device API client to set a window to a given percentage. invoke
 * builds an action id from windowId, a progress label from a fixed prefix plus statusText, and a
 * SetWindowPercentCommand from the client, windowId and percent. It then passes these, with every
 * captured state holder and callback, to CloseableUtils.launchCommand. The object only carries
 * values, and every UI state change goes through the MutableState and Function1 references it
 * forwards.
 */
package unnamed;

import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class WindowAdjustAction implements Function0 {
    public final Pan3ApiClient apiClient;
    /**
     * Passed unchanged into the command; no range check is made here.
     */
    public final float percent;
    public final boolean enabled;
    public final CoroutineScope dispatcher;
    public final MutableState onStart;
    public final Function1 onProgress;
    public final Function1 onComplete;
    public final MutableState onCancel;
    public final Pan3Repository deviceInfo;
    public final MutableState onError;
    public final MutableState onRetry;
    public final MutableState onPause;
    public final MutableState onResume;
    public final MutableState onSkip;
    public final MutableState onFinish;
    public final MutableState onReset;
    public final MutableState onLoad;
    public final MutableState onSave;
    public final MutableState onShow;
    public final MutableState onHide;
    public final MutableState onUpdate;
    public final MutableState onClose;
    public final String windowId;
    public final String statusText;

    public WindowAdjustAction(String windowId, String statusText, Pan3ApiClient apiClient, float percent, boolean enabled, CoroutineScope dispatcher, MutableState onStart, Function1 onProgress, Function1 onComplete, MutableState onCancel, Pan3Repository deviceInfo, MutableState onError, MutableState onRetry, MutableState onPause, MutableState onResume, MutableState onSkip, MutableState onFinish, MutableState onReset, MutableState onLoad, MutableState onSave, MutableState onShow, MutableState onHide, MutableState onUpdate, MutableState onClose) {
        this.windowId = windowId;
        this.statusText = statusText;
        this.apiClient = apiClient;
        this.percent = percent;
        this.enabled = enabled;
        this.dispatcher = dispatcher;
        this.onStart = onStart;
        this.onProgress = onProgress;
        this.onComplete = onComplete;
        this.onCancel = onCancel;
        this.deviceInfo = deviceInfo;
        this.onError = onError;
        this.onRetry = onRetry;
        this.onPause = onPause;
        this.onResume = onResume;
        this.onSkip = onSkip;
        this.onFinish = onFinish;
        this.onReset = onReset;
        this.onLoad = onLoad;
        this.onSave = onSave;
        this.onShow = onShow;
        this.onHide = onHide;
        this.onUpdate = onUpdate;
        this.onClose = onClose;
    }

    /**
     * Returns Unit once the hand-off is done; when and where the command runs is decided by
     * launchCommand and the given scope.
     */
    @Override
    public final Object invoke() {
        String id = this.windowId;
        // The action id and the label are built fresh on each call from windowId and statusText.
        String actionId = CommonUtils2.concatTwo("set_window_percent_", id);
        String label = CommonUtils2.concatTwo("正在调整", this.statusText);
        Pan3ApiClient pan3ApiClient = this.apiClient;
        SetWindowPercentCommand command = new SetWindowPercentCommand(pan3ApiClient, id, this.percent, null);
        // The argument order differs from the field order: onUpdate comes right after deviceInfo
        // and before onError, so launchCommand's parameters must be matched by position, not by
        // the names used here.
        CloseableUtils.launchCommand(this.enabled, this.dispatcher, this.onStart, this.onProgress, this.onComplete, this.apiClient, this.onCancel, this.deviceInfo, this.onUpdate, this.onError, this.onRetry, this.onPause, this.onResume, this.onSkip, this.onFinish, this.onReset, this.onLoad, this.onSave, this.onShow, this.onHide, this.onClose, actionId, label, command);
        return Unit.INSTANCE;
    }
}
