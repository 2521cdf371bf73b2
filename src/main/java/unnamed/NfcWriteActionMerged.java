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
 * Actions of NfcWriteAction that nothing constructs, moved here line for line, out of the build (case 0, the auto
 * door lock card's 现场未执行, is back in NfcWriteAction: AutoLockPanel builds it; case 1, the manual update check, is
 * back too: RootScreen builds it for the profile's 检查更新; case 3, the confirm of a maintenance record's or entry's
 * deletion, is back: the maintenance sheet's dialog builds it):
 * - 2: launches a repository job ia (kind 6) over four states; no file holds ia, nothing tells what it does.
 */
final class NfcWriteActionMerged {
    public final int switchId;
    public final Object context;
    public final MutableState state;
    public final Object callback;
    public final Object payload;
    public final Object stateB;
    public final Object extra;

    public NfcWriteActionMerged(CoroutineScope scope, Pan3Repository repository, MutableState state, MutableState stateB, MutableState callback, MutableState extra) {
        this.switchId = 2;
        this.context = scope;
        this.payload = repository;
        this.state = state;
        this.stateB = stateB;
        this.callback = callback;
        this.extra = extra;
    }

    public Object provide() {
        Unit unit = Unit.INSTANCE;
        switch (this.switchId) {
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
