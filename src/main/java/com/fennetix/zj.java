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

class KppServiceBinder extends IKPPManager.Stub {
    public final KPPService kppService;

    public KppServiceBinder(KPPService service) {
        this.kppService = service;
    }

    @Override
    public String getBuildInfo() {
        return BleWakeConfig.userId;
    }

    @Override
    public boolean isInitialized() {
        if (this.kppService.authManager != null) {
            return this.kppService.authManager.isSessionReady();
        }
        AppLogger.logError(KPPService.TAG, "authManager is null");
        return false;
    }

    @Override
    public void continueOperateCar(String vin, byte[] dataList, ContinueOperationCallback2 callback) throws RemoteException {
        AppLogger.logError(KPPService.TAG, "Call continueOperateCar " + vin);
        AppLogger.logError(KPPService.TAG, Builders.builder("Call continueOperateCar ").append(HexUtils.bytesToHexString(dataList)).toString());
        if (TextUtils.isEmpty(vin)) {
            vin = this.kppService.getConnectedVin();
        }
        CarOpManager carOpManager = this.kppService.carOpManager;
        if (carOpManager != null) {
            ContinueCallbackAdapter adapter = new ContinueCallbackAdapter(this, callback);
            // Checks run in this order: vehicle state, then BLE connection, then secure session.
            // Each one fails through the adapter and returns.
            if (carOpManager.vehicleState.isVehicleInit()) {
                AppLogger.logDebug("CarOpManager", "Start continue operateCar: Vehicle is not init");
                adapter.onOperationFailure(new KPPException(10006001, "Vehicle is not init"));
                return;
            }
            if (!TextUtils.isEmpty(ByteUtils.getFirstBleDeviceId()) && carOpManager.bleLink != null) {
                if (!carOpManager.vehicleState.hasSecureSession()) {
                    AppLogger.logDebug("CarOpManager", "Start continue operateCar: not build secure session");
                    adapter.onOperationFailure(new KPPException(7012001, "not build secure session"));
                    return;
                }
                // The operation time is stamped only after every check passes, right before the
                // command is sent.
                carOpManager.lastOperationTime = System.currentTimeMillis();
                AppLogger.logDebug("CarOpManager", Builders.builder("Start continue operateCar:").append(HexUtils.bytesToHexString(dataList)).toString());
                byte[] request = DkfBase.reqContinueVehicleOp(dataList);
                ((BleAuthDataGenerator) carOpManager.bleLink.lockCallback).sendFrame(5, request, false, 20L, new WriteCallbackAdapter(carOpManager, adapter));
                return;
            }
            AppLogger.logDebug("CarOpManager", "Start continue operateCar: Ble not connect");
            adapter.onOperationFailure(new KPPException(7015001, "Ble not connect"));
            return;
        }
        AppLogger.logError(KPPService.TAG, "carOpManager is null");
        // callback may be null on this path and is checked before use.
        if (callback != null) {
            callback.onFailure(new KPPException(7015001, "carOpManager is null"));
        }
    }

