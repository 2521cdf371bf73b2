package unnamed;

import com.dream.pan3car.DrivingCockpitSnapshot;
import com.dream.pan3car.VehicleDesktopTelemetryPayload;

/** One telemetry frame of the head unit, with the snapshot the cockpit draws and who sent it. */
public final class SnapshotEvent implements ConnectionState {
    public final VehicleDesktopTelemetryPayload telemetry;
    public final DrivingCockpitSnapshot snapshot;
    public final String endpointName;
    public final String deviceId;
    public final String deviceName;

    public SnapshotEvent(VehicleDesktopTelemetryPayload telemetry, DrivingCockpitSnapshot snapshot, String endpointName, String deviceId, String deviceName) {
        this.telemetry = telemetry;
        this.snapshot = snapshot;
        this.endpointName = endpointName;
        this.deviceId = deviceId;
        this.deviceName = deviceName;
    }
}
