/*
 * Packs one of six deferred UI actions into a single ContentProvider. Each constructor records a
 * switchId and stores its arguments in shared generic fields, and provide() casts them back and
 * runs the matching case. The cases are: record a rejection and bump a counter; start a
 * VehicleActionCoroutine unless busy; clear two states and launch a UserInputRequest; validate
 * custom text and start an NFC write; start an NFC write for a selected item; or reset a state and
 * open a navigation app. Field meanings depend on switchId, so a new action needs both a
 * constructor and a matching case.
 */
package unnamed;

import android.content.Context;

import com.dream.pan3car.MaintenanceRepository;
import com.dream.pan3car.MainActivity;
import com.dream.pan3car.MaintenanceCalibrationDTO;
import com.dream.pan3car.MaintenanceRecordDTO;
import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.text.StringsKt;

public final class NfcWriteAction implements ContentProvider {
    // Selects which of the captured actions provide() runs.
    public final int switchId;
    /**
     * Only state is typed. Which argument lands in each other field depends on the constructor:
     * for example, payload is a String for switchId 0 but a Pan3ApiClient for switchId 1.
     */
    public final Object context;
    public final MutableState state;
    public final Object callback;
    public final Object payload;
    public final Object stateB;
    public final Object extra;

    /**
     * For switchId 0, settings, text and sample feed AutoLockSettings.b, and session is a counter.
     * state is cleared, and stateB receives the message.
     */
    public NfcWriteAction(AutoLockSettings settings, String text, SampleData sample, MutableIntState session, MutableState state, MutableState stateB) {
        this.switchId = 0;
        this.context = settings;
        this.payload = text;
        this.callback = sample;
        this.extra = session;
        this.state = state;
        this.stateB = stateB;
    }

    public NfcWriteAction(CoroutineScope scope, MutableState state, Pan3ApiClient client, AppVersionInfo request, MutableState stateB, MutableState extra) {
        this.switchId = 1;
        this.context = scope;
        this.state = state;
        this.payload = client;
        this.callback = request;
        this.stateB = stateB;
        this.extra = extra;
    }

    public NfcWriteAction(CoroutineScope scope, MutableState state, MutableState stateB, MaintenanceRecordDTO record, MaintenanceRepository repository, MaintenanceCalibrationDTO calibration) {
        this.switchId = 3;
        this.context = scope;
        this.state = state;
        this.stateB = stateB;
        this.payload = record;
        this.callback = repository;
        this.extra = calibration;
    }

    public NfcWriteAction(Function1 showMessage, MutableState state, MainActivity activity, MutableState stateB, MutableState callback, MutableState extra) {
        this.switchId = 4;
        this.context = showMessage;
        this.state = state;
        this.payload = activity;
        this.stateB = stateB;
        this.callback = callback;
        this.extra = extra;
    }

    public NfcWriteAction(ItemEntry option, MainActivity activity, Function1 showMessage, MutableState state, MutableState stateB, MutableState extra) {
        this.switchId = 5;
        this.context = option;
        this.payload = activity;
        this.callback = showMessage;
        this.state = state;
        this.stateB = stateB;
        this.extra = extra;
    }

    /**
     * switchId 6 has no case of its own and is handled by default. Here stateB holds a Function1
     * rather than a state.
     */
    public NfcWriteAction(Context appContext, NavigationApp app, GeoPoint point, String label, Function1 onResult, MutableState state) {
        this.switchId = 6;
        this.context = appContext;
        this.callback = app;
        this.extra = point;
        this.payload = label;
        this.stateB = onResult;
        this.state = state;
    }

