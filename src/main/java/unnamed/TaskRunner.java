/*
 * Packs many small no-argument UI actions into one class, chosen by an integer kind and run on two
 * untyped slots whose types depend on that kind. provide casts first and second for the kind and
 * runs the action, and each kind not listed falls to the default case. That default case calls
 * first as a Function1 with second as a QuickAction. Most kinds return Unit; kind 23 returns a new
 * snapshot state instead. Kind 5 can end in Logger2.fail and return null.
 */
package unnamed;

import androidx.compose.ui.focus.FocusManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.SystemClock;

import com.dream.pan3car.DigitalKeyController;
import com.dream.pan3car.MaintenanceRepository;
import com.dream.pan3car.MainActivity;
import com.dream.pan3car.OfficialDigitalKeySession;
import com.dream.pan3car.OfficialDigitalKeyVehicle;
import com.dream.pan3car.Pan3Repository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import kotlinx.serialization.descriptors.SerialDescriptor;
import androidx.compose.runtime.MutableState;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.ui.platform.UriHandler;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.SnapshotStateKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.text.StringsKt;

public final class TaskRunner implements ContentProvider {

    /**
     * Must match the types stored in first and second, since provide casts them without checks and
     * a mismatch raises ClassCastException.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    public TaskRunner(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The first argument is ignored; the function is stored in second and the int becomes the
     * kind.
     */
    public TaskRunner(Object unused, Object first, Function1 function, int kindCode) {
        this.kind = kindCode;
        this.first = first;
        this.second = function;
    }

