/*
 * An immutable snapshot of the digital key screen: sign-in, vehicle list, selected VIN, key
 * readiness, connection, busy flag, message and error text, login expiry and door state. The full
 * constructor stores these ten values and derives the display fields from them, so those fields
 * never need to be set on their own. The masked constructor and copy build new snapshots, with bit
 * flags choosing for each field between a default or old value and a passed one. equals, hashCode
 * and toString use only the ten stored values.
 */
package unnamed;

import java.util.List;

public final class DigitalKeyUiState extends DigitalKeyState {
    public final boolean signedIn;
    public final List vehicles;
    public final String selectedVin;
    public final boolean prepared;
    public final ConnectionState2 connection;
    public final boolean busy;
    public final String message;
    public final String error;
    public final boolean loginExpired;
    public final DoorStateModel doorState;
    /** What the key page shows of these: the key's state line, the connection, and which of its buttons apply. */
    public final String statusText;
    public final ConnectionState2 connectionState;
    public final boolean canPerformAction;
    public final boolean canConnect;
    /** The auto door lock panel's names: the key is ready, a command is running. */
    public final boolean keyReady;
    public final boolean commandPending;

    /**
     * Each set bit replaces one argument with a default: 1 gives signedIn false, 2 an empty list,
     * 4 an empty VIN, 64 a fixed prompt text, 512 a new DoorStateModel. prepared, busy and
     * loginExpired always start false, connection starts Disconnected and error null. For example,
     * defaults 576 (64|512) keeps the passed signedIn, vehicles and VIN but defaults the message
     * and door state.
     */
    public DigitalKeyUiState(boolean signedIn, List vehicles, String selectedVin, String message, DoorStateModel doorState, int defaults) {
        this((defaults & 1) != 0 ? false : signedIn,
                (defaults & 2) != 0 ? kotlin.collections.CollectionsKt.emptyList() : vehicles,
                (defaults & 4) != 0 ? "" : selectedVin,
                false,
                ConnectionState2.Disconnected,
                false,
                (defaults & 64) != 0 ? "使用示例应用登录账号，准备本机数字钥匙" : message,
                null,
                false,
                (defaults & 512) != 0 ? new DoorStateModel() : doorState);
    }

    /**
     * A set mask bit keeps the old state's field and a clear bit takes the argument. The bits are
     * 2 vehicles, 4 selectedVin, 8 prepared, 16 connection, 32 busy, 64 message, 128 error, 256
     * loginExpired and 512 doorState. For example, mask 959 (all bits except 64) keeps everything
     * but the message, which it replaces.
     */
    public static DigitalKeyUiState copy(DigitalKeyUiState state, List vehicles, String selectedVin, boolean prepared, ConnectionState2 connection, boolean busy, String message, String error, boolean loginExpired, DoorStateModel doorState, int mask) {
        // Without the first mask bit the copy is marked as signed in
        boolean newSignedIn = (mask & 1) != 0 ? state.signedIn : true;
        if ((mask & 2) != 0) {
            vehicles = state.vehicles;
        }
        if ((mask & 4) != 0) {
            selectedVin = state.selectedVin;
        }
        if ((mask & 8) != 0) {
            prepared = state.prepared;
        }
        if ((mask & 16) != 0) {
            connection = state.connection;
        }
        if ((mask & 32) != 0) {
            busy = state.busy;
        }
        if ((mask & 64) != 0) {
            message = state.message;
        }
        String newError = (mask & 128) != 0 ? state.error : error;
        boolean newLoginExpired = (mask & 256) != 0 ? state.loginExpired : loginExpired;
        DoorStateModel newDoorState = (mask & 512) != 0 ? state.doorState : doorState;
        // These getClass calls act as null checks on the merged values and throw
        // NullPointerException before construction. error is left unchecked because it may be
        // null.
        state.getClass();
        vehicles.getClass();
        selectedVin.getClass();
        connection.getClass();
        message.getClass();
        newDoorState.getClass();
        return new DigitalKeyUiState(newSignedIn, vehicles, selectedVin, prepared, connection, busy, message, newError, newLoginExpired, newDoorState);
    }

