package com.fennetix;

import android.bluetooth.le.ScanResult;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.fennetix.kppsdkv2.service.KPPService;
import com.fennetix.uauth.AuthenticatorListener;
import com.fennetix.uauth.RemoteAuthenticatorType;

import java.util.List;
import java.util.Map;

/**
 * Binder interface of KPPService: KPPManager calls it in the app, KppServiceBinder serves it. The
 * manifest runs KPPService in the app's own process, so a binder always resolves to the local
 * Stub and the interface has no proxy.
 */
public interface IKPPManager extends IInterface {

    abstract class Stub extends Binder implements IKPPManager {
        public static final String DESCRIPTOR = "com.fennetix.kppsdkv2.IKPPManager";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IKPPManager asInterface(IBinder binder) {
            return binder == null ? null : (IKPPManager) binder.queryLocalInterface(DESCRIPTOR);
        }

        /**
         * The service's binder; KppServiceBinder is package-private to this package.
         */
        public static Stub of(KPPService service) {
            return new KppServiceBinder(service);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }

    String getBuildInfo() throws RemoteException;

    String getModelName() throws RemoteException;

    boolean isInitialized() throws RemoteException;

    boolean isEnabled() throws RemoteException;

    boolean isSecure() throws RemoteException;

    boolean isBusy() throws RemoteException;

    boolean isRunning() throws RemoteException;

    boolean isSupported() throws RemoteException;

    boolean isLocked() throws RemoteException;

    boolean isAvailable() throws RemoteException;

    boolean isUpdatingDkList() throws RemoteException;

    int getVersionCode() throws RemoteException;

    int getStatusCode() throws RemoteException;

    int getBleStatus() throws RemoteException;

    int getCarState(String vin) throws RemoteException;

    String getStatusMessage() throws RemoteException;

    String getSessionId() throws RemoteException;

    String getLastConnectedVin() throws RemoteException;

    String getEntryInfo(String vin) throws RemoteException;

    List<String> listAll() throws RemoteException;

    List<String> listNames() throws RemoteException;

    List<String> getRegisteredCars() throws RemoteException;

    boolean hasEntry(String vin) throws RemoteException;

    void lockEntry(String vin) throws RemoteException;

    void unlockEntry(String vin) throws RemoteException;

    void resetAll() throws RemoteException;

    void deleteEntry(String deviceId) throws RemoteException;

    void resetState(String type) throws RemoteException;

    void start() throws RemoteException;

    void stop() throws RemoteException;

    void closeSdk() throws RemoteException;

    void cleanUserData(String userId) throws RemoteException;

    void saveAutoConnectList(String[] vins) throws RemoteException;

    void setAppServiceClassName(String name) throws RemoteException;

    void setAutoConnect(boolean enable) throws RemoteException;

    void setBleServiceEnabled(boolean enabled) throws RemoteException;

    boolean checkDkExist(String vin, String keyId, int keyType) throws RemoteException;

    boolean checkAuthenticator(RemoteAuthenticatorType type) throws RemoteException;

    boolean removeAuthenticator(RemoteAuthenticatorType type) throws RemoteException;

    void setAuthenticator(RemoteAuthenticatorType type, boolean enable, AuthenticateCallback2 callback) throws RemoteException;

    void initSdk(AuthenticatorListener listener, KPPSdkInitCallback2 callback) throws RemoteException;

    void loginSdk(String userId, String userName, LoginCallback2 callback) throws RemoteException;

    void login(String userName, String userId, String ticket, String token, LoginCallback2 callback) throws RemoteException;

    /** loginSdk under the name the wake-up services call. */
    default void login(String userId, String userName, LoginCallback2 callback) throws RemoteException {
        loginSdk(userId, userName, callback);
    }

    void initBle(BleCallbacks2 callback) throws RemoteException;

    void connectCar(String vin, ConnectCallback2 callback) throws RemoteException;

    void disconnectCar(String vin, DisconnectCallback2 callback) throws RemoteException;

    void operateCar(String vin, byte[] data, CarOperationCallback2 callback) throws RemoteException;

    void plainOperateCar(byte[] data, CarOperationCallback2 callback) throws RemoteException;

    void continueOperateCar(String vin, byte[] data, ContinueOperationCallback2 callback) throws RemoteException;

    void continuePlainOperateCar(byte[] data, ContinueOperationCallback2 callback) throws RemoteException;

    void updateDkList(UpdateDkListCallback callback) throws RemoteException;

    void updateDkList(String[] dkIds, UpdateDkListCallback callback) throws RemoteException;

    void setTrustedCertList(String[] certs, TrustedCertListCallback2 callback) throws RemoteException;

    void updateTrustedCertList(TrustedCertListCallback2 callback) throws RemoteException;

    void updateCalibrationData(ChangeCallback callback) throws RemoteException;

    void selfCalibration(int type, CalibrationCallback2 callback) throws RemoteException;

    void selfCalibrate(byte point, GenericCallback2 callback) throws RemoteException;

    void startSelfCalibration(GenericCallback2 callback) throws RemoteException;

