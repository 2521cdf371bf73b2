/*
 * Wakes the app when the platform's nearby scan finds a registered BLE device. onCreate gets a
 * DiscoveryClient and registers NearbyCallbackImpl. Found devices reach handleScanResult either
 * from that callback or from a start intent that has the wake-up action and carries a ScanResult.
 * handleScanResult skips unnamed devices and repeats of an address within scanIntervalMs;
 * otherwise it connects the SDK with a ScanResultCallback. registerBle and unregisterBle add and
 * clear per-address scan configs on the client, and connection changes are forwarded to it before
 * the registered car list is fetched again through the SDK promise.
 */
package com.fennetix.kppsdkv2.service;

import android.bluetooth.le.ScanResult;
import android.content.Intent;
import android.os.IBinder;

import com.android.bluetooth.ble.app.MiuiNearbyScanInfoV2;
import com.fennetix.AppLogger;
import com.fennetix.AsyncCallback;
import com.fennetix.BleConnectionHub;
import com.fennetix.Builders;
import com.fennetix.ScanResultCallback;
import com.fennetix.WakeUpServiceStub;
import com.fennetix.WakeupCarListCallback;
import com.fennetix.WakeupFailureCallback;
import com.fennetix.WakeupRegisteredCarsCallback;
import com.fennetix.WakeupRegisteredCarsTypedCallback;
import com.fennetix.ble_sdk.ble.data.BleDevice;
import com.fennetix.kppsdkv2.digitalkey.callback.BleEventInterface;
import com.xiaomi.mms.nearby.Nearby;
import com.xiaomi.mms.nearby.discovery.DiscoveryClient;
import com.xiaomi.mms.nearby.discovery.NearbyCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class XiaomiWakeUpService extends BaseWakeupService {

    public DiscoveryClient discoveryClient;
    public NearbyCallback nearbyCallback;
    /**
     * Static, so every instance shares one dedup window; lastScanTimes maps a device address to
     * the time, in epoch milliseconds, of its last accepted scan.
     */
    public static long scanIntervalMs = 1000;
    public final Map<String, Long> lastScanTimes = new HashMap<>();

    /**
     * Sets the TAG and binder fields inherited from BaseWakeupService; onBind returns this one
     * binder for every intent.
     */
    public XiaomiWakeUpService() {
        super();
        TAG = XiaomiWakeUpService.class.getSimpleName();
        binder = new WakeUpServiceStub(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppLogger.logDebug(TAG, "XiaomiWakeUpService onCreate");
        discoveryClient = Nearby.getDiscoveryClient(this.getApplicationContext());
        nearbyCallback = new NearbyCallbackImpl();
        // Register nearby callback
        discoveryClient.initSDK(nearbyCallback);
    }

    @Override
    public void onDestroy() {
        AppLogger.logDebug(TAG, "XiaomiWakeUpService onDestroy");
        // Order: dedup times are cleared, wake-up is stopped, the base class is destroyed, and
        // only then is the SDK unbound.
        lastScanTimes.clear();
        stopWakeup(true);
        super.onDestroy();

        this.unbindSdk();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or action returns START_NOT_STICKY; any other intent, including one with
        // an unknown action, returns START_STICKY.
        if (intent == null || intent.getAction() == null) {
            return START_NOT_STICKY;
        }

        String action = intent.getAction();
        if (action.equals("com.fennetix.kppsdk.action.ACTION_XIAOMI_WAKEUP")) {
            // The notification is shown before the extra is checked, so it appears even when the
            // result is missing and wake-up is stopped.
            startWakeupNotification();

            ScanResult result = intent.getParcelableExtra("ScanResult");
            if (result != null) {
                // Handle scan result
                handleScanResult(result, startId);
            } else {
                AppLogger.logError(TAG, "Scan result is null");
                stopWakeup(true);
            }
        }
        return START_STICKY;
    }

    public final void handleScanResult(ScanResult result, int startId) {
        BleDevice bleDevice = BleConnectionHub.toBleDevice(result);
        // A device without a name only calls bindWakeupService and records no timestamp.
        if (bleDevice.getName(this) == null) {
            this.bindWakeupService();
            return;
        }

        AppLogger.logError(TAG, Builders.newBuilder("Scan device ")
                .append(bleDevice.getName(this)).append(", ")
                .append(bleDevice.getAddress()).toString());

        // Ignore a device seen again within the scan interval
        AtomicBoolean deduplicate = new AtomicBoolean(false);
        // Only accepted scans update the timestamp. Example with 1000 ms: a scan accepted at 5000
        // makes one at 5600 ignored (600 < 1000), while one at 6100 passes (1100), because the
        // ignored 5600 scan did not move the window.
        if (lastScanTimes.containsKey(bleDevice.getAddress()) &&
                System.currentTimeMillis() - lastScanTimes.get(bleDevice.getAddress()) < scanIntervalMs) {
            deduplicate.set(true);
        }
        if (deduplicate.get()) {
            AppLogger.logDebug(TAG, Builders.newBuilder("Ignore scan device ")
                    .append(bleDevice.getName(this)).append(", ")
                    .append(bleDevice.getAddress()).toString());
            // An ignored repeat calls bindWakeupService instead of connecting.
            this.bindWakeupService();
            return;
        } else {
            lastScanTimes.put(bleDevice.getAddress(), System.currentTimeMillis());
        }
        connectSdk(new ScanResultCallback(this, result));
    }

    public final void notifyConnectionStateChanged(String mac, int state) {
        // state is an ordinal of BleEventInterface.State, so a value outside its range throws
        // ArrayIndexOutOfBoundsException. CONNECTED is sent to the client as 1 and DISCONNECTED as
        // 0, other states send nothing, and the car list is fetched for every state.
        BleEventInterface.State s = BleEventInterface.State.values()[state];
        if (s == BleEventInterface.State.CONNECTED) {
            notifyDeviceConnectionStatus(mac, 1);

        } else if (s == BleEventInterface.State.DISCONNECTED) {
            notifyDeviceConnectionStatus(mac, 0);
        }
        getRegisteredCars(new WakeupRegisteredCarsTypedCallback(this, state));
    }

    public final void registerBle(String mac, String uuid) {
        AppLogger.logError(TAG, "Xiaomi start register ble " + mac + ", " + uuid);
        // Registers the UUID and address with the same action string that onStartCommand checks
        // for; the client's int result is only logged.
        int result = discoveryClient.setNearbyScanConfig(uuid, "com.fennetix.kppsdk.action.ACTION_XIAOMI_WAKEUP", mac);
        AppLogger.logError(TAG, "Xiaomi register ble " + result);
    }

    public final void unregisterBle(String mac) {
        AppLogger.logError(TAG, "Xiaomi start unregister ble " + mac);
        boolean result = discoveryClient.clearNearbyScanConfig(mac);
        AppLogger.logError(TAG, "Xiaomi unregister ble " + result);
        // Unregistering refreshes the registry through the SDK afterwards, which registerBle does
        // not do.
        updateBleRegistry();

    }

    public final void unregisterAllBle() {
        AppLogger.logError(TAG, "Xiaomi start unregister all ble");
        boolean result = discoveryClient.clearNearbyScanConfig();
        AppLogger.logError(TAG, "Xiaomi unregister all ble " + result);
        updateBleRegistry();
    }

    public final void notifyDeviceConnectionStatus(String mac, int state) {
        AppLogger.logError(TAG, "Xiaomi notify device connection status " + mac + ", " + state);
        discoveryClient.notifyDeviceConnectionStatus(mac, state);
    }

    public final void updateBleRegistry() {
        WakeupRegisteredCarsCallback registry = new WakeupRegisteredCarsCallback(this);
        // The same SDK request as getRegisteredCars, with a WakeupRegisteredCarsCallback receiving
        // the car list or the failure.
        getSdkPromise().register(false,
                new WakeupCarListCallback(this, registry),
                new WakeupFailureCallback(this, registry));
    }

    /**
     * Static forwards to the instance methods, for callers that hold the service object.
     */
    public static void unregisterAllBle(XiaomiWakeUpService service) {
        service.unregisterAllBle();
    }

    public static void handleScanResult(XiaomiWakeUpService service, ScanResult result, int startId) {
        service.handleScanResult(result, startId);
    }

    public static void unregisterBle(XiaomiWakeUpService service, String mac) {
        service.unregisterBle(mac);
    }

    public static void notifyConnectionStateChanged(XiaomiWakeUpService service, String mac, int state) {
        service.notifyConnectionStateChanged(mac, state);
    }

    public static void registerBle(XiaomiWakeUpService service, String mac, String uuid) {
        service.registerBle(mac, uuid);
    }

    /** The names the keep-alive stub and KPPManager's event binder call; they run in-process. */
    public static void unregisterAllBleOn(XiaomiWakeUpService service) {
        service.unregisterAllBle();
    }

    public static void notifyConnectionStateOn(XiaomiWakeUpService service, String mac, int state) {
        service.notifyConnectionStateChanged(mac, state);
    }

    /**
     * An inner class, so its callbacks use this service's TAG and handleScanResult.
     */
    public class NearbyCallbackImpl extends NearbyCallback {

        private NearbyCallbackImpl() {
        }

        @Override
        public void onDeviceFound(ScanResult scanResult, MiuiNearbyScanInfoV2 miuiNearbyScanInfoV2) {
            AppLogger.logDebug(TAG, Builders.newBuilder("onDeviceFound: ").append(miuiNearbyScanInfoV2.toString()).toString());
            // Passes -1 as startId because the result comes from the scan callback, not from
            // onStartCommand.
            handleScanResult(scanResult, -1);
        }

        @Override
        public void onScanStart() {
            AppLogger.logDebug(TAG, "onScanStart");
        }

        @Override
        public void onScanStop() {
            AppLogger.logDebug(TAG, "onScanStop");
        }

        /**
         * SDK state changes are only logged; nothing here reacts to them.
         */
        @Override
        public void onSdkState(int state) {
            AppLogger.logDebug(TAG, "onSDKState:  " + state);
        }
    }

    /**
     * The caller's callback gets the list through WakeupCarListCallback or the failure through
     * WakeupFailureCallback.
     */
    public final void getRegisteredCars(AsyncCallback<List<String>> callback) {
        getSdkPromise().register(false,
                new WakeupCarListCallback(this, callback),
                new WakeupFailureCallback(this, callback));
    }

}
