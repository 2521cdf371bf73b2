/*
 * Adapts the IKPPManager binder interface to a second set of method names. The nested abstract
 * Stub implements each IKPPManager call it overrides by passing that call's arguments, unchanged
 * and in the same order, to one abstract method, so a concrete subclass serves the calls by
 * implementing those methods instead. Two default methods add further entry names that route
 * through initSdk and loginSdk, and so through the Stub, to the same served methods. No state is
 * kept anywhere, and return values and RemoteExceptions go straight back to the caller.
 */
package com.fennetix;

import android.app.Application;
import android.bluetooth.le.ScanResult;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;
import com.fennetix.ble_sdk.ble.data.BleDevice;
import com.fennetix.dkfjava.api.DkfBase;
import com.fennetix.dkfjava.utils.KppException;
import com.fennetix.kppsdkv2.digitalkey.AuthType;
import com.fennetix.kppsdkv2.digitalkey.callback.BleEventInterface;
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
 * IKPPManager under the name KppServiceBinder and the wake-up services use: the Stub hands each
 * IKPPManager method KPPManager calls to the method KppServiceBinder serves it under.
 */
public interface KppManager extends IKPPManager {

    /** KppServiceBinder answers from the service's state, without a remote call. */
    @Override
    int getVersionCode();

    /** initSdk and loginSdk under the names the card-emulation service calls them by. */
    default void reinitSession(AuthenticatorListener listener, KPPSdkInitCallback2 callback) throws RemoteException {
        // Through the Stub's initSdk this reaches registerAuthenticator, so a re-init and a first
        // init land in the same served method with the same listener and callback.
        initSdk(listener, callback);
    }

    /**
     * Through the Stub's loginSdk this reaches registerReceiverCallback, with userId in the vin
     * slot and userName in the appId slot, so callers using either name get identical handling.
     */
    default void autoLogin(String userId, String userName, LoginCallback2 callback) throws RemoteException {
        loginSdk(userId, userName, callback);
    }

    /**
     * Abstract because the served methods declared below are left for a subclass; the Stub holds
     * no fields and only routes calls.
     */
    abstract class Stub extends IKPPManager.Stub implements KppManager {
        /**
         * Returns the object attached in this process under the inherited DESCRIPTOR, cast to
         * KppManager; a null binder, or one with no local object under that descriptor, gives
         * null. The cast needs the attached object to implement KppManager, as a subclass of this
         * Stub does.
         */
        public static KppManager asInterface(IBinder binder) {
            return binder == null ? null : (KppManager) binder.queryLocalInterface(DESCRIPTOR);
        }

