package unnamed;

import android.content.Context;

import com.dream.pan3car.MaintenanceRepository;
import com.dream.pan3car.MainActivity;
import com.dream.pan3car.MaintenanceCalibrationDTO;
import com.dream.pan3car.MaintenanceRecordDTO;
import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;

/**
 * Holds one of seven actions, picked by switchId. Each constructor stores its arguments in
 * different fields, and provide casts them back by the same mapping. A constructor and its case
 * must therefore change together.
 */
public final class NfcWriteAction implements ContentProvider {
    // Selects which of the captured actions provide() runs.
    public final int switchId;
    public final Object context;
    public final bx1 state;
    public final Object callback;
    public final Object payload;
    public final Object stateB;
    public final Object extra;

    public NfcWriteAction(AutoLockSettings settings, String text, SampleData sample, DeviceSession session, bx1 state, bx1 stateB) {
        this.switchId = 0;
        this.context = settings;
        this.payload = text;
        this.callback = sample;
        this.extra = session;
        this.state = state;
        this.stateB = stateB;
    }

    public NfcWriteAction(m50 scope, bx1 state, Pan3ApiClient client, c7 request, bx1 stateB, bx1 extra) {
        this.switchId = 1;
        this.context = scope;
        this.state = state;
        this.payload = client;
        this.callback = request;
        this.stateB = stateB;
        this.extra = extra;
    }

    public NfcWriteAction(m50 scope, Pan3Repository repository, bx1 state, bx1 stateB, bx1 callback, bx1 extra) {
        this.switchId = 2;
        this.context = scope;
        this.payload = repository;
        this.state = state;
        this.stateB = stateB;
        this.callback = callback;
        this.extra = extra;
    }

    public NfcWriteAction(m50 scope, bx1 state, bx1 stateB, MaintenanceRecordDTO record, MaintenanceRepository repository, MaintenanceCalibrationDTO calibration) {
        this.switchId = 3;
        this.context = scope;
        this.state = state;
        this.stateB = stateB;
        this.payload = record;
        this.callback = repository;
        this.extra = calibration;
    }

    public NfcWriteAction(kx0 showMessage, bx1 state, MainActivity activity, bx1 stateB, bx1 callback, bx1 extra) {
        this.switchId = 4;
        this.context = showMessage;
        this.state = state;
        this.payload = activity;
        this.stateB = stateB;
        this.callback = callback;
        this.extra = extra;
    }

    public NfcWriteAction(ly1 option, MainActivity activity, kx0 showMessage, bx1 state, bx1 stateB, bx1 extra) {
        this.switchId = 5;
        this.context = option;
        this.payload = activity;
        this.callback = showMessage;
        this.state = state;
        this.stateB = stateB;
        this.extra = extra;
    }

    /**
     * For this action, stateB holds the result callback and state holds a boolean flag.
     */
    public NfcWriteAction(Context appContext, NavigationApp app, GeoPoint point, String label, kx0 onResult, bx1 state) {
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
        ak3 unit = ak3.a;
        switch (this.switchId) {
            case 0: {
                AutoLockSettings settings = (AutoLockSettings) this.context;
                String text = (String) this.payload;
                SampleData sample = (SampleData) this.callback;
                DeviceSession session = (DeviceSession) this.extra;
                bx1 message = (bx1) this.stateB;
                // Records the rejection, bumps the session counter by exactly one, clears state,
                // then shows the confirmation text.
                settings.b(text, sample, false);
                session.i(session.g() + 1);
                this.state.setValue(null);
                message.setValue("已记录现场拒绝结果。");
                return unit;
            }
            case 1: {
                m50 scope = (m50) this.context;
                Pan3ApiClient client = (Pan3ApiClient) this.payload;
                c7 request = (c7) this.callback;
                bx1 stateB = (bx1) this.stateB;
                bx1 extra = (bx1) this.extra;
                bx1 busy = this.state;
                // This busy check is the only guard here. While busy is true, a call launches
                // nothing.
                if (!(Boolean) busy.getValue()) {
                    f11.F(scope, null, null, new VehicleActionCoroutine(busy, client, request, true, stateB, extra, null), 3);
                }
                return unit;
            }
            case 2: {
                m50 scope = (m50) this.context;
                Pan3Repository repository = (Pan3Repository) this.payload;
                bx1 stateB = (bx1) this.stateB;
                bx1 callback = (bx1) this.callback;
                bx1 extra = (bx1) this.extra;
                // Launched on every call, with no busy check.
                f11.F(scope, null, null, new ia(repository, this.state, stateB, callback, extra, null, 6), 3);
                return unit;
            }
            case 3: {
                m50 scope = (m50) this.context;
                bx1 stateB = (bx1) this.stateB;
                MaintenanceRecordDTO record = (MaintenanceRecordDTO) this.payload;
                MaintenanceRepository repository = (MaintenanceRepository) this.callback;
                MaintenanceCalibrationDTO calibration = (MaintenanceCalibrationDTO) this.extra;
                // Both states are cleared synchronously, before the coroutine is launched.
                this.state.setValue(null);
                stateB.setValue(null);
                f11.F(scope, null, null, new UserInputRequest(record, repository, calibration, null, 21), 3);
                return unit;
            }
            case 4: {
                kx0 showMessage = (kx0) this.context;
                MainActivity activity = (MainActivity) this.payload;
                bx1 stateB = (bx1) this.stateB;
                bx1 callback = (bx1) this.callback;
                bx1 extra = (bx1) this.extra;
                String text = StringBlankChecks.Q0((String) this.state.getValue()).toString();
                // Blank input shows an error message and starts no NFC write.
                if (StringBlankChecks.y0(text)) {
                    showMessage.f(Strings.A("内容不能为空", "请输入要写入 NFC 标签的文本。"));
                } else {
                    // The write is labelled with a fixed title and a fixed success message. The
                    // payload is built from the entered text.
                    SettingsScreenKt.startNfcWrite(activity, showMessage, stateB, callback, extra, "自定义内容", "已写入自定义内容，可配合其他工具读取使用。", new ScreenLambda2(text, 7));
                }
                return unit;
            }
            case 5: {
                ly1 option = (ly1) this.context;
                MainActivity activity = (MainActivity) this.payload;
                kx0 showMessage = (kx0) this.callback;
                bx1 stateB = (bx1) this.stateB;
                bx1 extra = (bx1) this.extra;
                // The option label serves both as the write title and inside the success message.
                String label = option.a.c;
                String message = StringConcat.concatThree("已写入「", label, "」，下次读到标签会直接打开能3执行。");
                NfcPayloadLambda payloadLambda = new NfcPayloadLambda(option, 12);
                // Unlike case 4, the first state passed here is this.state.
                SettingsScreenKt.startNfcWrite(activity, showMessage, this.state, stateB, extra, label, message, payloadLambda);
                return unit;
            }
            default: {
                Context appContext = (Context) this.context;
                NavigationApp app = (NavigationApp) this.callback;
                GeoPoint point = (GeoPoint) this.extra;
                String label = (String) this.payload;
                kx0 onResult = (kx0) this.stateB;
                // The flag is set to false before the navigation app is opened, even if opening it
                // fails.
                this.state.setValue(Boolean.FALSE);
                MapViewHelper.openNavigationApp(appContext, app, point, label, onResult);
                return unit;
            }
        }
    }
}
