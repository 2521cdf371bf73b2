package unnamed;

import com.dream.pan3car.TripPointsV4PageDTO;
import com.dream.pan3car.TripSyncV4ResponseDTO;
import com.dream.pan3car.VehicleCommandRequest;
import com.dream.pan3car.VehicleDesktopNavigationPayload;
import com.dream.pan3car.VehicleOperationType;
import com.dream.pan3car.VoiceUsageRecordsDTO;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * WorkerInfoProvider's kinds that no line constructs (moved line for line; kept out of the build):
 * - 23, 24, 7, 10, 11, 13, 26, 27: the lazy child serializers that the serialization plugin makes for the DTOs'
 *   companions. Library (compiler-made) code: the DTOs are @Serializable with the first commit's serializers
 *   (VehicleDesktopNavigationPayloadSerializer, TripSyncV4ResponseSerializer, ...), which build these list and enum
 *   serializers themselves, and the real kotlinx-serialization runs them.
 * - 5: a remembered mutableStateOf(SyncFilter.All); no file holds SyncFilter and no page filters a sync list.
 */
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
