package unnamed;

import com.dream.pan3car.TripPointsV4PageDTO;
import com.dream.pan3car.TripSyncV4ResponseDTO;
import com.dream.pan3car.VehicleCommandRequest;
import com.dream.pan3car.VehicleDesktopNavigationPayload;
import com.dream.pan3car.VehicleOperationType;
import com.dream.pan3car.VoiceUsageRecordsDTO;
import androidx.compose.runtime.SnapshotStateKt;

/** WorkerInfoProvider's kinds that no line constructs (moved line for line; kept out of the build). */
final class WorkerInfoProviderUnreached {
    static Object invoke(int kind) {
        switch (kind) {
            case 23:
                return VehicleDesktopNavigationPayload.trafficLightListSerializer();
            case 24:
                return VehicleDesktopNavigationPayload.laneListSerializer();
            case 7:
                return TripPointsV4PageDTO.childSerializers();
            case 10:
                return TripSyncV4ResponseDTO.upsertsSerializer();
            case 11:
                return TripSyncV4ResponseDTO.deletesSerializer();
            case 13:
                return VehicleCommandRequest.operationTypeSerializer();
            case 5:
                return SnapshotStateKt.mutableStateOf(SyncFilter.All, SnapshotStateKt.structuralEqualityPolicy());
            case 26:
                return VehicleOperationType.createSerializer();
            case 27:
                return VoiceUsageRecordsDTO.recordsSerializer();
            default:
                return null;
        }
    }
}
