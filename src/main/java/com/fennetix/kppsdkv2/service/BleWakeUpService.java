/*
 * Keeps a BLE scan running whose matches are delivered by a PendingIntent back to this service as
 * ACTION_SCAN_RESULT start commands. Each result is throttled per device address, with a shorter
 * window for names matching a stored vid, and accepted ones go to connectSdk with a
 * WakeupScanResultCallback. Vids come from the kpp_ble_wake preferences, Bluetooth and location
 * changes go to a BleStateReceiver, and onDestroy restarts the scan unless disableRestart ran, so
 * new results can start the service again.
 */
package com.fennetix.kppsdkv2.service;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.os.ParcelUuid;

import com.fennetix.AppLogger;
import com.fennetix.BleConnectionHub;
import com.fennetix.BleStateReceiver;
import com.fennetix.WakeUpServiceCallback;
import com.fennetix.WakeupScanResultCallback;
import com.fennetix.ble_sdk.ble.data.BleDevice;
import com.fennetix.compat.ReceiverCompat;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class BleWakeUpService extends BaseWakeupService {

    public BluetoothManager bluetoothManager;

    public ScanFilter scanFilter;

    public ScanSettings scanSettings;

    public PendingIntent scanIntent;

    /**
     * Compared with device names by their last 16 characters in matchesVid.
     */
    public String[] vids = new String[0];

    public String[] slaveVids = new String[0];

    public SharedPreferences prefs;

    public boolean scanning = false;

    /**
     * Device address to the time, in ms, of its last accepted result; cleared in onDestroy.
     */
    public final Map<String, Long> lastSeen = new HashMap<>();

    public long lastScanTime = 0;

    /**
     * When true, onDestroy starts a new scan instead of letting the service stop itself.
     */
    public boolean restartScan = true;

    public boolean receiverRegistered = false;

    /**
     * Throttle window for devices matching a vid; FAR_DELAY_MS applies to the rest.
     */
    public static long NEAR_DELAY_MS = 1000;

    public static long FAR_DELAY_MS = 3000;

    /**
     * startScan returns 0 without restarting when a scan is running and less than this has passed
     * since the last start.
     */
    public static long MIN_SCAN_INTERVAL_MS = 1000;

    public final BroadcastReceiver stateReceiver = new BleStateReceiver(this);

    public BleWakeUpService() {
        TAG = "BleWakeUpService";
        binder = new WakeUpServiceCallback(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // No intent or action: nothing to do, and the system should not recreate the service.
        if (intent == null || intent.getAction() == null) {
            return START_NOT_STICKY;
        }
        // Other actions keep the service sticky but do no scan work.
        if (!intent.getAction().equals("ACTION_SCAN_RESULT")) {
            return START_STICKY;
        }
        // Posted before anything else because the PendingIntent starts this as a foreground
        // service, which must call startForeground; the error and empty paths then tear it down
        // again.
        startWakeupNotification();
        if (intent.getIntExtra(BluetoothLeScanner.EXTRA_ERROR_CODE, -1) != -1) {
            stopWakeup(true);
            return START_STICKY;
        }

        List<ScanResult> results = (List<ScanResult>) intent.getSerializableExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT);
        if (results == null) {
            stopWakeup(true);
            return START_STICKY;
        }

        for (ScanResult result : results) {
            BleDevice device = BleConnectionHub.toBleDevice(result);
            // Results without a name only trigger a bind attempt.
            if (device.getName(this) == null) {
                bindWakeupService();
                continue;
            }

            AppLogger.logError(TAG, "Scan device " + device.getName(this) + ", " + device.getAddress());

            AtomicBoolean skip = new AtomicBoolean(false);
            // Example: a matching device last accepted 800 ms ago is skipped (800 < 1000), an
            // unmatched one seen 2000 ms ago is skipped (2000 < 3000), and one seen 3500 ms ago
            // goes through.
            long delay = matchesVid(device) ? NEAR_DELAY_MS : FAR_DELAY_MS;
            if (lastSeen.containsKey(device.getAddress()) && System.currentTimeMillis() - lastSeen.get(device.getAddress()) < delay) {
                skip.set(true);
            }

            if (skip.get()) {
                bindWakeupService();
                continue;
            }
            // Only accepted results refresh the timestamp, so skipped ones do not extend the
            // window.
            lastSeen.put(device.getAddress(), System.currentTimeMillis());
            connectSdk(new WakeupScanResultCallback(this, result));
        }

        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppLogger.logError(TAG, "BleWakeUpService onCreate");
        bluetoothManager = getSystemService(BluetoothManager.class);
        // Only advertisements carrying this service UUID are matched.
        scanFilter = new ScanFilter.Builder()
                .setServiceUuid(ParcelUuid.fromString("0000fff0-0000-1000-8000-00805f9b34fb"))
                .build();
        // Report delay 0 delivers each match at once; setLegacy(false) also takes extended
        // advertisements.
        scanSettings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
                .setNumOfMatches(ScanSettings.MATCH_NUM_MAX_ADVERTISEMENT)
                .setLegacy(false)
                .setReportDelay(0)
                .build();
        Intent scanWakeupIntent = new Intent(getApplicationContext(), BleWakeUpService.class).setAction("ACTION_SCAN_RESULT");
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        // From R on the PendingIntent is mutable so the scanner can add the result and error
        // extras read in onStartCommand.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            flags |= PendingIntent.FLAG_MUTABLE;
        }
        scanIntent = PendingIntent.getForegroundService(getApplicationContext(), 1, scanWakeupIntent, flags);
        prefs = getSharedPreferences("kpp_ble_wake", MODE_PRIVATE);
        // Missing sets give empty arrays, so matchesVid then returns false.
        vids = prefs.getStringSet("vids", Collections.<String>emptySet()).toArray(new String[0]);
        slaveVids = prefs.getStringSet("slaveVids", Collections.<String>emptySet()).toArray(new String[0]);

        registerStateReceiver();
    }

    @Override
    public void onDestroy() {
        AppLogger.logDebug(TAG, "BleWakeUpService onDestroy");
        lastSeen.clear();
        AppLogger.logDebug(TAG, "Should restart scan " + restartScan);
        // When a restart is planned the service is not asked to stop itself; the new scan keeps
        // the PendingIntent able to start it again.
        stopWakeup(!restartScan);
        if (restartScan) {
            startScan();
        }
        unregisterStateReceiver();
        super.onDestroy();
        unbindSdk();
    }

    public final void registerStateReceiver() {
        // The flag is checked and set under the lock so the receiver is registered once and
        // unregistered once; unregisterReceiver throws on a receiver that is not registered.
        synchronized (this) {
            if (receiverRegistered) {
                return;
            }
            receiverRegistered = true;
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        intentFilter.addAction("android.location.PROVIDERS_CHANGED");
        ReceiverCompat.register(this, stateReceiver, intentFilter);
    }

    public final void unregisterStateReceiver() {
        synchronized (this) {
            if (!receiverRegistered) {
                return;
            }
            receiverRegistered = false;
        }
        unregisterReceiver(stateReceiver);
    }

    /**
     * Compares the last 16 characters of the device name with the last 16 of every vid and then
     * every slave vid; names shorter than 16 never match, and each stored vid must have at least
     * 16 characters since its substring is not checked.
     */
    public final boolean matchesVid(BleDevice device) {
        synchronized (this) {
            String vid = device.getName(this);
            if (vid == null || vid.length() < 16) {
                return false;
            }
            vid = vid.substring(vid.length() - 16);
            for (String x : vids) {
                if (x.substring(x.length() - 16).equals(vid)) {
                    return true;
                }
            }

            for (String x : slaveVids) {
                if (x.substring(x.length() - 16).equals(vid)) {
                    return true;
                }
            }
            return false;
        }
    }

    // Accessors the wake binder and receivers call the service through.

    public static void disableRestart(BleWakeUpService service) {
        service.disableRestart();
    }

    public static int startScanFor(BleWakeUpService service) {
        return service.startScan();
    }

    public static void stopScanFor(BleWakeUpService service) {
        service.stopScan();
    }

    public static void setVids(BleWakeUpService service, String[] vids) {
        service.vids = vids;
    }

    public static void setSlaveVids(BleWakeUpService service, String[] vids) {
        service.slaveVids = vids;
    }

    public static SharedPreferences getPrefs(BleWakeUpService service) {
        return service.prefs;
    }

    /**
     * restartScan is cleared first so the onDestroy that may follow does not scan again.
     */
    public void disableRestart() {
        restartScan = false;
        stopScan();
        stopWakeup(true);
    }

    /**
     * Returns -1 when Bluetooth is off, BLUETOOTH_SCAN is missing on API 31 or later, or an
     * exception occurs; 0 when throttled; otherwise the scanner's result, where 0 marks success.
     * Example: a start 400 ms after a running scan's start returns 0 with no restart.
     */
    @SuppressLint({"MissingPermission"})
    public final int startScan() {
        try {
            AppLogger.logDebug(TAG, "start scan");
            if (!bluetoothManager.getAdapter().isEnabled()) {
                AppLogger.logError(TAG, "Ble not open");
                return -1;
            }

            if (Build.VERSION.SDK_INT >= 31 && checkSelfPermission(Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                AppLogger.logError(TAG, "BLUETOOTH_SCAN not granted");
                return -1;
            }
            if (scanning && System.currentTimeMillis() - lastScanTime < MIN_SCAN_INTERVAL_MS) {
                AppLogger.logDebug(TAG, "Ble start scan too often");
                return 0;
            }
            lastScanTime = System.currentTimeMillis();
            // Any scan registered with this PendingIntent is stopped before starting again.
            bluetoothManager.getAdapter().getBluetoothLeScanner().stopScan(scanIntent);
            int err = bluetoothManager.getAdapter().getBluetoothLeScanner().startScan(Arrays.asList(scanFilter), scanSettings, scanIntent);
            if (err == 0) {
                AppLogger.logDebug(TAG, "Ble start scan success");
                scanning = true;
            } else {
                AppLogger.logDebug(TAG, "Ble start scan failure" + err);
            }
            return err;
        } catch (Exception e) {
            AppLogger.logErrorWithCause(TAG, "startScan internal error", e);
            return -1;
        }
    }

    @SuppressLint({"MissingPermission"})
    public final void stopScan() {
        try {
            AppLogger.logDebug(TAG, "stop scan");
            if (!scanning) {
                return;
            }
            // scanning is cleared even when Bluetooth is off, so the next startScan is not
            // throttled.
            scanning = false;
            if (!bluetoothManager.getAdapter().isEnabled()) {
                AppLogger.logError(TAG, "Ble not open");
                return;
            }
            bluetoothManager.getAdapter().getBluetoothLeScanner().stopScan(scanIntent);
            AppLogger.logDebug(TAG, "Ble stop scan success");
        } catch (Exception e) {
            AppLogger.logErrorWithCause(TAG, "stopScan internal error", e);
        }
    }
}