        /**
         * Each override below calls exactly one of these with its own arguments in the same order
         * and returns that method's result where there is one, so these signatures must stay in
         * step with the IKPPManager methods they serve.
         */
        public abstract void writeDataResult(String vin, byte[] dataList, ContinueOperationCallback2 callback) throws RemoteException;
        public abstract void removeEntries(String[] entries) throws RemoteException;
        public abstract void clearEntry(String serviceName) throws RemoteException;
        public abstract boolean isConnected() throws RemoteException;
        public abstract void removeEntry(String vin) throws RemoteException;
        public abstract void setDebugMode(boolean isDebug) throws RemoteException;
        public abstract String getVersionName() throws RemoteException;
        public abstract void unregisterStatusCallback(VehicleKeyListCallback2 callback) throws RemoteException;
        public abstract void unregisterLogCallback(String vin, BleOtaStatusCallback2 callback) throws RemoteException;
        public abstract void unregisterProgressCallbackFor(String vin, IGenericStringCallback callback) throws RemoteException;
        public abstract void unregisterAlarmCallback(String vin, WearPassCallback2 callback) throws RemoteException;
        /**
         * One of only four served methods with a return value, along with isConnected,
         * getVersionName and verifyEntry; the rest report through the callback they are given.
         */
        public abstract boolean disableAuthenticator(RemoteAuthenticatorType authenticatorType) throws RemoteException;
        public abstract void clearRegistrations() throws RemoteException;
        public abstract void registerIndexCallback(int index, CalibrationCallback2 callback) throws RemoteException;
        public abstract void registerAppListListener(TrustedCertListCallback2 callback) throws RemoteException;
        public abstract void registerStatusCallback(VehicleKeyListCallback2 callback) throws RemoteException;
        public abstract void registerCarCallback(CarCallback callback) throws RemoteException;
        public abstract void registerEventCallback(EventCallback callback) throws RemoteException;
        public abstract void registerConnectionCallback(BleEventService service) throws RemoteException;
        public abstract void registerScanCallback(DkdRemoteInterface remoteInterface) throws RemoteException;
        public abstract void registerDeviceCallback(DKListInterface2 callback) throws RemoteException;
        public abstract void registerChangeCallback(ChangeCallback callback) throws RemoteException;
        public abstract void registerReportCallback(CalibrationDataService callback) throws RemoteException;
        public abstract void registerErrorCallback(GenericNetworkListInterface2 callback) throws RemoteException;
        public abstract void registerTokenCallback(VehicleModuleCallback callback) throws RemoteException;
        public abstract void registerSessionCallback(GenericBooleanCallback callback) throws RemoteException;
        public abstract void registerProgressCallback(IGenericStringCallback callback) throws RemoteException;
        public abstract void registerStateCallback(BleCallbacks2 callback) throws RemoteException;
        public abstract void registerListCallback(UpdateDkListCallback callback) throws RemoteException;
        public abstract void setAuthenticatorMode(RemoteAuthenticatorType authenticatorType, boolean allowMultiple, AuthenticateCallback2 callback) throws RemoteException;
        public abstract void registerAuthenticator(AuthenticatorListener authListener, KPPSdkInitCallback2 initCallback) throws RemoteException;
        public abstract void registerCommandCallback(RemoteLogger logger) throws RemoteException;
        public abstract void registerNotifyCallback(PreInstructionInterface2 callback) throws RemoteException;
        /**
         * requestAuth and requestAuthFor both serve revokeDk; which one runs depends on whether
         * the caller passed a session string.
         */
        public abstract void requestAuth(String vin, int authenticatorType, AuthCallback callback) throws RemoteException;
        /**
         * The three startTransfer variants serve the three shareDk overloads, which differ only in
         * the extra dataList and tag arguments.
         */
        public abstract void startTransfer(String vin, long sessionBegin, long keyBegin, long keyEnd, String sessionID, int gestureIndex, int mode, TransferCallback callback) throws RemoteException;
        public abstract void startTransferWithList(String vin, long sessionBegin, long keyBegin, long keyEnd, String sessionID, int gestureIndex, String[] dataList, int mode, TransferCallback callback) throws RemoteException;
        public abstract void startTransferWithListAndTag(String vin, long sessionBegin, long keyBegin, long keyEnd, String sessionID, int gestureIndex, String[] dataList, String tag, int mode, TransferCallback callback) throws RemoteException;
        public abstract void registerStatusCallbackFor(String vin, VehicleKeyListCallback2 callback) throws RemoteException;
        public abstract void registerLogCallback(String vin, BleOtaStatusCallback2 callback) throws RemoteException;
        public abstract void bindObservers(String vin, CccPairingCallback pairingCallback, IccoaCreateCallback createCallback, WalletPassCallback2 callback) throws RemoteException;
        public abstract void registerStatusListener(String vin, ConnectCallback2 callback) throws RemoteException;
        public abstract void registerVersionCallback(String vin, DisconnectCallback2 callback) throws RemoteException;
        public abstract void registerItemCallback(String data, PairingPasswordCallback callback) throws RemoteException;
        public abstract void registerProgressCallbackFor(String vin, IGenericStringCallback callback) throws RemoteException;
        public abstract void registerWatchCallback(String vin, WalletPassCallback2 callback) throws RemoteException;
        public abstract void registerValueCallback(String vin, WalletPassCheckCallback2 callback) throws RemoteException;
        public abstract void registerAlarmCallback(String vin, WearPassCallback2 callback) throws RemoteException;
        public abstract void registerSignalCallback(String vin, WearPassCheckCallback2 callback) throws RemoteException;
        public abstract void registerMessageCallback(String s, MessageCallback messageCallback) throws RemoteException;
        public abstract void registerPropertyCallback(String data, RequestInstructionListCallback2 notifyCallback) throws RemoteException;
        public abstract void requestAuthFor(String vin, String session, int authenticatorType, AuthCallback callback) throws RemoteException;
        public abstract void registerChannelCallback(String vin, String s, UploadFileCallback2 callback) throws RemoteException;
        public abstract void registerReceiverCallback(String vin, String appId, LoginCallback2 callback) throws RemoteException;
        public abstract void registerReceiverCallbackWithExtras(String vin, String appId, String extra1, String extra2, LoginCallback2 callback) throws RemoteException;
        public abstract void setStatusCallback(String vin, boolean actionType, VehicleKeyListCallback2 callback) throws RemoteException;
        public abstract void writeDataRequest(String vin, byte[] dataList, CarOperationCallback2 callback) throws RemoteException;
        public abstract void setEnabled(boolean enabled) throws RemoteException;
        public abstract void sendDataRequest(byte[] dataList, CarOperationCallback2 callback) throws RemoteException;
        public abstract void sendDataResult(byte[] dataList, ContinueOperationCallback2 callback) throws RemoteException;
        public abstract void registerAppList(String[] vin, TrustedCertListCallback2 callback) throws RemoteException;
        public abstract void registerListCallbackFor(String[] vin, UpdateDkListCallback callback) throws RemoteException;
        public abstract boolean verifyEntry(String vin, String name, int type) throws RemoteException;

