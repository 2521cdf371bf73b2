package unnamed;

import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;

/**
 * Deferred window-percent command. Each provide() call builds a fresh command and hands it, with
 * every callback, to the shared launcher.
 */
public final class WindowAdjustAction implements ValueProvider {
    public final Pan3ApiClient apiClient;
    public final float percent;
    public final boolean enabled;
    public final TaskScope dispatcher;
    public final StateHolder onStart;
    public final Lambda1 onProgress;
    public final Lambda1 onComplete;
    public final StateHolder onCancel;
    public final Pan3Repository deviceInfo;
    public final StateHolder onError;
    public final StateHolder onRetry;
    public final StateHolder onPause;
    public final StateHolder onResume;
    public final StateHolder onSkip;
    public final StateHolder onFinish;
    public final StateHolder onReset;
    public final StateHolder onLoad;
    public final StateHolder onSave;
    public final StateHolder onShow;
    public final StateHolder onHide;
    public final StateHolder onUpdate;
    public final StateHolder onClose;
    public final String windowId;
    public final String statusText;

    /**
     * windowId feeds both the action id and the command. statusText only feeds the progress label.
     */
    public WindowAdjustAction(String windowId, String statusText, Pan3ApiClient apiClient, float percent, boolean enabled, TaskScope dispatcher, StateHolder onStart, Lambda1 onProgress, Lambda1 onComplete, StateHolder onCancel, Pan3Repository deviceInfo, StateHolder onError, StateHolder onRetry, StateHolder onPause, StateHolder onResume, StateHolder onSkip, StateHolder onFinish, StateHolder onReset, StateHolder onLoad, StateHolder onSave, StateHolder onShow, StateHolder onHide, StateHolder onUpdate, StateHolder onClose) {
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

    @Override
    public final Object provide() {
        String id = this.windowId;
        // Action id is the prefix plus the window id, e.g. window "fl" gives
        // set_window_percent_fl, so each window gets a distinct id.
        String actionId = CommonUtils2.concatTwo("set_window_percent_", id);
        // The progress label is a fixed prefix followed by statusText.
        String label = CommonUtils2.concatTwo("正在调整", this.statusText);
        Pan3ApiClient pan3ApiClient = this.apiClient;
        // percent is passed through unchanged, and the final argument is always null.
        SetWindowPercentCommand command = new SetWindowPercentCommand(pan3ApiClient, id, this.percent, null);
        // The argument order must match launchCommand's parameters exactly. Most callbacks share
        // the StateHolder type, so a swapped pair would still compile. enabled is forwarded
        // without being checked here.
        CloseableUtils.launchCommand(this.enabled, this.dispatcher, this.onStart, this.onProgress, this.onComplete, this.apiClient, this.onCancel, this.deviceInfo, this.onError, this.onRetry, this.onPause, this.onResume, this.onSkip, this.onFinish, this.onReset, this.onLoad, this.onSave, this.onShow, this.onHide, this.onUpdate, this.onClose, actionId, label, command);
        return UnitValue.INSTANCE;
    }
}