    @Override
    public byte[] readData(String s, int i) {
        // A null readDataOf result is treated as not logged in, and null is returned instead of
        // data.
        if (KPPService.getUserId(this.kppService) == null) {
            AppLogger.logError(KPPService.TAG, "getNfcCertifyData fail: not login sdk");
            return null;
        }
        try {
            AuthType authType = this.kppService.storage.getNfcAuthType();
            if (authType == null) {
                AppLogger.logError(KPPService.TAG, "getNfcCertifyData fail: getNfcAuthType fail");
                return null;
            }
            AppLogger.logError(KPPService.TAG, "authType: " + authType.getAuthTypeValue());
            String dkdHash = this.kppService.storage.getDkHash(authType.getAuthTypeValue());
            AppLogger.logError(KPPService.TAG, "dkdHash: " + dkdHash);
            if (dkdHash == null) {
                AppLogger.logError(KPPService.TAG, "getNfcCertifyData fail: dkdHash is null");
                return null;
            }
            long currentTimeMillis = System.currentTimeMillis();
            // dkdHash is a hex string decoded to raw bytes. s is encoded with the platform default
            // charset. Only KppException is caught here, so a null s propagates.
            byte[] certifyData = DkfBase.reqCertifyVehicle(i, HexUtils.hexCharsToBytes(dkdHash.toCharArray()), s.getBytes());
            AppLogger.logError(KPPService.TAG, "certifyVehicleReq time: " + (System.currentTimeMillis() - currentTimeMillis));
            return certifyData;
        } catch (KppException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void saveAutoConnectList(String[] entries) {
        try {
            // LinkedHashSet drops duplicate entries and keeps first-seen order before storing. A
            // null array, or any editor failure, is swallowed and nothing is reported.
            LinkedHashSet<String> set = new LinkedHashSet<>(Arrays.asList(entries));
            SharedPreferences.Editor editor = this.kppService.storage.prefs.edit();
            editor.putStringSet("autoConnectList", set);
            editor.commit();
        } catch (Exception e) {
        }
    }

    @Override
    public void unbindBox(String vin, GenericCallback2 callback) throws RemoteException {
        // This method always reports failure 1001004 and does nothing else.
        Builders.notifyFailure(1001004, "only use network sdk can do this", callback);
    }

    @Override
    public String getEntryInfo(String vin) {
        return BleWakeConfig.findHistoryCarSuffix(vin);
    }

    @Override
    public void deleteEntry(String serviceName) {
        KPPService.setClientSecret(this.kppService, serviceName);
    }

    @Override
    public int getCarState(String vin) {
        CarState mKPPServiceState = this.kppService.getCarState(vin);
        // Clients receive the enum ordinal, so reordering KPPServiceState changes the numbers they
        // see.
        return mKPPServiceState.ordinal();
    }

    @Override
    public void resetAll() {
        if (BleWakeConfig.prefs == null) {
            AppLogger.logError("BleWakeConfig", "wakeConfig is null");
        } else {
            BleWakeConfig.xiaomiRegisteredCars.clear();
            // The in-memory list is cleared first, then a fresh HashSet copy is persisted. The
            // editor never holds registeredCars itself.
            BleWakeConfig.prefs.edit().putStringSet("xiaomiRegisteredCars", new HashSet<>(BleWakeConfig.xiaomiRegisteredCars)).commit();
        }
    }

    @Override
    public void setAppServiceClassName(String serviceName) {
        KPPService.setAppServiceName(this.kppService, serviceName);
        SharedPreferences wakeConfig = BleWakeConfig.prefs;
        if (wakeConfig == null) {
            AppLogger.logError("BleWakeConfig", "wakeConfig is null");
        } else {
            // The preference is written before the in-memory field. When wakeConfig is null,
            // neither is changed, but clearEntryOf has already run.
            wakeConfig.edit().putString("appServiceName", serviceName).commit();
            BleWakeConfig.appServiceName = serviceName;
        }
    }

    @Override
    public void lockEntry(String vin) {
        if (BleWakeConfig.prefs == null) {
            AppLogger.logError("BleWakeConfig", "wakeConfig is null");
        } else {
            // registeredCars is a list, so remove drops only the first matching vin. The persisted
            // copy is a HashSet and holds each vin at most once.
            BleWakeConfig.xiaomiRegisteredCars.remove(vin);
            BleWakeConfig.prefs.edit().putStringSet("xiaomiRegisteredCars", new HashSet<>(BleWakeConfig.xiaomiRegisteredCars)).commit();
        }
    }

    @Override
    public void unlockEntry(String vin) {
        if (BleWakeConfig.prefs == null) {
            AppLogger.logError("BleWakeConfig", "wakeConfig is null");
        } else {
            // Unlocking the same vin twice adds it twice in memory. The persisted set still stores
            // it once.
            BleWakeConfig.xiaomiRegisteredCars.add(vin);
            BleWakeConfig.prefs.edit().putStringSet("xiaomiRegisteredCars", new HashSet<>(BleWakeConfig.xiaomiRegisteredCars)).commit();
        }
    }

    @Override
    public boolean isUpdatingDkList() {
        return KPPService.hasPendingDkListUpdate(this.kppService);
    }

    @Override
    public String getStatusMessage() {
        // Lookup order is the in-memory value, then the "DeviceId" preference, then a fresh id
        // from DkfBase, which is persisted. Later calls return the same value without regenerating
        // it.
        if (!TextUtils.isEmpty(KPPService.getClientId(this.kppService))) {
            return KPPService.getClientId(this.kppService);
        }
        KPPService.setClientId(this.kppService, ByteUtils.getPref("DeviceId"));
        if (KPPService.getClientId(this.kppService) == null) {
            byte[] deviceId = DkfBase.deviceIdGet();
            // The byte array is converted with the platform default charset.
            KPPService.setClientId(this.kppService, new String(deviceId));
            ByteUtils.putPref("DeviceId", KPPService.getClientId(this.kppService));
        }
        return KPPService.getClientId(this.kppService);
    }

    @Override
    public List<String> listAll() {
        return this.kppService.getCarVins();
    }

    @Override
    public boolean isEnabled() {
        return this.kppService.initializer.isReady();
    }

    @Override
    public void start() {
        KPPService.logout(this.kppService);
    }

    @Override
    public boolean isRunning() {
        return BleWakeConfig.bleServiceEnabled;
    }

    @Override
    public void stop() {
    }

    @Override
    public boolean isSupported() {
        // This always reports false.
        return false;
    }

    @Override
    public boolean isLocked() {
        if (this.kppService.bluetoothManager != null) {
            // This call has a side effect: it asks the manager to stop BLE and returns that
            // result.
            return this.kppService.bluetoothManager.stopBle(this.kppService.getApplication());
        }
        AppLogger.logError(KPPService.TAG, "bluetoothManager is null");
        return false;
    }

    @Override
    public boolean isAvailable() {
        if (this.kppService.bluetoothManager != null) {
            // This call has a side effect: it asks the manager to start BLE and returns that
            // result.
            return this.kppService.bluetoothManager.startBle(this.kppService.getApplication());
        }
        AppLogger.logError(KPPService.TAG, "bluetoothManager is null");
        return false;
    }

    @Override
    public boolean isSecure() {
        if (this.kppService.bluetoothManager != null) {
            return this.kppService.bluetoothManager.sessionFlag;
        }
        AppLogger.logError(KPPService.TAG, "bluetoothManager is null");
        return false;
    }

    @Override
    public int getVersionCode() {
        BleEventInterface.State mKPPServiceState = this.kppService.getBleState();
        // This returns the BleState ordinal, so the declaration order of BleState is part of what
        // callers receive.
        return mKPPServiceState.ordinal();
    }

    @Override
    public int getStatusCode() {
        // This is a fixed value, not read from any state.
        return 15001001;
    }

    @Override
    public String getModelName() {
        return BleWakeConfig.mobile;
    }

    @Override
    public void resetState(String vin) {
    }

    public List<String> getRegisteredCars() {
        return BleWakeConfig.getHistoryCarVins();
    }

    @Override
    public void deleteSelfCalibrationData(GenericCallback2 callback) throws RemoteException {
        KPPService.deleteSelfCalibration(this.kppService, callback);
    }

    @Override
    public void cleanUserData(final String vin) {
        this.kppService.rebuildDkdChain(vin);
    }

    @Override
    public void deleteCard(String vin, GenericCallback2 callback) throws RemoteException {
        Builders.notifyFailure(1001004, "only use network sdk can do this", callback);
    }

    @Override
    public void setAutoConnect(boolean isDebug) {
        try {
            SharedPreferences.Editor editor = this.kppService.storage.prefs.edit();
            editor.putBoolean("autoConnect", isDebug);
            editor.commit();
        } catch (Exception e) {
        }
    }

    @Override
    public String getLastConnectedVin() {
        // BleWakeConfig is re-initialised from the context on every call, before lastConnectVin is
        // read.
        BleWakeConfig.init(this.kppService.getApplicationContext());
        return BleWakeConfig.lastConnectVin;
    }

    @Override
    public boolean isBusy() {
        return this.kppService.carOpManager != null && this.kppService.carOpManager.isSecureSessionActive();
    }

    @Override
    public boolean hasEntry(String vin) {
        if (BleWakeConfig.prefs == null) {
            AppLogger.logError("BleWakeConfig", "wakeConfig is null");
            return false;
        }
        // A null vin never matches, because equals(null) is false for every stored vin.
        for (String itemVin : BleWakeConfig.xiaomiRegisteredCars) {
            if (itemVin.equals(vin)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public List<String> listNames() {
        if (BleWakeConfig.prefs == null) {
            AppLogger.logError("BleWakeConfig", "wakeConfig is null");
            return new ArrayList<>();
        }
        // This returns the shared registeredCars list itself, so callers see later changes to it.
        // With no config, a new empty list is returned instead.
        return BleWakeConfig.xiaomiRegisteredCars;
    }

    @Override
    public String getSessionId() {
        return this.kppService.getConnectedVin();
    }

    @Override
    public void getVehicleList(VehicleKeyListCallback2 callback) {
        KPPService.syncVehicleKeyList(this.kppService, callback);
    }

    @Override
    public void finishSelfCalibration(GenericCallback2 callback) throws RemoteException {
        KPPService.saveSelfCalibration(this.kppService, callback);
    }

    @Override
    public void updateVehicleImage(String vin, BleOtaStatusCallback2 callback) {
        if (this.kppService.bluetoothManager != null) {
            this.kppService.bluetoothManager.sendVehicleCommand(vin, callback);
            return;
        }
        AppLogger.logError(KPPService.TAG, "bluetoothManager is null");
        callback.onError(new KPPException(1001001, "bluetoothManager is null"));
    }

    @Override
    public void startBleBind(String vin, GenericCallback2 callback) {
        this.kppService.pairDevice(vin).subscribe(new ExceptionForwardingCallback(this, callback));
    }

    @Override
    public void getApplicationConfig(String vin, IGenericStringCallback callback) throws RemoteException {
        callback.onFailure(new KPPException(1001004, "only use network sdk can do this"));
    }

    @Override
    public void removeWearPass(String vin, WearPassCallback2 callback) throws RemoteException {
        // This method always reports failure 11001007.
        callback.onFailure(new KPPException(11001007, "huawei icce unsupported"));
    }

    @Override
    public void changeBox(String vin, String name, String tag, GenericCallback2 callback) throws RemoteException {
        Builders.notifyFailure(1001004, "only use network sdk can do this", callback);
    }

    @Override
    public void updateApplicationConfig(String vin, Map configMap, GenericCallback2 callback) throws RemoteException {
        Builders.notifyFailure(1001004, "only use network sdk can do this", callback);
    }

    @Override
    public boolean removeAuthenticator(RemoteAuthenticatorType authenticatorType) {
        int type = authenticatorType.getType();
        // Type mapping: 0 is PASSWORD, 1 is FINGERPRINT, 2 and 3 are SEAMLESS, and any other value
        // is null. The second argument is 3 only for type 3 and 2 otherwise, so types 2 and 3
        // differ only in that argument.
        return this.kppService.authManager.credentialManager.removeUserCredentialBinding(type == 0 ? UAuthApi.AuthenticatorType.PASSWORD
                : type == 1 ? UAuthApi.AuthenticatorType.FINGERPRINT
                : type != 2 && type != 3 ? null : UAuthApi.AuthenticatorType.SEAMLESS, type != 3 ? 2 : 3);
    }

    @Override
    public void closeSdk() {
        KPPService.logoutAndReset(this.kppService);
    }

    @Override
    public List<String> listItems(String key, int category) {
        String fileName = ByteUtils.getWhiteListDataKey(category);
        List<String> list = new ArrayList<>();
        String items = ByteUtils.readFile(fileName);
        try {
            // A missing or empty file, or an absent key, yields an empty list. Malformed JSON is
            // logged and yields whatever was collected before the error.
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
        KPPService.startSelfCalibrate(this.kppService, b, callback);
    }

    @Override
    public void selfCalibration(int index, CalibrationCallback2 callback) throws RemoteException {
        if (this.kppService.bluetoothManager != null) {
            this.kppService.bluetoothManager.requestState(index, callback);
            return;
        }
        AppLogger.logError(KPPService.TAG, "bluetoothManager is null");
        callback.onFailure(new KPPException(1001001, "bluetoothManager is null"));
    }

    @Override
    public void reportScanResult(ScanResult result, boolean callbackType) {
        BleConnectionHub hub = BleConnectionHub.Holder.INSTANCE;
        BleDevice bleDevice = BleConnectionHub.toBleDevice(result);
        BleConnectionManager manager = this.kppService.bluetoothManager;
        // Scan results are dropped until the manager exists and its sessionFlag is set.
        if (manager == null || !manager.sessionFlag) {
            AppLogger.logError(KPPService.TAG, "bluetoothManager is not initialized");
            return;
        }
        AppLogger.logDebug(KPPService.TAG, Builders.builder("bluetoothManager onScannedDevice ").append(bleDevice.getMac()).toString());
        this.kppService.bluetoothManager.onScanResult(bleDevice, result, callbackType);
    }

    public void authWithParams(Bundle bundle, IGetNfcBindCommandCallback progressHandler) {
        Map<String, String> params = new HashMap<>();
        String[] paramsArray = bundle.getStringArray("params");
        // Values are read as key/value pairs, so the "params" array must exist and have even
        // length. ["a","1","b","2"] becomes {a=1, b=2}. An odd length throws on the last key. If a
        // key repeats, the later value wins.
        for (int i = 0; i < paramsArray.length; i += 2) {
            params.put(paramsArray[i], paramsArray[i + 1]);
        }
        ParamAuthHelper.authWithParams(params, new RemoteListCallback(this, progressHandler));
    }

    @Override
    public void updateTrustedCertList(TrustedCertListCallback2 callback) throws RemoteException {
        // Every registration here is rejected with 1001004.
        callback.onFailure(new KPPException(1001004, "reject!"));
    }

    @Override
    public void getActiveDkList(VehicleKeyListCallback2 callback) {
        KPPService.getVehicleKeyList(this.kppService, callback);
    }

    @Override
    public void registerCallback(CarCallback callback) {
        KPPService.setVehicleKeyList(this.kppService, callback);
    }

    @Override
    public void registerCallback(EventCallback callback) {
        KPPService.setVehicleStatusListener(this.kppService, callback);
    }

    @Override
    public void registerCallback(BleEventService service) {
        KPPService.setUauthCallback(this.kppService, service);
    }

    @Override
    public void registerCallback(DkdRemoteInterface remoteInterface) {
        this.kppService.setSdkCallback(remoteInterface);
    }

    @Override
    public void registerCallback(DKListInterface2 callback) {
        KPPService.setDkListInterface(this.kppService, callback);
    }

    @Override
    public void updateCalibrationData(ChangeCallback callback) throws RemoteException {
        if (this.kppService.bluetoothManager != null) {
            this.kppService.bluetoothManager.calibrationCallback = callback;
            this.kppService.bluetoothManager.startCalibrationDownload();
            return;
        }
        AppLogger.logError(KPPService.TAG, "bluetoothManager is null");
        callback.onFailure(new KPPException(1001001, "bluetoothManager is null"));
    }

    @Override
    public void registerCallback(CalibrationDataService callback) {
        KPPService.setCalibrationService(this.kppService, callback);
    }

    @Override
    public void registerCallback(GenericNetworkListInterface2 callback) {
        KPPService.setNetworkImpl(this.kppService, callback);
    }

    @Override
    public void getVehicleModel(VehicleModuleCallback callback) throws RemoteException {
        if (this.kppService.bluetoothManager != null) {
            this.kppService.bluetoothManager.registerTokenCallback(callback);
            return;
        }
        AppLogger.logError(KPPService.TAG, "bluetoothManager is null");
        callback.onFailure(new KPPException(1001001, "bluetoothManager is null"));
    }

    @Override
    public void isSelfCalibrationDataExists(GenericBooleanCallback callback) throws RemoteException {
        KPPService.checkSelfCalibration(this.kppService, callback);
    }

    @Override
    public void startSelfCalibration(GenericCallback2 callback) throws RemoteException {
        KPPService.requestCalibration(this.kppService, callback);
    }

    @Override
    public void getBrandList(IGenericStringCallback callback) throws RemoteException {
        callback.onFailure(new KPPException(1001004, "only use network sdk can do this"));
    }

    @Override
    public void registerCallback(IccoaWalletPassInterface2 callback) {
        KPPService.setResultCallback(this.kppService, callback);
    }

    @Override
    public void initBle(BleCallbacks2 callback) {
        AppLogger.logDebug(KPPService.TAG, "call initBLE");
        BleConnectionManager bleConnectionManager = this.kppService.bluetoothManager;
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
        // The callback is stored on the manager before prepareBle. This lets both the success path
        // and the catch block report to it.
        BleInitCallbackWrapper initCallback = new BleInitCallbackWrapper(this, callback);
        bleConnectionManager.application = application;
        bleConnectionManager.vehicleStatusHelper = initCallback;
        try {
            bleConnectionManager.prepareBle();
            if (bleConnectionManager.sessionFlag) {
                if (bleConnectionManager.vehicleStatusHelper != null) {
                    AppLogger.logDebug(BleConnectionManager.LOG_TAG, "Ble is already initialized");
                    AppLogger.logDebug(BleConnectionManager.LOG_TAG, "Init ble success");
                    try {
                        bleConnectionManager.vehicleStatusHelper.onSuccess();
                        // Clearing the helper after reporting makes sure the caller is signalled
                        // once. A later failure then finds null and stays silent.
                        bleConnectionManager.vehicleStatusHelper = null;
                    } catch (RemoteException e2) {
                        e2.printStackTrace();
                    }
                }
            } else {
                AppLogger.logDebug(BleConnectionManager.LOG_TAG, "Start init ble");
                bleConnectionManager.initAdapter(application);
                CarListenerAdapter adapter = new CarListenerAdapter(bleConnectionManager);
                try {
                    // Any earlier binding timer is cancelled first, so only one 5000 ms timeout is
                    // pending. The timer is armed before initBleService so the timeout covers the
                    // whole init. A timer error is only logged, and init still proceeds.
                    bleConnectionManager.clearBindingTimer();
                    bleConnectionManager.bindingTimer = new Timer();
                    bleConnectionManager.bindingTimer.schedule(new BindTimeoutTask(bleConnectionManager, adapter), 5000L);
                } catch (Exception e4) {
                    AppLogger.logErrorWithCause(BleConnectionManager.LOG_TAG, "startBindingTimer internal error", e4);
                }
                bleConnectionManager.initBleService(application, new BleInitCallback(bleConnectionManager, application));
            }
        } catch (Exception e) {
            AppLogger.logErrorWithCause(BleConnectionManager.LOG_TAG, "internalInitBle internal error", e);
            // This reads the field, not initCallback. If success was already reported and the
            // field cleared, no failure follows a success.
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
    public void updateDkList(UpdateDkListCallback callback) {
        this.kppService.updateDkList(null, false, callback);
    }

    @Override
    public void setAuthenticator(RemoteAuthenticatorType authenticatorType, boolean allowMultiple, AuthenticateCallback2 callback) {
        AuthType authType = new AuthType(authenticatorType.getType());
        KPPService.setAuthenticator(this.kppService, this.kppService.uAuthApi, authType, allowMultiple, callback);
    }

    @Override
    public void initSdk(AuthenticatorListener authListener, KPPSdkInitCallback2 initCallback) {
        KPPService.initSdk(this.kppService, authListener, initCallback);
    }

    @Override
    public void registerCallback(RemoteLogger logger) {
        this.kppService.setRemoteLogger(logger);
    }

    @Override
    public void registerCallback(PreInstructionInterface2 callback) {
        InstructionManager handler = this.kppService.instructionHandler;
        handler.preInstructionInterface = callback;
        handler.initPreInstructionCallback();
        // The pending forward task is removed before re-posting. Repeated registrations therefore
        // restart one 600000 ms (10 minute) delay instead of stacking tasks.
        handler.workHandler.removeCallbacks(handler.forwardTask);
        handler.workHandler.postDelayed(handler.forwardTask, 600000L);
    }

    public void ignoreHuaweiWalletPayload(String vin) {
        AppLogger.logError(KPPService.TAG, "Ignores huawei wallet payload, huawei icce unsupported");
    }

    @Override
    public void revokeDk(String vin, int authenticatorType, AuthCallback callback) {
        AuthType authType = new AuthType(authenticatorType);
        this.kppService.revokeKey(this.kppService.getApplication(), vin, null, authType, callback);
    }

    @Override
    public void saveEntry(String key, int type, String value) {
        String fileName = ByteUtils.getWhiteListRspKey(type);
        // The cache file is deleted before it is rewritten with the key set. If no cache file
        // exists, a new JSON object holds only this key. An empty cached file makes the parse
        // throw after the delete, so that file is left absent.
        try {
            String items = ByteUtils.readFile(fileName);
            ByteUtils.deleteFile(fileName);
            JSONObject jSONObject2;
            if (items != null) {
                jSONObject2 = new JSONObject(items);
            } else {
                jSONObject2 = new JSONObject();
            }
            jSONObject2.put(key, value);
            ByteUtils.saveFile(fileName, jSONObject2.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs even if the cache step failed. The key is removed from the main file. An empty
        // or missing main file is deleted and not recreated.
        fileName = ByteUtils.getWhiteListDataKey(type);
        String readJSON = ByteUtils.readFile(fileName);
        try {
            ByteUtils.deleteFile(fileName);
            if (!TextUtils.isEmpty(readJSON)) {
                JSONObject jSONObject = new JSONObject(readJSON);
                if (jSONObject.has(key)) {
                    jSONObject.remove(key);
                }
                ByteUtils.saveFile(fileName, jSONObject.toString());
            }
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        // collectReplies runs whatever happened to either file.
        this.kppService.instructionHandler.collectReplies(key);
    }

    @Override
    public void shareDk(String vin, long sessionBegin, long keyBegin, long keyEnd, String sessionID, int gestureIndex, int mode, TransferCallback callback) {
        AuthType authType = new AuthType(mode);
        this.kppService.shareKey(this.kppService.getApplication(), vin, sessionBegin, keyBegin, keyEnd, sessionID, gestureIndex, null, null, authType, callback);
    }

    @Override
    public void shareDk(String vin, long sessionBegin, long keyBegin, long keyEnd, String sessionID, int gestureIndex, String[] dataList, int mode, TransferCallback callback) {
        String[] stringArray = dataList;
        AuthType authType = new AuthType(mode);
        this.kppService.shareKey(this.kppService.getApplication(), vin, sessionBegin, keyBegin, keyEnd, sessionID, gestureIndex, stringArray, null, authType, callback);
    }

    @Override
    public void shareDk(String vin, long sessionBegin, long keyBegin, long keyEnd, String sessionID, int gestureIndex, String[] dataList, String tag, int mode, TransferCallback callback) {
        AuthType authType = new AuthType(mode);
        this.kppService.shareKey(this.kppService.getApplication(), vin, sessionBegin, keyBegin, keyEnd, sessionID, gestureIndex, dataList, tag, authType, callback);
    }

    @Override
    public void dkManagerList(String vin, VehicleKeyListCallback2 callback) {
        KPPService.getVehicleKey(this.kppService, vin, callback);
    }

    @Override
    public void checkVehicleVersion(String vin, BleOtaStatusCallback2 callback) {
        if (this.kppService.bluetoothManager != null) {
            this.kppService.bluetoothManager.sendMirrorData(vin, callback);
        } else {
            AppLogger.logError(KPPService.TAG, "bluetoothManager is null");
            callback.onError(new KPPException(1001001, "bluetoothManager is null"));
        }
    }

    @Override
    public void addWalletPass(String vin, CccPairingCallback pairingCallback, IccoaCreateCallback createCallback, WalletPassCallback2 callback) throws RemoteException {
        callback.onFailure(new KPPException(11001007, "huawei icce unsupported"));
    }

    @Override
    public void connectCar(String vin, ConnectCallback2 callback) {
        KPPService.checkStoredMac(this.kppService, vin);
        // When the initializer is missing or not ready, the failure is only logged and the
        // callback is not invoked.
        if (this.kppService.initializer != null && this.kppService.initializer.isReady()) {
            if (!this.kppService.authManager.isSessionReady()) {
                AppLogger.logError(KPPService.TAG, "dkd not init");
                if (callback != null) {
                    try {
                        callback.onError(new KPPException(1001002, "sdk not login"));
                    } catch (Exception e4) {
                    }
                }
                this.kppService.notifyBleEvent(vin, BleEventInterface.State.CONNECT_FAIL, new KPPException(1001002, "sdk not login"));
                return;
            }
            AppLogger.logDebug(KPPService.TAG, "lastConnectVin set to " + vin);
            // The last connected vin is saved before the connect attempt, even when
            // bluetoothManager turns out to be null.
            BleWakeConfig.saveLastConnectVin(vin);
            if (this.kppService.bluetoothManager != null) {
                this.kppService.bluetoothManager.connect(vin, callback);
                return;
            }
            try {
                AppLogger.logError(KPPService.TAG, "bluetoothManager is null");
                callback.onError(new KPPException(1001001, "bluetoothManager is null"));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return;
        }
        AppLogger.logError(KPPService.TAG, "sdk not init");
    }

    @Override
    public void disconnectCar(String vin, DisconnectCallback2 callback) {
        AppLogger.logDebug(KPPService.TAG, "lastConnectVin set to null");
        // lastConnectVin is cleared before the disconnect attempt, whatever its outcome.
        BleWakeConfig.saveLastConnectVin(null);
        if (this.kppService.bluetoothManager != null) {
            this.kppService.bluetoothManager.disconnect(vin, callback);
            return;
        }
        AppLogger.logError(KPPService.TAG, "bluetoothManager is null");
        try {
            callback.onDisconnectFailed(new KPPException(1001001, "bluetoothManager is null"));
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getCccPairingPassword(String data, PairingPasswordCallback callback) {
        KPPService.requestCcc(this.kppService, data).then(result -> {
            callback.onSuccess(result);
            return null;
        }, th -> {
            // KPPException is passed through as is. Any other throwable is wrapped with code 255,
            // an empty message, and the original as cause.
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
        KPPService.sendNetworkRequest(this.kppService, vin, callback);
    }

    @Override
    public void getBoxConfig(String vin, IGenericStringCallback callback) throws RemoteException {
        callback.onFailure(new KPPException(1001004, "only use network sdk can do this"));
    }

    @Override
    public void removeWalletPass(String vin, WalletPassCallback2 callback) throws RemoteException {
        callback.onFailure(new KPPException(11001007, "huawei icce unsupported"));
    }

    @Override
    public void isWalletPassAvailable(String vin, WalletPassCheckCallback2 callback) throws RemoteException {
        callback.onFailure(new KPPException(11001007, "huawei icce unsupported"));
    }

    @Override
    public void addWearPass(String vin, WearPassCallback2 callback) throws RemoteException {
        callback.onFailure(new KPPException(11001007, "huawei icce unsupported"));
    }

    @Override
    public void isWearPassAvailable(String vin, WearPassCheckCallback2 callback) throws RemoteException {
        callback.onFailure(new KPPException(11001007, "huawei icce unsupported"));
    }

    @Override
    public void requestSign(String s, MessageCallback messageCallback) {
        // A null readDataOf result means not logged in and fails with 1001002. A missing NFC auth
        // type fails with 515.
        if (KPPService.getUserId(this.kppService) != null) {
            AuthType authType = this.kppService.storage.getNfcAuthType();
            if (authType == null) {
                AppLogger.logError(KPPService.TAG, "signNfcChallengeData fail: getNfcAuthType fail");
                messageCallback.onFailure(new KPPException(515, "getNfcAuthType fail"));
                return;
            }
            this.kppService.authManager.signChallenge(s, authType.getScene(), authType.getAuthenticatorType(), new NfcChallengeCallback(this, messageCallback));
            return;
        }
        messageCallback.onFailure(new KPPException(1001002, "not login sdk!"));
    }

    @Override
    public void updateInstructionList(String data, RequestInstructionListCallback2 notifyCallback) {
        this.kppService.instructionHandler.forwardInstructionWithCallback(data, notifyCallback);
    }

    @Override
    public void revokeDk(String vin, String session, int authenticatorType, AuthCallback callback) {
        AuthType authType = new AuthType(authenticatorType);
        this.kppService.revokeKey(this.kppService.getApplication(), vin, session, authType, callback);
    }

    @Override
    public void updateBox(String vin, final String s, final GenericCallback2 callback) throws RemoteException {
        Builders.notifyFailure(1001004, "only use network sdk can do this", callback);
    }

    @Override
    public void uploadLogFile(String vin, String s, UploadFileCallback2 callback) throws RemoteException {
        callback.onFailure(new KPPException(1001004, "only use network sdk can upload file"));
    }

    @Override
    public void loginSdk(String vin, String appId, LoginCallback2 callback) {
        KPPService.login(this.kppService, this.kppService.getApplicationContext(), vin, appId, null, null, callback);
    }

    public void dispatchPendingData(String vin, String data, String callbackName) {
        // Order matters here: the initializer must be ready before the session is checked. Only
        // the session failure is sent through notifyState.
        if (!this.kppService.initializer.isReady()) {
            AppLogger.logError(KPPService.TAG, "sdk not init");
            return;
        }
        if (!this.kppService.authManager.isSessionReady()) {
            AppLogger.logError(KPPService.TAG, "dkd not init");
            this.kppService.notifyBleEvent(vin, BleEventInterface.State.CONNECT_FAIL, new KPPException(1001002, "sdk not login"));
            return;
        }
        // The entry is stored under vin, replacing any earlier one, and flushed before routing. It
        // is therefore kept even when bluetoothManager is null.
        BluetoothInfoStore infoStore = KPPService.getCacheStore(this.kppService);
        infoStore.records.put(vin, new BluetoothInfo(data, callbackName));
        infoStore.save();
        KPPService.getCacheStore(this.kppService).save();
        if (this.kppService.bluetoothManager != null) {
            String connectedVin = this.kppService.bluetoothManager.getConnectedVin();
            // A vin is routed to addScannedDevice only when it is the connected vin followed by
            // "1", "2" or "3". For example, with "ABC" connected, "ABC2" matches and "ABC" or
            // "ABC4" do not. If no vin is connected, the concatenation compares against "null1"
            // and so on. vin must be non-null.
            if (vin.equals(connectedVin + "1") || vin.equals(connectedVin + "2") || vin.equals(connectedVin + "3")) {
                this.kppService.bluetoothManager.addScannedDevice(vin, data, callbackName);
                return;
            } else {
                this.kppService.bluetoothManager.addDiscoveredDevice(vin, data, callbackName);
                return;
            }
        }
        AppLogger.logError(KPPService.TAG, "bluetoothManager is null");
    }

    @Override
    public void bindBox(String vin, String tag1, String tag2, GenericCallback2 callback) throws RemoteException {
        Builders.notifyFailure(1001004, "only use network sdk can do this", callback);
    }

    @Override
    public void login(String vin, String appId, String extra1, String extra2, LoginCallback2 callback) {
        KPPService.login(this.kppService, this.kppService.getApplicationContext(), vin, appId, extra1, extra2, callback);
    }

    @Override
    public void updateBoxConfig(String vin, Map callbackMap, GenericCallback2 callback) throws RemoteException {
        Builders.notifyFailure(1001004, "only use network sdk can do this", callback);
    }

    @Override
    public void getVehicleKeyList(String vin, boolean actionType, VehicleKeyListCallback2 callback) {
        KPPService.setVehicleKey(this.kppService, vin, actionType, callback);
    }

    @Override
    public void operateCar(String vin, byte[] dataList, CarOperationCallback2 callback) throws RemoteException {
        AppLogger.logError(KPPService.TAG, "Call operateCar " + vin);
        AppLogger.logError(KPPService.TAG, Builders.builder("Call operateCar ").append(HexUtils.bytesToHexString(dataList)).toString());
        if (TextUtils.isEmpty(vin)) {
            vin = this.kppService.getConnectedVin();
        }
        if (this.kppService.carOpManager != null) {
            this.kppService.carOpManager.operateCarRequest(dataList, callback);
            return;
        }
        AppLogger.logError(KPPService.TAG, "carOpManager is null");
        callback.onFailure(new KPPException(7015001, "carOpManager is null"));
    }

    public int getBleStatus() {
        if (this.kppService.bluetoothManager != null) {
            return this.kppService.bluetoothManager.getScanDeviceCount();
        }
        AppLogger.logError(KPPService.TAG, "bluetoothManager is null");
        return 0;
    }

    @Override
    public void setBleServiceEnabled(boolean enabled) {
        AppLogger.logError(KPPService.TAG, "bleServiceEnabled set to " + enabled);
        SharedPreferences wakeConfig = BleWakeConfig.prefs;
        if (wakeConfig == null) {
            AppLogger.logError("BleWakeConfig", "wakeConfig is null");
        } else {
            wakeConfig.edit().putBoolean("bleServiceEnabled", enabled).commit();
            BleWakeConfig.bleServiceEnabled = enabled;
        }
        // The preference is saved even if BLE is not ready. The scan is reset only when the
        // session is up and an application is attached.
        if (this.kppService.bluetoothManager == null || !this.kppService.bluetoothManager.sessionFlag) {
            AppLogger.logError(KPPService.TAG, "bluetoothManager is not initialized");
            return;
        }
        AppLogger.logDebug(KPPService.TAG, "bluetoothManager reset ble scan ");
        BleConnectionManager manager = this.kppService.bluetoothManager;
        if (manager.application == null) {
            return;
        }
        AppLogger.logError(BleConnectionManager.LOG_TAG, "Reset ble scan");
        manager.initBleService(manager.application, new ResetScanCallback(manager));
    }

    @Override
    public void plainOperateCar(byte[] dataList, CarOperationCallback2 callback) throws RemoteException {
        if (this.kppService.carOpManager != null) {
            // A RemoteException from the plain operation is only logged, and the callback is not
            // told.
            try {
                this.kppService.carOpManager.operateCarPlain(dataList, callback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return;
        }
        AppLogger.logError(KPPService.TAG, "carOpManager is null");
        callback.onFailure(new KPPException(7015001, "carOpManager is null"));
    }

    @Override
    public void continuePlainOperateCar(byte[] dataList, ContinueOperationCallback2 callback) throws RemoteException {
        CarOpManager carOpManager = this.kppService.carOpManager;
        if (carOpManager == null) {
            AppLogger.logError(KPPService.TAG, "carOpManager is null");
            callback.onFailure(new KPPException(7015001, "carOpManager is null"));
            return;
        }
        ContinueCallbackAdapter adapter = new ContinueCallbackAdapter(this, callback);
        if (carOpManager.vehicleState.isVehicleInit()) {
            AppLogger.logDebug("CarOpManager", "Start continue plain operateCar: Vehicle is not init");
            adapter.onOperationFailure(new KPPException(10006001, "Vehicle is not init"));
            return;
        }
        if (!TextUtils.isEmpty(ByteUtils.getFirstBleDeviceId()) && carOpManager.bleLink != null) {
            if (!carOpManager.vehicleState.hasSecureSession()) {
                AppLogger.logDebug("CarOpManager", "Start continue plain operateCar: not build secure session");
                adapter.onOperationFailure(new KPPException(7012001, "not build secure session"));
                return;
            }
            // The time is stamped only after all checks pass, the same as on the non-plain
            // continue path.
            carOpManager.lastOperationTime = System.currentTimeMillis();
            AppLogger.logDebug("CarOpManager", Builders.builder("Start continue plain operateCar:").append(HexUtils.bytesToHexString(dataList)).toString());
            // Little-endian frame: two header bytes, three ints (0, command id, payload length), then the payload
            ByteBuffer buffer = ByteBuffer.allocate(dataList.length + 14).order(ByteOrder.LITTLE_ENDIAN);
            buffer.put((byte) -69);
            buffer.put((byte) 1);
            buffer.putInt(0);
            buffer.putInt(1610612751);
            // This field must equal the payload length so the receiver can find the end of the
            // frame. Because the buffer was sized exactly, the 3-byte example writes 03 00 00 00
            // here.
            buffer.putInt(dataList.length);
            buffer.put(dataList);
            // array() returns the whole backing array. This is exactly the frame only because the
            // allocation matched header plus payload, so nothing is left over after the payload.
            byte[] request = buffer.array();
            ((BleAuthDataGenerator) carOpManager.bleLink.lockCallback).sendFrame(5, request, false, 20L, new WriteCallbackAdapter(carOpManager, adapter));
            return;
        }
        AppLogger.logDebug("CarOpManager", "Start continue plain operateCar: Ble not connect");
        adapter.onOperationFailure(new KPPException(7015001, "Ble not connect"));
    }

    @Override
    public void setTrustedCertList(String[] vin, TrustedCertListCallback2 callback) throws RemoteException {
        try {
            // onSuccess is called only when registerAppListOf returns without throwing.
            KPPService.verifyCerts(this.kppService, vin);
            AppLogger.logDebug(KPPService.TAG, "set trusted certList success");
            callback.onSuccess();
        } catch (KPPException e) {
            AppLogger.logError(KPPService.TAG, e.getDescription());
            AppLogger.logError(KPPService.TAG, Builders.builder("set trusted certList fail").append(e.getDescription()).toString());
            callback.onFailure(e);
        }
    }

    @Override
    public void updateDkList(String[] vin, UpdateDkListCallback callback) {
        this.kppService.updateDkList(vin, false, callback);
    }

    @Override
    public boolean checkAuthenticator(RemoteAuthenticatorType authenticatorType) {
        int type = authenticatorType.getType();
        // This uses the same type mapping as disableAuthenticator. Keep the two in step so a check
        // matches the binding a removal would target.
        return this.kppService.authManager.credentialManager.isUserCredentialBound(type == 0 ? UAuthApi.AuthenticatorType.PASSWORD
                : type == 1 ? UAuthApi.AuthenticatorType.FINGERPRINT
                : type != 2 && type != 3 ? null : UAuthApi.AuthenticatorType.SEAMLESS, type != 3 ? 2 : 3);
    }

    @Override
    public boolean checkDkExist(String vin, String name, int type){
        return kppService.checkDkId(vin, name, type);
    }

    @Override
    public byte[] transformData(int type, byte[] data){
        return KPPService.processApdu(kppService, type, data);
    }
}
