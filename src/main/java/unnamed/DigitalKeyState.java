package unnamed;

import java.util.List;

/**
 * DigitalKeyUiState under the name and the field names the dashboard's door-state code reads it by: the
 * selected vehicle as vehicleId and the last known door state as lockSnapshot.
 */
public abstract class DigitalKeyState {
    public final String vehicleId;
    public final DoorStateModel lockSnapshot;

    DigitalKeyState(String vehicleId, DoorStateModel lockSnapshot) {
        this.vehicleId = vehicleId;
        this.lockSnapshot = lockSnapshot;
    }

    /** DigitalKeyUiState.copy: each set mask bit keeps the state's own field. */
    public static DigitalKeyUiState copy$default(DigitalKeyState state, List vehicles, String selectedVin, boolean prepared,
            ConnectionState2 connection, boolean busy, String message, String error, boolean loginExpired, DoorStateModel doorState, int mask) {
        return DigitalKeyUiState.copy((DigitalKeyUiState) state, vehicles, selectedVin, prepared, connection, busy, message, error, loginExpired,
                doorState, mask);
    }
}