    @Override
    public Object provide() {
        Unit unit = Unit.INSTANCE;
        switch (this.switchId) {
            case 0: {
                AutoLockSettings settings = (AutoLockSettings) this.context;
                String text = (String) this.payload;
                SampleData sample = (SampleData) this.callback;
                MutableIntState session = (MutableIntState) this.extra;
                MutableState message = (MutableState) this.stateB;
                // Passes false as the third argument. The counter then rises by one per call, for
                // example from 3 to 4.
                settings.b(text, sample, false);
                session.setIntValue(session.getIntValue() + 1);
                this.state.setValue(null);
                // stateB receives a fixed message saying the on-site rejection result was
                // recorded.
                message.setValue("已记录现场拒绝结果。");
                return unit;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) this.context;
                Pan3ApiClient client = (Pan3ApiClient) this.payload;
                AppVersionInfo request = (AppVersionInfo) this.callback;
                MutableState stateB = (MutableState) this.stateB;
                MutableState extra = (MutableState) this.extra;
                MutableState busy = this.state;
                // state acts as a busy flag and must hold a non-null Boolean. A launch happens
                // only when it reads false, so calls made while it is true do nothing.
                if (!(Boolean) busy.getValue()) {
                    // The coroutine receives the busy state itself, true as its fourth argument,
                    // and both remaining states.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VehicleActionCoroutine(busy, client, request, true, stateB, extra, null));
                }
                return unit;
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) this.context;
                MutableState stateB = (MutableState) this.stateB;
                MaintenanceRecordDTO record = (MaintenanceRecordDTO) this.payload;
                MaintenanceRepository repository = (MaintenanceRepository) this.callback;
                MaintenanceCalibrationDTO calibration = (MaintenanceCalibrationDTO) this.extra;
                // Both states are set to null before the launch, so they are already cleared when
                // the coroutine starts.
                this.state.setValue(null);
                stateB.setValue(null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserInputRequest(record, repository, calibration, null, 21));
                return unit;
            }
            case 4: {
                Function1 showMessage = (Function1) this.context;
                MainActivity activity = (MainActivity) this.payload;
                MutableState stateB = (MutableState) this.stateB;
                MutableState callback = (MutableState) this.callback;
                MutableState extra = (MutableState) this.extra;
                // state must hold a non-null String. Surrounding whitespace is trimmed, so "  hi "
                // becomes "hi", and whitespace-only input counts as blank.
                String text = StringsKt.trim((CharSequence) (String) this.state.getValue()).toString();
                if (StringsKt.isBlank(text)) {
                    // For blank text, a message is built from a title and a prompt asking for text
                    // to write to the tag, and no write starts.
                    showMessage.invoke(Strings.A("内容不能为空", "请输入要写入 NFC 标签的文本。"));
                } else {
                    // The trimmed text, not the raw state value, goes into the ScreenLambda2
                    // payload handed to startNfcWrite.
                    SettingsScreenKt.startNfcWrite(activity, showMessage, stateB, callback, extra, "自定义内容", "已写入自定义内容，可配合其他工具读取使用。", new ScreenLambda2(text, 18));
                }
                return unit;
            }
            case 5: {
                ItemEntry option = (ItemEntry) this.context;
                MainActivity activity = (MainActivity) this.payload;
                Function1 showMessage = (Function1) this.callback;
                MutableState stateB = (MutableState) this.stateB;
                MutableState extra = (MutableState) this.extra;
                // The item title is used both as the label and inside the success message. The
                // state, stateB and extra states are passed straight through to startNfcWrite.
                String label = option.info.title;
                String message = StringConcat.concatThree("已写入「", label, "」，下次读到标签会直接打开能3执行。");
                ScreenLambda2 payloadLambda = new ScreenLambda2(option, 12);
                SettingsScreenKt.startNfcWrite(activity, showMessage, this.state, stateB, extra, label, message, payloadLambda);
                return unit;
            }
            default: {
                Context appContext = (Context) this.context;
                NavigationApp app = (NavigationApp) this.callback;
                GeoPoint point = (GeoPoint) this.extra;
                String label = (String) this.payload;
                Function1 onResult = (Function1) this.stateB;
                // state is set to false before the navigation app is opened, so it is already
                // false when onResult is called.
                this.state.setValue(Boolean.FALSE);
                MapViewHelper.openNavigationApp(appContext, app, point, label, onResult);
                return unit;
            }
        }
    }
}