        /**
         * No argument is checked here: a null vin, data array or callback reaches writeDataResult
         * as given, and any RemoteException it throws goes back to the caller.
         */
        @Override
        public void continueOperateCar(String vin, byte[] dataList, ContinueOperationCallback2 callback) throws RemoteException {
            writeDataResult(vin, dataList, callback);
        }

        /**
         * The whole entries array goes over in one call, and an empty array still reaches
         * removeEntries.
         */
        @Override
        public void saveAutoConnectList(String[] entries) throws RemoteException {
            removeEntries(entries);
        }

        @Override
        public void setAppServiceClassName(String serviceName) throws RemoteException {
            clearEntry(serviceName);
        }

        /**
         * The answer is whatever isConnected reports; nothing is cached, so each call asks the
         * subclass again.
         */
        @Override
        public boolean isUpdatingDkList() throws RemoteException {
            return isConnected();
        }

        @Override
        public void cleanUserData(String vin) throws RemoteException {
            removeEntry(vin);
        }

        @Override
        public void setAutoConnect(boolean isDebug) throws RemoteException {
            setDebugMode(isDebug);
        }

        /**
         * Returns getVersionName's string as it is, null included.
         */
        @Override
        public String getLastConnectedVin() throws RemoteException {
            return getVersionName();
        }

        /**
         * Four calls that take a VehicleKeyListCallback2 go to four different served methods:
         * getVehicleList here, getActiveDkList to registerStatusCallback, dkManagerList to
         * registerStatusCallbackFor and getVehicleKeyList to setStatusCallback. Editing one
         * mapping leaves the others alone.
         */
        @Override
        public void getVehicleList(VehicleKeyListCallback2 callback) throws RemoteException {
            unregisterStatusCallback(callback);
        }

        /**
         * updateVehicleImage and checkVehicleVersion both take a vin and a BleOtaStatusCallback2,
         * and split between unregisterLogCallback and registerLogCallback.
         */
        @Override
        public void updateVehicleImage(String vin, BleOtaStatusCallback2 callback) throws RemoteException {
            unregisterLogCallback(vin, callback);
        }

        /**
         * Three calls report through an IGenericStringCallback: getApplicationConfig here,
         * getBoxConfig with a vin and getBrandList without one, each going to its own served
         * method.
         */
        @Override
        public void getApplicationConfig(String vin, IGenericStringCallback callback) throws RemoteException {
            unregisterProgressCallbackFor(vin, callback);
        }

        /**
         * removeWearPass and addWearPass share the vin and WearPassCallback2 signature and go to
         * unregisterAlarmCallback and registerAlarmCallback respectively.
         */
        @Override
        public void removeWearPass(String vin, WearPassCallback2 callback) throws RemoteException {
            unregisterAlarmCallback(vin, callback);
        }

