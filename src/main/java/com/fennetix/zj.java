/*
 * Exposes a KPPService to binder clients by implementing KppManager.Stub, passing most calls on to
 * the service's collaborators (authManager, carOpManager, bluetoothManager, storage,
 * instructionHandler, initializer) or to static helpers such as BleWakeConfig and
 * InstructionStore. Collaborators are read from the service on every call, and many methods log
 * and report code 1001001 or 7015001 to the client callback when one is null. The registered-car
 * list, the service-enabled flag and the last connected vin are static state in BleWakeConfig, and
 * each change is written to its SharedPreferences. Those writes happen only after wakeConfig has
 * been set, for example by BleWakeConfig.init. Some entry points never do work here and answer at
 * once with a fixed failure code such as 1001004 or 11001007.
 */
package com.fennetix;

import android.app.Application;
import android.bluetooth.le.ScanResult;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.fennetix.ble_sdk.ble.data.BleDevice;
import com.fennetix.dkfjava.api.DkfBase;
import com.fennetix.dkfjava.utils.KppException;
import com.fennetix.kppsdkv2.digitalkey.AuthType;
import com.fennetix.kppsdkv2.digitalkey.callback.BleEventInterface;
import com.fennetix.kppsdkv2.digitalkey.entity.CarState;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.kppsdkv2.service.KPPService;
import com.fennetix.uauth.AuthenticatorListener;
import com.fennetix.uauth.RemoteAuthenticatorType;
import com.fennetix.uauth.UAuthApi;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Binder façade over one KPPService. It keeps no state of its own beyond that reference, so every
 * null check below reflects the service's fields at the moment of the call.
 */
class KppServiceBinder extends KppManager.Stub {
    /**
     * The service whose managers are looked up on each call. Its fields such as bluetoothManager
     * or carOpManager may be null and are checked where they are used.
     */
    public final KPPService kppService;

    public KppServiceBinder(KPPService service) {
        this.kppService = service;
    }

    @Override
    public String getBuildInfo() {
        // Returns the static user id held by BleWakeConfig, not any build data.
        return BleWakeConfig.userId;
    }

    @Override
    public boolean isInitialized() {
        // True only when authManager exists and reports its session ready. A null authManager is
        // logged and counts as not initialized.
        if (this.kppService.authManager != null) {
            return this.kppService.authManager.isSessionReady();
        }
        Logger2.logError(KPPService.TAG, "authManager is null");
        return false;
    }

    @Override
    public void writeDataResult(String vin, byte[] dataList, ContinueOperationCallback2 callback) throws RemoteException {
        Logger2.logError(KPPService.TAG, "Call continueOperateCar " + vin);
        Logger2.logError(KPPService.TAG, Builders.newStringBuilder("Call continueOperateCar ").append(HexUtils.bytesToHexString(dataList)).toString());
        // An empty or null vin is replaced with the vin the service reports as connected.
        if (TextUtils.isEmpty(vin)) {
            vin = this.kppService.getConnectedVin();
        }
        CarOpManager carOpManager = this.kppService.carOpManager;
        if (carOpManager != null) {
            // The adapter wraps the client callback so that every failure below goes through
            // onOperationFailure.
            PlainContinueCallbackAdapter adapter = new PlainContinueCallbackAdapter(this, callback);
            // Checks run in a fixed order and the first failing one ends the call: vehicle state
            // (10006001), then BLE device id and link (7015001), then secure session (7012001).
            if (carOpManager.vehicleState.isVehicleInit()) {
                Logger2.logDebug("CarOpManager", "Start continue operateCar: Vehicle is not init");
                adapter.onOperationFailure(new KPPException(10006001, "Vehicle is not init"));
                return;
            }
            if (!TextUtils.isEmpty(ByteUtils.getFirstBleDeviceId()) && carOpManager.bleLink != null) {
                if (!carOpManager.vehicleState.hasSecureSession()) {
                    Logger2.logDebug("CarOpManager", "Start continue operateCar: not build secure session");
                    adapter.onOperationFailure(new KPPException(7012001, "not build secure session"));
                    return;
                }
                // Records the send time on the shared CarOpManager before the frame goes out.
                carOpManager.lastOperationTime = System.currentTimeMillis();
                Logger2.logDebug("CarOpManager", Builders.newStringBuilder("Start continue operateCar:").append(HexUtils.bytesToHexString(dataList)).toString());
                // DkfBase wraps the raw payload into a continue-operation request. The frame is
                // sent through the link's lock callback, and its result reaches the client through
                // WriteCallbackAdapter and the adapter.
                byte[] request = DkfBase.reqContinueVehicleOp(dataList);
                ((BleAuthDataGenerator) carOpManager.bleLink.lockCallback).sendFrame(5, request, false, 20L, new WriteCallbackAdapter(carOpManager, adapter));
                return;
            }
            Logger2.logDebug("CarOpManager", "Start continue operateCar: Ble not connect");
            adapter.onOperationFailure(new KPPException(7015001, "Ble not connect"));
            return;
        }
        Logger2.logError(KPPService.TAG, "carOpManager is null");
        // With no carOpManager, a null callback is tolerated here and only the log entry remains.
        // sendDataResult instead calls the callback directly.
        if (callback != null) {
            callback.onFailure(new KPPException(7015001, "carOpManager is null"));
        }
    }

