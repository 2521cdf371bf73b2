/*
 * Reacts to a GATT connection-state change. A successful connect queues a services step, and a
 * failed status or a disconnected state reports a disconnect that carries the status.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import kotlin.Unit;

public final class GattStateAction implements ContentProvider {
    public final int status;
    public final int newState;
    public final BleDeviceConnector callback;
    public final BluetoothGatt gatt;

    public GattStateAction(final int status, final int newState, final BleDeviceConnector bleConnectionManager, final BluetoothGatt gatt) {
        this.status = status;
        this.newState = newState;
        this.callback = bleConnectionManager;
        this.gatt = gatt;
    }

    @Override
    public final Object provide() {
        int status = this.status;
        // Status 0 is GATT_SUCCESS and newState 0 is STATE_DISCONNECTED; a success with a
        // connecting or disconnecting state does nothing.
        if (status == 0 && this.newState != 0) {
            if (this.newState == BluetoothProfile.STATE_CONNECTED) {
                this.callback.enqueueOperation("services", new ServicesOperation(this.gatt, 0));
            }
        } else {
            // E.g. status 0 with newState 0 lands here, so the message ends in 0.
            this.callback.handleDisconnect("\u84dd\u7259\u65ad\u5f00\uff1a" + status);
        }
        return Unit.INSTANCE;
    }
}