    /**
     * connection is compared by identity. The derived fields are skipped because they follow from
     * the compared ones.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DigitalKeyUiState)) {
            return false;
        }
        DigitalKeyUiState digitalKeyUiState = (DigitalKeyUiState) obj;
        if (this.signedIn != digitalKeyUiState.signedIn) {
            return false;
        }
        if (!ObjectsUtil.equal(this.vehicles, digitalKeyUiState.vehicles)) {
            return false;
        }
        if (!ObjectsUtil.equal(this.selectedVin, digitalKeyUiState.selectedVin)) {
            return false;
        }
        if (this.prepared != digitalKeyUiState.prepared) {
            return false;
        }
        if (this.connection != digitalKeyUiState.connection) {
            return false;
        }
        if (this.busy != digitalKeyUiState.busy) {
            return false;
        }
        if (!ObjectsUtil.equal(this.message, digitalKeyUiState.message)) {
            return false;
        }
        if (!ObjectsUtil.equal(this.error, digitalKeyUiState.error)) {
            return false;
        }
        return this.loginExpired == digitalKeyUiState.loginExpired && ObjectsUtil.equal(this.doorState, digitalKeyUiState.doorState);
    }

    /**
     * Each stored field is folded in with a factor of 31, in the same order equals compares them.
     * error is the only field with a null branch, which contributes 0.
     */
    public final int hashCode() {
        int signedInHash = Boolean.hashCode(this.signedIn) * 31;
        int preparedHash = HashAndBuildHelper.combineBoolean(HashAndBuildHelper.combineString(HashAndBuildHelper.combineList(this.vehicles, signedInHash, 31), 31, this.selectedVin), 31, this.prepared);
        int messageHash = HashAndBuildHelper.combineString(HashAndBuildHelper.combineBoolean((this.connection.hashCode() + preparedHash) * 31, 31, this.busy), 31, this.message);
        String str = this.error;
        int loginExpiredHash = HashAndBuildHelper.combineBoolean((messageHash + (str == null ? 0 : str.hashCode())) * 31, 31, this.loginExpired);
        return this.doorState.hashCode() + loginExpiredHash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DigitalKeyUiState(signedIn=");
        sb.append(this.signedIn);
        sb.append(", vehicles=");
        sb.append(this.vehicles);
        sb.append(", selectedVin=");
        sb.append(this.selectedVin);
        sb.append(", prepared=");
        sb.append(this.prepared);
        sb.append(", connection=");
        sb.append(this.connection);
        sb.append(", busy=");
        sb.append(this.busy);
        sb.append(", message=");
        HashAndBuildHelper.appendAll(sb, this.message, ", error=", this.error, ", loginExpired=");
        sb.append(this.loginExpired);
        sb.append(", doorState=");
        sb.append(this.doorState);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The constructor rejects a null vehicles, selectedVin, message or doorState. connection and
     * error are stored without a check.
     */
    public DigitalKeyUiState(boolean signedIn, List vehicles, String selectedVin, boolean prepared, ConnectionState2 connection, boolean busy, String message, String error, boolean loginExpired, DoorStateModel doorState) {
        super(selectedVin, doorState);
        vehicles.getClass();
        selectedVin.getClass();
        message.getClass();
        doorState.getClass();
        this.signedIn = signedIn;
        this.vehicles = vehicles;
        this.selectedVin = selectedVin;
        this.prepared = prepared;
        this.connection = connection;
        this.busy = busy;
        this.message = message;
        this.error = error;
        this.loginExpired = loginExpired;
        this.doorState = doorState;
        // The first test is sign-in, so a signed-out state shows the signed-out text even when
        // prepared is true. Only signedIn true with prepared true gives the ready text.
        this.statusText = !signedIn ? "未登录数字钥匙账号" : prepared ? "本机钥匙已就绪" : "本机钥匙未就绪";
        this.connectionState = connection;
        this.keyReady = prepared;
        this.commandPending = busy;
        // Neither action is allowed with an empty VIN. canConnect looks at prepared rather than
        // sign-in. For example, signedIn false, prepared true and VIN "X1" gives canPerformAction
        // false and canConnect true.
        this.canPerformAction = signedIn && !selectedVin.isEmpty();
        this.canConnect = prepared && !selectedVin.isEmpty();
    }
}
