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
 * Actions of NfcWriteAction that nothing constructs, moved here line for line, out of the build (case 1, the
 * manual update check, is back in NfcWriteAction: RootScreen builds it for the profile's 检查更新):
 * - 0: records an on-site test as refused (AutoLockSettings.b, "已记录现场拒绝结果。") and bumps a revision counter.
 *   Its arguments match the auto door lock card's 现场未执行 button, which AutoLockPanel builds as ActionCallbackB
 *   (settings, VIN, sample, DeviceSession, sample state, message state), and DeviceSession is an int state there
 *   (WorkerInfoProvider 2, 3, 9 make it). It waits on AutoLockSettings.b and a DeviceSession that is a revision
 *   counter: the new AutoLockSettings.confirm and DeviceSession (the key's session) keep the results per session key.
 * - 2: launches a repository job ia (kind 6) over four states; no file holds ia, nothing tells what it does.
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
        }
        return null;
    }
}
