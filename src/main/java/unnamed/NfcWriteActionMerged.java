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

/**
 * Actions of NfcWriteAction that nothing constructs (0 to 3: the key page's on-site rejection record,
 * a vehicle action on a c7 request, a repository job ia, a maintenance deletion) and that rest on
 * classes no file holds (AutoLockSettings, SampleData, c7, VehicleActionCoroutine, ia, the deletion's
 * UserInputRequest kind 21): their constructors and cases moved
 * here line for line, out of the build, so that the actions in use can come in.
 */
final class NfcWriteActionMerged {
    Object run(int kind, Object arg0, Object arg1) {
        switch (kind) {
    public NfcWriteAction(AutoLockSettings settings, String text, SampleData sample, MutableIntState session, MutableState state, MutableState stateB) {
        this.switchId = 0;
        this.context = settings;
        this.payload = text;
        this.callback = sample;
        this.extra = session;
        this.state = state;
        this.stateB = stateB;
    }

    public NfcWriteAction(CoroutineScope scope, MutableState state, Pan3ApiClient client, c7 request, MutableState stateB, MutableState extra) {
        this.switchId = 1;
        this.context = scope;
        this.state = state;
        this.payload = client;
        this.callback = request;
        this.stateB = stateB;
        this.extra = extra;
    }

    public NfcWriteAction(CoroutineScope scope, Pan3Repository repository, MutableState state, MutableState stateB, MutableState callback, MutableState extra) {
        this.switchId = 2;
        this.context = scope;
        this.payload = repository;
        this.state = state;
        this.stateB = stateB;
        this.callback = callback;
        this.extra = extra;
    }

            case 0: {
                AutoLockSettings settings = (AutoLockSettings) this.context;
                String text = (String) this.payload;
                SampleData sample = (SampleData) this.callback;
                MutableIntState session = (MutableIntState) this.extra;
                MutableState message = (MutableState) this.stateB;
                // Records the rejection, bumps the session counter by exactly one, clears state,
                // then shows the confirmation text.
                settings.b(text, sample, false);
                session.setIntValue(session.getIntValue() + 1);
                this.state.setValue(null);
                message.setValue("已记录现场拒绝结果。");
                return unit;
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) this.context;
                Pan3ApiClient client = (Pan3ApiClient) this.payload;
                c7 request = (c7) this.callback;
                MutableState stateB = (MutableState) this.stateB;
                MutableState extra = (MutableState) this.extra;
                MutableState busy = this.state;
                // This busy check is the only guard here. While busy is true, a call launches
                // nothing.
                if (!(Boolean) busy.getValue()) {
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VehicleActionCoroutine(busy, client, request, true, stateB, extra, null));
                }
                return unit;
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) this.context;
                Pan3Repository repository = (Pan3Repository) this.payload;
                MutableState stateB = (MutableState) this.stateB;
                MutableState callback = (MutableState) this.callback;
                MutableState extra = (MutableState) this.extra;
                // Launched on every call, with no busy check.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ia(repository, this.state, stateB, callback, extra, null, 6));
                return unit;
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

            case 3: {
                CoroutineScope scope = (CoroutineScope) this.context;
                MutableState stateB = (MutableState) this.stateB;
                MaintenanceRecordDTO record = (MaintenanceRecordDTO) this.payload;
                MaintenanceRepository repository = (MaintenanceRepository) this.callback;
                MaintenanceCalibrationDTO calibration = (MaintenanceCalibrationDTO) this.extra;
                // Both states are cleared synchronously, before the coroutine is launched.
                this.state.setValue(null);
                stateB.setValue(null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserInputRequest(record, repository, calibration, null, 21));
                return unit;
            }
        }
        return null;
    }
}