    @Override
    public final Object provide() {
        switch (this.kind) {
            // The supplied Function0 runs before the request's own action, so any state it sets is
            // visible to that action.
            case 0: {
                ConfirmRequest actionPair = (ConfirmRequest) this.first;
                Function0 contentProvider = (Function0) this.second;
                Function0 secondary = actionPair.action;
                contentProvider.invoke();
                secondary.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                ((Function1) this.first).invoke((Tab) this.second);
                return Unit.INSTANCE;
            }
            case 4: {
                ((Function1) this.first).invoke((SwitchMode) this.second);
                return Unit.INSTANCE;
            }
            // Confirms a proximity action only while it is still the monitor's active action with
            // a matching revision. It then marks the action dirty, which stop in DigitalKeySampler
            // checks before cancelling the scan job, records the time and clears pending. A stale
            // action goes to Logger2.fail.
            case 5: {
                DigitalKeyController controller = (DigitalKeyController) this.first;
                ProximityAction proximityAction = (ProximityAction) this.second;

                ProximityMonitor monitor = controller.proximityMonitor;

                // elapsedRealtime is monotonic milliseconds since boot, so the stored timestamp is
                // unaffected by wall-clock changes.
                long currentTime = SystemClock.elapsedRealtime();

                monitor.getClass();
                proximityAction.getClass();

                if (monitor.activeAction == proximityAction && proximityAction.revision == monitor.revision) {
                    proximityAction.dirty = true;
                    monitor.lastTimestamp = currentTime;
                    monitor.pending = false;
                    return Unit.INSTANCE;
                }

                Logger2.fail("自动门锁轮次已失效");
                return null;
            }
            case 7: {
                ((ActivityResultLauncher) this.first).launch((String[]) this.second);
                return Unit.INSTANCE;
            }
            case 8: {
                ((Function1) this.first).invoke((LocationState) this.second);
                return Unit.INSTANCE;
            }
            case 10: {
                // The flag is cleared before opening the link, and any exception from openUri is
                // swallowed, so it stays cleared even when no handler opens the link.
                MutableState mutableState = (MutableState) this.first;
                UriHandler browser = (UriHandler) this.second;
                mutableState.setValue(Boolean.FALSE);
                try {
                    browser.openUri("https://home.example/");
                } catch (Throwable unused) {
                }
                return Unit.INSTANCE;
            }
            case 13: {
                MainActivity activity = (MainActivity) this.first;
                MutableState consentState = (MutableState) this.second;

                // apply commits the flag to the in-memory preferences at once and writes to disk
                // asynchronously, so a later read in this process already sees true.
                activity.getApplicationContext().getSharedPreferences("pan3_legal_disclaimer", 0).edit().putBoolean("accepted_v1", true).apply();

                consentState.setValue(Boolean.TRUE);

                return Unit.INSTANCE;
            }
            case 16: {
                SharedPreferences prefs = (SharedPreferences) this.first;
                MutableState state = (MutableState) this.second;

                HashUtils.putBooleanApply(prefs, "official_account_followed", true);
                state.setValue(Boolean.FALSE);

                return Unit.INSTANCE;
            }
            case 17: {
                HomeCard card = (HomeCard) this.first;
                Function1 listener = (Function1) this.second;

                // A card without an action URL makes this a no-op.
                String url = card.actionUrl;
                if (url != null) {
                    listener.invoke(url);
                }

                return Unit.INSTANCE;
            }
            case 18: {
                MainActivity activity2 = (MainActivity) this.first;
                Function1 callback = (Function1) this.second;
                Unit unit15 = Unit.INSTANCE;

                Object result2 = null;
                try {
                    Intent nfcSettings = new Intent("android.settings.NFC_SETTINGS");
                    // With a null activity, result2 stays null, so nothing opens and no message is
                    // sent to the callback.
                    if (activity2 != null) {
                        activity2.startActivity(nfcSettings);
                        result2 = unit15;
                    }
                } catch (Throwable e) {
                    result2 = new Result.Failure(e);
                }

                // Only a caught Throwable produces a Failure, and its localized message, or a
                // fixed fallback when that is null, is joined to a fixed prefix and passed to the
                // callback.
                Throwable error = (result2 instanceof Result.Failure ? ((Result.Failure) result2).exception : null);
                if (error != null) {
                    String msg = error.getLocalizedMessage();
                    String detail = msg != null ? msg : "请稍后重试";

                    String notice = Strings.combine("无法打开 NFC 设置", detail);

                    callback.invoke(notice);
                }

                return unit15;
            }
            case 19: {
                UriHandler browser2 = (UriHandler) this.first;
                Function1 callback2 = (Function1) this.second;
                Unit unit16 = Unit.INSTANCE;

                Object result3;
                try {
                    browser2.openUri("https://code.example/maintainer/app/issues");
                    result3 = unit16;
                } catch (Throwable throwable) {
                    result3 = new Result.Failure(throwable);
                }

                // Same reporting as kind 18 with a different prefix, but here openUri always runs,
                // so an exception is the only route to the callback.
                Throwable issueThrowable = (result3 instanceof Result.Failure ? ((Result.Failure) result3).exception : null);
                if (issueThrowable != null) {
                    String msg2 = issueThrowable.getLocalizedMessage();
                    String detail2 = msg2 != null ? msg2 : "请稍后重试";

                    String notice2 = Strings.combine("无法打开链接", detail2);

                    callback2.invoke(notice2);
                }

                return unit16;
            }
            case 20: {
                Pan3Repository repo2 = (Pan3Repository) this.first;
                MutableState state2 = (MutableState) this.second;

                // The state receives the current custom greeting before the greeting type is
                // switched to "custom".
                state2.setValue(repo2.getCustomGreeting());

                repo2.setGreetingType("custom");

                return Unit.INSTANCE;
            }
            case 21: {
                CameraPreviewModel model = (CameraPreviewModel) this.first;
                String expectedCaptureId = (String) this.second;
                expectedCaptureId.getClass();

                MutableStateFlow state3 = model.uiState;
                CameraUiState uiState3 = (CameraUiState) state3.getValue();

                // Nothing changes when the camera is ready and not loading. Otherwise the loop
                // retries compareAndSet until no concurrent update slips in between read and
                // write.
                if (!uiState3.ready || uiState3.loading) {
                    while (true) {
                        Object currentState = state3.getValue();
                        CameraUiState current = (CameraUiState) currentState;

                        // In the copy mask 126 every bit except the lowest is set, so only the
                        // first field takes expectedCaptureId and all others keep the current
                        // state's values.
                        CameraUiState newState = CameraUiState.copy$default(
                            current,
                            expectedCaptureId,
                            false,
                            null,
                            0L,
                            null,
                            false,
                            null,
                            126
                        );

                        if (state3.compareAndSet(currentState, newState)) {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 22: {
                CameraPreviewModel model2 = (CameraPreviewModel) this.first;
                Function1 listener2 = (Function1) this.second;
                listener2.getClass();

                MutableStateFlow state4 = model2.uiState;

                // The coroutine starts only when the state is neither ready nor loading, and it
                // captures the current camera id, which is read from the same flow.
                if (!((CameraUiState) state4.getValue()).ready && !((CameraUiState) state4.getValue()).loading) {
                    String captureId = ((CameraUiState) state4.getValue()).cameraId;

                    BuildersKt.launch(ViewModelScopeProvider.scopeOf(model2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserInputRequest(model2, captureId, listener2, null, 26));
                }

                return Unit.INSTANCE;
            }
            case 23: {
                String q = (String) this.first;
                String s = (String) this.second;
                // True when either string has a non-whitespace character. For example, "" and " x"
                // give true, while "  " and "" give false.
                boolean hasInput = !StringsKt.isBlank(q) || !StringsKt.isBlank(s);
                return SnapshotStateKt.mutableStateOf(hasInput, SnapshotStateKt.structuralEqualityPolicy());
            }
            case 24: {
                FocusManager focusRefresh = (FocusManager) this.first;
                MutableState visibleState = (MutableState) this.second;

                // Focus is cleared before the state is set to visible.
                focusRefresh.clearFocus(false);
                visibleState.setValue(Boolean.TRUE);

                return Unit.INSTANCE;
            }
            case 27: {
                ((Function1) this.first).invoke((String) this.second);
                return Unit.INSTANCE;
            }
            // Every kind without its own case lands here, including unlisted codes such as 2, 3
            // and 6, so a kind meant for another case but mistyped here fails in the QuickAction
            // cast.
            default: {
                ((Function1) this.first).invoke((QuickAction) this.second);
                return Unit.INSTANCE;
            }
        }
    }
}