    void finishSelfCalibration(GenericCallback2 callback) throws RemoteException;

    void deleteSelfCalibrationData(GenericCallback2 callback) throws RemoteException;

    void isSelfCalibrationDataExists(GenericBooleanCallback callback) throws RemoteException;

    void startBleBind(String vin, GenericCallback2 callback) throws RemoteException;

    void deleteDk(String vin, GenericCallback2 callback) throws RemoteException;

    void deleteCard(String vin, GenericCallback2 callback) throws RemoteException;

    void unbindBox(String vin, GenericCallback2 callback) throws RemoteException;

    void bindBox(String vin, String box, String network, GenericCallback2 callback) throws RemoteException;

    void changeBox(String vin, String box, String network, GenericCallback2 callback) throws RemoteException;

    void updateBox(String vin, String box, GenericCallback2 callback) throws RemoteException;

    void updateBoxConfig(String key, Map para, GenericCallback2 callback) throws RemoteException;

    void updateApplicationConfig(String key, Map para, GenericCallback2 callback) throws RemoteException;

    void getBoxConfig(String key, IGenericStringCallback callback) throws RemoteException;

    void getApplicationConfig(String key, IGenericStringCallback callback) throws RemoteException;

    void getBrandList(IGenericStringCallback callback) throws RemoteException;

    void getActiveDkList(VehicleKeyListCallback2 callback) throws RemoteException;

    void getVehicleList(VehicleKeyListCallback2 callback) throws RemoteException;

    void dkManagerList(String vin, VehicleKeyListCallback2 callback) throws RemoteException;

    void getVehicleKeyList(String vin, boolean isOwner, VehicleKeyListCallback2 callback) throws RemoteException;

    void revokeDk(String vin, String did, int mode, AuthCallback callback) throws RemoteException;

    void revokeDk(String vin, int mode, AuthCallback callback) throws RemoteException;

    void shareDk(String vin, long validStartTime, long validEndTime, long dkId, String deviceId, int deviceType, int shareType, TransferCallback callback) throws RemoteException;

    void shareDk(String vin, long validStartTime, long validEndTime, long dkId, String deviceId, int deviceType, String[] authTypePri, int shareType, TransferCallback callback) throws RemoteException;

    void shareDk(String vin, long validStartTime, long validEndTime, long dkId, String deviceId, int deviceType, String[] authTypePri, String signKey, int shareType, TransferCallback callback) throws RemoteException;

    void checkVehicleVersion(String vin, BleOtaStatusCallback2 callback) throws RemoteException;

    void updateVehicleImage(String vin, BleOtaStatusCallback2 callback) throws RemoteException;

    void isWalletPassAvailable(String vin, WalletPassCheckCallback2 callback) throws RemoteException;

    void addWalletPass(String vin, CccPairingCallback pairingCallback, IccoaCreateCallback createCallback, WalletPassCallback2 callback) throws RemoteException;

    void removeWalletPass(String vin, WalletPassCallback2 callback) throws RemoteException;

    void isWearPassAvailable(String vin, WearPassCheckCallback2 callback) throws RemoteException;

    void addWearPass(String vin, WearPassCallback2 callback) throws RemoteException;

    void removeWearPass(String vin, WearPassCallback2 callback) throws RemoteException;

    void getCccPairingPassword(String vin, PairingPasswordCallback callback) throws RemoteException;

    void getVehicleModel(VehicleModuleCallback callback) throws RemoteException;

    void uploadLogFile(String fileUrl, String vehicleId, UploadFileCallback2 callback) throws RemoteException;

    void updateInstructionList(String vehicleId, RequestInstructionListCallback2 callback) throws RemoteException;

    void registerCallback(BleEventService callback) throws RemoteException;

    void registerCallback(RemoteLogger callback) throws RemoteException;

    void registerCallback(DkdRemoteInterface callback) throws RemoteException;

    void registerCallback(DKListInterface2 callback) throws RemoteException;

    void registerCallback(PreInstructionInterface2 callback) throws RemoteException;

    void registerCallback(CalibrationDataService callback) throws RemoteException;

    void registerCallback(EventCallback callback) throws RemoteException;

    void registerCallback(IccoaWalletPassInterface2 callback) throws RemoteException;

    void registerCallback(CarCallback callback) throws RemoteException;

    void registerCallback(GenericNetworkListInterface2 callback) throws RemoteException;

    void reportScanResult(ScanResult result, boolean remote) throws RemoteException;

    void authWithParams(Bundle bundle, IGetNfcBindCommandCallback handler) throws RemoteException;

    void ignoreHuaweiWalletPayload(String vin) throws RemoteException;

    void dispatchPendingData(String vin, String data, String name) throws RemoteException;

    byte[] readData(String vin, int mode) throws RemoteException;

    List<String> listItems(String vin, int mode) throws RemoteException;

    void saveEntry(String vin, int mode, String value) throws RemoteException;

    void requestSign(String nonce, MessageCallback callback) throws RemoteException;

    byte[] transformData(int type, byte[] data) throws RemoteException;
}
