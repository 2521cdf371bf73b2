/*
 * Links to the Huawei Wallet car key service and keeps per-VIN records of pass ids, wear pass ids,
 * MACs and hash codes. These records are loaded from icceDb.txt when the object is built and
 * written back whenever resolveMac learns a MAC from a scanned device. Binding starts a 3 s timer;
 * on timeout the recovering flag is cleared and a new bind starts, and recoverWalletService lets
 * only one rebind run at a time. Once a wallet service is set, listener registration, state
 * refresh and commands each run on a new thread. The pass request and check flows wait on a
 * SyncFuture while a worker thread fetches data, then report once through a stored callback that
 * is cleared afterwards.
 */
package com.fennetix;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.RemoteException;

import com.huawei.wallet.ble.service.BleProcedureStatus;
import com.huawei.wallet.ble.service.CommandInfo;
import com.huawei.wallet.ble.service.IBleWalletListener;
import com.huawei.wallet.ble.service.IBleWalletService;
import com.huawei.wallet.ble.service.PassCardInfo;
import com.fennetix.ble_sdk.ble.data.BleDevice;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.kppsdkv2.service.KPPService;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BleIcceManager {
  /**
   * Source of scanned BLE devices for resolveMac. While it is null, requestWallet and requestWear
   * return without notifying anyone, and checkWalletPass reports a failure.
   */
  public KPPService kppService = null;
  /**
   * Static, so every instance shares one receiver; detachService unregisters it through the
   * current context and clears it.
   */
  public static BroadcastReceiver receiver;
  public final ServiceConnection serviceConnection;
  public final IBleWalletListener.Stub bleWalletListener;
  public final IcceMessageHandler state;
  /**
   * While true, registerWalletListener starts no registration thread; within this class it changes
   * only through setListenerRegistered.
   */
  public boolean listenerRegistered;
  public boolean dbLoaded;
  /**
   * The four VIN-keyed maps are loaded together and saved together, as one JSON entry for each VIN
   * in the union of their keys; MACs are stored uppercase.
   */
  public final Map<String, String> passIdByVin;
  public final Map<String, String> wearPassIdByVin;
  public final Map<String, String> macByVin;
  public final Map<String, String> hashCodeByVin;

  /**
   * Service used to bind and to unregister the receiver; while null, bindWalletService logs and
   * returns false without starting a timer.
   */
  public Service context = null;
  /**
   * Set while a rebind is in progress so that recoverWalletService returns early. It is cleared
   * when bindService returns false, on bind timeout, or through setRecovering.
   */
  public boolean recovering;
  /**
   * At most one bind timer is pending, because bindWalletService cancels the previous one before
   * scheduling a new one.
   */
  public Timer bindTimer;
  public Timer refreshTimer;
  /**
   * Null until setWalletService stores a service; ensureWalletService, refreshDeviceState,
   * registerWalletListener and sendCommand all branch on it.
   */
  public IBleWalletService walletService;
  public IBleWalletService secondaryWalletService;
  /**
   * Cached pass id, fetched only while null, so after the first successful fetch later requests
   * and checks skip the worker thread.
   */
  public String walletPassId;
  public String checkWalletMac;
  public String walletMac;
  /**
   * Each flow has one pending callback. notifyRequestWalletFailure calls it once and then clears
   * it together with walletMac; the other three callbacks work the same way with their own MAC
   * fields.
   */
  public WalletPassCallback2 requestWalletPassCallback;
  public WalletPassCheckCallback2 checkWalletPassCallback;
  /**
   * Cached the same way as walletPassId, for the wear pass.
   */
  public String wearPassId;
  public String checkWearMac;
  public String wearMac;
  public WearPassCallback2 requestWearPassCallback;
  public WearPassCheckCallback2 checkWearPassCallback;
  public final Map<String, ConnectCallback2> walletRequests;
  public final Map<String, DisconnectCallback2> wearRequests;
  public final Map<String, ProcedureState> procedureStatuses;
  public List<PassCardInfo> passCards;

  /**
   * Read from the FLAG_HUAWEI_TYPE_ID preference in the constructor; it keeps its initial value
   * when that preference gives null.
   */
  public String huaweiTypeId;

  // Loads the device database and the Huawei flags when the class is loaded.
  static {
    new BleIcceManager();
  }

  /**
   * Builds the empty maps, loads the device database and reads the type id. The connection and
   * listener objects receive this instance, so their callbacks reach it.
   */
  public BleIcceManager() {
    this.huaweiTypeId = "";
    this.kppService = null;
    this.context = null;
    this.state = IcceMessageHandler.INSTANCE;
    this.listenerRegistered = false;
    this.dbLoaded = false;
    this.passIdByVin = new HashMap<>();
    this.wearPassIdByVin = new HashMap<>();
    this.macByVin = new HashMap<>();
    this.hashCodeByVin = new HashMap<>();
    this.walletRequests = new HashMap<>();
    this.wearRequests = new HashMap<>();
    this.procedureStatuses = new HashMap<>();
    this.serviceConnection = new BleIcceServiceConnection(this);
    this.bleWalletListener = new BleWalletCallbackImpl(this);
    this.recovering = false;

    if (!this.dbLoaded) {
      this.dbLoaded = true;

      try {
        String dbCont = ByteUtils.readFile("icceDb.txt");
        if (dbCont != null) {
          // The file holds a JSON array of objects. If the whole array fails to parse, the error
          // is caught below and every map stays empty.
          JSONArray roots = new JSONArray(dbCont);

          for (int i = 0; i < roots.length(); i++) {
            // Each entry has its own try, so an entry that isn't an object or lacks vin is logged
            // and skipped while the rest still load.
            try {
              JSONObject node = roots.getJSONObject(i);
              String vin = node.getString("vin");
              String passId = null;
              if (node.has("passId")) {
                passId = node.getString("passId");
              }

              String mac = null;
              if (node.has("mac")) {
                mac = node.getString("mac");
              }

              String hashCode = null;
              if (node.has("hashCode")) {
                hashCode = node.getString("hashCode");
              }

              String wearPassId = null;
              if (node.has("wearPassId")) {
                wearPassId = node.getString("wearPassId");
              }

              // Empty or missing values are not stored, so lookups for that VIN return null.
              if (ByteUtils.isNotEmpty(passId)) {
                this.passIdByVin.put(vin, passId);
              }

              if (ByteUtils.isNotEmpty(wearPassId)) {
                this.wearPassIdByVin.put(vin, wearPassId);
              }

              if (ByteUtils.isNotEmpty(mac)) {
                // Uppercased to match the form resolveMac stores and returns.
                this.macByVin.put(vin, mac.toUpperCase());
              }

              if (ByteUtils.isNotEmpty(hashCode)) {
                this.hashCodeByVin.put(vin, hashCode);
              }
            } catch (Exception ex) {
              AppLogger.logErrorWithCause("BleIcceManager", "Load device DB failed", ex);
            }
          }
        }
      } catch (JSONException ex) {
        AppLogger.logErrorWithCause("BleIcceManager", "Load device DB failed", ex);
      }
    }

    ByteUtils.prefs.getBoolean("FLAG_HUAWEI_WALLET_AVAILABLE", false);
    ByteUtils.prefs.getBoolean("FLAG_HUAWEI_WEAR_AVAILABLE", false);
    String dat = ByteUtils.getString("FLAG_HUAWEI_TYPE_ID");
    if (dat != null) {
      this.huaweiTypeId = dat;
    }
  }

  /**
   * Makes sure wearPassId is cached, blocking this thread to fetch it when it is null. A failed
   * fetch reports code 11001006 to the check-wear callback and returns; otherwise code 1001004 is
   * reported.
   */
  public final void checkWearPass() {
    AppLogger.logInfo("BleIcceManager", "call checkWearPass");

    if (this.wearPassId == null) {
      String passId = fetchWearPassId();

      if (passId == null) {
        notifyCheckWearFailure(
            new KPPException(11001006, "huawei icce internal fail"));
        return;
      }

      this.wearPassId = passId;
    }

    notifyCheckWearFailure(new KPPException(1001004, "reject!"));
  }

  /**
   * Returns whether bindService accepted the request; any exception is logged and gives false.
   */
  public final boolean bindWalletService() {
    try {
      Intent intent = new Intent();
      intent.setComponent(new ComponentName("com.huawei.wallet",
          "com.huawei.wallet.passcommon.business.bluetooth.service.BleCarKeyService"));
      if (this.context != null) {
        AppLogger.logInfo("BleIcceManager", "bind huawei wallet service");
        // Cancelling first keeps a single pending timeout, and the timer starts before bindService
        // so that a slow bind is also covered.
        this.cancelBindTimer();
        this.bindTimer = new Timer();
        this.bindTimer.schedule(new WalletBindTimeoutTask(this), 3000L);
        // Flag 1 is Context.BIND_AUTO_CREATE. On false the timer is cancelled at once, so no
        // timeout retry follows a refused bind.
        boolean suc = this.context.bindService(intent, this.serviceConnection, 1);
        if (!suc) {
          this.cancelBindTimer();
        }

        return suc;
      } else {
        AppLogger.logError("BleIcceManager", "bind huawei wallet service fail, base service is null");
        return false;
      }
    } catch (Exception ex) {
      AppLogger.logErrorWithCause("BleIcceManager", "bindBleWalletService internal error", ex);
      return false;
    }
  }

  /**
   * With no service yet, this only starts a bind. With a service, it registers the listener
   * (skipped if already registered) and refreshes state, each on its own thread.
   */
  public void ensureWalletService() {
    synchronized (this) {
      if (this.walletService == null) {
        this.bindWalletService();
      } else {
        this.registerWalletListener();
        this.refreshDeviceState();
      }

    }
  }

  /**
   * The flag is tested and set under the lock, but the bind runs outside it, so a second caller
   * arriving meanwhile returns at once. After bindService accepts a bind, the flag stays set until
   * the timeout or setRecovering clears it.
   */
  public final void recoverWalletService() {
    synchronized (this) {
      if (this.recovering) {
        return;
      }

      this.recovering = true;
    }

    AppLogger.logError("BleIcceManager", "Recover wallet service");

    boolean success = this.bindWalletService();
    if (!success) {
      synchronized (this) {
        this.recovering = false;
      }
    }

  }

  /**
   * Only starts RefreshDeviceStateTask and returns; the refresh itself happens on the new thread.
   */
  public final void refreshDeviceState() {
    synchronized (this) {
      if (this.walletService == null) {
        AppLogger.logError("BleIcceManager", "refreshDeviceState failed, Wallet service is null");
      } else {
        (new Thread(new RefreshDeviceStateTask(this))).start();
      }

    }
  }

  public final void registerWalletListener() {
    synchronized (this) {
      if (!this.listenerRegistered) {
        if (this.walletService == null) {
          AppLogger.logError("BleIcceManager", "registerListener failed, Wallet service is null");
          return;
        }

        (new Thread(new RegisterListenerTask(this))).start();
      }

    }
  }

  /**
   * Repeat calls do nothing once the field is null, and a failure while cancelling is logged, not
   * thrown.
   */
  public final void cancelBindTimer() {
    try {
      if (this.bindTimer != null) {
        this.bindTimer.cancel();
        this.bindTimer = null;
      }
    } catch (Exception ex) {
      AppLogger.logErrorWithCause("BleIcceManager", "stopBindWalletServiceTimer internal error", ex);
    }

  }

  /**
   * Blocks the caller until PassDeviceIdTask completes the future. Any exception from get yields
   * null, which callers report as code 11001006.
   */
  public final String fetchWalletPassId() {
    SyncFuture<String> future = new SyncFuture<>();
    (new Thread(new PassDeviceIdTask(this, future))).start();

    try {
      return future.get();
    } catch (Exception ex) {
      return null;
    }
  }

  /**
   * Resolves a MAC from walletMac and reports 11001008 when none is found. Otherwise it makes sure
   * walletPassId is cached, reporting 11001006 if the fetch fails and 1001004 if not. Every path
   * after the kppService check ends in exactly one notifyRequestWalletFailure call.
   */
  public static void requestWallet(BleIcceManager manager) {
    if (manager.kppService == null) {
      return;
    }

    AppLogger.logInfo("BleIcceManager", "call requestWalletPass");

    KPPException ex;
    if (manager.resolveMac(manager.walletMac) == null) {
      ex = new KPPException(11001008, "mac not found");
    } else {
      if (manager.walletPassId == null) {
        String passId = manager.fetchWalletPassId();
        if (passId == null) {
          ex = new KPPException(11001006, "huawei icce internal fail");
          manager.notifyRequestWalletFailure(ex);
          return;
        }

        manager.walletPassId = passId;
      }

      ex = new KPPException(1001004, "reject!");
    }

    manager.notifyRequestWalletFailure(ex);
  }

  /**
   * Same blocking pattern as fetchWalletPassId, with WearDeviceIdTask doing the fetch.
   */
  public final String fetchWearPassId() {
    SyncFuture<String> future = new SyncFuture<>();
    (new Thread(new WearDeviceIdTask(this, future))).start();

    try {
      return future.get();
    } catch (Exception ex) {
      return null;
    }
  }

  /**
   * Mirrors requestWallet, using wearMac, wearPassId and the wear request callback.
   */
  public static void requestWear(BleIcceManager manager) {

    if (manager.kppService == null) {
      return;
    }

    AppLogger.logInfo("BleIcceManager", "call requestWearPass");

    KPPException ex;
    if (manager.resolveMac(manager.wearMac) == null) {
      ex = new KPPException(11001008, "mac not found");
    } else {
      if (manager.wearPassId == null) {
        String passId = manager.fetchWearPassId();
        if (passId == null) {
          ex = new KPPException(11001006, "huawei icce internal fail");
          manager.notifyRequestWearFailure(ex);
          return;
        }

        manager.wearPassId = passId;
      }

      ex = new KPPException(1001004, "reject!");
    }

    manager.notifyRequestWearFailure(ex);
  }

  /**
   * Matches the last 16 characters of each scanned device name against the last 16 of the
   * argument; names that are null or shorter than 16 are skipped. An argument shorter than 16
   * throws StringIndexOutOfBoundsException. Example: the name "CAR-ABCDEFGH12345678" and the
   * argument "XXXXABCDEFGH12345678" share "ABCDEFGH12345678", so that device's MAC is used.
   */
  public final String resolveMac(final String vin) {
    KPPService kppService = this.kppService;
    String mac = null;
    String err = null;
    if (kppService != null) {
      BleDevice[] devices = kppService.getBleDevices();

      int i;
      for (i = 0; i < devices.length; i++) {
        BleDevice device = devices[i];
        if (device.getName() != null && device.getName().length() >= 16) {
          String _vin = device.getName().substring(device.getName().length() - 16);
          if (vin.substring(vin.length() - 16).equals(_vin)) {
            mac = device.getMac();
            // A non-empty MAC found this way is recorded uppercase, and the whole database file is
            // rewritten from the union of all four maps' keys.
            if (ByteUtils.isNotEmpty(mac)) {
              this.macByVin.put(vin, mac.toUpperCase());
              JSONArray array = new JSONArray();
              HashSet<String> nodes = new HashSet<>();
              nodes.addAll(this.passIdByVin.keySet());
              nodes.addAll(this.wearPassIdByVin.keySet());
              nodes.addAll(this.macByVin.keySet());
              nodes.addAll(this.hashCodeByVin.keySet());

              for (String n : nodes) {
                try {
                  JSONObject node = new JSONObject();
                  node.put("vin", n);
                  // JSONObject.put with a null value leaves that key out, so each saved entry only
                  // holds the fields that the loader's has checks will find.
                  node.put("passId", this.passIdByVin.get(n));
                  node.put("wearPassId", this.wearPassIdByVin.get(n));
                  node.put("mac", this.macByVin.get(n));
                  node.put("hashCode", this.hashCodeByVin.get(n));
                  array.put(node);
                } catch (JSONException ex) {
                  AppLogger.logErrorWithCause("BleIcceManager", "Save DB failed", ex);
                }
              }

              ByteUtils.writeFile("icceDb.txt", array.toString(), false);
            }
            // The loop stops at the first name match even when its MAC is empty; the cached
            // macByVin entry is then the fallback.
            break;
          }
        }
      }

      if (!ByteUtils.isNotEmpty(mac)) {
        mac = this.macByVin.get(vin);
      }

      if (!ByteUtils.isNotEmpty(mac)) {
        err = "MAC of " + vin + " not found";
      }
    } else {
      err = "kppService is null";
    }

    // Both failure cases, no service and no MAC found or cached, are logged and return null; a
    // returned MAC is always uppercase.
    if (err != null) {
      AppLogger.logError("BleIcceManager", err);
      return null;
    } else {
      return mac.toUpperCase();
    }
  }

  /**
   * recovering is cleared before recoverWalletService is called so that its early return doesn't
   * block the retry. The new bind schedules another 3000 ms timer, so retries repeat until
   * stopBindTimer cancels it, bindService returns false or the context is null.
   */
  public final void onBindTimeout() {
    AppLogger.logError("BleIcceManager", "bind huawei wallet service time out");
    this.cancelBindTimer();
    synchronized (this) {
      this.recovering = false;
    }

    this.recoverWalletService();
  }

  public static void failRequestWallet(BleIcceManager manager, KPPException ex) {
    manager.notifyRequestWalletFailure(ex);
  }

  public static void failRequestWearPass(BleIcceManager manager, KPPException ex) {
    manager.notifyRequestWearFailure(ex);
  }

  public void unregister(Service service) {
    detachService(service);
  }

  /**
   * Acts only when the given service is the current context: the static receiver is unregistered
   * through it before the context is cleared. Any other service is ignored.
   */
  public void detachService(Service service) {
    synchronized (this) {
      if (this.context == service) {
        if (receiver != null) {
          this.context.unregisterReceiver(receiver);
          receiver = null;
        }

        this.context = null;
      }

    }
  }

  /**
   * With no wallet service the command is not kept: recovery starts and the call returns.
   */
  public static void sendCommand(BleIcceManager manager, final CommandInfo command) {
    if (manager.walletService == null) {
      AppLogger.logError("BleIcceManager", "mIBleWalletService is null");
      manager.recoverWalletService();
    } else {
      (new Thread(new SendMessageTask(manager, command))).start();
    }
  }

  /**
   * One-shot: the callback is cleared after its first call even when that call throws
   * RemoteException, so later notifications do nothing until a new callback is set.
   */
  public final void notifyRequestWalletFailure(final KPPException ex) {
    WalletPassCallback2 callback = this.requestWalletPassCallback;
    if (callback != null) {
      try {
        callback.onFailure(ex);
      } catch (RemoteException ignored) {
        ignored.printStackTrace();
      }

      this.requestWalletPassCallback = null;
      this.walletMac = null;
    }
  }

  /**
   * Same one-shot rule as notifyRequestWalletFailure, clearing wearMac.
   */
  public final void notifyRequestWearFailure(final KPPException ex) {
    WearPassCallback2 callback = this.requestWearPassCallback;
    if (callback != null) {
      try {
        callback.onFailure(ex);
      } catch (RemoteException ignored) {
        ignored.printStackTrace();
      }

      this.requestWearPassCallback = null;
      this.wearMac = null;
    }
  }

  /**
   * The precondition check runs on a worker thread while this thread waits. A missing kppService,
   * a failed wait or a false result all count as not agreed and report 11001006.
   */
  public final void checkWalletPass() {
    AppLogger.logInfo("BleIcceManager", "call checkWalletPass");
    boolean agreed = false;
    if (this.kppService == null) {
      AppLogger.logError("BleIcceManager", "kppService is null");
    } else {
      SyncFuture<Boolean> future = new SyncFuture<>();
      (new Thread(new PreConditionCheckTask(this, future))).start();

      try {
        agreed = future.get();
      } catch (Exception ignored) {
      }
    }

    if (!agreed) {
      AppLogger.logWarn("BleIcceManager", "Not agreed huawei protocol");
      this.notifyCheckWalletFailure(new KPPException(11001006, "Not agreed huawei protocol"));
    } else {
      // Pass id caching and the result codes follow requestWallet, but are reported through the
      // check-wallet callback.
      if (this.walletPassId == null) {
        String passId = this.fetchWalletPassId();
        if (passId == null) {
          this.notifyCheckWalletFailure(new KPPException(11001006, "huawei icce internal fail"));
          return;
        }

        this.walletPassId = passId;
      }

      this.notifyCheckWalletFailure(new KPPException(1001004, "reject!"));
    }
  }

  public final void notifyCheckWalletFailure(final KPPException ex) {
    WalletPassCheckCallback2 callback = this.checkWalletPassCallback;
    if (callback != null) {
      try {
        callback.onFailure(ex);
      } catch (RemoteException ignored) {
        ignored.printStackTrace();
      }

      this.checkWalletPassCallback = null;
      this.checkWalletMac = null;
    }
  }

  public final void notifyCheckWearFailure(final KPPException ex) {
    WearPassCheckCallback2 callback = this.checkWearPassCallback;
    if (callback != null) {
      try {
        callback.onFailure(ex);
      } catch (RemoteException ignored) {
        ignored.printStackTrace();
      }

      this.checkWearPassCallback = null;
      this.checkWearMac = null;
    }
  }

  /**
   * These static accessors open the fields to the task, connection and listener classes; each
   * setter returns the value it stored.
   */
  public static Map<String, ConnectCallback2> getWalletRequests(BleIcceManager manager) {
    return manager.walletRequests;
  }

  public static Map<String, DisconnectCallback2> getWearRequests(BleIcceManager manager) {
    return manager.wearRequests;
  }

  public static Map<String, String> getPassIdByVin(BleIcceManager manager) {
    return manager.passIdByVin;
  }

  public static void stopBindTimer(BleIcceManager manager) {
    manager.cancelBindTimer();
  }

  public static void requestWalletPass(BleIcceManager manager) {
    requestWallet(manager);
  }

  public static void requestWearPass(BleIcceManager manager) {
    requestWear(manager);
  }

  public static void triggerCheckWalletPass(BleIcceManager manager) {
    manager.checkWalletPass();
  }

  public static void triggerCheckWearPass(BleIcceManager manager) {
    manager.checkWearPass();
  }

  public static void triggerRecoverWalletService(BleIcceManager manager) {
    manager.recoverWalletService();
  }

  public static void runBindTimeout(BleIcceManager manager) {
    manager.onBindTimeout();
  }

  public static Service getContext(BleIcceManager manager) {
    return manager.context;
  }

  public static IBleWalletListener.Stub getBleWalletListener(BleIcceManager manager) {
    return manager.bleWalletListener;
  }

  public static String getHuaweiTypeId(BleIcceManager manager) {
    return manager.huaweiTypeId;
  }

  public static String getWalletMac(BleIcceManager manager) {
    return manager.walletMac;
  }

  public static String getCheckWalletMac(BleIcceManager manager) {
    return manager.checkWalletMac;
  }

  public static void runCheckWalletPass(BleIcceManager manager) {
    manager.checkWalletPass();
  }

  public static KPPService getKppService(BleIcceManager manager) {
    return manager.kppService;
  }

  /**
   * Stops the refresh timer if one is set and clears the field, so repeat calls do nothing.
   */
  public static void cancelRefreshTimer(BleIcceManager manager) {
    Timer timer = manager.refreshTimer;
    if (timer != null) {
      timer.cancel();
      manager.refreshTimer = null;
    }
  }

  public static Map<String, ProcedureState> getProcedureStatuses(BleIcceManager manager) {
    return manager.procedureStatuses;
  }

  public static void runCheckWearPass(BleIcceManager manager) {
    manager.checkWearPass();
  }

  public static IBleWalletService setWalletService(BleIcceManager manager, IBleWalletService service) {
    manager.walletService = service;
    return service;
  }

  public static IBleWalletService getWalletService(BleIcceManager manager) {
    return manager.walletService;
  }

  public static boolean setRecovering(BleIcceManager manager, boolean recovering) {
    manager.recovering = recovering;
    return recovering;
  }

  public static String getCheckWearMac(BleIcceManager manager) {
    return manager.checkWearMac;
  }

  public static Map<String, String> getMacByVin(BleIcceManager manager) {
    return manager.macByVin;
  }

  public static void runRecoverWalletService(BleIcceManager manager) {
    manager.recoverWalletService();
  }

  public static IcceMessageHandler getState(BleIcceManager manager) {
    return manager.state;
  }

  public static String getWearMac(BleIcceManager manager) {
    return manager.wearMac;
  }

  public static IBleWalletService getSecondaryWalletService(BleIcceManager manager) {
    return manager.secondaryWalletService;
  }

  public static IBleWalletService setSecondaryWalletService(BleIcceManager manager,
      IBleWalletService service) {
    manager.secondaryWalletService = service;
    return service;
  }

  public static void runCancelBindTimer(BleIcceManager manager) {
    manager.cancelBindTimer();
  }

  public static boolean setListenerRegistered(BleIcceManager manager, boolean registered) {
    manager.listenerRegistered = registered;
    return registered;
  }

  /**
   * Record kept in procedureStatuses: statuses maps string keys to BleProcedureStatus, and
   * lastErrorCode starts at -1.
   */
  public static class ProcedureState {
    public Map<String, BleProcedureStatus> statuses = new HashMap<>();
    public int lastErrorCode = -1;
  }
}