    @Override
    public byte[] readData(String s, int i) {
        // A null result from readDataOf is treated as not logged in. The method then returns null,
        // as every failure path here does.
        if (KPPService.readDataOf(this.kppService) == null) {
            Logger2.logError(KPPService.TAG, "getNfcCertifyData fail: not login sdk");
            return null;
        }
        try {
            AuthType authType = this.kppService.storage.getNfcAuthType();
            if (authType == null) {
                Logger2.logError(KPPService.TAG, "getNfcCertifyData fail: getNfcAuthType fail");
                return null;
            }
            Logger2.logError(KPPService.TAG, "authType: " + authType.getAuthTypeValue());
            // The stored DK hash is looked up by the NFC auth type's numeric value and kept as a
            // hex string. It is converted to bytes only when the request is built.
            String dkdHash = this.kppService.storage.getDkHash(authType.getAuthTypeValue());
            Logger2.logError(KPPService.TAG, "dkdHash: " + dkdHash);
            if (dkdHash == null) {
                Logger2.logError(KPPService.TAG, "getNfcCertifyData fail: dkdHash is null");
                return null;
            }
            // The start time is taken only so the log can report how long reqCertifyVehicle took.
            long currentTimeMillis = System.currentTimeMillis();
            // Builds certification data from the index i, the decoded hash bytes and the bytes of
            // s in the platform default charset.
            byte[] certifyData = DkfBase.reqCertifyVehicle(i, HexUtils.hexCharsToBytes(dkdHash.toCharArray()), s.getBytes());
            Logger2.logError(KPPService.TAG, "certifyVehicleReq time: " + (System.currentTimeMillis() - currentTimeMillis));
            return certifyData;
        } catch (KppException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void removeEntries(String[] entries) {
        try {
            LinkedHashSet<String> set = new LinkedHashSet<>(Arrays.asList(entries));
            SharedPreferences.Editor editor = this.kppService.storage.prefs.edit();
            editor.putStringSet("autoConnectList", set);
            editor.commit();
        } catch (Exception e) {
        }
    }

    @Override
    public void unbindBox(String vin, GenericCallback2 callback) throws RemoteException {
        // Fails at once with 1001004 through Builders.notifyFailure.
        Builders.notifyFailure(1001004, "only use network sdk can do this", callback);
    }

    @Override
    public String getEntryInfo(String vin) {
        return BleWakeConfig.findHistoryCarSuffix(vin);
    }

    @Override
    public void deleteEntry(String serviceName) {
        KPPService.deleteEntryOf(this.kppService, serviceName);
    }

    @Override
    public int getCarState(String vin) {
        // Sends the CarState as its ordinal, so clients must decode it against the same enum
        // order. Reordering CarState changes the numbers they receive.
        CarState mKPPServiceState = this.kppService.getCarState(vin);
        return mKPPServiceState.ordinal();
    }

    @Override
    public void resetAll() {
        // Without wakeConfig, neither the in-memory list nor the stored set changes. Otherwise the
        // list is emptied and an empty set is persisted.
        if (BleWakeConfig.wakeConfig == null) {
            Logger2.logError("BleWakeConfig", "wakeConfig is null");
        } else {
            BleWakeConfig.registeredCars.clear();
            // A new HashSet is built from the list, so the stored value is a separate snapshot and
            // repeated vins collapse to one.
            BleWakeConfig.wakeConfig.edit().putStringSet("xiaomiRegisteredCars", new HashSet<>(BleWakeConfig.registeredCars)).commit();
        }
    }

    @Override
    public void clearEntry(String serviceName) {
        // The service's clearEntry always runs. The appServiceName preference and its static copy
        // are updated only when wakeConfig is set.
        KPPService.clearEntryOf(this.kppService, serviceName);
        SharedPreferences wakeConfig = BleWakeConfig.wakeConfig;
        if (wakeConfig == null) {
            Logger2.logError("BleWakeConfig", "wakeConfig is null");
        } else {
            wakeConfig.edit().putString("appServiceName", serviceName).commit();
            BleWakeConfig.appServiceName = serviceName;
        }
    }

    @Override
    public void lockEntry(String vin) {
        if (BleWakeConfig.wakeConfig == null) {
            Logger2.logError("BleWakeConfig", "wakeConfig is null");
        } else {
            // Removes one matching vin from the live list, then persists the whole list again as a
            // set.
            BleWakeConfig.registeredCars.remove(vin);
            BleWakeConfig.wakeConfig.edit().putStringSet("xiaomiRegisteredCars", new HashSet<>(BleWakeConfig.registeredCars)).commit();
        }
    }

    @Override
    public void unlockEntry(String vin) {
        if (BleWakeConfig.wakeConfig == null) {
            Logger2.logError("BleWakeConfig", "wakeConfig is null");
        } else {
            // Adds the vin without checking for it first, so the in-memory list can hold repeats
            // while the persisted set holds each vin once.
            BleWakeConfig.registeredCars.add(vin);
            BleWakeConfig.wakeConfig.edit().putStringSet("xiaomiRegisteredCars", new HashSet<>(BleWakeConfig.registeredCars)).commit();
        }
    }

    @Override
    public boolean isConnected() {
        // Delegates to the service's own connection check.
        return KPPService.isConnectedOf(this.kppService);
    }

    @Override
    public String getStatusMessage() {
        // Resolves the device id in three tiers: the value cached on the service, then the
        // "DeviceId" preference, then DkfBase.deviceIdGet. The last result is stored in the
        // preference so later calls stop at the second tier.
        if (!TextUtils.isEmpty(KPPService.getStatusMessageOf(this.kppService))) {
            return KPPService.getStatusMessageOf(this.kppService);
        }
        KPPService.setStatusMessageOf(this.kppService, InstructionStore.getPref("DeviceId"));
        if (KPPService.getStatusMessageOf(this.kppService) == null) {
            byte[] deviceId = DkfBase.deviceIdGet();
            // The raw id bytes become a String using the platform default charset before they are
            // cached and saved.
            KPPService.setStatusMessageOf(this.kppService, new String(deviceId));
            InstructionStore.putPref("DeviceId", KPPService.getStatusMessageOf(this.kppService));
        }
        return KPPService.getStatusMessageOf(this.kppService);
    }

    @Override
    public List<String> listAll() {
        return this.kppService.listAll();
    }

    @Override
    public boolean isEnabled() {
        // Reports whether the service initializer is ready.
        return this.kppService.initializer.isReady();
    }

    @Override
    public void start() {
        KPPService.startOf(this.kppService);
    }

    @Override
    public boolean isRunning() {
        // Returns the static flag that setEnabled writes. It is not a live check of the service.
        return BleWakeConfig.bleServiceEnabled;
    }

    @Override
    public void stop() {
    }

    @Override
    public boolean isSupported() {
        // Always false.
        return false;
    }

    @Override
    public boolean isLocked() {
        if (this.kppService.bluetoothManager != null) {
            // Stops BLE through the bluetooth manager for the service's application and returns
            // that call's result. A null manager yields false.
            return this.kppService.bluetoothManager.stopBle(this.kppService.getApplication());
        }
        Logger2.logError(KPPService.TAG, "bluetoothManager is null");
        return false;
    }

    @Override
    public boolean isAvailable() {
        if (this.kppService.bluetoothManager != null) {
            // Starts BLE through the bluetooth manager and returns that call's result. A null
            // manager yields false.
            return this.kppService.bluetoothManager.startBle(this.kppService.getApplication());
        }
        Logger2.logError(KPPService.TAG, "bluetoothManager is null");
        return false;
    }

    @Override
    public boolean isSecure() {
        if (this.kppService.bluetoothManager != null) {
            // sessionFlag is the same flag that reportScanResult, setEnabled and
            // registerStateCallback treat as BLE being initialized.
            return this.kppService.bluetoothManager.sessionFlag;
        }
        Logger2.logError(KPPService.TAG, "bluetoothManager is null");
        return false;
    }

    @Override
    public int getVersionCode() {
        BleEventInterface.State mKPPServiceState = this.kppService.getBleState();
        // Sends the BLE event state as its ordinal, so the enum order defines the numbers clients
        // see.
        return mKPPServiceState.ordinal();
    }

    @Override
    public int getStatusCode() {
        // Returns a fixed code regardless of state.
        return 15001001;
    }

    @Override
    public String getModelName() {
        // Returns the static mobile value held by BleWakeConfig.
        return BleWakeConfig.mobile;
    }

    @Override
    public void resetState(String vin) {
    }

    public List<String> getRegisteredCars() {
        // Reads the history vins through BleWakeConfig, which is a different source from the
        // registeredCars list used by hasEntry and listNames.
        return BleWakeConfig.getHistoryCarVins();
    }

    @Override
    public void deleteSelfCalibrationData(GenericCallback2 callback) throws RemoteException {
        // Unsubscribes the given callback from the service.
        KPPService.unsubscribeCallbackOf(this.kppService, callback);
    }

    @Override
    public void removeEntry(final String vin) {
        // Asks the service to rebuild the DKD chain for this vin.
        this.kppService.rebuildDkdChain(vin);
    }

    @Override
    public void deleteCard(String vin, GenericCallback2 callback) throws RemoteException {
        // Fails at once with 1001004.
        Builders.notifyFailure(1001004, "only use network sdk can do this", callback);
    }

    @Override
    public void setDebugMode(boolean isDebug) {
        try {
            // Stores the flag under the "autoConnect" preference key. Any exception, such as
            // missing storage, is swallowed.
            SharedPreferences.Editor editor = this.kppService.storage.prefs.edit();
            editor.putBoolean("autoConnect", isDebug);
            editor.commit();
        } catch (Exception e) {
        }
    }

    @Override
    public String getVersionName() {
        // Loads BleWakeConfig first so the static fields are read from preferences. It then
        // returns the last connected vin that registerStatusListener sets and
        // registerVersionCallback clears.
        BleWakeConfig.init(this.kppService.getApplicationContext());
        return BleWakeConfig.lastConnectVin;
    }

    @Override
    public boolean isBusy() {
        // True only when a carOpManager exists and reports an active secure session.
        return this.kppService.carOpManager != null && this.kppService.carOpManager.isSecureSessionActive();
    }

    @Override
    public boolean hasEntry(String vin) {
        // Without wakeConfig this returns false, even if the static list already holds entries.
        if (BleWakeConfig.wakeConfig == null) {
            Logger2.logError("BleWakeConfig", "wakeConfig is null");
            return false;
        }
        for (String itemVin : BleWakeConfig.registeredCars) {
            // Compares with equals on the stored item, so a null vin never matches.
            if (itemVin.equals(vin)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public List<String> listNames() {
        if (BleWakeConfig.wakeConfig == null) {
            Logger2.logError("BleWakeConfig", "wakeConfig is null");
            return new ArrayList<>();
        }
        // Returns the static list object itself rather than a copy.
        return BleWakeConfig.registeredCars;
    }

    @Override
    public String getSessionId() {
        // Returns the vin the service reports as connected.
        return this.kppService.getConnectedVin();
    }

    @Override
    public void unregisterStatusCallback(VehicleKeyListCallback2 callback) {
        // Removes the status callback that registerStatusCallback added.
        KPPService.unregisterStatusCallbackOf(this.kppService, callback);
    }

    @Override
    public void finishSelfCalibration(GenericCallback2 callback) throws RemoteException {
        // Unregisters the data callback, pairing with startSelfCalibration, which registers it.
        KPPService.unregisterDataCallbackOf(this.kppService, callback);
    }

    @Override
    public void unregisterLogCallback(String vin, BleOtaStatusCallback2 callback) {
        if (this.kppService.bluetoothManager != null) {
            // Forwards to sendVehicleCommand, while registerLogCallback uses sendMirrorData. A
            // null manager is reported through onError with 1001001.
            this.kppService.bluetoothManager.sendVehicleCommand(vin, callback);
            return;
        }
        Logger2.logError(KPPService.TAG, "bluetoothManager is null");
        callback.onError(new KPPException(1001001, "bluetoothManager is null"));
    }

    @Override
    public void startBleBind(String vin, GenericCallback2 callback) {
        // requestPairing returns an object whose result is routed to the client through
        // ExceptionForwardingCallback.
        this.kppService.requestPairing(vin).setCallback(new ExceptionForwardingCallback(this, callback));
    }

    @Override
    public void unregisterProgressCallbackFor(String vin, IGenericStringCallback callback) throws RemoteException {
        // Fails at once with 1001004. The next method does the same with code 11001007.
        callback.onFailure(new KPPException(1001004, "only use network sdk can do this"));
    }

    @Override
    public void unregisterAlarmCallback(String vin, WearPassCallback2 callback) throws RemoteException {
        callback.onFailure(new KPPException(11001007, "huawei icce unsupported"));
    }

    @Override
    public void changeBox(String vin, String name, String tag, GenericCallback2 callback) throws RemoteException {
        // Fails at once with 1001004. updateApplicationConfig below does the same.
        Builders.notifyFailure(1001004, "only use network sdk can do this", callback);
    }

    @Override
    public void updateApplicationConfig(String vin, Map configMap, GenericCallback2 callback) throws RemoteException {
        Builders.notifyFailure(1001004, "only use network sdk can do this", callback);
    }

    @Override
    public boolean disableAuthenticator(RemoteAuthenticatorType authenticatorType) {
        int type = authenticatorType.getType();
        // Maps the remote type to an authenticator and a level: 0 gives PASSWORD, 1 gives
        // FINGERPRINT, and 2 or 3 give SEAMLESS, with level 3 only for type 3 and 2 otherwise. For
        // example, type 3 gives (SEAMLESS, 3) and type 5 gives (null, 2). checkAuthenticator
        // repeats this mapping, so both must change together.
        return this.kppService.authManager.credentialManager.removeUserCredentialBinding(type == 0 ? UAuthApi.AuthenticatorType.PASSWORD
                : type == 1 ? UAuthApi.AuthenticatorType.FINGERPRINT
                : type != 2 && type != 3 ? null : UAuthApi.AuthenticatorType.SEAMLESS, type != 3 ? 2 : 3);
    }

    @Override
    public void clearRegistrations() {
        // Clears all registrations held by the service.
        KPPService.clearRegistrationsOf(this.kppService);
    }

    @Override
    public List<String> listItems(String key, int category) {
        // The category selects which InstructionStore file is read. That file holds a JSON object
        // of string arrays keyed by name.
        String fileName = InstructionStore.fileNameFor(category);
        List<String> list = new ArrayList<>();
        String items = InstructionStore.readFile(fileName);
        try {
            // An empty or missing file, an absent key or malformed JSON all end with an empty
            // list. For example, {"a":["x","y"]} with key "a" yields [x, y].
            if (!TextUtils.isEmpty(items)) {
                JSONObject jSONObject = new JSONObject(items);
                if (jSONObject.has(key)) {
                    JSONArray arr = jSONObject.getJSONArray(key);
                    for (int i = 0; i < arr.length(); i++) {
                        list.add(arr.getString(i));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    @Override
    public void selfCalibrate(byte b, GenericCallback2 callback) throws RemoteException {
        // Registers the callback for the given byte with the service.
        KPPService.registerByteCallbackOf(this.kppService, b, callback);
    }

    @Override
    public void registerIndexCallback(int index, CalibrationCallback2 callback) throws RemoteException {
        if (this.kppService.bluetoothManager != null) {
            // Asks the bluetooth manager for the state at index. A null manager gets 1001001.
            this.kppService.bluetoothManager.requestState(index, callback);
            return;
        }
        Logger2.logError(KPPService.TAG, "bluetoothManager is null");
        callback.onFailure(new KPPException(1001001, "bluetoothManager is null"));
    }

    @Override
    public void reportScanResult(ScanResult result, boolean callbackType) {
        BleConnectionHub hub = BleConnectionHub.Holder.INSTANCE;
        // The scan result is converted to a BleDevice before the manager is checked. Results
        // arriving while BLE is not initialized are dropped after a log.
        BleDevice bleDevice = BleConnectionHub.toBleDevice(result);
        BleConnectionManager manager = this.kppService.bluetoothManager;
        if (manager == null || !manager.sessionFlag) {
            Logger2.logError(KPPService.TAG, "bluetoothManager is not initialized");
            return;
        }
        Logger2.logDebug(KPPService.TAG, Builders.newStringBuilder("bluetoothManager onScannedDevice ").append(bleDevice.getMac()).toString());
        // The original ScanResult and the flag are forwarded with the converted device.
        this.kppService.bluetoothManager.onScanResult(bleDevice, result, callbackType);
    }

    /**
     * Reads "params" as a flat array of alternating keys and values, so ["a","1","b","2"] becomes
     * {a=1, b=2}. A repeated key keeps its last value, and an odd length throws at the last key.
     */
    public void authWithParams(Bundle bundle, IGetNfcBindCommandCallback progressHandler) {
        Map<String, String> params = new HashMap<>();
        String[] paramsArray = bundle.getStringArray("params");
        for (int i = 0; i < paramsArray.length; i += 2) {
            params.put(paramsArray[i], paramsArray[i + 1]);
        }
        // The map and a RemoteListCallback wrapping the handler go to ParamAuthHelper.
        ParamAuthHelper.authWithParams(params, new RemoteListCallback(this, progressHandler));
    }

    @Override
    public void registerAppListListener(TrustedCertListCallback2 callback) throws RemoteException {
        // Always rejects with 1001004.
        callback.onFailure(new KPPException(1001004, "reject!"));
    }

    @Override
    public void registerStatusCallback(VehicleKeyListCallback2 callback) {
        // The register methods that follow pass each callback to the matching KPPService helper
        // without checks.
        KPPService.registerStatusCallbackOf(this.kppService, callback);
    }

    @Override
    public void registerCarCallback(CarCallback callback) {
        KPPService.registerCarCallbackOf(this.kppService, callback);
    }

    @Override
    public void registerEventCallback(EventCallback callback) {
        KPPService.registerEventCallbackOf(this.kppService, callback);
    }

    @Override
    public void registerConnectionCallback(BleEventService service) {
        KPPService.registerConnectionCallbackOf(this.kppService, service);
    }

    @Override
    public void registerScanCallback(DkdRemoteInterface remoteInterface) {
        // Unlike the neighbouring registrations, this one is an instance method on the service.
        this.kppService.registerScanCallback(remoteInterface);
    }

    @Override
    public void registerDeviceCallback(DKListInterface2 callback) {
        KPPService.registerDeviceCallbackOf(this.kppService, callback);
    }

    @Override
    public void registerChangeCallback(ChangeCallback callback) throws RemoteException {
        if (this.kppService.bluetoothManager != null) {
            // The callback is stored on the manager before the download starts, so the download
            // can report progress and results to it.
            this.kppService.bluetoothManager.calibrationCallback = callback;
            this.kppService.bluetoothManager.startCalibrationDownload();
            return;
        }
        Logger2.logError(KPPService.TAG, "bluetoothManager is null");
        // Without a manager, the callback receives 1001001 and no download starts.
        callback.onFailure(new KPPException(1001001, "bluetoothManager is null"));
    }

    @Override
    public void registerReportCallback(CalibrationDataService callback) {
        // Registers the report callback with the service.
        KPPService.registerReportCallbackOf(this.kppService, callback);
    }

    @Override
    public void registerErrorCallback(GenericNetworkListInterface2 callback) {
        // Registers the error callback with the service.
        KPPService.registerErrorCallbackOf(this.kppService, callback);
    }

    @Override
    public void registerTokenCallback(VehicleModuleCallback callback) throws RemoteException {
        if (this.kppService.bluetoothManager != null) {
            // Hands the token callback to the bluetooth manager. Without a manager, the callback
            // receives 1001001.
            this.kppService.bluetoothManager.registerTokenCallback(callback);
            return;
        }
        Logger2.logError(KPPService.TAG, "bluetoothManager is null");
        callback.onFailure(new KPPException(1001001, "bluetoothManager is null"));
    }

    @Override
    public void registerSessionCallback(GenericBooleanCallback callback) throws RemoteException {
        // Registers the session callback with the service.
        KPPService.registerSessionCallbackOf(this.kppService, callback);
    }

    @Override
    public void startSelfCalibration(GenericCallback2 callback) throws RemoteException {
        // Registers the data callback, which finishSelfCalibration later unregisters.
        KPPService.registerDataCallbackOf(this.kppService, callback);
    }

    @Override
    public void registerProgressCallback(IGenericStringCallback callback) throws RemoteException {
        // Fails at once with 1001004.
        callback.onFailure(new KPPException(1001004, "only use network sdk can do this"));
    }

    @Override
    public void registerCallback(IccoaWalletPassInterface2 callback) {
        // Registers the callback as the service's result callback.
        KPPService.registerResultCallbackOf(this.kppService, callback);
    }

    @Override
    public void registerStateCallback(BleCallbacks2 callback) {
        Logger2.logDebug(KPPService.TAG, "call initBLE");
        BleConnectionManager bleConnectionManager = this.kppService.bluetoothManager;
        // A null manager fails with 1001001, and a null callback is tolerated.
        if (bleConnectionManager == null) {
            if (callback != null) {
                try {
                    callback.onFailure(1001001, "bluetoothManager is null");
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            return;
        }
        final Application application = this.kppService.getApplication();
        InitBleCallbackAdapter initCallback = new InitBleCallbackAdapter(this, callback);
        bleConnectionManager.application = application;
        // The pending callback is stored before prepareBle runs so the catch block below can still
        // find and fail it if preparation throws.
        bleConnectionManager.vehicleStatusHelper = initCallback;
        try {
            bleConnectionManager.prepareBle();
            if (bleConnectionManager.sessionFlag) {
                if (bleConnectionManager.vehicleStatusHelper != null) {
                    Logger2.logDebug(BleConnectionManager.LOG_TAG, "Ble is already initialized");
                    Logger2.logDebug(BleConnectionManager.LOG_TAG, "Init ble success");
                    try {
                        bleConnectionManager.vehicleStatusHelper.onSuccess();
                        // The field is cleared only after onSuccess returns, so a RemoteException
                        // from onSuccess leaves the callback still pending on the manager.
                        bleConnectionManager.vehicleStatusHelper = null;
                    } catch (RemoteException e2) {
                        e2.printStackTrace();
                    }
                }
            } else {
                Logger2.logDebug(BleConnectionManager.LOG_TAG, "Start init ble");
                bleConnectionManager.initAdapter(application);
                CarListenerAdapter adapter = new CarListenerAdapter(bleConnectionManager);
                try {
                    // Any previous binding timer is cleared before a new Timer replaces the field.
                    bleConnectionManager.clearBindingTimer();
                    bleConnectionManager.bindingTimer = new Timer();
                    // BindTimeoutTask fires after 5000 ms, which is 5 s. A failure to schedule it
                    // is logged and does not stop initBleService from running.
                    bleConnectionManager.bindingTimer.schedule(new BindTimeoutTask(bleConnectionManager, adapter), 5000L);
                } catch (Exception e4) {
                    Logger2.logErrorWithCause(BleConnectionManager.LOG_TAG, "startBindingTimer internal error", e4);
                }
                // The pending callback stays on the manager here. BleInitCallback completes the
                // initialization later.
                bleConnectionManager.initBleService(application, new BleInitCallback(bleConnectionManager, application));
            }
        } catch (Exception e) {
            Logger2.logErrorWithCause(BleConnectionManager.LOG_TAG, "internalInitBle internal error", e);
            // Any exception from the steps above fails the still-pending callback with 1001001 and
            // clears it.
            BleCallbacks2 pendingCallback = bleConnectionManager.vehicleStatusHelper;
            if (pendingCallback != null) {
                try {
                    pendingCallback.onFailure(1001001, "init ble failed");
                    bleConnectionManager.vehicleStatusHelper = null;
                } catch (RemoteException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    @Override
    public void registerListCallback(UpdateDkListCallback callback) {
        // Passes null as the vin array, whereas registerListCallbackFor passes the caller's array.
        // Both pass false.
        this.kppService.registerList(null, false, callback);
    }

    @Override
    public void setAuthenticatorMode(RemoteAuthenticatorType authenticatorType, boolean allowMultiple, AuthenticateCallback2 callback) {
        // Wraps the numeric type in an AuthType and passes it to the service along with its
        // uAuthApi.
        AuthType authType = new AuthType(authenticatorType.getType());
        KPPService.setAuthenticator(this.kppService, this.kppService.uAuthApi, authType, allowMultiple, callback);
    }

    @Override
    public void registerAuthenticator(AuthenticatorListener authListener, KPPSdkInitCallback2 initCallback) {
        // Registers the authenticator listener and init callback with the service.
        KPPService.registerAuthenticatorOf(this.kppService, authListener, initCallback);
    }

    @Override
    public void registerCommandCallback(RemoteLogger logger) {
        // Registers the logger as the service's command callback.
        this.kppService.registerCommandCallback(logger);
    }

    @Override
    public void registerNotifyCallback(PreInstructionInterface2 callback) {
        InstructionManager handler = this.kppService.instructionHandler;
        // The callback is set before initPreInstructionCallback runs so that the initialization
        // can use it.
        handler.preInstructionInterface = callback;
        handler.initPreInstructionCallback();
        // Removing the task before posting it means repeated registrations leave a single
        // forwardTask pending, due 600000 ms (10 minutes) after the latest call.
        handler.workHandler.removeCallbacks(handler.forwardTask);
        handler.workHandler.postDelayed(handler.forwardTask, 600000L);
    }

    public void ignoreHuaweiWalletPayload(String vin) {
        // Only logs; the vin is not used.
        Logger2.logError(KPPService.TAG, "Ignores huawei wallet payload, huawei icce unsupported");
    }

    @Override
    public void requestAuth(String vin, int authenticatorType, AuthCallback callback) {
        AuthType authType = new AuthType(authenticatorType);
        // Calls revokeKey with a null session. requestAuthFor passes a session instead.
        this.kppService.revokeKey(this.kppService.getApplication(), vin, null, authType, callback);
    }

    @Override
    public void saveEntry(String key, int type, String value) {
        String fileName = InstructionStore.cacheFileNameFor(type);
        try {
            String items = InstructionStore.readFile(fileName);
            InstructionStore.deleteFile(fileName);
            JSONObject jSONObject2;
            // A missing cache file starts a new object. For example, {"a":"1"} plus saveEntry("b",
            // t, "2") becomes {"a":"1","b":"2"}.
            if (items != null) {
                jSONObject2 = new JSONObject(items);
            } else {
                jSONObject2 = new JSONObject();
            }
            jSONObject2.put(key, value);
            InstructionStore.writeFile(fileName, jSONObject2.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        fileName = InstructionStore.fileNameFor(type);
        String readJSON = InstructionStore.readFile(fileName);
        try {
            InstructionStore.deleteFile(fileName);
            // An empty main file is deleted and not recreated. Otherwise it is rewritten without
            // the key.
            if (!TextUtils.isEmpty(readJSON)) {
                JSONObject jSONObject = new JSONObject(readJSON);
                if (jSONObject.has(key)) {
                    jSONObject.remove(key);
                }
                InstructionStore.writeFile(fileName, jSONObject.toString());
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        // After both files are updated, the instruction handler collects replies for this key.
        this.kppService.instructionHandler.collectReplies(key);
    }

    @Override
    public void startTransfer(String vin, long sessionBegin, long keyBegin, long keyEnd, String sessionID, int gestureIndex, int mode, TransferCallback callback) {
        // The three startTransfer variants all call shareKey and differ only in the data list and
        // tag they pass. This one passes null for both.
        AuthType authType = new AuthType(mode);
        this.kppService.shareKey(this.kppService.getApplication(), vin, sessionBegin, keyBegin, keyEnd, sessionID, gestureIndex, null, null, authType, callback);
    }

    @Override
    public void startTransferWithList(String vin, long sessionBegin, long keyBegin, long keyEnd, String sessionID, int gestureIndex, String[] dataList, int mode, TransferCallback callback) {
        String[] stringArray = dataList;
        AuthType authType = new AuthType(mode);
        // Passes the caller's data list and a null tag.
        this.kppService.shareKey(this.kppService.getApplication(), vin, sessionBegin, keyBegin, keyEnd, sessionID, gestureIndex, stringArray, null, authType, callback);
    }

    @Override
    public void startTransferWithListAndTag(String vin, long sessionBegin, long keyBegin, long keyEnd, String sessionID, int gestureIndex, String[] dataList, String tag, int mode, TransferCallback callback) {
        AuthType authType = new AuthType(mode);
        // Passes both the data list and the tag.
        this.kppService.shareKey(this.kppService.getApplication(), vin, sessionBegin, keyBegin, keyEnd, sessionID, gestureIndex, dataList, tag, authType, callback);
    }

    @Override
    public void registerStatusCallbackFor(String vin, VehicleKeyListCallback2 callback) {
        // Registers a status callback scoped to this vin.
        KPPService.registerStatusCallbackForOf(this.kppService, vin, callback);
    }

    @Override
    public void registerLogCallback(String vin, BleOtaStatusCallback2 callback) {
        if (this.kppService.bluetoothManager != null) {
            // Forwards to sendMirrorData. Without a manager, the callback gets onError with
            // 1001001.
            this.kppService.bluetoothManager.sendMirrorData(vin, callback);
        } else {
            Logger2.logError(KPPService.TAG, "bluetoothManager is null");
            callback.onError(new KPPException(1001001, "bluetoothManager is null"));
        }
    }

    @Override
    public void bindObservers(String vin, CccPairingCallback pairingCallback, IccoaCreateCallback createCallback, WalletPassCallback2 callback) throws RemoteException {
        // Fails at once with 11001007.
        callback.onFailure(new KPPException(11001007, "huawei icce unsupported"));
    }

    @Override
    public void registerStatusListener(String vin, ConnectCallback2 callback) {
        // The listener is registered with the service before any readiness check, so registration
        // happens even when the connection attempt stops early.
        KPPService.registerStatusListenerOf(this.kppService, vin);
        // If the initializer is null or not ready, the method only logs and the callback is never
        // invoked.
        if (this.kppService.initializer != null && this.kppService.initializer.isReady()) {
            if (!this.kppService.authManager.isSessionReady()) {
                Logger2.logError(KPPService.TAG, "dkd not init");
                if (callback != null) {
                    try {
                        // Errors raised by the callback are ignored so that the CONNECT_FAIL
                        // notification below is still sent.
                        callback.onError(new KPPException(1001002, "sdk not login"));
                    } catch (Exception e4) {
                    }
                }
                this.kppService.notifyState(vin, BleEventInterface.State.CONNECT_FAIL, new KPPException(1001002, "sdk not login"));
                return;
            }
            Logger2.logDebug(KPPService.TAG, "lastConnectVin set to " + vin);
            // The vin is saved as the last connected one before the manager is checked, so it
            // persists even when no connection is attempted.
            BleWakeConfig.saveLastConnectVin(vin);
            if (this.kppService.bluetoothManager != null) {
                this.kppService.bluetoothManager.connect(vin, callback);
                return;
            }
            try {
                Logger2.logError(KPPService.TAG, "bluetoothManager is null");
                callback.onError(new KPPException(1001001, "bluetoothManager is null"));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return;
        }
        Logger2.logError(KPPService.TAG, "sdk not init");
    }

    @Override
    public void registerVersionCallback(String vin, DisconnectCallback2 callback) {
        Logger2.logDebug(KPPService.TAG, "lastConnectVin set to null");
        // The saved last vin is cleared before the manager is checked, so it is cleared even when
        // disconnect cannot run.
        BleWakeConfig.saveLastConnectVin(null);
        if (this.kppService.bluetoothManager != null) {
            this.kppService.bluetoothManager.disconnect(vin, callback);
            return;
        }
        Logger2.logError(KPPService.TAG, "bluetoothManager is null");
        try {
            callback.onDisconnectFailed(new KPPException(1001001, "bluetoothManager is null"));
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void registerItemCallback(String data, PairingPasswordCallback callback) {
        // Relays the asynchronous result to the client. A KPPException is passed on unchanged, and
        // any other Throwable is wrapped with code 255 and an empty message.
        KPPService.registerItemCallbackOf(this.kppService, data).then(result -> {
            callback.onSuccess(result);
            return null;
        }, th -> {
            if (th instanceof KPPException) {
                callback.onFailure((KPPException) th);
            } else {
                callback.onFailure(new KPPException(255, "", th));
            }
            return null;
        });
    }

    @Override
    public void deleteDk(String vin, GenericCallback2 callback) {
        // Registers a data callback for this vin with the service.
        KPPService.registerDataCallbackForOf(this.kppService, vin, callback);
    }

    @Override
    public void registerProgressCallbackFor(String vin, IGenericStringCallback callback) throws RemoteException {
        // Fails at once with 1001004.
        callback.onFailure(new KPPException(1001004, "only use network sdk can do this"));
    }

    @Override
    public void registerWatchCallback(String vin, WalletPassCallback2 callback) throws RemoteException {
        // This method and the three after it fail at once with 11001007.
        callback.onFailure(new KPPException(11001007, "huawei icce unsupported"));
    }

    @Override
    public void registerValueCallback(String vin, WalletPassCheckCallback2 callback) throws RemoteException {
        callback.onFailure(new KPPException(11001007, "huawei icce unsupported"));
    }

    @Override
    public void registerAlarmCallback(String vin, WearPassCallback2 callback) throws RemoteException {
        callback.onFailure(new KPPException(11001007, "huawei icce unsupported"));
    }

    @Override
    public void registerSignalCallback(String vin, WearPassCheckCallback2 callback) throws RemoteException {
        callback.onFailure(new KPPException(11001007, "huawei icce unsupported"));
    }

    @Override
    public void registerMessageCallback(String s, MessageCallback messageCallback) {
        if (KPPService.readDataOf(this.kppService) != null) {
            AuthType authType = this.kppService.storage.getNfcAuthType();
            if (authType == null) {
                Logger2.logError(KPPService.TAG, "signNfcChallengeData fail: getNfcAuthType fail");
                messageCallback.onFailure(new KPPException(515, "getNfcAuthType fail"));
                return;
            }
            // The scene and authenticator type both come from the stored AuthType. The signed
            // result returns through NfcChallengeCallback.
            KPPService.getAuthManagerOf(this.kppService).signChallenge(s, authType.getScene(), authType.getAuthenticatorType(), new NfcChallengeCallback(this, messageCallback));
            return;
        }
        messageCallback.onFailure(new KPPException(1001002, "not login sdk!"));
    }

    @Override
    public void registerPropertyCallback(String data, RequestInstructionListCallback2 notifyCallback) {
        // Passes the data and callback to the instruction handler to forward.
        this.kppService.instructionHandler.forwardInstructionWithCallback(data, notifyCallback);
    }

    @Override
    public void requestAuthFor(String vin, String session, int authenticatorType, AuthCallback callback) {
        AuthType authType = new AuthType(authenticatorType);
        // Same as requestAuth but passes the given session to revokeKey.
        this.kppService.revokeKey(this.kppService.getApplication(), vin, session, authType, callback);
    }

    @Override
    public void updateBox(String vin, final String s, final GenericCallback2 callback) throws RemoteException {
        // Fails at once with 1001004, as does registerChannelCallback below.
        Builders.notifyFailure(1001004, "only use network sdk can do this", callback);
    }

    @Override
    public void registerChannelCallback(String vin, String s, UploadFileCallback2 callback) throws RemoteException {
        callback.onFailure(new KPPException(1001004, "only use network sdk can upload file"));
    }

    @Override
    public void registerReceiverCallback(String vin, String appId, LoginCallback2 callback) {
        // Passes null for both extras. The WithExtras variant passes the caller's values.
        KPPService.registerReceiverCallbackOf(this.kppService, this.kppService.getApplicationContext(), vin, appId, null, null, callback);
    }

    /**
     * Stores the pending data for a vin and hands it to the bluetooth manager. The info is stored
     * and flushed before the manager is checked, so it stays recorded even when the manager is
     * null.
     */
    public void dispatchPendingData(String vin, String data, String callbackName) {
        if (!this.kppService.initializer.isReady()) {
            Logger2.logError(KPPService.TAG, "sdk not init");
            return;
        }
        if (!this.kppService.authManager.isSessionReady()) {
            Logger2.logError(KPPService.TAG, "dkd not init");
            // An auth session that is not ready is reported as CONNECT_FAIL with 1001002 for this
            // vin.
            this.kppService.notifyState(vin, BleEventInterface.State.CONNECT_FAIL, new KPPException(1001002, "sdk not login"));
            return;
        }
        InfoStore infoStore = KPPService.getInfoStoreOf(this.kppService);
        infoStore.infoMap.put(vin, new BluetoothInfo(data, callbackName));
        infoStore.flush();
        KPPService.getInfoStoreOf(this.kppService).flush();
        if (this.kppService.bluetoothManager != null) {
            String connectedVin = this.kppService.bluetoothManager.getConnectedVin();
            // Routes by suffix: with connected vin "ABC", the vins "ABC1", "ABC2" and "ABC3" go to
            // addScannedDevice. Any other vin, including "ABC" itself or "ABC4", goes to
            // addDiscoveredDevice.
            if (vin.equals(connectedVin + "1") || vin.equals(connectedVin + "2") || vin.equals(connectedVin + "3")) {
                this.kppService.bluetoothManager.addScannedDevice(vin, data, callbackName);
                return;
            } else {
                this.kppService.bluetoothManager.addDiscoveredDevice(vin, data, callbackName);
                return;
            }
        }
        Logger2.logError(KPPService.TAG, "bluetoothManager is null");
    }

    @Override
    public void bindBox(String vin, String tag1, String tag2, GenericCallback2 callback) throws RemoteException {
        // Fails at once with 1001004, as does updateBoxConfig below.
        Builders.notifyFailure(1001004, "only use network sdk can do this", callback);
    }

    @Override
    public void registerReceiverCallbackWithExtras(String vin, String appId, String extra1, String extra2, LoginCallback2 callback) {
        // Same as registerReceiverCallback but forwards both extras.
        KPPService.registerReceiverCallbackOf(this.kppService, this.kppService.getApplicationContext(), vin, appId, extra1, extra2, callback);
    }

    @Override
    public void updateBoxConfig(String vin, Map callbackMap, GenericCallback2 callback) throws RemoteException {
        Builders.notifyFailure(1001004, "only use network sdk can do this", callback);
    }

    @Override
    public void setStatusCallback(String vin, boolean actionType, VehicleKeyListCallback2 callback) {
        // Passes the vin, flag and callback to the service.
        KPPService.setStatusCallbackOf(this.kppService, vin, actionType, callback);
    }

    @Override
    public void writeDataRequest(String vin, byte[] dataList, CarOperationCallback2 callback) throws RemoteException {
        Logger2.logError(KPPService.TAG, "Call operateCar " + vin);
        Logger2.logError(KPPService.TAG, Builders.newStringBuilder("Call operateCar ").append(HexUtils.bytesToHexString(dataList)).toString());
        // An empty vin falls back to the connected vin, as in writeDataResult.
        if (TextUtils.isEmpty(vin)) {
            vin = this.kppService.getConnectedVin();
        }
        if (this.kppService.carOpManager != null) {
            // This is the path through CarOpManager.operateCarRequest. sendDataRequest uses
            // operateCarPlain.
            this.kppService.carOpManager.operateCarRequest(dataList, callback);
            return;
        }
        Logger2.logError(KPPService.TAG, "carOpManager is null");
        // Unlike writeDataResult, a null callback is not checked here.
        callback.onFailure(new KPPException(7015001, "carOpManager is null"));
    }

    public int getBleStatus() {
        if (this.kppService.bluetoothManager != null) {
            // Returns the manager's scanned-device count, or 0 without a manager.
            return this.kppService.bluetoothManager.getScanDeviceCount();
        }
        Logger2.logError(KPPService.TAG, "bluetoothManager is null");
        return 0;
    }

    @Override
    public void setEnabled(boolean enabled) {
        Logger2.logError(KPPService.TAG, "bleServiceEnabled set to " + enabled);
        SharedPreferences wakeConfig = BleWakeConfig.wakeConfig;
        if (wakeConfig == null) {
            Logger2.logError("BleWakeConfig", "wakeConfig is null");
        } else {
            wakeConfig.edit().putBoolean("bleServiceEnabled", enabled).commit();
            BleWakeConfig.bleServiceEnabled = enabled;
        }
        if (this.kppService.bluetoothManager == null || !this.kppService.bluetoothManager.sessionFlag) {
            Logger2.logError(KPPService.TAG, "bluetoothManager is not initialized");
            return;
        }
        Logger2.logDebug(KPPService.TAG, "bluetoothManager reset ble scan ");
        BleConnectionManager manager = this.kppService.bluetoothManager;
        if (manager.application == null) {
            return;
        }
        Logger2.logError(BleConnectionManager.LOG_TAG, "Reset ble scan");
        // Re-running initBleService with ResetScanCallback restarts scanning so the new flag takes
        // effect.
        manager.initBleService(manager.application, new ResetScanCallback(manager));
    }

    @Override
    public void sendDataRequest(byte[] dataList, CarOperationCallback2 callback) throws RemoteException {
        if (this.kppService.carOpManager != null) {
            try {
                // A RemoteException from operateCarPlain is printed here and not passed back to
                // the binder caller.
                this.kppService.carOpManager.operateCarPlain(dataList, callback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return;
        }
        Logger2.logError(KPPService.TAG, "carOpManager is null");
        callback.onFailure(new KPPException(7015001, "carOpManager is null"));
    }

    @Override
    public void sendDataResult(byte[] dataList, ContinueOperationCallback2 callback) throws RemoteException {
        CarOpManager carOpManager = this.kppService.carOpManager;
        if (carOpManager == null) {
            Logger2.logError(KPPService.TAG, "carOpManager is null");
            callback.onFailure(new KPPException(7015001, "carOpManager is null"));
            return;
        }
        ContinueCallbackAdapter adapter = new ContinueCallbackAdapter(this, callback);
        // Checks run in order: vehicle state (10006001), then BLE link (7015001), then secure
        // session (7012001).
        if (carOpManager.vehicleState.isVehicleInit()) {
            Logger2.logDebug("CarOpManager", "Start continue plain operateCar: Vehicle is not init");
            adapter.onOperationFailure(new KPPException(10006001, "Vehicle is not init"));
            return;
        }
        if (!TextUtils.isEmpty(ByteUtils.getFirstBleDeviceId()) && carOpManager.bleLink != null) {
            if (!carOpManager.vehicleState.hasSecureSession()) {
                Logger2.logDebug("CarOpManager", "Start continue plain operateCar: not build secure session");
                adapter.onOperationFailure(new KPPException(7012001, "not build secure session"));
                return;
            }
            carOpManager.lastOperationTime = System.currentTimeMillis();
            Logger2.logDebug("CarOpManager", Builders.newStringBuilder("Start continue plain operateCar:").append(HexUtils.bytesToHexString(dataList)).toString());
            // Little-endian frame: two header bytes, three ints (0, command id, payload length), then the payload
            ByteBuffer buffer = ByteBuffer.allocate(dataList.length + 14).order(ByteOrder.LITTLE_ENDIAN);
            buffer.put((byte) -69);
            buffer.put((byte) 1);
            buffer.putInt(0);
            buffer.putInt(1610612751);
            // The length is written little-endian: a 6-byte payload gives 06 00 00 00 at offsets
            // 10–13 and a 20-byte frame. The allocated size of payload plus 14 covers 2 header
            // bytes and three 4-byte ints.
            buffer.putInt(dataList.length);
            buffer.put(dataList);
            // array() returns the whole backing array, which is filled exactly because the
            // allocation matches the bytes written.
            byte[] request = buffer.array();
            ((BleAuthDataGenerator) carOpManager.bleLink.lockCallback).sendFrame(5, request, false, 20L, new WriteCallbackAdapter(carOpManager, adapter));
            return;
        }
        Logger2.logDebug("CarOpManager", "Start continue plain operateCar: Ble not connect");
        adapter.onOperationFailure(new KPPException(7015001, "Ble not connect"));
    }

    @Override
    public void registerAppList(String[] vin, TrustedCertListCallback2 callback) throws RemoteException {
        try {
            // Stores the vin array as the trusted certificate list. A KPPException goes back to
            // the client unchanged, and success is reported only when no exception occurs.
            KPPService.registerAppListOf(this.kppService, vin);
            Logger2.logDebug(KPPService.TAG, "set trusted certList success");
            callback.onSuccess();
        } catch (KPPException e) {
            Logger2.logError(KPPService.TAG, e.getDescription());
            Logger2.logError(KPPService.TAG, Builders.newStringBuilder("set trusted certList fail").append(e.getDescription()).toString());
            callback.onFailure(e);
        }
    }

    @Override
    public void registerListCallbackFor(String[] vin, UpdateDkListCallback callback) {
        // Same as registerListCallback but passes the caller's vin array.
        this.kppService.registerList(vin, false, callback);
    }

    @Override
    public boolean checkAuthenticator(RemoteAuthenticatorType authenticatorType) {
        int type = authenticatorType.getType();
        // Uses the same type-to-authenticator and level mapping as disableAuthenticator, but only
        // queries whether the credential is bound.
        return this.kppService.authManager.credentialManager.isUserCredentialBound(type == 0 ? UAuthApi.AuthenticatorType.PASSWORD
                : type == 1 ? UAuthApi.AuthenticatorType.FINGERPRINT
                : type != 2 && type != 3 ? null : UAuthApi.AuthenticatorType.SEAMLESS, type != 3 ? 2 : 3);
    }

    @Override
    public boolean verifyEntry(String vin, String name, int type){
        // Delegates the identity check for this vin, name and type to the service.
        return kppService.checkDkIdentity(vin, name, type);
    }

    @Override
    public byte[] transformData(int type, byte[] data){
        // Passes the type and bytes to the service's transform and returns its result.
        return KPPService.transformDataOf(kppService, type, data);
    }
}
