/*
 * Manages BLE links to vehicles identified by VIN. Scanned devices are matched by the last 16
 * characters of their advertised name and connected through the shared BleConnectionHub, using one
 * of three scan back ends in order: a bound BleWakeService, a BleScanner, or scanRunnable posted
 * on the work thread. Connection state lives in shared fields (bleDeviceConnected,
 * connectingDevice, connectingVin, tempVid, accidentalVid, pendingVid) that scan callbacks, timers
 * and helper classes read and change, partly through the static accessors at the end. Results go
 * to listeners as BleEventNotifier runnables posted on the main-thread handler, and ordered work
 * with the vehicle is handed to service.runTask. Calibration data is kept as one JSON object
 * mapping VIN to a hex string under CALIBRATION_FILE and is checked against SHA-256 hashes.
 */
package com.fennetix;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.ParcelUuid;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import com.fennetix.ble_sdk.ble.data.BleDevice;
import com.fennetix.compat.ReceiverCompat;
import com.fennetix.dkfjava.api.DkfBase;
import com.fennetix.kppsdkv2.digitalkey.callback.BleEventInterface;
import com.fennetix.kppsdkv2.digitalkey.callback.VehicleStatusCallback;
import com.fennetix.kppsdkv2.digitalkey.entity.CalibrationData;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.kppsdkv2.service.BleWakeUpService;
import com.fennetix.kppsdkv2.service.KPPService;
import com.fennetix.promise.Promise;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class BleConnectionManager {
  public static final String TAG = "Ye";
  public static boolean debug = true;
  /**
   * Used both as the preference key of the JSON calibration map and as the per-VIN entry name read
   * by loadCalibrationData and onBleConnected.
   */
  public static String CALIBRATION_FILE = "calibrationData.txt";
  public DisconnectCallback2 disconnectCallback;
  public CalibrationDataService calibrationDownloader;
  public ChangeCallback calibrationCallback;
  public String[] slaveVins;
  /**
   * Lock of the device whose connection is in progress; getConnectingVin falls back to it, and
   * connectTimeout cancels it when its VIN equals connectingVin.
   */
  public BleDeviceLock connectingDevice;
  public BleScanner scanHelper;
  public Application application;
  public ProximitySensorListener sensorListener;
  public BleCallbacks2 vehicleStatusHelper;
  public Timer bindingTimer;
  /**
   * Set in connect only when a real connect attempt starts, and cleared together with the
   * connecting flag by cancelConnectTimer.
   */
  public String connectingVin;
  public Runnable disconnectRunnable;
  public Timer connectTimer;
  public Timer scanTimer;
  public Handler workHandler;
  /**
   * Optional second map set through setBleDeviceMap; onVehicleDetected copies every accepted
   * detection into it as well as into deviceMap.
   */
  public Map<String, BleDevice> bleDeviceMap;
  /**
   * VIN the caller asked for that had no scan record yet; onVehicleDetected connects it once a
   * device with the same 16-character suffix is seen.
   */
  public String tempVid;
  /**
   * When set and a device with its suffix is detected, the connect listener gets onError(null) and
   * CONNECT_FAIL is posted; in every detection it is then moved into tempVid.
   */
  public String pendingVid;
  /**
   * VIN whose connect attempt timed out, set by connectTimeout; onVehicleDetected retries it ahead
   * of tempVid and the last connected VIN.
   */
  public String accidentalVid;
  public BleEventInterface.State connectionState;
  public BleEventInterface eventListener;
  public ServiceConnection bleServiceConnection;
  public BleWakeService bleService;
  public VehicleStatusCallback vehicleStatusListener;
  public ConnectCallback2 connectListener;
  /**
   * Suffixes that autoConnectSavedVehicles skips.
   */
  public ArrayList<String> ignoredVins = new ArrayList<>();
  /**
   * Suffix to time in ms at which the app switched away from that vehicle; while an entry exists,
   * autoConnectSavedVehicles leaves the vehicle alone, and onVehicleDetected keeps the entry only
   * if it is refreshed within 600000 ms (10 minutes).
   */
  public HashMap<String, Long> lastDetectTimes = new HashMap<>();
  public Map<String, BleDevice> deviceMap = new HashMap<>(); // vin后16位 -> device
  /**
   * setupChannel passes packetSize + 6 to VehicleDataHandler, so 180 with the default value.
   */
  public int packetSize = 174;
  public BleDeviceLock bleDeviceConnected = null;
  public BleDeviceLock secondaryDevice = null;
  public BleDeviceLock pendingDevice = null;
  public BleDeviceLock lastDevice = null;
  /**
   * Cleared by stopScan and stopBle, set by connect and scheduleScanRetry; helpers read it through
   * isAutoConnectEnabled.
   */
  public boolean autoConnectEnabled = true;
  public boolean sessionFlag = false;
  /**
   * Changed through setBleState; connect refuses to start while it is BLE_OFF even if the adapter
   * reports enabled.
   */
  public BleEventInterface.State bleState = BleEventInterface.State.DISCONNECTED;
  public DeviceLogFilter logFilter = new DeviceLogFilter();
  public Runnable scanRunnable;
  /**
   * Guard that lets connect start only one attempt at a time; cleared by cancelConnectTimer.
   */
  public boolean connecting = false;
  public final BroadcastReceiver stateReceiver;
  public boolean receiverRegistered = false;
  /**
   * Reported to the callback at the start of requestStage.
   */
  public int requestIndex = 1;
  public int maxRetry = 4;
  /**
   * Set by requestStage from its mode argument: mode 0 gives 2, 1 gives 3, 2 gives 4 and 3 gives
   * 1.
   */
  public int stage = 0;
  public final KPPService service;
  public Handler mainHandler;
  public HandlerThread workThread;
  public CalibrationCallback3 calibrationListener;
  /**
   * RefreshTask; onBleConnected removes it from the main handler once the link is up.
   */
  public Runnable connectWatchdog;

  {
    // The initializer runs before the constructor body, so scanRunnable and the final
    // stateReceiver exist before any method can use them.
    scanRunnable = new ScanRetryRunnable(this);

    stateReceiver = new BluetoothStateReceiver(this);
  }

  /**
   * Starts the work thread at once, but workHandler stays null until initWorkHandler runs, so
   * until then stopScan does nothing.
   */
  public BleConnectionManager(KPPService service) {
    this.service = service;
    mainHandler = new Handler(Looper.getMainLooper());
    workThread = new HandlerThread("workHandlerThread");
    workThread.start();

    calibrationListener = new KeySyncCallback(this, service);
    connectWatchdog = new RefreshTask(this);
  }

  /**
   * Starts or resumes a connection to vid under this object's monitor, so the 300 ms sleep below
   * also blocks every other synchronized method here. A VIN with a scan record is connected
   * directly through the hub with a 10 s timeout; otherwise the VIN is stored in tempVid and a
   * scan is started so onVehicleDetected can connect it later. Errors go both to the callback and,
   * through the main handler, to the event listener.
   */
  public void connect(String vid, ConnectCallback2 callback) {
    synchronized (this) {
      try {
        connectListener = callback;

        // At least 17 characters are needed because later code takes the last 16 as the device
        // key; a 16-character id is rejected even though a suffix could be cut from it.
        if (TextUtils.isEmpty(vid) || vid.contains(" ") || vid.length() < 17) {
          BleEventInterface.State BLE_CONNECT_ERROR = BleEventInterface.State.CONNECT_FAIL;
          KPPException exception = new KPPException(7016001, "Invalid vin");
          mainHandler.post(new BleEventNotifier(this, vid, BLE_CONNECT_ERROR, exception));
          if (callback != null) {
            try {
              callback.onError(new KPPException(7016001, "Invalid vin"));
            } catch (Exception e) {
              e.printStackTrace();
            }
          }
          return;
        }

        AppLogger.logDebug(TAG, "start connect:" + vid);
        tempVid = null;

        // Both the system adapter and the cached bleState must agree that Bluetooth is usable
        // before any scan or connect starts.
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled()
            || bleState == BleEventInterface.State.BLE_OFF) {
          if (callback != null) {
            try {
              callback.onError(new KPPException(10002001, "Ble not open"));
            } catch (Exception e) {
              e.printStackTrace();
            }
          }

          BleEventInterface.State BLE_NOT_OPEN = BleEventInterface.State.BLE_NOT_OPEN;
          mainHandler.post(new BleEventNotifier(this, vid, BLE_NOT_OPEN, null));

          // 停止扫描
          BleScanner scanner = scanHelper;
          // Only one scan back end is stopped: the BleScanner when present, else the local scan.
          if (scanner != null) {
            scanner.stopScan();
            return;
          }

          stopScan();
          return;
        }
        // Any retry left by a timeout is dropped because the caller now names the target.
        accidentalVid = null;
        autoConnectEnabled = true;

        // 检查当前连接的VIN
        String connectedVid = connectingVin;
        // The VIN being connected takes priority over the connected one, so a switch is also
        // detected while an earlier attempt is still running.
        if (connectedVid == null && bleDeviceConnected != null) {
          connectedVid = bleDeviceConnected.device.getVin();
        }

        // 检测车辆切换
        if (connectedVid != null && !connectedVid.equals(vid)) {
          // Switching vehicles: the old vehicle's suffix is stamped in lastDetectTimes so
          // autoConnectSavedVehicles does not reconnect it, and it is disconnected. disconnect
          // also resets tempVid and accidentalVid, which is why tempVid is assigned again further
          // down when no scan record exists.
          tempVid = vid;
          String disconnectingVid = connectedVid;
          String disconnectingVidSuffix = disconnectingVid.substring(disconnectingVid.length() - 16);
          lastDetectTimes.put(disconnectingVidSuffix, System.currentTimeMillis());
          disconnect(connectedVid, null);
        }

        // 记录已扫描到的设备信息
        if (deviceMap.containsKey(vid.substring(vid.length() - 16))) {

          // A device already seen in a scan is registered with the service as a record (VIN, MAC,
          // name) before the scan-record check below.
          BleDevice device = deviceMap.get(vid.substring(vid.length() - 16));
          if (device != null) {
            service.putDkdRecord(vid, device.getMac(), device.getName());
          }

        }

        // With a record, the hub's scanned list is searched for the target MAC; a match means the
        // hub already knows the link, so no new attempt is made.
        if (service.hasScanRecord(vid)) {
          BleConnectionHub hub = BleConnectionHub.holder.hub;
          String targetMac = service.getVehicleInfo(vid).mac;
          for (Iterator<BleDevice> it = hub.getScannedDevices().iterator(); it.hasNext(); ) {
            BleDevice xiaoDevice = it.next();
            if (xiaoDevice != null && xiaoDevice.getMac().equals(targetMac)) {
              AppLogger.logDebug(TAG, "Is connected");
              // The hub has the device but this manager holds no lock for it, so the hub link is
              // dropped instead of being reused.
              if (bleDeviceConnected == null) {
                AppLogger.logDebug(
                    TAG, "bleDeviceConnected is null");

                hub = BleConnectionHub.holder.hub;
                BleDevice device = hub.findDevice(service.getVehicleInfo(vid).mac);
                String address = device.getName();
                AppLogger.logInfo(TAG, "disconnect " + address);
                hub.disconnectDevice(device, true);

              } else {
                if (callback != null) {
                  try {
                    callback.onConnected();
                  } catch (Exception e) {
                    e.printStackTrace();
                  }
                }
                // An already built secure session is reported as BUILD_SECURE_SESSION_SUCCESS;
                // otherwise CONNECTED is posted and the instruction state is reset so it syncs
                // again.
                if (service.isSessionBuilt(vid)) {
                  BleEventInterface.State BLE_SESSION_SUCCESS = BleEventInterface.State.BUILD_SECURE_SESSION_SUCCESS;
                  mainHandler.post(new BleEventNotifier(this, vid, BLE_SESSION_SUCCESS, null));

                } else {
                  BleEventInterface.State STATE_CONNECTED = BleEventInterface.State.CONNECTED;
                  mainHandler.post(new BleEventNotifier(this, vid, STATE_CONNECTED, null));
                  service.resetInstructionState();
                }

              }
              return;
            }
          }

          AppLogger.logInfo(TAG, "vid is in the scan record!");
          // Re-entering the monitor already held is allowed; the connecting flag rejects a second
          // attempt, and any older timer is cancelled so only one DownloadTimeoutTask fires, 10000
          // ms after this point.
          synchronized (this) {
            if (connecting) {
              AppLogger.logDebug(TAG, "Is connecting");
              return;
            }
            connecting = true;
            this.connectingVin = vid;
            if (connectTimer != null) {
              connectTimer.cancel();
              connectTimer = null;
            }
            connectTimer = new Timer();
            DownloadTimeoutTask task = new DownloadTimeoutTask(this);
            connectTimer.schedule(task, 10000L);
          }
          // With the wake service, its whitelist is narrowed to this single VIN; without it,
          // scanning stops before the direct connect.
          if (bleService != null) {
            bleService.setWhitelist(new String[] {vid});
          } else {
            if (scanHelper != null) {
              scanHelper.stopScan();
            } else {
              stopScan();
            }
          }

          try {
            // A 300 ms pause between stopping the scan and connecting; an interrupt only shortens
            // it.
            Thread.sleep(300L);
          } catch (InterruptedException e) {

          }

          hub = BleConnectionHub.holder.hub;
          ConnectAttemptCallback connectCallback = new ConnectAttemptCallback(this, vid, callback);

          // ConnectAttemptCallback receives the VIN and the caller's callback and carries the
          // outcome of the hub connect.
          hub.connectDevice(service.getVehicleInfo(vid).mac, connectCallback);

          return;

        }

        // VID不在扫描记录中，开启前台扫描
        tempVid = vid;
        // No record yet: the scan back end is picked in order wake service, BleScanner, then the
        // local scan after 200 ms, and the connect happens when the vehicle is detected.
        AppLogger.logDebug(TAG, "tempVid" + tempVid);
        accidentalVid = null;

        // 优先使用BleWakeService
        if (bleService != null) {
          bleService.setWhitelist(new String[] {vid});
          bleService.getState();
          return;
        }

        // 降级到BleScanner
        if (scanHelper != null) {
          scanHelper.startScan(); // 开启扫描
          return;
        }

        // 降级到本地扫描
        stopScan();
        // stopScan removes any pending scanRunnable first, so the retry is not queued twice.
        scheduleScanRetry(200L);

      } catch (Exception e) {
        // Any failure clears the timer and the connecting guard so the next connect can run, and
        // posts CONNECT_FAIL without an error object; the callback is not called on this path.
        e.printStackTrace();
        cancelConnectTimer();
        AppLogger.logError(TAG, "on Connect fail!");
        BleEventInterface.State BLE_CONNECT_ERROR = BleEventInterface.State.CONNECT_FAIL;
        mainHandler.post(new BleEventNotifier(this, vid, BLE_CONNECT_ERROR, null));
      }
    }
  }

  /**
   * Sends a mirror image to the connected vehicle. The payload is JSON with Base64 fields
   * mirrorData and signData; the data goes out as frames through FrameSender, and after all frames
   * the signature is sent by sendHeaderRequest, with the result reported by MirrorResultCallback.
   */
  public void sendMirrorData(String payload, BleOtaStatusCallback2 callback) {
    try {
      JSONObject json = new JSONObject(payload);
      String mirrorData = json.getString("mirrorData");
      String signData = json.getString("signData");
      byte[] binaryData = Base64.decode(mirrorData, Base64.DEFAULT);
      byte[] binarysignData = Base64.decode(signData, Base64.DEFAULT);
      BleDeviceLock connectedDevice = bleDeviceConnected;
      // Without a connection the error is reported before prepareMirror runs and nothing is sent.
      if (connectedDevice == null) {
        String errorMsg = "ble not connect";
        KPPException exception =
            new KPPException(7015001, errorMsg);
        callback.onError(exception);
        return;
      }

      service.prepareMirror();

      // splitFrames is given a size of 0x1000 (4096) bytes, and the resulting list becomes the
      // array FrameSender walks.
      byte[][] chunks = FrameBuilder.splitFrames(binaryData, 0x1000).toArray(new byte[0][]);
      FrameSender frameSender = new FrameSender(this, chunks, callback);

      AtomicInteger counter = new AtomicInteger(0);
      Promise loopPromise = new Promise<>();
      Promise startPromise = new Promise<>();
      Promise[] promiseHolder = new Promise[] {startPromise};
      PromiseHolder initialWrapper = new PromiseHolder(loopPromise);
      PromiseChain promiseChain = new PromiseChain(frameSender, loopPromise, promiseHolder, initialWrapper);

      // The PromiseChain step is attached to startPromise before startPromise is resolved with the
      // counter at 0, so the step is in place when the chain starts.
      promiseHolder[0] = promiseHolder[0].thenMap(promiseChain);

      startPromise.resolveDirect(counter);
      // loopPromise, shared with PromiseChain and PromiseHolder, is what the signature step waits
      // on; a failure anywhere in the chain reaches MirrorResultCallback.
      loopPromise
          .flatMap(
              (MapperInterface<Void, Promise>) v -> sendHeaderRequest(binarysignData))
          .subscribe(new MirrorResultCallback(this, callback));
    } catch (Exception e) {
      // JSON and Base64 errors, and other exceptions, become code 255; an exception thrown by the
      // callback itself is only logged.
      try {
        callback.onError(
            new KPPException(255, e.getMessage(), e));
      } catch (Exception re) {
        AppLogger.logErrorWithCause(TAG, "Callback fail", re);
      }
    }
  }

  /** Slave mode is on while records for slave VINs (the connected VIN and "1" to "3") are stored. */
  public final boolean isSlaveModeEnabled() {
    // getConnectedVin returns null when nothing is connected, so slave mode is off then.
    String vin = getConnectedVin();
    return vin != null && (service.hasCachedRecord(vin + "1") || service.hasCachedRecord(vin + "2")
        || service.hasCachedRecord(vin + "3"));
  }

  public void postConnectedEvent(BleDeviceLock lock) {
    if (lock != null) {
      postBleEvent(lock.device.getVin(), BleEventInterface.State.CONNECTED, null);
    }
  }

  /**
   * Returns true when scanning has started or been handed to a back end. With the wake service,
   * getState must return 0; any other code is logged and gives false, as does a RemoteException.
   */
  public boolean startBle(Application app) {
    AppLogger.logDebug(TAG, "Start ble");

    // 优先使用RemoteService
    if (bleService != null) {
      try {
        int result = bleService.getState();
        if (result != 0) {
          AppLogger.logError("BLE", "Start background scan failed: " + result);
          return false;
        }
        return true;
      } catch (RemoteException e) {
        e.printStackTrace();
        return false;
      }
    }

    // 降级到scanHelper
    if (scanHelper != null) {
      scanHelper.startScan();
      return true;
    }

    // 降级到本地扫描
    if (scanRunnable == null) {
      // scanRunnable is assigned in the instance initializer, so this fails only if the field has
      // been set to null since.
      AppLogger.logError("BLE", "scanThread is null ");
      return false;
    }
    // Stopping first removes a pending scanRunnable, so the retry scheduled next is the only one
    // queued.
    stopScan();
    scheduleScanRetry(200L);
    return true;
  }

  /**
   * Connects saved vehicles when the autoConnect preference is on. A VIN from autoConnectList is
   * used only if its suffix has been detected in deviceMap, is not in ignoredVins and has no
   * lastDetectTimes stamp; each connect uses the listener from the last connect call.
   */
  public final void autoConnectSavedVehicles() {
    try {
      SharedPreferences prefs = service.storage.prefs;
      if (!prefs.getBoolean("autoConnect", false)) {
        return;
      }
      Set<String> autoConnectSet = service.storage.prefs.getStringSet("autoConnectList", new HashSet<>());
      String[] autoConnectList = autoConnectSet.toArray(new String[autoConnectSet.size()]);
      // An entry shorter than 16 characters makes substring throw, and the catch below then ends
      // the loop for the remaining entries.
      for (String vin : autoConnectList) {
        String shortVin = vin.substring(vin.length() - 16);
        if (deviceMap.containsKey(shortVin)
            && !ignoredVins.contains(shortVin)
            && !lastDetectTimes.containsKey(shortVin)) {
          connect(vin, connectListener);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Without a downloader, calibrationCallback receives code 2005001 and is then cleared so it is
   * not reused; with one, the vehicle list download reports to calibrationListener (the
   * KeySyncCallback made in the constructor).
   */
  public final void requestCalibrationDownload() {

    try {
      if (calibrationDownloader == null) {
        AppLogger.logError(
            TAG, "DownloadCalibrationDataImpl is not implemented");
        if (calibrationCallback != null) {
          try {
            calibrationCallback.onFailure(
                new KPPException(
                    2005001, "PreInstructionInterface is not implemented"));
          } catch (RemoteException e) {
            e.printStackTrace();
          }
        }
        calibrationCallback = null;
        return;
      }
      calibrationDownloader.downloadVehicleList(calibrationListener);
    } catch (RemoteException e1) {
      e1.printStackTrace();
    }
  }

  public int getDeviceCount() {
    BleConnectionHub hub = BleConnectionHub.holder.hub;
    // A null list from the hub counts as zero devices.
    if (hub.getScannedDevices() == null) {
      return 0;
    }
    return hub.getScannedDevices().size();
  }

  /** The vehicle model comes back as the answer to request 12. */
  public void registerTokenCallback(VehicleModuleCallback callback) {
    // The callback must be a VehicleModuleCallbackImpl because the success path casts to it;
    // failures that are not KPPException are wrapped with code 255.
    createPendingRequest().register(false, (ResultCallback<byte[], Void>) model -> {
      ((VehicleModuleCallbackImpl) callback).onDataReceived(model);
      return null;
    }, (FailureCallback<Void>) e -> {
      callback.onFailure(e instanceof KPPException ? (KPPException) e : new KPPException(255, e.getMessage(), e));
      return null;
    });
  }

  /**
   * The promise is returned at once; PendingRequest completes it when the service's task runner
   * gets to it.
   */
  public final Promise<byte[]> createPendingRequest() {

    final Promise<byte[]> vinResult = new Promise<>();
    PendingRequest request = new PendingRequest(this, vinResult);
    service.runTask(request);
    return vinResult;
  }

  public String getConnectedVin() {
    // With no connected lock the dereference throws and the catch turns it into null, so callers
    // get null for "not connected".
    try {
      AppLogger.logDebug(TAG, "Connected vin:" + bleDeviceConnected.device.getVin());
      return bleDeviceConnected.device.getVin();
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Prefers the connected device and falls back to the one being connected; null when neither lock
   * has a device.
   */
  public String getConnectingVin() {
    try {
      BleDeviceLock connected = bleDeviceConnected;
      if (connected != null && connected.device != null) {
        AppLogger.logDebug(TAG, "Connected vin:" + bleDeviceConnected.device.getVin());
        return bleDeviceConnected.device.getVin();
      } else if (connectingDevice != null && connectingDevice.device != null) {
        AppLogger.logDebug(TAG, "Connecting vin:" + connectingDevice.device.getVin());
        return connectingDevice.device.getVin();
      } else {
        return null;
      }
    } catch (Exception e) {
    }
    return null;
  }

  public final void registerBluetoothStateReceiver() {

    // The flag is checked and set under the monitor so concurrent callers register the receiver
    // once, while the registration itself runs outside the lock.
    synchronized (this) {
      if (receiverRegistered) {
        return;
      }
      receiverRegistered = true;
    }

    IntentFilter filter = new IntentFilter();
    // Adapter state changes and location provider changes both affect scanning, so stateReceiver
    // hears both.
    filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
    filter.addAction(LocationManager.PROVIDERS_CHANGED_ACTION);
    ReceiverCompat.register(service, stateReceiver, filter);
  }

  /**
   * Clears both the connect timeout and the connecting guard, letting connect start a new attempt;
   * connectingVin is cleared only when the guard was set.
   */
  public void cancelConnectTimer() {

    synchronized (this) {
      if (connectTimer != null) {
        connectTimer.cancel();
        connectTimer = null;
      }

      if (connecting) {
        connecting = false;
        connectingVin = null;
      }
    }
  }

  /**
   * Builds the slave VINs from the connected VIN plus "1", "2" and "3" and removes them from the
   * wake service whitelist. For a connected VIN V, onVehicleDetected later compares the last 16
   * characters of V1, that is the last 15 of V followed by "1".
   */
  public void updateSlaveWhitelist() {
    try {
      String connectedVid = this.bleDeviceConnected.device.getVin();
      String slave1 = connectedVid + "1";
      String slave2 = connectedVid + "2";
      String slave3 = connectedVid + "3";
      String[] vids = {slave1, slave2, slave3};
      this.slaveVins = vids;
      if (this.bleService != null) {
        this.bleService.removeWhitelist(this.slaveVins);
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public final void startForegroundScan() {
    AppLogger.logDebug(TAG, "start foreground scan oneshot");
    // From API 31 a scan needs BLUETOOTH_SCAN; checkSelfPermission returns 0 (PERMISSION_GRANTED)
    // only when it is held.
    if (Build.VERSION.SDK_INT >= 31
        && service.checkSelfPermission("android.permission.BLUETOOTH_SCAN") != 0) {
      AppLogger.logError(TAG, "BLUETOOTH_SCAN not granted");
      return;
    }
    BleConnectionHub.holder.hub.startScan(new ForegroundScanCallback(this));
  }

  public final void stopBindingTimer() {
    try {
      if (bindingTimer != null) {
        bindingTimer.cancel();
        bindingTimer = null;
      }
    } catch (Exception e) {
      AppLogger.logErrorWithCause(TAG, "stopBindingTimer internal error", e);
    }
  }

  /**
   * Does nothing until initWorkHandler has created workHandler; otherwise it turns off
   * auto-connect, drops a pending scanRunnable and stops the hub scan.
   */
  public final void stopScan() {
    if (this.workHandler != null) {
      autoConnectEnabled = false;
      this.workHandler.removeCallbacks(this.scanRunnable);
      BleConnectionHub.holder.hub.stopScanning(0);
    }
  }

  public final void cancelScanTimer() {
    if (scanTimer != null) {
      scanTimer.cancel();
      scanTimer = null;
    }
  }

  /**
   * The field is cleared even when the sensor manager or sensor is missing, so onBleConnected
   * creates a fresh listener on the next connect.
   */
  public static void unregisterSensor(BleConnectionManager manager) {
    ProximitySensorListener listener = manager.sensorListener;
    if (listener != null) {
      SensorManager sensorManager = listener.sensorManager;
      if (sensorManager != null) {
        Sensor sensor = listener.proximitySensor;
        if (sensor != null) {
          sensorManager.unregisterListener(listener, sensor);
        }
      }
      manager.sensorListener = null;
    }
  }

  /**
   * Needs a connected device whose lockCallback is the BleAuthDataGenerator installed by
   * setupChannel. The timeout task and the promise are both attached to the ChunkRequest before
   * start runs, and the request is posted on the main handler.
   */
  public static Promise sendRequest(BleConnectionManager manager, byte[] data) {
    BleDeviceLock connectedDevice = manager.bleDeviceConnected;
    ChunkRequest request = new ChunkRequest(manager.mainHandler);
    request.timeoutTask = new ResponseTimeoutTask(manager, connectedDevice, request);
    Promise result = request.promise = ((BleAuthDataGenerator) connectedDevice.lockCallback)
            .sendRequest(160, data, 100L, false, request);
    request.start();
    return result;
  }

  public final void initWorkHandler() {
    // The handler is created once, on the work thread's looper; the stopScan after it cancels any
    // scan retry already queued.
    if (workHandler == null) {
      workHandler = new Handler(workThread.getLooper());
    }
    stopScan();
  }

  /**
   * Stores the hex of data under the connected VIN as a single-entry list; without a connection
   * the exception is logged by its cause only.
   */
  public final void saveCustomCalibration(byte[] data) {
    try {
      ArrayList<CalibrationData> list = new ArrayList<>();
      list.add(new CalibrationData(bleDeviceConnected.device.getVin(), null, null, HexUtils.toHex(data)));
      storeCalibrationData(list, "CustomCalibrated");
    } catch (Exception e) {
      AppLogger.logError(TAG, String.valueOf(e.getCause()));
    }
  }

  /**
   * Sends the mirror signature as TLV tag 18 in a frame of type 3, calling addTlv before
   * buildFrame in the same order sendVersionData uses. The reply must start with 3 followed by
   * status 0: {3, 0} succeeds, {3, 5} fails with "Vehicle report error 05", and a one-byte reply
   * fails as too short.
   */
  public Promise<Void> sendHeaderRequest(byte[] binarysignData) {
    FrameBuilder.addTlv((short) 18, (short) binarysignData.length, binarysignData);
    byte[] frame = FrameBuilder.buildFrame((byte) 3);
    return ((BleAuthDataGenerator) bleDeviceConnected.lockCallback)
        .sendRequest(160, frame, 100L, false, null)
        .thenMap((ResultCallback<byte[], Void>) response -> {
          if (response.length < 2) {
            throw new KPPException(14001001, "Response too short");
          }
          if (response[0] != 3 || response[1] != 0) {
            throw new KPPException(14001001,
                String.format("Vehicle report error %02x", Byte.valueOf(response[1])));
          }
          return null;
        });
  }

  /**
   * Clears all connect targets and auto-connect, disconnects the VIN saved by PreferenceStore,
   * then hands off to the first back end present. Returns false only when an exception escapes.
   */
  public boolean stopBle(Application app) {
    try {
      AppLogger.logDebug(TAG, "Stop ble");
      tempVid = null;
      accidentalVid = null;
      autoConnectEnabled = false;

      if (!TextUtils.isEmpty(PreferenceStore.getLastVin())) {
        this.disconnect(PreferenceStore.getLastVin(), null);
      }

      // 优先使用RemoteService
      if (bleService != null) {
        // The wake service takes over through enableWake, and neither local scanner is touched.
        bleService.enableWake();
        return true;
      }

      // 降级到scanHelper
      if (scanHelper != null) {
        scanHelper.stopScan();
        return true;
      }

      // 降级到本地扫描
      stopScan();
      return true;
    } catch (Exception e) {
      e.printStackTrace();
      return false;
    }
  }

  /**
   * Runs when the 10 s connect timer fires. connectingVin is read before cancelConnectTimer clears
   * it; the in-progress lock is cancelled only when its VIN matches, and accidentalVid makes the
   * next detection of that vehicle retry it first.
   */
  public final void connectTimeout() {
    try {
      AppLogger.logError(TAG, "onConnect fail! connect timeout");
      String vid = connectingVin;
      cancelConnectTimer();
      if (vid != null) {
        BleDeviceLock device = connectingDevice;
        if (device != null && device.device.getVin() != null
            && connectingDevice.device.getVin().equals(vid)) {
          connectingDevice.cancel(false);
          AppLogger.logError(TAG, "cancel connect");
        }
        service.onConnectTimeout(vid);
        accidentalVid = vid;
      }
      // Without the wake service scanning is restarted here, through the BleScanner or the local
      // scan after 500 ms, so the retry can be detected.
      if (bleService == null) {
        if (scanHelper != null) {
          scanHelper.startScan();
          return;
        }
        scheduleScanRetry(500L);
      }
    } catch (Exception e) {
      e.printStackTrace();
      AppLogger.logErrorWithCause(TAG, "connectTimeout() internal error", e);
    }
  }

  public final void initBleManager(Application app) {
    BleConnectionHub hub = BleConnectionHub.holder.hub;
    // The hub's application, adapter, cache and rule config are set only on the first call with a
    // non-null app; the debug flag, a 10000 ms connect timeout, a 1500 retry interval and a new
    // scan rule (exact match, 15000 ms) are applied on every call.
    if (hub.application == null && app != null) {
      hub.application = app;
      if (app.getApplicationContext().getPackageManager().hasSystemFeature("android.hardware.bluetooth_le")) {
        hub.bluetoothManager = (BluetoothManager) hub.application.getSystemService("bluetooth");
      }
      hub.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
      hub.bluetoothCache = new BleBluetoothCache();
      hub.scanRuleConfig = new ScanConfig();
    }
    BleConnectionHub configured = hub.setDebug(true);
    configured.connectTimeout = 10000L;
    configured.retryInterval = 1500;
    ScanConfig config = new ScanConfig();
    config.serviceUuids = null;
    config.deviceNames = null;
    config.deviceName = null;
    config.autoConnect = false;
    config.exactMatch = true;
    config.timeoutMillis = 15000L;
    // This replaces the ScanConfig made on first init, so the rule set here is the one in force.
    hub.scanRuleConfig = config;
  }

  /**
   * Registers a known device under the VIN's 16-character suffix; a slave connect starts only
   * while a vehicle is connected and the service has slave mode on.
   */
  public void addSlaveDevice(String vin, String mac, String name) {
    BleDevice device = BleConnectionHub.holder.hub.findDevice(mac);
    device.setName(name);
    deviceMap.put(vin.substring(vin.length() - 16), device);
    if (getConnectedVin() != null && service.isSlaveModeEnabled()) {
      connectSlave(vin);
    }
  }

  /**
   * Same failure handling as requestCalibrationDownload, but asks for calibration data of the
   * given VINs.
   */
  public final void requestCalibrationDownloadForVins(List<String> vins) {
    try {
      if (calibrationDownloader == null) {
        AppLogger.logError(TAG, "DownloadCalibrationDataImpl is not implemented");
        if (calibrationCallback != null) {
          try {
            calibrationCallback.onFailure(
                new KPPException(2005001, "PreInstructionInterface is not implemented"));
          } catch (RemoteException e) {
            e.printStackTrace();
          }
        }
        calibrationCallback = null;
        return;
      }
      calibrationDownloader.downloadCalibrationData(vins, calibrationListener);
    } catch (RemoteException e) {
      e.printStackTrace();
    }
  }

  public final void handleVehicleStatus(byte[] data) {
    try {
      AppLogger.logDebug(TAG, "receive header 0x1E/0x1F");
      // The body parsed by DkfBase goes to vehicleStatusListener as is; a parse failure is logged
      // and the listener is not called.
      byte[] body = DkfBase.parseVehicleRequest(data);
      AppLogger.logDebug(TAG, "parse rspBuf body" + HexUtils.toHex(body));
      VehicleStatusCallback listener = this.vehicleStatusListener;
      if (listener != null) {
        listener.vehicleStatus(body);
      }
    } catch (Exception e) {
      e.printStackTrace();
      LogHelper.appendErrorAndLog(e, LogHelper.newBuilder("parse rspBuf body fail: "), TAG);
    }
  }

  /**
   * Self-calibration data wins over the per-VIN entry. The stored text "null" counts as absent in
   * both places, so the method returns null when neither holds hex.
   */
  public static byte[] loadCalibrationData(String vin) {
    String selfData;
    try {
      selfData = PreferenceStore.getString("SelfCalibrationData");
    } catch (Exception e) {
      e.printStackTrace();
      selfData = null;
    }
    if (!TextUtils.isEmpty(selfData) && !TextUtils.equals(selfData, "null")) {
      return HexUtils.fromHex(selfData);
    }
    String storedData = PreferenceStore.getVinEntry(vin, CALIBRATION_FILE);
    if (!TextUtils.isEmpty(storedData) && !TextUtils.equals(storedData, "null")) {
      return HexUtils.fromHex(storedData);
    }
    return null;
  }

  /** 返回本地没有校准数据或校准数据哈希不一致的VIN */
  public final List<String> findOutdatedVins(List<CalibrationData> calibrationDataList) {
    // The stored value is the JSON map written by storeCalibrationData.
    String stored = PreferenceStore.getString(CALIBRATION_FILE);
    ArrayList<String> vins = new ArrayList<>();
    int i = 0;
    // Nothing stored yet: every VIN in the list is reported as needing data.
    if (stored == null) {
      for (; i < calibrationDataList.size(); i++) {
        vins.add(calibrationDataList.get(i).getVin());
      }
    } else {
      try {
        JSONObject json = new JSONObject(stored);
        for (; i < calibrationDataList.size(); i++) {
          // A VIN missing from the JSON is reported, and an entry with no hash is treated as
          // current. Example: list A(hash h1) and B(no hash), stored {A: d}, and SHA-256 of d in
          // hex differs from h1: A is added by the hash check and B by this check, giving [A, B].
          if (!json.has(calibrationDataList.get(i).getVin())) {
            vins.add(calibrationDataList.get(i).getVin());
          }
          Iterator<String> keys = json.keys();
          while (keys.hasNext()) {
            String key = keys.next();
            if (key != null && key.equals(calibrationDataList.get(i).getVin())
                && calibrationDataList.get(i).getHashCode() != null) {
              String hashCode = calibrationDataList.get(i).getHashCode();
              byte[] data = HexUtils.fromHex(json.getString(key));
              MessageDigest digest = MessageDigest.getInstance("SHA-256");
              digest.update(data);
              // Compares the hex text of the digest, so the case HexUtils.toHex produces must
              // match the case of the given hash.
              if (!hashCode.equals(HexUtils.toHex(digest.digest()))) {
                vins.add(calibrationDataList.get(i).getVin());
              }
            }
          }
        }
      } catch (Exception e) {
        // On a parse or digest failure the VINs collected so far are returned.
        e.printStackTrace();
        return vins;
      }
    }
    return vins;
  }

  /**
   * Completes a connection once bleDeviceConnected is set: it notifies listeners, marks the device
   * in the hub, hands it to the service, and starts calibration, slave sync or instruction sync,
   * then registers the proximity sensor.
   */
  public final void onBleConnected() {
    try {
      if (bleDeviceConnected != null) {
        // The attempt is over, so getConnectingVin now reports the connected device.
        connectingDevice = null;
        AppLogger.logDebug(TAG, "ble connected! " + bleDeviceConnected.device.getVin());
        postBleEvent(bleDeviceConnected.device.getVin(), BleEventInterface.State.CONNECTED, null);
        try {
          ConnectCallback2 listener = connectListener;
          if (listener != null) {
            listener.onConnected();
          }
        } catch (Exception e) {
        }
        // The link is up, so the watchdog posted for the attempt must not fire.
        mainHandler.removeCallbacks(connectWatchdog);
        BleDeviceLock connected = bleDeviceConnected;
        connected.pendingLock = true;
        // Hub connect state 1 is recorded for the device; shouldConnect and connectSlave treat any
        // state other than 0 as busy.
        BleConnectionHub.holder.hub.setConnectState(connected.device, 1);
        service.onConnected();
        service.setConnectedDevice(bleDeviceConnected);
        // Scanning restarts through the local back ends so other vehicles and slaves can still be
        // detected; with the wake service nothing is restarted here.
        if (bleService == null) {
          if (scanHelper != null) {
            scanHelper.startScan();
          } else {
            scheduleScanRetry(200L);
          }
        }
      }
      service.onConnectionEstablished();
      service.prepareSession();
      service.setSessionActive(false);
      String calibration = PreferenceStore.getVinEntry(bleDeviceConnected.device.getVin(), CALIBRATION_FILE);
      // Stored calibration for this VIN is sent first; otherwise slave sync, then plain
      // instruction sync, in that order of preference.
      if (!TextUtils.isEmpty(calibration) && !TextUtils.equals(calibration, "null")) {
        service.runTask(new CalibrationSendTask(this, calibration));
      } else if (service.isSlaveModeEnabled()) {
        service.startSlaveSync();
      } else {
        AppLogger.logDebug(TAG, "Begin sync instruction");
        service.resetInstructionState();
      }
      // The sensor listener is created once and kept until unregisterSensor clears it; rate 3 is
      // SensorManager.SENSOR_DELAY_NORMAL, and the threshold becomes the sensor's maximum range.
      if (sensorListener == null) {
        ProximitySensorListener listener = new ProximitySensorListener(service, this);
        sensorListener = listener;
        Sensor sensor = listener.proximitySensor;
        if (sensor != null) {
          listener.sensorManager.registerListener(listener, sensor, 3);
          listener.threshold = listener.proximitySensor.getMaximumRange();
        }
      }
    } catch (Exception e) {
      AppLogger.logErrorWithCause(TAG, "bleConnected() internal error", e);
    }
  }

  public void sendCommand(byte type, byte[] data) {
    sendOcclusion(type, data);
  }

  /**
   * The data is queued only when a secure session is built for the connected VIN; otherwise it is
   * dropped without notice.
   */
  public void sendOcclusion(byte type, byte[] data) {
    try {
      BleDeviceLock connected = bleDeviceConnected;
      if (connected != null && service.isSessionBuilt(connected.device.getVin())) {
        service.runTask(new OcclusionTask(this, type, data));
      }
    } catch (Exception e) {
      AppLogger.logErrorWithCause(TAG, "sendOcclusion internal error", e);
    }
  }

  /**
   * The request index is reported before stage is set; a mode outside 0 to 3 leaves stage
   * unchanged but the StageTask still runs.
   */
  public void requestStage(int mode, CalibrationCallback2 callback) {
    try {
      callback.onRequestIndex(requestIndex);
      if (mode == 0) {
        stage = 2;
      } else if (mode == 1) {
        stage = 3;
      } else if (mode == 2) {
        stage = 4;
      } else if (mode == 3) {
        stage = 1;
      }
      service.runTask(new StageTask(this, callback));
    } catch (Exception e) {
      AppLogger.logError(TAG, "" + e.getCause());
    }
  }

  /**
   * Creates the work handler if needed and queues scanRunnable after delay ms with auto-connect
   * on; callers run stopScan first to avoid a second queued copy.
   */
  public final void scheduleScanRetry(long delay) {
    initWorkHandler();
    autoConnectEnabled = true;
    workHandler.postDelayed(scanRunnable, delay);
  }

  /**
   * Checks run in order: adapter present, adapter on, fine location, location mode, then the
   * Bluetooth permissions on API 31 and above; the first failure throws its code. BLE_ON is posted
   * once the adapter is on, even if a later check fails.
   */
  public void checkPermissions(Application app) throws KPPException {
    BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
    if (defaultAdapter == null) {
      throw new KPPException(10001001, "ble not support!");
    }
    if (!defaultAdapter.isEnabled()) {
      BleEventInterface.State BLE_NOT_OPEN = BleEventInterface.State.BLE_NOT_OPEN;
      mainHandler.post(new BleEventNotifier(this, "", BLE_NOT_OPEN, null));
      throw new KPPException(10002001, "ble not open!");
    }
    BleEventInterface.State BLE_ON = BleEventInterface.State.BLE_ON;
    mainHandler.post(new BleEventNotifier(this, "", BLE_ON, null));
    if (app.getApplicationContext().checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") != 0) {
      throw new KPPException(10004001, "need permission location");
    }
    LocationManager locationManager =
        (LocationManager) app.getBaseContext().getSystemService("location");
    if (locationManager == null) {
      throw new KPPException(10004001, "need permission location");
    }
    try {
      int locationMode = Settings.Secure.getInt(app.getContentResolver(), "location_mode");
      // location_mode 2 is Settings.Secure.LOCATION_MODE_BATTERY_SAVING and 0 is
      // LOCATION_MODE_OFF; the high-accuracy and sensors-only modes pass.
      if (locationMode == 2) {
        throw new KPPException(10004002, "GPS is in low battery mode!");
      }
      if (locationMode == 0) {
        throw new KPPException(10003001, "GPS not open!");
      }
    } catch (Settings.SettingNotFoundException e) {
      // When the setting is missing, the GPS provider decides instead.
      if (!locationManager.isProviderEnabled("gps")) {
        throw new KPPException(10003001, "GPS not enabled!");
      }
    }
    if (Build.VERSION.SDK_INT >= 31
        && (app.getApplicationContext().checkSelfPermission("android.permission.BLUETOOTH_CONNECT") != 0
            || app.getApplicationContext().checkSelfPermission("android.permission.BLUETOOTH_SCAN") != 0)) {
      throw new KPPException(10004005, "need permission ble");
    }
    AppLogger.logError(TAG, "finish check permissions!");
  }

  /**
   * BleWakeConfig.bleServiceEnabled selects the back end. When binding starts, success is left to
   * BleServiceConnection; if already bound, success is reported at once. The other path releases
   * and unbinds the service and keeps a single BleScanner.
   */
  public final void initBle(Application app, CompletionCallback callback) {
    initWorkHandler();
    if (BleWakeConfig.bleServiceEnabled) {
      // The BleScanner is stopped and dropped so scanning comes only from the wake service.
      if (scanHelper != null) {
        scanHelper.stopScan();
        scanHelper = null;
      }
      if (bleServiceConnection == null) {
        Intent intent = new Intent(app, BleWakeUpService.class);
        bleServiceConnection = new BleServiceConnection(this, callback);
        AppLogger.logError(TAG, "start bind ble service");
        // Flag 1 is Context.BIND_AUTO_CREATE; a false return means the bind never started, so the
        // failure is reported here.
        if (!app.bindService(intent, bleServiceConnection, 1)) {
          AppLogger.logError(TAG, "Init ble failure: bind ble service fail");
          callback.onFailure(new KPPException(1001001, "bind ble service fail"));
          return;
        }
        AppLogger.logDebug(TAG, "bind ble service success");
        return;
      }
      callback.onSuccess();
      return;
    }
    // The wake service is told to disable wake before it is dropped and unbound.
    if (bleService != null) {
      try {
        bleService.disableWake();
      } catch (RemoteException e) {
        e.printStackTrace();
      }
      bleService = null;
    }
    if (bleServiceConnection != null) {
      app.unbindService(bleServiceConnection);
      bleServiceConnection = null;
    }
    // A BleScanner is created only when none exists, so repeated calls keep one scanner and its
    // ScannerListener.
    if (scanHelper == null) {
      scanHelper = new BleScanner(app);
      scanHelper.listener = new ScannerListener(this);
    }
    callback.onSuccess();
  }

  public static void handleVehicleData(BleConnectionManager manager, BleDeviceLock device, byte[] data) {
    // Any data from the vehicle cancels the scan timer, even data rejected as too short below.
    manager.cancelScanTimer();
    if (data.length < 3) {

      AppLogger.logError("ICCE", "Data too short");
      return;
    }
    // The first byte is the message type and the rest is the payload: {0x05, 0xAA, 0xBB} gives
    // type 5 and payload {0xAA, 0xBB}.
    byte type = data[0];
    byte[] payload = Arrays.copyOfRange(data, 1, data.length);
    manager.service.handleVehicleMessage(device, type, payload);
  }

  /**
   * Only the posting happens under the monitor; DeviceConnectedRunnable runs later on the main
   * thread.
   */
  public void onDeviceConnected(BleDeviceLock device) {
    synchronized (this) {
      DeviceConnectedRunnable runnable = new DeviceConnectedRunnable(this, device);
      mainHandler.post(runnable);
    }
  }

  /**
   * Installs a VehicleDataHandler as the lock's callback, using the notify characteristic for
   * input and the write characteristic for output; indicate and read are optional. beginSession
   * then runs with ProtocolInitCallback, which receives buildSession.
   */
  public final void setupChannel(BleDeviceLock lock, BluetoothGattCharacteristic notifyCharacteristic,
      BluetoothGattCharacteristic writeCharacteristic, BluetoothGattCharacteristic indicateCharacteristic,
      BluetoothGattCharacteristic readCharacteristic, boolean buildSession) {
    try {
      GattOperation2 indicator = indicateCharacteristic == null ? null
          : new GattOperation2(lock.device, indicateCharacteristic.getService().getUuid(),
              indicateCharacteristic.getUuid());
      BleUuidRequest reader = readCharacteristic != null
          ? new BleUuidRequest(lock.device, readCharacteristic.getService().getUuid(),
              readCharacteristic.getUuid())
          : null;
      BleDevice device = lock.device;
      // The handler is stored in lock.lockCallback, where sendRequest, sendHeaderRequest and other
      // senders cast it back to BleAuthDataGenerator.
      SplitWriteProtocol channel = (BleAuthDataGenerator) (lock.lockCallback = new VehicleDataHandler(this, device,
          new GattExecutor(lock.device, notifyCharacteristic.getService().getUuid(),
              notifyCharacteristic.getUuid()),
          new BleWriter(device, writeCharacteristic.getService().getUuid(), writeCharacteristic.getUuid()),
          indicator, packetSize + 6, lock));
      channel.protocolConfig = reader;
      channel.beginSession(new ProtocolInitCallback(this, buildSession, lock));
    } catch (Exception e) {
      // Any failure, such as a missing notify or write characteristic, cancels the lock so the
      // attempt does not hang.
      if (lock != null) {
        lock.cancel(false);
      }
    }
  }

  /**
   * userInitiated is kept in lock.locked for the disconnect task, and the task is kept in
   * disconnectRunnable before it is posted to the main thread.
   */
  public final void disconnectDevice(BleDeviceLock lock, boolean userInitiated) {
    lock.locked = userInitiated;
    VehicleDisconnectTask runnable = (VehicleDisconnectTask) (disconnectRunnable = new VehicleDisconnectTask(this, lock));
    mainHandler.post(runnable);
  }

  /**
   * The name from the scan record is preferred over the cached device name and must have at least
   * 16 characters for the suffix key. direct skips the service filter; otherwise a UUID qualifies
   * when characters 4 to 8 are "fff0" or equal UuidConfig.serviceId, as in
   * "0000fff0-0000-1000-8000-00805f9b34fb", which gives "fff0".
   */
  public void onDeviceScanned(BleDevice device, ScanResult result, boolean direct) {
    String name = device.getName();
    if (result != null && result.getScanRecord() != null) {
      name = result.getScanRecord().getDeviceName();
    }
    if (name != null && name.length() >= 16) {
      if (logFilter.shouldLog(device)) {
        AppLogger.logDebug(TAG,
            LogHelper.newBuilder("Scan device: ").append(device.getName()).append(", ")
                .append(device.getMac()).toString());
      }
      if (direct) {
        onVehicleDetected(device, name);
        return;
      }
      List<ParcelUuid> serviceUuids = device.getServiceUuids();
      if (serviceUuids != null) {
        for (ParcelUuid uuid : serviceUuids) {
          if (!uuid.toString().substring(4, 8).equals("fff0")) {
            String customServiceId = UuidConfig.serviceId;
            if (customServiceId == null || !uuid.toString().substring(4, 8).equals(customServiceId)) {
              continue;
            }
          }
          // The first qualifying UUID triggers detection and the loop ends, so a device is handled
          // once per scan result.
          onVehicleDetected(device, name);
          return;
        }
      } else {
        AppLogger.logError(TAG, "serviceUuids is null");
      }
    }
  }

  /**
   * Accepts only devices with RSSI above -92 dBm. It stores the device under its name suffix and
   * refreshes switch stamps, then picks one connect target in order accidentalVid, tempVid, last
   * connected VIN, and finally connects any slave VIN with the same suffix.
   */
  public final void onVehicleDetected(BleDevice device, String name) {
    if (device.getRssi() > -92) {
      String suffix = name.substring(name.length() - 16);
      deviceMap.put(suffix, device);
      Map<String, BleDevice> scannedMap = this.bleDeviceMap;
      if (scannedMap != null) {
        scannedMap.put(suffix, device);
      }
      AppLogger.logDebug(TAG, name.concat(" device detected!"));
      AppLogger.logDebug(TAG,
          LogHelper.newBuilder("lastConnectVin: ").append(KppConfig.lastConnectVin).toString());
      if (lastDetectTimes.containsKey(suffix)) {
        long elapsed = System.currentTimeMillis() - lastDetectTimes.get(suffix).longValue();
        // Example: a stamp 5 minutes old is renewed to now, while one 11 minutes old is removed,
        // which lets autoConnectSavedVehicles pick the vehicle again.
        if (elapsed <= 600000L) {
          lastDetectTimes.put(suffix, System.currentTimeMillis());
        } else {
          lastDetectTimes.remove(suffix);
        }
      }
      // When the detected device matches pendingVid, failure is reported first; either way
      // pendingVid moves into tempVid, so the same detection can start a connect for it through
      // the tempVid branch below.
      if (!TextUtils.isEmpty(pendingVid)) {
        if (pendingVid.substring(pendingVid.length() - 16).equals(suffix)) {
          try {
            ConnectCallback2 listener = connectListener;
            if (listener != null) {
              listener.onError(null);
            }
          } catch (Exception e) {
          }
          postBleEvent(pendingVid, BleEventInterface.State.CONNECT_FAIL, null);
        }
        tempVid = pendingVid;
        pendingVid = null;
      }
      // At most one connect starts per detection, and connect itself rejects a second attempt
      // while one is running.
      if (shouldConnect(accidentalVid, suffix)) {
        AppLogger.logInfo(TAG, LogHelper.newBuilder("connect accidentalVid ").append(accidentalVid).toString());
        connect(accidentalVid, connectListener);
      } else if (shouldConnect(tempVid, suffix)) {
        AppLogger.logInfo(TAG, LogHelper.newBuilder("connect tempVid ").append(tempVid).toString());
        connect(tempVid, connectListener);
      } else if (shouldConnect(KppConfig.lastConnectVin, suffix)) {
        AppLogger.logInfo(TAG,
            LogHelper.newBuilder("connect lastConnectVin ").append(KppConfig.lastConnectVin).toString());
        connect(KppConfig.lastConnectVin, connectListener);
      }
      // Slave VINs are matched by their own last 16 characters, as built in updateSlaveWhitelist.
      String[] slaves = slaveVins;
      if (slaves != null) {
        for (String slave : slaves) {
          if (suffix.equals(slave.substring(slave.length() - 16))) {
            AppLogger.logInfo(TAG, "connect slave ".concat(slave));
            connectSlave(slave);
          }
        }
        AppLogger.logError(TAG, LogHelper.newBuilder("tempSlaveList is ").append(slaveVins).toString());
      } else {
        AppLogger.logError(TAG, "tempSlaveList is null");
      }
      return;
    }
    AppLogger.logError(TAG, LogHelper.newBuilder("rssi ").append(device.getRssi()).append(" < -92").toString());
  }

  public void setScanStateListener(ChannelCallback listener) {}

  public void setBleEventListener(BleEventInterface listener) {
    AppLogger.logError(TAG, "set bleEventImpl");
    this.eventListener = listener;
  }

  /**
   * Connects a slave vehicle without touching the connecting guard or connect timer. With the
   * adapter off it reports BLE_NOT_OPEN and stops the local scanning; otherwise it records any
   * scanned device and connects only when the hub reports state 0 for the record's MAC.
   */
  public final void connectSlave(String vid) {
    AppLogger.logDebug(TAG, "start connect slave" + vid);
    if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
      BleEventInterface.State BLE_NOT_OPEN = BleEventInterface.State.BLE_NOT_OPEN;
      mainHandler.post(new BleEventNotifier(this, vid, BLE_NOT_OPEN, null));
      if (bleService == null) {
        if (scanHelper != null) {
          scanHelper.stopScan();
          return;
        }
        stopScan();
      }
    } else {
      String suffix = vid.substring(vid.length() - 16);
      if (deviceMap.containsKey(suffix)) {
        BleDevice device = deviceMap.get(suffix);
        if (device != null) {
          service.putDkdRecord(vid, device.getMac(), device.getName());
        }
      }
      if (service.hasScanRecord(vid)) {
        BleConnectionHub hub = BleConnectionHub.holder.hub;
        if (hub.getConnectState(hub.findDevice(service.getVehicleInfo(vid).mac)) == 0) {
          AppLogger.logInfo(TAG, "vid is in the scan record!");
          try {
            Thread.sleep(300L);
          } catch (InterruptedException e) {
          }
          BleConnectionHub.holder.hub.connectDevice(service.getVehicleInfo(vid).mac,
              new SlaveConnectCallback(this, vid));
        }
      }
    }
  }

  /**
   * Builds a version frame of type 1 from Base64 fields: versionNumber as TLV 17 with a declared
   * length of 8, iv as TLV 21 and signData as TLV 18. The frame is built before the connection
   * check, and VersionRequestTask sends it on the service's task runner.
   */
  public void sendVersionData(String payload, BleOtaStatusCallback2 callback) {
    try {
      JSONObject json = new JSONObject(payload);
      String versionNumber = json.getString("versionNumber");
      String iv = json.getString("iv");
      String signData = json.getString("signData");
      byte[] versionBytes = Base64.decode(versionNumber, Base64.DEFAULT);
      byte[] ivBytes = Base64.decode(iv, Base64.DEFAULT);
      byte[] signBytes = Base64.decode(signData, Base64.DEFAULT);
      FrameBuilder.addTlv((short) 17, (short) 8, versionBytes);
      FrameBuilder.addTlv((short) 21, (short) ivBytes.length, ivBytes);
      FrameBuilder.addTlv((short) 18, (short) signBytes.length, signBytes);
      byte[] frame = FrameBuilder.buildFrame((byte) 1);
      if (bleDeviceConnected != null) {
        Promise promise = new Promise<>();
        service.runTask(new VersionRequestTask(this, frame, promise, callback));
        return;
      }
      callback.onError(new KPPException(7015001, "ble not connect"));
    } catch (Exception e) {
      try {
        callback.onError(new KPPException(255, e.getMessage(), e));
      } catch (Exception re) {
        AppLogger.logErrorWithCause(TAG, "Callback failed", re);
      }
    }
  }

  /**
   * Stores callback for disconnectInternal's error reports, stops any connect attempt, clears the
   * retry targets and empties the wake service whitelist so no reconnect is triggered, then
   * disconnects as user-initiated.
   */
  public void disconnect(String vid, DisconnectCallback2 callback) {
    disconnectCallback = callback;
    cancelConnectTimer();
    tempVid = null;
    accidentalVid = null;
    if (bleService != null) {
      try {
        bleService.setWhitelist(new String[0]);
      } catch (RemoteException e) {
      }
    }
    disconnectInternal(vid, BleEventInterface.State.DISCONNECTED, true);
  }

  public void postBleEvent(String vid, BleEventInterface.State state, KPPException error) {
    mainHandler.post(new BleEventNotifier(this, vid, state, error));
  }

  public void disconnectDevice(String vid, BleEventInterface.State state, boolean userInitiated) {
    disconnectInternal(vid, state, userInitiated);
  }

  /**
   * Records state, then disconnects the connected lock when its VIN equals vid, else the
   * connecting lock when its VIN matches. When neither matches, disconnectCallback gets code
   * 10004003; that is the callback from the last disconnect call, null when connect switched
   * vehicles.
   */
  public void disconnectInternal(String vid, BleEventInterface.State state, boolean userInitiated) {
    synchronized (this) {
      try {
        connectionState = state;
        BleDeviceLock connected = bleDeviceConnected;
        if (connected != null && connected.isConnected() && bleDeviceConnected.device.getVin() != null
            && bleDeviceConnected.device.getVin().equals(vid)) {
          AppLogger.logInfo(TAG, "disconnect " + bleDeviceConnected.device.getName());
          try {
            disconnectDevice(bleDeviceConnected, userInitiated);
          } catch (Exception e) {
            // If posting the disconnect task fails, the link is closed directly when still
            // connected.
            if (bleDeviceConnected.isConnected()) {
              bleDeviceConnected.disconnect();
            }
          }
        } else {
          BleDeviceLock connecting = connectingDevice;
          if (connecting == null || connecting.device.getVin() == null
              || !connectingDevice.device.getVin().equals(vid)) {
            AppLogger.logInfo(TAG, "already disconnect vid: " + vid);
            try {
              if (disconnectCallback != null) {
                disconnectCallback.onError(new KPPException(10004003, "disconnect fail"));
              }
            } catch (RemoteException e) {
            }
          } else {
            connectingDevice.disconnect();
          }
        }
      } catch (Exception e) {
        AppLogger.logError(TAG, "disconnect fail");
        try {
          if (disconnectCallback != null) {
            disconnectCallback.onError(new KPPException(10004003, "disconnect fail"));
          }
        } catch (RemoteException e2) {
        }
      }
    }
  }

  /**
   * Registers the device under the VIN suffix and connects it with the listener from the last
   * connect call.
   */
  public void connectWithRecord(String vin, String mac, String name) {
    BleDevice device = BleConnectionHub.holder.hub.findDevice(mac);
    device.setName(name);
    deviceMap.put(vin.substring(vin.length() - 16), device);
    connect(vin, connectListener);
  }

  /**
   * Saves the list through the service, then merges it into the stored JSON map: entries for VINs
   * in the list are replaced and others kept. Example: stored {A: "01", B: "02"} with list [A:
   * "0a"] becomes {A: "0a", B: "02"}.
   */
  public final void storeCalibrationData(List<CalibrationData> calibrationDataList, String source) {
    service.saveCalibrationData(calibrationDataList);
    JSONObject json = new JSONObject();
    try {
      String stored = PreferenceStore.getString(CALIBRATION_FILE);
      // The old value is removed before the merged map is written back under the same key.
      PreferenceStore.remove(CALIBRATION_FILE);
      int i = 0;
      if (stored != null) {
        json = new JSONObject(stored);
        for (; i < calibrationDataList.size(); i++) {
          Iterator<String> keys = json.keys();
          while (keys.hasNext()) {
            String key = keys.next();
            if (key != null && key.equals(calibrationDataList.get(i).getVin())) {
              keys.remove();
            }
          }
          json.put(calibrationDataList.get(i).getVin(), calibrationDataList.get(i).getData());
        }
      } else {
        for (; i < calibrationDataList.size(); i++) {
          json.put(calibrationDataList.get(i).getVin(), calibrationDataList.get(i).getData());
        }
      }
      PreferenceStore.putString(CALIBRATION_FILE, json.toString());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public final void handleMirrorResponse(byte[] response, BleOtaStatusCallback2 callback) {
    // Only replies of type 1 are handled. Status 33 gives onStatus(false), 34 gives
    // onStatus(true), 0 gives onSuccess, and any other status is ignored.
    if (response[0] == 1) {
      byte status = response[1];
      if (status != 33 && status != 34) {
        if (status == 0) {
          try {
            callback.onSuccess();
          } catch (RemoteException e) {
          }
        }
      } else {
        try {
          callback.onStatus(status != 33);
        } catch (RemoteException e) {
        }
      }
    }
  }

  /** 目标VIN已扫描到且未处于连接状态时返回true */
  public final boolean shouldConnect(String vid, String suffix) {
    // Empty targets never match.
    if (TextUtils.isEmpty(vid)) {
      return false;
    }
    // A target already connected, with a hub state other than 0, is not connected again.
    BleDeviceLock connected = bleDeviceConnected;
    if (connected != null && connected.device.getVin().equals(vid)
        && BleConnectionHub.holder.hub.getConnectState(bleDeviceConnected.device) != 0) {
      return false;
    }
    // Example: for a 17-character VIN the first character is dropped, and the rest must equal the
    // detected suffix and already be in deviceMap.
    String vidSuffix = vid.substring(vid.length() - 16);
    return deviceMap.containsKey(vidSuffix) && vidSuffix.equals(suffix);
  }

  public void notifyState(String vid, BleEventInterface.State state, KPPException error) {
    postBleEvent(vid, state, error);
  }

  public void checkBlePermissions(Application app) throws KPPException {
    checkPermissions(app);
  }

  /** Scanning restarts when auto-connect is on. */
  public void startScan(boolean autoConnect) {
    // With autoConnect false nothing happens; otherwise startBle runs with the application field.
    if (autoConnect) {
      startBle(application);
    }
  }

  // Accessors the manager's helpers call it through.

  public static KPPService getKppService(BleConnectionManager manager) {
    return manager.service;
  }

  public static BleWakeService getBleService(BleConnectionManager manager) {
    return manager.bleService;
  }

  public static void setBleService(BleConnectionManager manager, BleWakeService bleService) {
    manager.bleService = bleService;
  }

  public static BleEventInterface.State getBleState(BleConnectionManager manager) {
    return manager.bleState;
  }

  public static void setBleState(BleConnectionManager manager, BleEventInterface.State state) {
    manager.bleState = state;
  }

  /**
   * Returns the BLE event listener, the one set by setBleEventListener.
   */
  public static BleEventInterface getDisconnectCallback(BleConnectionManager manager) {
    return manager.eventListener;
  }

  public static void stopBindingOf(BleConnectionManager manager) {
    manager.stopBindingTimer();
  }

  public static BleCallbacks2 getVehicleStatusHelper(BleConnectionManager manager) {
    return manager.vehicleStatusHelper;
  }

  public static void setVehicleStatusHelper(BleConnectionManager manager, BleCallbacks2 helper) {
    manager.vehicleStatusHelper = helper;
  }

  public static void setSessionFlag(BleConnectionManager manager, boolean flag) {
    manager.sessionFlag = flag;
  }

  public static void setBleServiceConnection(BleConnectionManager manager, ServiceConnection connection) {
    manager.bleServiceConnection = connection;
  }

  /**
   * Returns the BleScanner, null while the wake service back end is in use.
   */
  public static BleScanner getSlaveConnectRef(BleConnectionManager manager) {
    return manager.scanHelper;
  }

  public static void scheduleScanOf(BleConnectionManager manager, long delay) {
    manager.scheduleScanRetry(delay);
  }

  /**
   * Null when no connection attempt is in progress.
   */
  public static String getCurrentMac(BleConnectionManager manager) {
    return manager.connectingDevice == null ? null : manager.connectingDevice.device.getMac();
  }

  public static BleDeviceLock getPendingConnect(BleConnectionManager manager) {
    return manager.connectingDevice;
  }

  /**
   * Returns the lock of the device being connected.
   */
  public static BleDeviceLock getScanFilter(BleConnectionManager manager) {
    return manager.connectingDevice;
  }

  /**
   * Returns the connected device's lock, the same as getPrimaryDevice.
   */
  public static BleDeviceLock getApplication(BleConnectionManager manager) {
    return manager.bleDeviceConnected;
  }

  public static BleDeviceLock getPrimaryDevice(BleConnectionManager manager) {
    return manager.bleDeviceConnected;
  }

  public static void setPrimaryDevice(BleConnectionManager manager, BleDeviceLock lock) {
    manager.bleDeviceConnected = lock;
  }

  public static BleDeviceLock getSecondaryDeviceOf(BleConnectionManager manager) {
    return manager.secondaryDevice;
  }

  public static void setSecondaryDevice(BleConnectionManager manager, BleDeviceLock lock) {
    manager.secondaryDevice = lock;
  }

  public static BleDeviceLock getPendingDevice(BleConnectionManager manager) {
    return manager.pendingDevice;
  }

  public static void setPendingDevice(BleConnectionManager manager, BleDeviceLock lock) {
    manager.pendingDevice = lock;
  }

  public static BleDeviceLock getLastDevice(BleConnectionManager manager) {
    return manager.lastDevice;
  }

  public static void setLastDevice(BleConnectionManager manager, BleDeviceLock lock) {
    manager.lastDevice = lock;
  }

  public static void setSlaveVins(BleConnectionManager manager, String[] vins) {
    manager.slaveVins = vins;
  }

  /**
   * Takes write before notify, and passes them on in setupChannel's notify-then-write order.
   */
  public static void setupGattOf(BleConnectionManager manager, BleDeviceLock lock, BluetoothGattCharacteristic write,
      BluetoothGattCharacteristic notify, BluetoothGattCharacteristic indicate, BluetoothGattCharacteristic read,
      boolean buildSession) {
    manager.setupChannel(lock, notify, write, indicate, read, buildSession);
  }

  public static void setBleDeviceMap(BleConnectionManager manager, Map<String, BleDevice> map) {
    manager.bleDeviceMap = map;
  }

  public static boolean isAutoConnectEnabled(BleConnectionManager manager) {
    return manager.autoConnectEnabled;
  }

  public static void handleDownloadTimeout(BleConnectionManager manager) {
    manager.connectTimeout();
  }

  public static void handleHeaderOf(BleConnectionManager manager, byte[] data) {
    manager.handleVehicleStatus(data);
  }

  public static void sendDataToDevice(BleConnectionManager manager, BleDeviceLock lock, byte[] data) {
    handleVehicleData(manager, lock, data);
  }

  /**
   * Returns the main-thread handler, as do getMainHandler and currentDeviceOf.
   */
  public static Handler getConnectedDevice(BleConnectionManager manager) {
    return manager.mainHandler;
  }

  public static Handler getMainHandler(BleConnectionManager manager) {
    return manager.mainHandler;
  }

  public static Handler currentDeviceOf(BleConnectionManager manager) {
    return manager.mainHandler;
  }

  public static ChangeCallback getCalibrationCallback(BleConnectionManager manager) {
    return manager.calibrationCallback;
  }

  public static void setCalibrationCallback(BleConnectionManager manager, ChangeCallback callback) {
    manager.calibrationCallback = callback;
  }

  /**
   * Returns the VINs whose calibration data is missing or has a different hash.
   */
  public static List<String> saveCalibrationOf(BleConnectionManager manager, List<CalibrationData> list) {
    return manager.findOutdatedVins(list);
  }

  public static void saveCalibrationListOf(BleConnectionManager manager, List<CalibrationData> list, String source) {
    manager.storeCalibrationData(list, source);
  }

  public static void downloadCalibrationOf(BleConnectionManager manager, List<String> vins) {
    manager.requestCalibrationDownloadForVins(vins);
  }

  // The names the service side (KPPService, zj) calls.

  public static final String LOG_TAG = TAG;

  /**
   * Same as sendVersionData.
   */
  public void sendVehicleCommand(String payload, BleOtaStatusCallback2 callback) {
    sendVersionData(payload, callback);
  }

  public void requestState(int mode, CalibrationCallback2 callback) {
    requestStage(mode, callback);
  }

  /**
   * Same as onDeviceScanned; direct bypasses the service UUID filter.
   */
  public void onScanResult(BleDevice device, ScanResult result, boolean direct) {
    onDeviceScanned(device, result, direct);
  }

  public final void startCalibrationDownload() {
    requestCalibrationDownload();
  }

  public final void prepareBle() {
    registerBluetoothStateReceiver();
  }

  public final void initAdapter(Application app) {
    initBleManager(app);
  }

  public final void clearBindingTimer() {
    stopBindingTimer();
  }

  public final void initBleService(Application app, CompletionCallback callback) {
    initBle(app, callback);
  }

  public void addScannedDevice(String vin, String mac, String name) {
    addSlaveDevice(vin, mac, name);
  }

  public void addDiscoveredDevice(String vin, String mac, String name) {
    connectWithRecord(vin, mac, name);
  }

  public int getScanDeviceCount() {
    return getDeviceCount();
  }

  /**
   * Same as stopBle.
   */
  public boolean release(Application app) {
    return stopBle(app);
  }

  /**
   * Starts BLE with the stored application field.
   */
  public boolean restart() {
    return startBle(application);
  }

  /**
   * Returns the connected VIN, else the one being connected.
   */
  public String getCurrentVin() {
    return getConnectingVin();
  }

  public interface Listener {}

  public interface BleListenerMarker extends Listener {}
}
