package unnamed;

import com.dream.pan3car.DrivingCockpitSnapshot;

/**
 * DeviceUiState's copy with defaults as the cockpit's state handler calls it: each set bit of
 * mask (phase 1, snapshot 2, isDriving 4, pending 8, message 16, vehicleName 32, lastEventTime
 * 64) keeps that field of state.
 */
public final class DeviceUiStates {
    private DeviceUiStates() {
    }

    public static DeviceUiState copy(DeviceUiState state, ConnectionPhase phase, DrivingCockpitSnapshot snapshot, boolean isDriving,
            boolean pending, String message, String vehicleName, long lastEventTime, int mask) {
        return new DeviceUiState((mask & 1) != 0 ? state.phase : phase, (mask & 2) != 0 ? state.snapshot : snapshot,
                (mask & 4) != 0 ? state.isDriving : isDriving, (mask & 8) != 0 ? state.pending : pending,
                (mask & 16) != 0 ? state.message : message, (mask & 32) != 0 ? state.vehicleName : vehicleName,
                (mask & 64) != 0 ? state.lastEventTime : lastEventTime);
    }
}
