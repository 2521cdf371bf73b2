/*
 * Reacts to Bluetooth adapter state broadcasts and location setting changes on behalf of a
 * BleConnectionManager. When Bluetooth turns on, it posts a BLE_ON event to the manager's main
 * handler and, if no wake service is present, starts scanning through the existing scanner or
 * schedules a scan. When Bluetooth turns off, it cancels the connect timer and any pending connect
 * to the current device, reports the primary device as disconnected, clears it, then either clears
 * the slave VINs or starts the wake service, posts BLE_OFF and reports an error to an initialized
 * KPP service. A location change with location on and Bluetooth enabled restarts scanning the same
 * way.
 */
package com.fennetix;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.TextUtils;

import com.fennetix.kppsdkv2.digitalkey.callback.BleEventInterface;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class BluetoothStateReceiver extends BroadcastReceiver {
    public final BleConnectionManager manager;

    public BluetoothStateReceiver(BleConnectionManager manager) {
        this.manager = manager;
    }

    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // A null or empty action is ignored here; the later action.equals call would otherwise
        // throw on null.
        if (TextUtils.isEmpty(action)) {
            return;
        }
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
            // The default 0 matches neither STATE_ON nor STATE_OFF, so a missing extra does
            // nothing; the TURNING_ON and TURNING_OFF states are ignored too.
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
            switch (state) {
                case BluetoothAdapter.STATE_ON:
                    String TAG = BleConnectionManager.TAG;
                    AppLogger.logError(TAG, "Ble state change: BLE_ON");
                    BleEventNotifier bleNotifier = new BleEventNotifier(this.manager, "", BleEventInterface.State.BLE_ON, null);
                    // Posting to the main handler delivers the event to listeners on that
                    // handler's thread rather than on the broadcast path.
                    this.manager.mainHandler.post(bleNotifier);
                    // When a wake service is present, no scan is started here.
                    if (BleConnectionManager.getBleService(this.manager) != null) {
                        break;
                    }
                    BleScanner scanner = BleConnectionManager.getSlaveConnectRef(this.manager);
                    if (scanner != null) {
                        scanner.startScan();
                        break;

                    }
                    // With no scanner yet, scheduleScanOf is called with the value 1000 instead of
                    // scanning directly.
                    BleConnectionManager.scheduleScanOf(this.manager, 1000);
                    break;
                case BluetoothAdapter.STATE_OFF:
                    AppLogger.logError(BleConnectionManager.TAG, "Ble state change: BLE_OFF");
                    String currentMac = BleConnectionManager.getCurrentMac(this.manager);
                    // The connect timer is cancelled first so it cannot fire against a connection
                    // that is being torn down.
                    this.manager.cancelConnectTimer();
                    // Only a pending connect whose device MAC equals the current MAC is cancelled;
                    // the null checks skip a missing pending connect or a device without a MAC.
                    if (BleConnectionManager.getPendingConnect(this.manager) != null && BleConnectionManager.getPendingConnect(this.manager).device.getMac() != null && BleConnectionManager.getPendingConnect(this.manager).device.getMac().equals(currentMac)) {
                        AppLogger.logError(BleConnectionManager.TAG, "cancel connect");
                        BleConnectionManager.getPendingConnect(this.manager).cancel(false);
                    }

                    if (BleConnectionManager.getPrimaryDevice(this.manager) != null) {
                        // The primary device is reported DISCONNECTED with code 10002001 and then
                        // cleared, so a repeated BLE_OFF does not report it again.
                        this.manager.notifyState(BleConnectionManager.getPrimaryDevice(this.manager).device.getMac(), BleEventInterface.State.DISCONNECTED, new KPPException(10002001, "Ble not open"));
                        BleConnectionManager.setPrimaryDevice(this.manager, null);
                    }

                    BleWakeService bleService = BleConnectionManager.getBleService(this.manager);
                    // Without a wake service the slave VINs are cleared; with one, startService is
                    // called and a RemoteException is ignored so the rest of the off handling
                    // still runs.
                    if (bleService == null) {
                        BleConnectionManager.setSlaveVins(this.manager, (String[]) null);
                    } else {
                        try {
                            BleConnectionManager.getBleService(this.manager).startService();
                        } catch (RemoteException ex) {
                        }
                    }

                    BleEventNotifier offNotifier = new BleEventNotifier(this.manager, "", BleEventInterface.State.BLE_OFF, null);
                    this.manager.mainHandler.post(offNotifier);
                    // Error 7015001 is raised only when a KPP service exists and reports its
                    // vehicle as initialized.
                    if (BleConnectionManager.getKppService(this.manager) != null && BleConnectionManager.getKppService(this.manager).isVehicleInitialized()) {
                        BleConnectionManager.getKppService(this.manager).notifyError(new KPPException(7015001, "No ble connect"));
                    }
                    break;
            }
        }
        if (action.equals("android.location.PROVIDERS_CHANGED")) {
            try {
                // A location_mode of 0 means location is off; if the setting is missing, the
                // exception is printed and no scan is started.
                int locationMode = Settings.Secure.getInt(context.getContentResolver(), "location_mode");
                if (locationMode != 0 && BluetoothAdapter.getDefaultAdapter().isEnabled() && BleConnectionManager.getBleService(this.manager) == null) {
                    BleScanner slaveScanner = BleConnectionManager.getSlaveConnectRef(this.manager);
                    if (slaveScanner != null) {
                        BleConnectionManager.getSlaveConnectRef(this.manager).startScan();
                    } else {
                        BleConnectionManager.scheduleScanOf(this.manager, 1000);
                    }
                }
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