        /**
         * The boolean from disableAuthenticator is the caller's result; the authenticator type is
         * not inspected here.
         */
        @Override
        public boolean removeAuthenticator(RemoteAuthenticatorType authenticatorType) throws RemoteException {
            return disableAuthenticator(authenticatorType);
        }

        /**
         * closeSdk takes no arguments, so all this does is call clearRegistrations; whatever
         * closing needs is done there.
         */
        @Override
        public void closeSdk() throws RemoteException {
            clearRegistrations();
        }

        /**
         * The index is passed through without a range check, so any bounds are for
         * registerIndexCallback to enforce.
         */
        @Override
        public void selfCalibration(int index, CalibrationCallback2 callback) throws RemoteException {
            registerIndexCallback(index, callback);
        }

        @Override
        public void updateTrustedCertList(TrustedCertListCallback2 callback) throws RemoteException {
            registerAppListListener(callback);
        }

        @Override
        public void getActiveDkList(VehicleKeyListCallback2 callback) throws RemoteException {
            registerStatusCallback(callback);
        }

        /**
         * registerCallback has nine overloads in this Stub, and Java picks one from the argument's
         * compile-time type. Each type has its own served method, so a new callback type needs
         * both an overload here and a matching abstract method above.
         */
        @Override
        public void registerCallback(CarCallback callback) throws RemoteException {
            registerCarCallback(callback);
        }

        @Override
        public void registerCallback(EventCallback callback) throws RemoteException {
            registerEventCallback(callback);
        }

        @Override
        public void registerCallback(BleEventService service) throws RemoteException {
            registerConnectionCallback(service);
        }

        @Override
        public void registerCallback(DkdRemoteInterface remoteInterface) throws RemoteException {
            registerScanCallback(remoteInterface);
        }

        @Override
        public void registerCallback(DKListInterface2 callback) throws RemoteException {
            registerDeviceCallback(callback);
        }

        /**
         * Takes only a callback, so registerChangeCallback drives the whole calibration update.
         */
        @Override
        public void updateCalibrationData(ChangeCallback callback) throws RemoteException {
            registerChangeCallback(callback);
        }

        @Override
        public void registerCallback(CalibrationDataService callback) throws RemoteException {
            registerReportCallback(callback);
        }

        @Override
        public void registerCallback(GenericNetworkListInterface2 callback) throws RemoteException {
            registerErrorCallback(callback);
        }

        @Override
        public void getVehicleModel(VehicleModuleCallback callback) throws RemoteException {
            registerTokenCallback(callback);
        }

        /**
         * The yes or no answer comes back through the GenericBooleanCallback, not as a return
         * value.
         */
        @Override
        public void isSelfCalibrationDataExists(GenericBooleanCallback callback) throws RemoteException {
            registerSessionCallback(callback);
        }

        @Override
        public void getBrandList(IGenericStringCallback callback) throws RemoteException {
            registerProgressCallback(callback);
        }

        /**
         * initBle returns nothing; BLE readiness is reported to the BleCallbacks2 given, as
         * registerStateCallback decides.
         */
        @Override
        public void initBle(BleCallbacks2 callback) throws RemoteException {
            registerStateCallback(callback);
        }

        /**
         * The first of two updateDkList overloads: this one carries no String array and goes to
         * registerListCallback, while the other goes to registerListCallbackFor.
         */
        @Override
        public void updateDkList(UpdateDkListCallback callback) throws RemoteException {
            registerListCallback(callback);
        }

        /**
         * Both the type and the allowMultiple flag go to setAuthenticatorMode together, and
         * results reach the AuthenticateCallback2.
         */
        @Override
        public void setAuthenticator(RemoteAuthenticatorType authenticatorType, boolean allowMultiple, AuthenticateCallback2 callback) throws RemoteException {
            setAuthenticatorMode(authenticatorType, allowMultiple, callback);
        }

        /**
         * Also reached from reinitSession, so registerAuthenticator serves both names.
         */
        @Override
        public void initSdk(AuthenticatorListener authListener, KPPSdkInitCallback2 initCallback) throws RemoteException {
            registerAuthenticator(authListener, initCallback);
        }

