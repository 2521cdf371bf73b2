package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;

/**
 * The Bluetooth adapter changed state (AppBroadcastReceiver posts it, under the name DispatchedTask,
 * which the coroutines copy holds too, on the connector's handler): a link
 * that loses its adapter is dropped; when the adapter is back the idle connector looks again.
 */
public final class BleAdapterStateTask implements Runnable {
    public final BleDeviceConnector connector;

    /** The int is the shrunk class's tag. */
    public BleAdapterStateTask(BleDeviceConnector connector, int tag) {
        this.connector = connector;
    }

    @Override
    public void run() {
        if (connector.targetDevice == null) {
            return;
        }
        BluetoothManager manager = connector.bluetoothManager;
        BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
        if (adapter == null || !adapter.isEnabled()) {
            if (connector.gatt != null || connector.scanCallback != null) {
                connector.handleDisconnect("\u84dd\u7259\u672a\u5f00\u542f\u6216\u4e0d\u53ef\u7528");
            }
        } else {
            connector.monitorConnection();
        }
    }
}
