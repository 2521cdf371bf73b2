/*
 * Zero-argument factory whose kind, fixed at construction, selects what each invoke call returns.
 * The result is one of: a new Compose snapshot state set to false, true or null; a new int state
 * at 0; a fixed value; the current time; a KPPManager instance; or a PushRegistrationHelper. State
 * holders are created anew on every call, so a caller that wants one shared holder must keep the
 * first result. Kinds that are not listed throw IllegalStateException.
 */
package unnamed;

import com.dream.pan3car.TripPointsV4PageDTO;
import com.dream.pan3car.TripSyncV4ResponseDTO;
import com.dream.pan3car.VehicleCommandRequest;
import com.dream.pan3car.VehicleDesktopNavigationPayload;
import com.dream.pan3car.VehicleOperationType;
import com.dream.pan3car.VoiceUsageRecordsDTO;
import com.fennetix.kppsdkv2.digitalkey.KPPManager;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.SnapshotStateKt;

public final class WorkerInfoProvider implements Function0 {
    public final int kind;

    public WorkerInfoProvider(int kind) {
        this.kind = kind;
    }

    /**
     * The first argument is ignored, and only kind is kept.
     */
    public WorkerInfoProvider(Object ignored, int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 25:
                // Structural equality means that writing a value equal to the current one does not
                // notify readers.
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

            case 6:
                // Returns a boxed Boolean true, not a state holder.
                return true;
            case 12:
                // Returns whatever KPPManager.getInstance provides rather than a new object.
                return KPPManager.getInstance();
            case 18:
                return SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
            case 21:
                return SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());

            // Eight kinds share this Boolean state that starts at false.
            case 0:
                return SnapshotStateKt.mutableStateOf(Boolean.valueOf(false), SnapshotStateKt.structuralEqualityPolicy());
            case 1:
                return SnapshotStateKt.mutableStateOf(Boolean.valueOf(false), SnapshotStateKt.structuralEqualityPolicy());
            case 8:
                return SnapshotStateKt.mutableStateOf(Boolean.valueOf(false), SnapshotStateKt.structuralEqualityPolicy());
            case 14:
                return SnapshotStateKt.mutableStateOf(Boolean.valueOf(false), SnapshotStateKt.structuralEqualityPolicy());
            case 15:
                return SnapshotStateKt.mutableStateOf(Boolean.valueOf(false), SnapshotStateKt.structuralEqualityPolicy());
            case 16:
                return SnapshotStateKt.mutableStateOf(Boolean.valueOf(false), SnapshotStateKt.structuralEqualityPolicy());
            case 17:
                return SnapshotStateKt.mutableStateOf(Boolean.valueOf(false), SnapshotStateKt.structuralEqualityPolicy());
            case 20:
                return SnapshotStateKt.mutableStateOf(Boolean.valueOf(false), SnapshotStateKt.structuralEqualityPolicy());


            case 2:
                {
                    // Reads SessionDefaults.value, yet the new int state always starts at 0.
                    int ignored = SessionDefaults.value;
                    return new ParcelableSnapshotMutableIntState(0);
                }
            case 3:
                {
                    int ignored = SessionDefaults.value;
                    return new ParcelableSnapshotMutableIntState(0);
                }
            case 9:
                {
                    int ignored = SessionDefaults.value;
                    return new ParcelableSnapshotMutableIntState(0);
                }

            case 22:
                // Boxed to a Long holding the wall-clock milliseconds at the moment of the call.
                return System.currentTimeMillis();

            // Kinds 4 and 19 return Unit and carry no value.
            case 4:
            case 19:
                return Unit.INSTANCE;
            case 28:
                return new PushRegistrationHelper(0);
            // Covers kinds 5, 7, 10, 11, 13, 23, 24, 26 and 27, and any value outside 0 to 28.
            default:
                throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for"
                        + " `getForegroundInfo()`");
        }
    }
}