        @Override
        public void registerCallback(RemoteLogger logger) throws RemoteException {
            registerCommandCallback(logger);
        }

        @Override
        public void registerCallback(PreInstructionInterface2 callback) throws RemoteException {
            registerNotifyCallback(callback);
        }

        /**
         * revokeDk without a session goes to requestAuth; the four-argument overload further down
         * carries the session to requestAuthFor.
         */
        @Override
        public void revokeDk(String vin, int authenticatorType, AuthCallback callback) throws RemoteException {
            requestAuth(vin, authenticatorType, callback);
        }

        /**
         * The base shareDk: the session and key times pass through as longs with no conversion,
         * alongside the session ID, gesture index and mode.
         */
        @Override
        public void shareDk(String vin, long sessionBegin, long keyBegin, long keyEnd, String sessionID, int gestureIndex, int mode, TransferCallback callback) throws RemoteException {
            startTransfer(vin, sessionBegin, keyBegin, keyEnd, sessionID, gestureIndex, mode, callback);
        }

        /**
         * Adds a dataList array between gestureIndex and mode, the position where
         * startTransferWithList expects it.
         */
        @Override
        public void shareDk(String vin, long sessionBegin, long keyBegin, long keyEnd, String sessionID, int gestureIndex, String[] dataList, int mode, TransferCallback callback) throws RemoteException {
            startTransferWithList(vin, sessionBegin, keyBegin, keyEnd, sessionID, gestureIndex, dataList, mode, callback);
        }

        /**
         * Adds a tag after dataList; the order vin, three times, session ID, gesture index,
         * dataList, tag, mode, callback must match startTransferWithListAndTag.
         */
        @Override
        public void shareDk(String vin, long sessionBegin, long keyBegin, long keyEnd, String sessionID, int gestureIndex, String[] dataList, String tag, int mode, TransferCallback callback) throws RemoteException {
            startTransferWithListAndTag(vin, sessionBegin, keyBegin, keyEnd, sessionID, gestureIndex, dataList, tag, mode, callback);
        }

        @Override
        public void dkManagerList(String vin, VehicleKeyListCallback2 callback) throws RemoteException {
            registerStatusCallbackFor(vin, callback);
        }

        @Override
        public void checkVehicleVersion(String vin, BleOtaStatusCallback2 callback) throws RemoteException {
            registerLogCallback(vin, callback);
        }

        /**
         * Three callbacks arrive together and are bound in one bindObservers call, in the order
         * pairing, create, wallet pass.
         */
        @Override
        public void addWalletPass(String vin, CccPairingCallback pairingCallback, IccoaCreateCallback createCallback, WalletPassCallback2 callback) throws RemoteException {
            bindObservers(vin, pairingCallback, createCallback, callback);
        }

        /**
         * connectCar and disconnectCar both take a vin and a callback; they map to
         * registerStatusListener and registerVersionCallback.
         */
        @Override
        public void connectCar(String vin, ConnectCallback2 callback) throws RemoteException {
            registerStatusListener(vin, callback);
        }

        @Override
        public void disconnectCar(String vin, DisconnectCallback2 callback) throws RemoteException {
            registerVersionCallback(vin, callback);
        }

        /**
         * The data string goes through unparsed; the outcome comes back via the
         * PairingPasswordCallback.
         */
        @Override
        public void getCccPairingPassword(String data, PairingPasswordCallback callback) throws RemoteException {
            registerItemCallback(data, callback);
        }

        @Override
        public void getBoxConfig(String vin, IGenericStringCallback callback) throws RemoteException {
            registerProgressCallbackFor(vin, callback);
        }

        /**
         * removeWalletPass pairs with addWalletPass above, but registerWatchCallback serves it,
         * not bindObservers.
         */
        @Override
        public void removeWalletPass(String vin, WalletPassCallback2 callback) throws RemoteException {
            registerWatchCallback(vin, callback);
        }

        @Override
        public void isWalletPassAvailable(String vin, WalletPassCheckCallback2 callback) throws RemoteException {
            // isWalletPassAvailable and isWearPassAvailable answer through their check callbacks,
            // served by registerValueCallback and registerSignalCallback.
            registerValueCallback(vin, callback);
        }

        @Override
        public void addWearPass(String vin, WearPassCallback2 callback) throws RemoteException {
            registerAlarmCallback(vin, callback);
        }

        @Override
        public void isWearPassAvailable(String vin, WearPassCheckCallback2 callback) throws RemoteException {
            registerSignalCallback(vin, callback);
        }

        /**
         * The string s and the MessageCallback go to registerMessageCallback, and any result
         * returns through the callback.
         */
        @Override
        public void requestSign(String s, MessageCallback messageCallback) throws RemoteException {
            registerMessageCallback(s, messageCallback);
        }

        /**
         * The data string and the RequestInstructionListCallback2 pass on unchanged, with no
         * parsing here.
         */
        @Override
        public void updateInstructionList(String data, RequestInstructionListCallback2 notifyCallback) throws RemoteException {
            registerPropertyCallback(data, notifyCallback);
        }

        @Override
        public void revokeDk(String vin, String session, int authenticatorType, AuthCallback callback) throws RemoteException {
            requestAuthFor(vin, session, authenticatorType, callback);
        }

        /**
         * The second string sits between vin and callback, the order registerChannelCallback
         * expects.
         */
        @Override
        public void uploadLogFile(String vin, String s, UploadFileCallback2 callback) throws RemoteException {
            registerChannelCallback(vin, s, callback);
        }

        /**
         * Also the target of autoLogin; whichever entry name is used, registerReceiverCallback
         * gets the three values in this order.
         */
        @Override
        public void loginSdk(String vin, String appId, LoginCallback2 callback) throws RemoteException {
            registerReceiverCallback(vin, appId, callback);
        }

        /**
         * A login with two extra strings, served by registerReceiverCallbackWithExtras, a separate
         * method from the one loginSdk uses.
         */
        @Override
        public void login(String vin, String appId, String extra1, String extra2, LoginCallback2 callback) throws RemoteException {
            registerReceiverCallbackWithExtras(vin, appId, extra1, extra2, callback);
        }

        /**
         * The actionType flag goes along to setStatusCallback unchanged.
         */
        @Override
        public void getVehicleKeyList(String vin, boolean actionType, VehicleKeyListCallback2 callback) throws RemoteException {
            setStatusCallback(vin, actionType, callback);
        }

        /**
         * operateCar and continueOperateCar carry a vin, while the plain variants below take only
         * the bytes; the four map to writeDataRequest, writeDataResult, sendDataRequest and
         * sendDataResult.
         */
        @Override
        public void operateCar(String vin, byte[] dataList, CarOperationCallback2 callback) throws RemoteException {
            writeDataRequest(vin, dataList, callback);
        }

        /**
         * setEnabled decides what enabling or disabling means; this only passes the flag on.
         */
        @Override
        public void setBleServiceEnabled(boolean enabled) throws RemoteException {
            setEnabled(enabled);
        }

        @Override
        public void plainOperateCar(byte[] dataList, CarOperationCallback2 callback) throws RemoteException {
            sendDataRequest(dataList, callback);
        }

        @Override
        public void continuePlainOperateCar(byte[] dataList, ContinueOperationCallback2 callback) throws RemoteException {
            sendDataResult(dataList, callback);
        }

        /**
         * The same String array reference goes to registerAppList with no copy or length check, so
         * an empty array is passed on as it is.
         */
        @Override
        public void setTrustedCertList(String[] vin, TrustedCertListCallback2 callback) throws RemoteException {
            registerAppList(vin, callback);
        }

        /**
         * The second updateDkList overload, picked when a String array comes first;
         * registerListCallbackFor serves it.
         */
        @Override
        public void updateDkList(String[] vin, UpdateDkListCallback callback) throws RemoteException {
            registerListCallbackFor(vin, callback);
        }

        /**
         * Returns verifyEntry's answer for the vin, name and type; no lookup happens here.
         */
        @Override
        public boolean checkDkExist(String vin, String name, int type) throws RemoteException {
            return verifyEntry(vin, name, type);
        }
    }
}
