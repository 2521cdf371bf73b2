/*
 * Client-side facade of a digital-key SDK: a process-wide singleton that binds to a remote
 * IKPPManager service and turns each public call into a binder call, wrapping the app's callback
 * in a forwarder object that the service later calls back. Remote calls read the shared service
 * field. When it is null, most of them give the callback KPPException 1001001 "Sdk not init", and
 * a RemoteException clears the field and starts recoverSdk, which rebinds through connectService.
 * connectService is the single way to get a binder, and KppServiceConnection fills the field,
 * re-sends the stored properties, registers the ten event relays and then wakes the waiting
 * callers. A separate binding made by bindKeepAlive supplies keepAliveHelper, which the keep-alive
 * scan methods need. connectService, handleServiceLost, recoverSdk and the connection callbacks
 * change the service, connecting and recovering fields under the manager's own lock.
 */
package com.fennetix.kppsdkv2.digitalkey;

import com.fennetix.StringHelper;
import com.fennetix.KppLogger;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Process;
import android.os.RemoteException;
import android.text.TextUtils;

import com.fennetix.ActiveDkListForwarder;
import com.fennetix.AddWalletPassForwarder;
import com.fennetix.AddWearPassForwarder;
import com.fennetix.ApplicationConfigForwarder;
import com.fennetix.AsyncCallback;
import com.fennetix.AuthenticateForwarder;
import com.fennetix.AutoInitBleCallback3;
import com.fennetix.AutoInitSdkCallback;
import com.fennetix.AutoLoginCallback2;
import com.fennetix.BindBoxForwarder;
import com.fennetix.BindServiceResolver;
import com.fennetix.BleBindForwarder;
import com.fennetix.BleDeviceParser;
import com.fennetix.BleEventRelay;
import com.fennetix.BleInitForwarder;
import com.fennetix.BoxConfigForwarder;
import com.fennetix.BrandListForwarder;
import com.fennetix.CalibrationDataRelay;
import com.fennetix.CalibrationForwarder;
import com.fennetix.CarOperationForwarder;
import com.fennetix.CccPairingPasswordForwarder;
import com.fennetix.ChangeBoxForwarder;
import com.fennetix.ChangePasswordTask;
import com.fennetix.ConnectForwarder;
import com.fennetix.ContinueOperationForwarder;
import com.fennetix.ContinuePlainOperationForwarder;
import com.fennetix.DeleteCardForwarder;
import com.fennetix.DeleteDkForwarder;
import com.fennetix.DeleteSelfCalibrationDataForwarder;
import com.fennetix.DisconnectForwarder;
import com.fennetix.DkListCallbackHolder;
import com.fennetix.DkListRelay;
import com.fennetix.DkLocalStore;
import com.fennetix.DkManagerListForwarder;
import com.fennetix.DkdInitLoginCallback;
import com.fennetix.DkdRelay;
import com.fennetix.DownloadCalibrationCallbackAdapter;
import com.fennetix.FinishSelfCalibrationForwarder;
import com.fennetix.IKPPManager;
import com.fennetix.IccoaWalletPassRelay;
import com.fennetix.InitSdkFailureHandler;
import com.fennetix.InitSdkSuccessHandler;
import com.fennetix.InstructionListForwarder;
import com.fennetix.KeepAliveConnection;
import com.fennetix.KeepAliveHelper;
import com.fennetix.XiaomiKeepAliveHelper;
import com.fennetix.KppManagerApi;
import com.fennetix.LogForwarder;
import com.fennetix.LogRelay;
import com.fennetix.LoginForwarder;
import com.fennetix.ModuleShareDkForwarder;
import com.fennetix.NetworkRelay;
import com.fennetix.NfcBindCardListener;
import com.fennetix.NfcForegroundHelper;
import com.fennetix.OtaStatusForwarder;
import com.fennetix.PlainOperationForwarder;
import com.fennetix.PreInstructionRelay;
import com.fennetix.RebindFailureHandler;
import com.fennetix.RebindSuccessHandler;
import com.fennetix.RecoverSdkReceiver;
import com.fennetix.RecoverSdkTask;
import com.fennetix.RemoveWalletPassForwarder;
import com.fennetix.RemoveWearPassForwarder;
import com.fennetix.RevokeDeviceDkForwarder;
import com.fennetix.RevokeDkForwarder;
import com.fennetix.ScanTimeoutTask;
import com.fennetix.ScannedDeviceTask;
import com.fennetix.SelfCalibrateForwarder;
import com.fennetix.SelfCalibrationDataCheckForwarder;
import com.fennetix.ServiceTaskRunner;
import com.fennetix.ShareDkForwarder;
import com.fennetix.SignedShareDkForwarder;
import com.fennetix.StartSelfCalibrationForwarder;
import com.fennetix.TokenLoginForwarder;
import com.fennetix.TrustedCertListSetForwarder;
import com.fennetix.TrustedCertListUpdateForwarder;
import com.fennetix.UnbindBoxForwarder;
import com.fennetix.UpdateApplicationConfigForwarder;
import com.fennetix.UpdateBoxConfigForwarder;
import com.fennetix.UpdateBoxForwarder;
import com.fennetix.UpdateDkListForwarder;
import com.fennetix.UpdateSelectedDkListForwarder;
import com.fennetix.UploadFileForwarder;
import com.fennetix.VehicleImageUpdateForwarder;
import com.fennetix.VehicleInstructionListForwarder;
import com.fennetix.VehicleKeyListForwarder;
import com.fennetix.VehicleKeyListRelay;
import com.fennetix.VehicleListForwarder;
import com.fennetix.VehicleModelForwarder;
import com.fennetix.VehicleStatusRelay;
import com.fennetix.VinCarOperationForwarder;
import com.fennetix.VinContinueOperationForwarder;
import com.fennetix.WalletPassCheckForwarder;
import com.fennetix.WearPassCheckForwarder;
import com.fennetix.ble_sdk.ble.data.BleDevice;
import com.fennetix.compat.ReceiverCompat;
import com.fennetix.dkfjava.api.DkfBase;
import com.fennetix.kppsdkv2.digitalkey.callback.AuthenticateCallback;
import com.fennetix.kppsdkv2.digitalkey.callback.BleEventInterface;
import com.fennetix.kppsdkv2.digitalkey.callback.BleOtaStatusCallback;
import com.fennetix.kppsdkv2.digitalkey.callback.CalibrationCallback;
import com.fennetix.kppsdkv2.digitalkey.callback.CarOperationCallback;
import com.fennetix.kppsdkv2.digitalkey.callback.ChangePassWordCallback;
import com.fennetix.kppsdkv2.digitalkey.callback.ConnectCallback;
import com.fennetix.kppsdkv2.digitalkey.callback.ContinueOperationCallback;
import com.fennetix.kppsdkv2.digitalkey.callback.DKDInterface;
import com.fennetix.kppsdkv2.digitalkey.callback.DKListCallback;
import com.fennetix.kppsdkv2.digitalkey.callback.DKListInterface;
import com.fennetix.kppsdkv2.digitalkey.callback.DisconnectCallback;
import com.fennetix.kppsdkv2.digitalkey.callback.DkRevokeReqCallback;
import com.fennetix.kppsdkv2.digitalkey.callback.DkShareReqCallback;
import com.fennetix.kppsdkv2.digitalkey.callback.DownLoadCalibrationDataCallback;
import com.fennetix.kppsdkv2.digitalkey.callback.DownloadCalibrationDataCallbackV2;
import com.fennetix.kppsdkv2.digitalkey.callback.GenericCallback;
import com.fennetix.kppsdkv2.digitalkey.callback.GenericDataCallback;
import com.fennetix.kppsdkv2.digitalkey.callback.GenericNetworkListInterface;
import com.fennetix.kppsdkv2.digitalkey.callback.GetCccPairingPasswordCallback;
import com.fennetix.kppsdkv2.digitalkey.callback.GetVehicleModuleCallback;
import com.fennetix.kppsdkv2.digitalkey.callback.IccoaWalletPassInterface;
import com.fennetix.kppsdkv2.digitalkey.callback.KPPBleInitCallback;
import com.fennetix.kppsdkv2.digitalkey.callback.KPPDestroyCallback;
import com.fennetix.kppsdkv2.digitalkey.callback.KPPDkdInitCallback;
import com.fennetix.kppsdkv2.digitalkey.callback.KPPSdkInitCallback;
import com.fennetix.kppsdkv2.digitalkey.callback.KPPUpdateDkListCallback;
import com.fennetix.kppsdkv2.digitalkey.callback.LogInterface;
import com.fennetix.kppsdkv2.digitalkey.callback.LoginSdkCallback;
import com.fennetix.kppsdkv2.digitalkey.callback.NfcBindCardInterface;
import com.fennetix.kppsdkv2.digitalkey.callback.PreInstructionInterface;
import com.fennetix.kppsdkv2.digitalkey.callback.RequestInstructionListCallback;
import com.fennetix.kppsdkv2.digitalkey.callback.TrustedCertListCallback;
import com.fennetix.kppsdkv2.digitalkey.callback.UploadFileCallback;
import com.fennetix.kppsdkv2.digitalkey.callback.VehicleKeyListCallback;
import com.fennetix.kppsdkv2.digitalkey.callback.VehicleKeyListInterface;
import com.fennetix.kppsdkv2.digitalkey.callback.VehicleStatusCallback;
import com.fennetix.kppsdkv2.digitalkey.callback.WalletPassCallback;
import com.fennetix.kppsdkv2.digitalkey.callback.WalletPassCheckCallback;
import com.fennetix.kppsdkv2.digitalkey.callback.WearPassCallback;
import com.fennetix.kppsdkv2.digitalkey.callback.WearPassCheckCallback;
import com.fennetix.kppsdkv2.digitalkey.entity.CarState;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.kppsdkv2.service.XiaomiWakeUpService;
import com.fennetix.promise.Promise;
import com.fennetix.uauth.RemoteAuthenticatorType;
import com.fennetix.uauth.UAuthApi;
import com.fennetix.uauth.UAuthHelper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps all SDK state in public instance fields, so the helper classes constructed with this
 * manager (forwarders, relays, tasks) and the static accessors below can read and change it
 * directly.
 */
public class KPPManager implements KppManagerApi
{
    /**
     * Tag passed to every KppLogger call in this class.
     */
    public static String logTag = "KPPManager";
    /**
     * Starts as a LogForwarder with no app handler; setLogImpl replaces it and also installs the
     * new forwarder in KppLogger.
     */
    public LogInterface logImpl = new LogForwarder();

    /**
     * Holder idiom: the JVM creates instance only when SingletonHolder is first initialized, which
     * happens on the first getInstance call, and class initialization is thread-safe, so no
     * explicit locking is needed.
     */
    public static class SingletonHolder
    {
        public static final KPPManager instance = new KPPManager();
    }

    public static KPPManager getInstance()
    {
        return SingletonHolder.instance;
    }

    public static final String ACTION_XIAOMI_WAKEUP = "com.fennetix.kppsdk.action.ACTION_XIAOMI_WAKEUP";
    /**
     * The only action this class registers a receiver for, in initSDK; a broadcast carrying it
     * reaches RecoverSdkReceiver.
     */
    public static final String ACTION_RECOVER_SDK = "com.fennetix.kppsdk.action.RECOVER_SDK";
    public static final String ACTION_VEHICLE_STATUS_CHANGED = "com.fennetix.kppsdk.action.VEHICLE_STATUS_CHANGED";
    public static final String EXTRA_VEHICLE_VIN = "com.fennetix.kppsdk.extra.VEHICLE_VIN";
    public static final String EXTRA_VEHICLE_STATUS = "com.fennetix.kppsdk.extra.VEHICLE_STATUS";

    public static final String WAKEUP_NOTIFICATION_CHANNEL_ID = "kpp-ble";
    public static final String WAKEUP_NOTIFICATION_CHANNEL_NAME = "发现车辆";
    public static final int WAKEUP_NOTIFICATION_ID = 124;

    public static final String STATE_NOTIFICATION_CHANNEL_ID = "kpp-state";
    public static final String STATE_NOTIFICATION_CHANNEL_NAME = "车辆状态";
    public static final int STATE_NOTIFICATION_ID = 125;

    /**
     * Returned by getVERSION and written to the log by initSDK.
     */
    public String sdkVersion = "2.1.0-801-gbaa3e9f-dev";

    /**
     * The app handlers below are set through the setters and read back through the static getters.
     * Each may be null, and the setters only log an error when given null, they never reject it.
     */
    public PreInstructionInterface forwardInstructionImpl = null;
    public DKDInterface dkdEnrollImpl;
    public DKListInterface dkListImpl;
    public BleEventInterface bleEventImpl;
    public NfcBindCardInterface nfcBindCardImpl;
    public VehicleStatusCallback vehicleStatusImpl;
    public DownLoadCalibrationDataCallback downloadCalibrationDataImpl;
    /**
     * Binder proxy to the remote service. It is null until a connection is made and is cleared
     * again whenever a RemoteException or a disconnect is seen, so each remote call checks it
     * first.
     */
    public IKPPManager service;
    /**
     * Application context, set by initSDK, initBleKeepAlive or the first onScannedDevice;
     * recoverSdk does nothing while it is null, because no bind is possible without it.
     */
    public Context appContext;
    /**
     * Kept so recoverProperties can send it again after the service reconnects; huaweiPassIdType
     * and thirdPartyDeviceId below are kept for the same reason.
     */
    public String appServiceClassName;
    /**
     * True from the moment connectService starts a bind until handleServiceLost,
     * onServiceDisconnected or setConnecting resets it; while it is true, connectService never
     * starts a second bind.
     */
    public boolean connecting = false;
    public String huaweiPassIdType;
    public String thirdPartyDeviceId;

    /**
     * The binding currently pending or in use; onServiceDisconnected clears it, and connectService
     * reads it to let later callers wait on a pending bind.
     */
    public KppServiceConnection serviceConnection = null;
    public HandlerThread workThread;
    /**
     * Created in initSDK. Every method that writes uAuthHelper.context depends on initSDK having
     * run first.
     */
    public UAuthHelper uAuthHelper;
    public NfcForegroundHelper nfcForegroundHelper;
    public IccoaWalletPassInterface iccoaWalletPassImpl;
    public VehicleKeyListInterface vehicleKeyListImpl;
    public GenericNetworkListInterface networkListImpl;
    /**
     * Only the mac/rssi overload of onScannedDevice writes it, with a ScanResult that carries no
     * scan record.
     */
    public ScanResult lastScanResult;
    /**
     * Filled in through keepAliveConnection once the wake-up service binds. The keep-alive methods
     * cast it to its concrete helper class and quietly skip their work while it is null.
     */
    public KeepAliveHelper keepAliveHelper;
    /** The binding that hands keepAliveHelper its wake-up service; null until bindKeepAlive. */
    public KeepAliveConnection keepAliveConnection;

    /**
     * Pending scan timeout; there is at most one at a time, because startScanTimeout cancels the
     * previous one before scheduling.
     */
    public Timer timer;

    /**
     * Lets initSDK register the recovery receiver only on its first call, however often initSDK
     * runs.
     */
    public boolean receiverRegistered = false;
    /**
     * Set by recoverSdk so that overlapping recovery requests start only one; in this class it is
     * cleared only through setRecovering.
     */
    public boolean recovering = false;

    public KPPManager()
    {
        new ArrayList<>();
        UUID.fromString("1bd5ea8d-0fc3-4171-a567-bc22347dd32b");
        new HashMap<>();
        new HashMap<>();
        new Handler(Looper.getMainLooper());
        // The HandlerThread is started in the constructor, so its Looper is ready before any other
        // method of the singleton runs.
        this.workThread = new HandlerThread("workHandlerThread");
        this.workThread.start();
    }

    /**
     * 服务恢复后检查已注册车辆，没有车辆时清除保活扫描规则
     */
    public static void checkRegisteredCars(KPPManager manager)
    {
        IKPPManager service = manager.service;
        if (service == null)
        {
            KppLogger.logDebug(logTag, "check register cars failed", new KPPException(1001001, "Sdk not init"));
            return;
        }
        try
        {
            // Returns early when there is no keep-alive helper or at least one registered car
            // remains; only an empty list leads on to clearing the scan rules.
            if (manager.keepAliveHelper == null || !service.getRegisteredCars().isEmpty())
            {
                return;
            }
            ((XiaomiKeepAliveHelper) manager.keepAliveHelper).clearScanRules();
        }
        catch (RemoteException e)
        {
            // Only printed: this path does not call handleServiceLost, so a dead service found
            // here starts no recovery.
            e.printStackTrace();
        }
    }

    /**
     * The static getters below let code holding a manager reference read its fields through the
     * class; each returns the field as is, possibly null.
     */
    public static LogInterface getLogImpl(KPPManager manager)
    {
        return manager.logImpl;
    }

    public static DKDInterface getDkdEnrollImpl(KPPManager manager)
    {
        return manager.dkdEnrollImpl;
    }

    public static DKListInterface getDkListImpl(KPPManager manager)
    {
        return manager.dkListImpl;
    }

    public static PreInstructionInterface getForwardInstructionImpl(KPPManager manager)
    {
        return manager.forwardInstructionImpl;
    }

    public static DownLoadCalibrationDataCallback getDownloadCalibrationDataImpl(KPPManager manager)
    {
        return manager.downloadCalibrationDataImpl;
    }

    public static KeepAliveHelper getKeepAliveHelper(KPPManager manager)
    {
        return manager.keepAliveHelper;
    }

    public static VehicleStatusCallback getVehicleStatusImpl(KPPManager manager)
    {
        return manager.vehicleStatusImpl;
    }

    public static IccoaWalletPassInterface getIccoaWalletPassImpl(KPPManager manager)
    {
        return manager.iccoaWalletPassImpl;
    }

    public static ScanResult getLastScanResult(KPPManager manager)
    {
        return manager.lastScanResult;
    }

    public static VehicleKeyListInterface getVehicleKeyListImpl(KPPManager manager)
    {
        return manager.vehicleKeyListImpl;
    }

    public static GenericNetworkListInterface getNetworkListImpl(KPPManager manager)
    {
        return manager.networkListImpl;
    }

    /**
     * 将最后连接车辆的状态通知给蓝牙事件回调
     */
    public static void notifyLastCarState(KPPManager manager)
    {
        // Both the app's BLE handler and the binder must exist; either one missing ends the call
        // after an error log and nothing is reported.
        if (manager.bleEventImpl == null)
        {
            KppLogger.logError(logTag, "bleEventImpl is null");
            return;
        }
        IKPPManager service = manager.service;
        if (service == null)
        {
            KppLogger.logError(logTag, "ikppManager is null");
            return;
        }
        String lastVin;
        BleEventInterface.State state;
        try
        {
            // A null vin from the service ends the call without any event and without contacting
            // the wake-up service.
            lastVin = service.getLastConnectedVin();
            KppLogger.logDebug(logTag, "Notify lastConnectVin " + lastVin);
            if (lastVin == null)
            {
                return;
            }
            // getVersionCode is read as a connection-state ordinal: the raw int goes to the
            // wake-up service and then indexes BleEventInterface.State, so 0 maps to the first
            // constant. A value outside the enum range throws ArrayIndexOutOfBoundsException,
            // which the RemoteException catch below does not take.
            int value = manager.service.getVersionCode();
            KeepAliveHelper helper = manager.keepAliveHelper;
            // The wake-up service is told only when the keep-alive helper exists, and it is given
            // that helper's context rather than appContext.
            if (helper != null)
            {
                XiaomiWakeUpService.notifyConnectionStateChanged(((XiaomiKeepAliveHelper) helper).context, lastVin, value);
            }
            state = BleEventInterface.State.values()[value];
            KppLogger.logDebug(logTag, "Notify last car state " + state);
        }
        catch (RemoteException e)
        {
            e.printStackTrace();
            return;
        }
        // The app callback runs in its own try, so an exception thrown by app code is logged as an
        // app exception instead of escaping to the caller.
        try
        {
            manager.bleEventImpl.onBleEvent(lastVin, state, null);
        }
        catch (Exception e)
        {
            KppLogger.logDebug(logTag, "App exception occurred", e);
        }
    }

    public static NfcBindCardInterface getNfcBindCardImpl(KPPManager manager)
    {
        return manager.nfcBindCardImpl;
    }

    /**
     * The static wrappers below forward to the instance methods of the given manager, so code
     * holding a manager reference can trigger recovery, login and init steps through the class.
     */
    public static void handleServiceLost(KPPManager manager)
    {
        manager.handleServiceLost();
    }

    /**
     * Replaces any pending timeout: the old Timer is cancelled first, because a cancelled Timer
     * cannot schedule again, then ScanTimeoutTask runs once on the new Timer's own thread after
     * 30000 ms, that is 30 seconds.
     */
    public static void startScanTimeout(KPPManager manager)
    {
        manager.cancelTimer();
        manager.timer = new Timer();
        manager.timer.schedule(new ScanTimeoutTask(manager), 30000L);
    }

    public static Context getAppContext(KPPManager manager)
    {
        return manager.appContext;
    }

    public static KppServiceConnection getServiceConnection(KPPManager manager)
    {
        return manager.serviceConnection;
    }

    /**
     * Static twin of the instance cancelTimer; nulling the field makes the next startScanTimeout
     * build a fresh Timer.
     */
    public static void cancelTimer(KPPManager manager)
    {
        Timer timer = manager.timer;
        if (timer != null)
        {
            timer.cancel();
            manager.timer = null;
        }
    }

    public static void rebindService(KPPManager manager)
    {
        manager.rebindService();
    }

    public static UAuthHelper getUAuthHelper(KPPManager manager)
    {
        return manager.uAuthHelper;
    }

    public static void recoverCallbacks(KPPManager manager)
    {
        manager.recoverCallbacks();
    }

    public static IKPPManager getService(KPPManager manager)
    {
        return manager.service;
    }

    public static void autoLogin(KPPManager manager, IKPPManager service, AsyncCallback cb)
    {
        manager.autoLogin(service, cb);
    }

    public static void recoverSdk(KPPManager manager)
    {
        manager.recoverSdk();
    }

    /**
     * Returns the value it stored, like the other static setters here, so a caller can assign and
     * test in one expression.
     */
    public static boolean setRecovering(KPPManager manager, boolean recovering)
    {
        manager.recovering = recovering;
        return recovering;
    }

    public static KppServiceConnection setServiceConnection(KPPManager manager, KppServiceConnection connection)
    {
        manager.serviceConnection = connection;
        return connection;
    }

    /**
     * Writes the field without taking the manager lock, unlike connectService and
     * handleServiceLost.
     */
    public static IKPPManager setService(KPPManager manager, IKPPManager service)
    {
        manager.service = service;
        return service;
    }

    public static void initBle(KPPManager manager, IKPPManager service, AsyncCallback cb)
    {
        manager.initBle(service, cb);
    }

    public static boolean setConnecting(KPPManager manager, boolean connecting)
    {
        manager.connecting = connecting;
        return connecting;
    }

    public static void recoverProperties(KPPManager manager)
    {
        manager.recoverProperties();
    }

    public static void initSdk(KPPManager manager, IKPPManager service, AsyncCallback cb)
    {
        manager.initSdk(service, cb);
    }

    /**
     * 配置蓝牙事件回调
     *
     * @param impl
     */
    public KPPManager setBleEventImpl(BleEventInterface impl)
    {
        if (impl == null)
        {
            KppLogger.logError(logTag, "bleEventImpl set to null");
        }
        this.bleEventImpl = impl;
        return this;
    }

    /**
     * 提供实现 网络接口的实现类
     *
     * @param networkListImpl
     */
    public void setNetworkImpl(GenericNetworkListInterface networkListImpl)
    {
        KppLogger.logError(logTag, "setNetworkImpl " + networkListImpl);
        this.networkListImpl = networkListImpl;
    }

    public void setVehicleKeyListImpl(VehicleKeyListInterface vehicleKeyListImpl)
    {

        KppLogger.logError(logTag, "setVehicleKeyListImpl " + vehicleKeyListImpl);
        this.vehicleKeyListImpl = vehicleKeyListImpl;
    }

    /**
     * 配置车辆状态回调
     *
     * @param impl
     */
    public void setVehicleStatusImpl(VehicleStatusCallback impl)
    {
        if (impl == null)
        {
            KppLogger.logError(logTag, "vehicleStatusImpl set to null");
        }
        this.vehicleStatusImpl = impl;
    }

    /**
     * 配置手机钱包通行证回调
     *
     * @param impl
     */
    public void setIccoaWalletPassImpl(IccoaWalletPassInterface impl)
    {
        KppLogger.logError(logTag, "setIccoaWalletPassImpl " + impl);
        this.iccoaWalletPassImpl = impl;
    }

    /**
     * 配置NFC卡绑定回调
     *
     * @param impl
     */
    public void setNfcBindCardImpl(NfcBindCardInterface impl)
    {
        if (impl == null)
        {
            KppLogger.logError(logTag, "nfcBindCardImpl set to null");
        }
        this.nfcBindCardImpl = impl;
    }

    /**
     * 配置日志回调
     *
     * @param impl
     */
    public KPPManager setLogImpl(LogInterface impl)
    {
        if (impl == null)
        {
            KppLogger.logError(logTag, "logImpl set to null");
        }
        // The app handler is wrapped in a fresh LogForwarder even when it is null, and that
        // forwarder becomes both logImpl and KppLogger's global sink, so later KppLogger output
        // goes through it.
        KppLogger.setLogInterface(this.logImpl = new LogForwarder(impl));
        return this;
    }

    /**
     * @param impl
     * @return
     * @see DKListInterface
     */
    public KPPManager setUpdateDKListImpl(DKListInterface impl)
    {
        if (impl == null)
        {
            KppLogger.logError(logTag, "dkListImpl set to null");
        }
        this.dkListImpl = impl;
        return this;
    }

    public KPPManager setDKDEnrollImpl(DKDInterface impl)
    {
        if (impl == null)
        {
            KppLogger.logError(logTag, "dkdImpl set to null");
        }
        this.dkdEnrollImpl = impl;
        return this;
    }

    public void setDownloadCalibrationDataImpl(DownLoadCalibrationDataCallback impl)
    {
        if (impl == null)
        {
            KppLogger.logError(logTag, "downLoadCalibrationDataImpl set to null");
        }
        this.downloadCalibrationDataImpl = impl;
    }

    public void setForwardInstructionImpl(PreInstructionInterface impl)
    {
        if (impl == null)
        {
            KppLogger.logError(logTag, "preInstructionImpl set to null");
        }
        this.forwardInstructionImpl = impl;
    }

    /**
     * Maps the service's getVersionCode to a State by ordinal, e.g. 0 gives the first constant.
     * Unbound gives DISCONNECTED; a RemoteException also gives DISCONNECTED and starts recovery.
     * An out-of-range code throws ArrayIndexOutOfBoundsException to the caller.
     */
    public BleEventInterface.State getBleState()
    {
        try
        {
            if (this.service != null)
            {
                int value = this.service.getVersionCode();
                return BleEventInterface.State.values()[value];
            }
            else
            {
                return BleEventInterface.State.DISCONNECTED;
            }
        }
        catch (RemoteException e)
        {
            handleServiceLost();
            return BleEventInterface.State.DISCONNECTED;
        }
    }

    /**
     * Returns the service's getStatusMessage value, or null when unbound or after a
     * RemoteException, which also starts recovery.
     */
    public String getDeviceId()
    {
        try
        {
            return this.service != null ? this.service.getStatusMessage() : null;
        }
        catch (RemoteException e)
        {
            handleServiceLost();
            return null;
        }
    }

    /**
     * Only queries the service's isAvailable and returns that answer; false when unbound or when
     * the remote call fails.
     */
    public boolean startBle()
    {
        try
        {
            return this.service != null ? this.service.isAvailable() : false;
        }
        catch (RemoteException e)
        {
            handleServiceLost();
            return false;
        }
    }

    /**
     * Only returns the service's isLocked answer; false when unbound or when the call fails, the
     * latter also starting recovery.
     */
    public boolean stopBle()
    {
        try
        {
            return this.service != null ? this.service.isLocked() : false;
        }
        catch (RemoteException e)
        {
            handleServiceLost();
            return false;
        }
    }

    /**
     * Reads isEnabled from the service. A RemoteException here clears service directly rather than
     * through handleServiceLost, so connecting keeps its value and no recovery starts from this
     * call.
     */
    public boolean isInitialized()
    {
        try
        {
            return this.service != null ? this.service.isEnabled() : false;
        }
        catch (RemoteException e)
        {
            this.service = null;
            return false;
        }
    }

    /**
     * Returns the service's isUpdatingDkList flag; false when unbound or after a RemoteException.
     */
    public boolean isUpdatingDKList()
    {
        try
        {
            return this.service != null ? this.service.isUpdatingDkList() : false;
        }
        catch (RemoteException e)
        {
            handleServiceLost();
            return false;
        }
    }

    /**
     * Does nothing when unbound. The flag is not stored locally, so recoverProperties does not
     * send it again after a reconnect.
     */
    public void setAutoConnect(final boolean enable)
    {
        try
        {
            if (this.service != null)
            {
                this.service.setAutoConnect(enable);
            }
        }
        catch (RemoteException e)
        {
            handleServiceLost();
        }
    }


    public void onScannedDevice(Context context, final String macStr, final int rssi)
    {
        KppLogger.logError(logTag, "onScannedDevice " + macStr + ", " + rssi);
        // getRemoteDevice throws IllegalArgumentException for a malformed address, and this method
        // does not catch it.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null)
        {
            KppLogger.logError(logTag, "bluetoothAdapter is null");
            return;
        }
        BluetoothDevice device = adapter.getRemoteDevice(macStr);
        // Builds a ScanResult from only the address and rssi, with no scan record and a zero
        // timestamp, keeps it in lastScanResult and hands it on marked as remote.
        lastScanResult = new ScanResult(device, null, rssi, 0);
        this.onScannedDevice(context, lastScanResult, true);
    }

    public void onScannedDevice(Context context, final ScanResult scanResult, boolean remote)
    {
        // The first scan seen without an app context records one and binds the keep-alive service,
        // so a scan alone can bring the SDK up.
        if (this.appContext == null)
        {
            this.appContext = context.getApplicationContext();
            bindKeepAlive(context.getApplicationContext());
        }
        KppLogger.logError(logTag, "onScannedDevice " + scanResult);
        BleDevice bleDevice = BleDeviceParser.fromScanResult(scanResult);
        // Devices whose parsed name is null are dropped before any binding work starts.
        if (bleDevice.getName(context) == null)
        {
            KppLogger.logError(logTag, "Ble device name is null");
            return;
        }
        KppLogger.logError(logTag, "Scan device " + bleDevice.getName(context) + ", " + bleDevice.getMac());

        // The task runs only after connectService resolves, so a scan can start the service bind
        // on demand; ServiceTaskRunner passes the binder to the task.
        ScannedDeviceTask task = new ScannedDeviceTask(this, scanResult, remote);
        Promise<IKPPManager> promise = connectService();
        promise.thenMap(new ServiceTaskRunner(this, task));
    }

    /**
     * Pattern shared by most remote calls below: with no binder the app callback gets 1001001 "Sdk
     * not init"; otherwise the callback is wrapped in a forwarder that the service calls back
     * later. An exception from the remote call is logged, a RemoteException also clears the binder
     * and starts recovery, and the callback gets a failure. Here that failure is code 255 with the
     * message and cause. Exceptions thrown by the app callback are caught and logged.
     */
    public void startBleBind(final String vin, final GenericCallback callback)
    {
        try
        {
            if (this.service != null)
            {
                this.service.startBleBind(vin, new BleBindForwarder(this, callback));
            }
            else
            {
                KppLogger.logDebug(logTag, "Start ble bind failed", new KPPException(1001001, "Sdk not init"));
                try
                {
                    // No null check on callback here: a null one throws inside this try and is
                    // logged as an app exception.
                    callback.onFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (Exception e)
        {
            KppLogger.logDebug(logTag, "bind ble device failed", e);
            if (e instanceof RemoteException)
            {
                handleServiceLost();
            }
            try
            {
                callback.onFailure(new KPPException(255, e.getMessage(), e));
            }
            catch (Exception e2)
            {
                KppLogger.logDebug(logTag, "App exception occurred", e2);
            }
        }
    }

    /**
     * A failed remote call is reported as 515 "run remote api failed" without the cause; a null
     * callback skips that report, but the "Sdk not init" report is attempted regardless and a null
     * callback there is only logged.
     */
    public void startSelfCalibration(final GenericCallback callback)
    {
        try
        {
            if (this.service != null)
            {
                this.service.startSelfCalibration(new StartSelfCalibrationForwarder(this, callback));
            }
            else
            {
                try
                {
                    KppLogger.logDebug(logTag, "start self calibration failed", new KPPException(1001001, "Sdk not init"));
                    callback.onFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (Exception e)
        {
            KppLogger.logDebug(logTag, "start self calibration failed", e);
            if (e instanceof RemoteException)
            {
                handleServiceLost();
            }
            if (callback != null)
            {
                try
                {
                    callback.onFailure(new KPPException(515, "run remote api failed"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
    }

    /**
     * Reports failures like startSelfCalibration: 1001001 when unbound, and 515 without the cause
     * when the remote call throws.
     */
    public void finishSelfCalibration(final GenericCallback callback)
    {
        try
        {
            if (this.service != null)
            {
                this.service.finishSelfCalibration(new FinishSelfCalibrationForwarder(this, callback));
            }
            else
            {
                KppLogger.logDebug(logTag, "finish self calibration failed", new KPPException(1001001, "Sdk not init"));
                try
                {
                    callback.onFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (Exception e)
        {
            KppLogger.logDebug(logTag, "finish self calibration failed", e);
            if (e instanceof RemoteException)
            {
                handleServiceLost();
            }
            if (callback != null)
            {
                try
                {
                    callback.onFailure(new KPPException(515, "run remote api failed"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
    }

    /**
     * Reads service once into a local, so the null check and the call use the same binder even if
     * another thread clears the field. Only RemoteException is caught: it starts recovery but the
     * callback is not told, and other exceptions reach the caller.
     */
    public void selfCalibration(int type, CalibrationCallback callback)
    {
        IKPPManager service = this.service;
        if (service == null)
        {
            try
            {
                callback.onFailure(new KPPException(1001001, "sdk not init"));
            }
            catch (Exception e2)
            {
                KppLogger.logDebug(logTag, "App exception occurred", e2);
            }
            return;
        }
        try
        {
            service.selfCalibration(type, new CalibrationForwarder(this, callback));
        }
        catch (RemoteException e)
        {
            handleServiceLost();
        }
    }

    /**
     * The box calls (unbindBox, bindBox, updateBox, changeBox) report a failed remote call as 515
     * with the exception's message. A null callback suppresses only that report; in the unbound
     * case a null callback throws inside the inner try and is logged.
     */
    public void unbindBox(final String vin, final GenericCallback callback)
    {
        try
        {
            if (this.service != null)
            {
                this.service.unbindBox(vin, new UnbindBoxForwarder(this, callback));
            }
            else
            {
                try
                {
                    callback.onFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (Exception e)
        {
            if (e instanceof RemoteException)
            {
                handleServiceLost();
            }
            if (callback != null)
            {
                try
                {
                    callback.onFailure(new KPPException(515, e.getMessage()));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
    }

    /**
     * Passes vin, box and network to the service unchanged; the result arrives only through
     * BindBoxForwarder, never as a return value.
     */
    public void bindBox(String vin, String box, String network, final GenericCallback callback)
    {
        try
        {
            if (this.service != null)
            {
                this.service.bindBox(vin, box, network, new BindBoxForwarder(this, callback));
            }
            else
            {
                try
                {
                    callback.onFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (Exception e)
        {
            if (e instanceof RemoteException)
            {
                handleServiceLost();
            }
            if (callback != null)
            {
                try
                {
                    callback.onFailure(new KPPException(515, e.getMessage()));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
    }

    /**
     * Like bindBox but without a network argument; the result comes through UpdateBoxForwarder.
     */
    public void updateBox(String vin, String box, final GenericCallback callback)
    {
        try
        {
            if (this.service != null)
            {
                this.service.updateBox(vin, box, new UpdateBoxForwarder(this, callback));
            }
            else
            {
                try
                {
                    callback.onFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (Exception e)
        {
            if (e instanceof RemoteException)
            {
                handleServiceLost();
            }
            if (callback != null)
            {
                try
                {
                    callback.onFailure(new KPPException(515, e.getMessage()));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
    }

    /**
     * Takes the same three strings as bindBox but calls the service's changeBox with
     * ChangeBoxForwarder.
     */
    public void changeBox(String vin, String box, String network, final GenericCallback callback)
    {
        try
        {
            if (this.service != null)
            {
                this.service.changeBox(vin, box, network, new ChangeBoxForwarder(this, callback));
            }
            else
            {
                try
                {
                    callback.onFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (Exception e)
        {
            if (e instanceof RemoteException)
            {
                handleServiceLost();
            }
            if (callback != null)
            {
                try
                {
                    callback.onFailure(new KPPException(515, e.getMessage()));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
    }

    /**
     * Per-vin removal through the service; the outcome arrives only through DeleteCardForwarder,
     * with errors mapped as in the box calls.
     */
    public void deleteCard(String vin, final GenericCallback callback)
    {
        try
        {
            if (this.service != null)
            {
                this.service.deleteCard(vin, new DeleteCardForwarder(this, callback));
            }
            else
            {
                try
                {
                    callback.onFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (Exception e)
        {
            if (e instanceof RemoteException)
            {
                handleServiceLost();
            }
            if (callback != null)
            {
                try
                {
                    callback.onFailure(new KPPException(515, e.getMessage()));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
    }

    /**
     * Same shape as deleteCard, calling the service's deleteDk with DeleteDkForwarder.
     */
    public void deleteDk(String vin, final GenericCallback callback)
    {
        try
        {
            if (this.service != null)
            {
                this.service.deleteDk(vin, new DeleteDkForwarder(this, callback));
            }
            else
            {
                try
                {
                    callback.onFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (Exception e)
        {
            if (e instanceof RemoteException)
            {
                handleServiceLost();
            }
            if (callback != null)
            {
                try
                {
                    callback.onFailure(new KPPException(515, e.getMessage()));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
    }

    /**
     * Only RemoteException is caught, so it starts recovery without telling the callback, and a
     * runtime exception from the call reaches the caller. The unbound case goes to
     * onUpdateListFailure rather than onFailure.
     */
    public void updateDkList(final KPPUpdateDkListCallback callback)
    {
        try
        {
            if (this.service != null)
            {
                this.service.updateDkList(new UpdateDkListForwarder(this, callback));
            }
            else
            {
                try
                {
                    callback.onUpdateListFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (RemoteException e)
        {
            handleServiceLost();
        }
    }

    /**
     * Sends the array as given. It is not kept locally, so recoverProperties does not send it
     * again after a reconnect.
     */
    public void saveAutoConnectList(String[] vins)
    {
        try
        {
            if (this.service != null)
            {
                this.service.saveAutoConnectList(vins);
            }
        }
        catch (RemoteException e)
        {
            handleServiceLost();
        }
    }

    public void startBindCard(String vin, Activity activity)
    {
        try
        {
            if (this.service != null)
            {
                // The helper is built from the vin, the service's getBuildInfo value and the
                // activity. getBuildInfo is a remote call, so a RemoteException here lands in the
                // outer catch, is reported as 255 and starts no recovery.
                this.nfcForegroundHelper = new NfcForegroundHelper(vin, this.service.getBuildInfo(), activity);
                // Tag results reach the manager through NfcBindCardListener, which is given this
                // manager.
                this.nfcForegroundHelper.listener = new NfcBindCardListener(this);
                // Foreground dispatch is enabled at once, so this method must be called while the
                // activity is resumed, as Android requires for enableForegroundDispatch.
                enableForeground(activity);
                try
                {
                    if (this.nfcBindCardImpl != null)
                    {
                        this.nfcBindCardImpl.onStartSuccess();
                    }
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
            else
            {
                // If nfcBindCardImpl is null here the call throws, and the inner catch logs it as
                // an app exception.
                try
                {
                    this.nfcBindCardImpl.onStartFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (Exception e2)
        {
            try
            {
                if (this.nfcBindCardImpl != null)
                {
                    // A KPPException is passed through unchanged; any other exception is wrapped
                    // with code 255, its message and its cause.
                    if (e2 instanceof KPPException)
                    {
                        this.nfcBindCardImpl.onStartFailure((KPPException)e2);
                    }
                    else
                    {
                        this.nfcBindCardImpl.onStartFailure(new KPPException(255, e2.getMessage(), e2));
                    }
                }
            }
            catch (Exception e)
            {
                KppLogger.logDebug(logTag, "App exception occurred", e);
            }
        }
    }

    /**
     * Drops both the NFC helper and the app's bind-card handler without disabling foreground
     * dispatch, so call disableForeground first: afterwards it finds no helper. A later
     * startBindCard needs the handler set again through setNfcBindCardImpl.
     */
    public void stopBindCard()
    {
        if (this.nfcForegroundHelper != null)
        {
            this.nfcForegroundHelper = null;
        }
        if (this.nfcBindCardImpl != null)
        {
            this.nfcBindCardImpl = null;
        }
    }

    /**
     * No callback is made when unbound or when the call fails; a RemoteException only starts
     * recovery.
     */
    public void checkVehicleVersion(String vin, BleOtaStatusCallback callback)
    {
        try
        {
            if (this.service != null)
            {
                this.service.checkVehicleVersion(vin, new OtaStatusForwarder(this, callback));
            }
        }
        catch (Exception e)
        {
            if (e instanceof RemoteException)
            {
                handleServiceLost();
            }
        }
    }

    public boolean checkNFCAllowed(Context context)
    {
        // Only brands whose Build.BRAND contains the lowercase text "mi" are checked; for any
        // other brand the answer is true at once, with no permission lookup.
        if (!Build.BRAND.contains("mi"))
        {
            return true;
        }
        int result;
        try
        {
            // 通过反射调用 AppOpsManager.checkOpNoThrow 检查 NFC 权限（op 10016）
            AppOpsManager mAppOps = (AppOpsManager)context.getSystemService("appops");
            Method method = mAppOps.getClass().getMethod("checkOpNoThrow", new Class[]{Integer.TYPE, Integer.TYPE, String.class});
            int uid = Process.myUid();
            // Passes op 10016, the app's uid and its package name; the Integer returned through
            // reflection is unboxed.
            result = ((Integer)method.invoke(mAppOps, new Object[]{Integer.valueOf(10016), Integer.valueOf(uid), context.getPackageName()})).intValue();
            KppLogger.logError(logTag, "checkOpNoThrow result：" + result);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Any reflection failure, such as a missing method or a refused call, counts as not
            // allowed.
            return false;
        }
        // 0 is AppOpsManager.MODE_ALLOWED; any other mode, e.g. MODE_IGNORED (1), means not
        // allowed.
        return result == 0;
    }

    /**
     * True when the device declares the host card emulation feature, the same string as
     * PackageManager.FEATURE_NFC_HOST_CARD_EMULATION.
     */
    public boolean checkHCEAllowed(Context context)
    {
        if (context.getPackageManager().hasSystemFeature("android.hardware.nfc.hce"))
        {
            return true;
        }
        return false;
    }

    /**
     * Asks the service by vin, key id and key type. False also covers an unbound service or a
     * failed call, so false alone does not prove the key is absent.
     */
    public boolean checkDkExist(Context context, String vin, String keyId, int keyType)
    {
        try
        {
            return this.service != null ? this.service.checkDkExist(vin, keyId, keyType) : false;
        }
        catch (RemoteException e)
        {
            handleServiceLost();
            return false;
        }
    }

    /**
     * The mac comes from the service's getEntryInfo for the vin, the same lookup the keep-alive
     * scan methods use; null when unbound, after a RemoteException, or when the service has none.
     */
    public String getHistoryCarMac(String vin)
    {
        if (this.service == null)
        {
            KppLogger.logDebug(logTag, "Get history car mac failed", new KPPException(1001001, "Sdk not init"));
            return null;
        }
        try
        {
            return this.service.getEntryInfo(vin);
        }
        catch (RemoteException e)
        {
            handleServiceLost();
            return null;
        }
    }

    /**
     * With no binder and a null callback nothing happens at all, because the else-if skips the
     * report; a failed remote call gives 515 "run remote api failed".
     */
    public void isWearPassAvailable(String vin, final WearPassCheckCallback callback)
    {
        try
        {
            if (this.service != null)
            {
                this.service.isWearPassAvailable(vin, new WearPassCheckForwarder(this, callback));
            }
            else if (callback != null)
            {
                try
                {
                    callback.onFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (Exception e)
        {
            KppLogger.logDebug(logTag, "check is wear pass available failed", e);
            if (e instanceof RemoteException)
            {
                handleServiceLost();
            }
            if (callback != null)
            {
                try
                {
                    callback.onFailure(new KPPException(515, "run remote api failed"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
    }

    /**
     * The result arrives through AddWearPassForwarder; failures match isWearPassAvailable,
     * including the silent skip for a null callback.
     */
    public void addWearPass(String vin, final WearPassCallback callback)
    {
        try
        {
            if (this.service != null)
            {
                this.service.addWearPass(vin, new AddWearPassForwarder(this, callback));
            }
            else if (callback != null)
            {
                try
                {
                    callback.onFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (Exception e)
        {
            KppLogger.logDebug(logTag, "add wear pass failed", e);
            if (e instanceof RemoteException)
            {
                handleServiceLost();
            }
            if (callback != null)
            {
                try
                {
                    callback.onFailure(new KPPException(515, "run remote api failed"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
    }

    /**
     * 判断设备是否支持Wear Pass
     *
     * @return
     */
    public boolean isWearPassSupported()
    {
        // Returns the service's isSupported answer; false when unbound and after any exception,
        // with a RemoteException also starting recovery.
        try
        {
            if (this.service != null)
            {
                return this.service.isSupported();
            }
            KppLogger.logDebug(logTag, "check is wear pass supported failed", new KPPException(1001001, "Sdk not init"));
            return false;
        }
        catch (Exception e)
        {
            KppLogger.logDebug(logTag, "check is wear pass supported failed", e);
            if (e instanceof RemoteException)
            {
                handleServiceLost();
            }
            return false;
        }
    }

    /**
     * Mirrors addWearPass, calling the service's removeWearPass with RemoveWearPassForwarder.
     */
    public void removeWearPass(String vin, final WearPassCallback callback)
    {
        try
        {
            if (this.service != null)
            {
                this.service.removeWearPass(vin, new RemoveWearPassForwarder(this, callback));
            }
            else if (callback != null)
            {
                try
                {
                    callback.onFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (Exception e)
        {
            KppLogger.logDebug(logTag, "remove wear pass failed", e);
            if (e instanceof RemoteException)
            {
                handleServiceLost();
            }
            if (callback != null)
            {
                try
                {
                    callback.onFailure(new KPPException(515, "run remote api failed"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
    }

    /**
     * The point is sent as pointEnum.getMValue(). A null pointEnum throws inside the try and is
     * reported to the callback as 515, without starting recovery.
     */
    public void selfCalibrate(SelfCalibrationPoint pointEnum, final GenericCallback callback)
    {
        try
        {
            if (this.service != null)
            {
                this.service.selfCalibrate(pointEnum.getMValue(), new SelfCalibrateForwarder(this, callback));
            }
            else
            {
                try
                {
                    KppLogger.logDebug(logTag, "self calibrate failed", new KPPException(1001001, "Sdk not init"));
                    callback.onFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (Exception e)
        {
            KppLogger.logDebug(logTag, "self calibrate failed", e);
            if (e instanceof RemoteException)
            {
                handleServiceLost();
            }
            if (callback != null)
            {
                try
                {
                    callback.onFailure(new KPPException(515, "run remote api failed"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
    }

    /**
     * The deletion result comes only through DeleteSelfCalibrationDataForwarder; 1001001 when
     * unbound, 515 when the remote call throws.
     */
    public void deleteSelfCalibrationData(final GenericCallback callback)
    {
        try
        {
            if (this.service != null)
            {
                this.service.deleteSelfCalibrationData(new DeleteSelfCalibrationDataForwarder(this, callback));
            }
            else
            {
                KppLogger.logDebug(logTag, "delete self calibration data failed", new KPPException(1001001, "Sdk not init"));
                try
                {
                    callback.onFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (Exception e)
        {
            KppLogger.logDebug(logTag, "delete self calibration data failed", e);
            if (e instanceof RemoteException)
            {
                handleServiceLost();
            }
            if (callback != null)
            {
                try
                {
                    callback.onFailure(new KPPException(515, "run remote api failed"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
    }

    /**
     * The Boolean answer is delivered later through the callback, not returned; errors match the
     * other calibration calls.
     */
    public void isSelfCalibrationDataExists(final GenericDataCallback<Boolean> callback)
    {
        try
        {
            if (this.service != null)
            {
                this.service.isSelfCalibrationDataExists(new SelfCalibrationDataCheckForwarder(this, callback));
            }
            else
            {
                KppLogger.logDebug(logTag, "is self calibration data exists failed", new KPPException(1001001, "Sdk not init"));
                try
                {
                    callback.onFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (Exception e)
        {
            KppLogger.logDebug(logTag, "is self calibration data exists", e);
            if (e instanceof RemoteException)
            {
                handleServiceLost();
            }
            if (callback != null)
            {
                try
                {
                    callback.onFailure(new KPPException(515, "run remote api failed"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
    }

    /**
     * Follows the wear-pass checks: a null callback with no binder is silently skipped, and a
     * failed call gives 515.
     */
    public void isWalletPassAvailable(String vin, final WalletPassCheckCallback callback)
    {
        try
        {
            if (this.service != null)
            {
                this.service.isWalletPassAvailable(vin, new WalletPassCheckForwarder(this, callback));
            }
            else if (callback != null)
            {
                try
                {
                    callback.onFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (Exception e)
        {
            KppLogger.logDebug(logTag, "check is wallet pass available failed", e);
            if (e instanceof RemoteException)
            {
                handleServiceLost();
            }
            if (callback != null)
            {
                try
                {
                    callback.onFailure(new KPPException(515, "run remote api failed"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
    }

    /**
     * The result arrives through AddWalletPassForwarder; failures are reported as in the wear-pass
     * calls.
     */
    public void addWalletPass(String vin, Activity activity, final WalletPassCallback callback)
    {
        try
        {
            if (this.service != null)
            {
                this.service.addWalletPass(vin, null, null, new AddWalletPassForwarder(this, callback));
            }
            else if (callback != null)
            {
                try
                {
                    callback.onFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (Exception e)
        {
            KppLogger.logDebug(logTag, "add wallet pass failed", e);
            if (e instanceof RemoteException)
            {
                handleServiceLost();
            }
            if (callback != null)
            {
                try
                {
                    callback.onFailure(new KPPException(515, "run remote api failed"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
    }

    public void removeWalletPass(String vin, final WalletPassCallback callback)
    {
        try
        {
            if (this.service != null)
            {
                this.service.removeWalletPass(vin, new RemoveWalletPassForwarder(this, callback));
            }
            else if (callback != null)
            {
                try
                {
                    callback.onFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (Exception e)
        {
            KppLogger.logDebug(logTag, "remove wallet pass failed", e);
            if (e instanceof RemoteException)
            {
                handleServiceLost();
            }
            if (callback != null)
            {
                try
                {
                    callback.onFailure(new KPPException(515, "run remote api failed"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
    }

    /**
     * 判断设备是否支持Wallet Pass
     *
     * @return
     */
    public int isWalletPassSupported()
    {
        try
        {
            if (this.service != null)
            {
                return this.service.getStatusCode();
            }
            KppLogger.logDebug(logTag, "check is wallet pass supported failed", new KPPException(1001001, "Sdk not init"));
            return 1001001;
        }
        catch (Exception e)
        {
            KppLogger.logDebug(logTag, "check is wallet pass supported failed", e);
            if (e instanceof RemoteException)
            {
                handleServiceLost();
            }
            return 15001007;
        }
    }

    /**
     * 获取手机型号
     *
     * @return
     */
    public String getPhoneModel()
    {
        return Build.MODEL;
    }

    public boolean isSupportFingerPrint(int type)
    {
        UAuthApi.AuthenticatorType authenticatorType = UAuthApi.AuthenticatorType.values()[type];
        return false;
    }

    /**
     * The int type is wrapped in RemoteAuthenticatorType to cross the binder; false when unbound
     * or after a RemoteException.
     */
    public boolean isUserBind(int type)
    {
        try
        {
            if (this.service != null)
            {
                return this.service.checkAuthenticator(new RemoteAuthenticatorType(type));
            }
            return false;
        }
        catch (RemoteException e)
        {
            handleServiceLost();
            return false;
        }
    }

    /**
     * Returns the service's answer for removing that authenticator type; false also covers an
     * unbound service or a failed call, so false alone does not tell which.
     */
    public boolean removeUserBind(int type)
    {
        try
        {
            if (this.service != null)
            {
                return this.service.removeAuthenticator(new RemoteAuthenticatorType(type));
            }
            return false;
        }
        catch (RemoteException e)
        {
            handleServiceLost();
            return false;
        }
    }

    /**
     * Needs uAuthHelper from initSDK; the caller's context is stored on it before the request. The
     * unbound failure is reported outside any inner try, so an exception thrown by the app
     * callback there reaches the caller.
     */
    public void setAuthenticator(Context context, int type, boolean enable, AuthenticateCallback callback)
    {
        try
        {
            if (this.service == null)
            {
                callback.onFailure(new KPPException(1001001, "Sdk not init"));
                return;
            }
            this.uAuthHelper.context = context;
            this.service.setAuthenticator(new RemoteAuthenticatorType(type), enable, new AuthenticateForwarder(callback));
        }
        catch (RemoteException e)
        {
            handleServiceLost();
        }
    }

    public void changePassword(Context context, ChangePassWordCallback callback)
    {
        // Does not check the binding. The change runs for scene 2 on the app's uauth helper, and
        // the result arrives through the callback.
        this.uAuthHelper.context = context;
        UAuthHelper helper = this.uAuthHelper;
        helper.changePassword(2, new ChangePasswordTask(helper, callback));
    }

    public String getDkdCertNum(Context context, String userName, int authType)
    {
        // Works only on the user's local store through the given context; no binder is needed.
        DkLocalStore store = new DkLocalStore();
        store.context = context;
        store.prefs = null;
        store.setUserName(userName);
        AuthType authTypeEnum = new AuthType(authType);
        // dkdMap.txt holds JSON records joined by "###", e.g.
        // {"authType":"A","sn":"1"}###{"authType":"B","sn":"2"}; asking for the type whose value
        // is "B" returns "2".
        String dkdStr = store.readFile("dkdMap.txt");
        for (String item : dkdStr.split("###"))
        {
            if (item != null)
            {
                try
                {
                    JSONObject jb = new JSONObject(item);
                    // The first record whose authType equals the requested value wins; getString
                    // throws JSONException when a record lacks either key.
                    if (jb.getString("authType").equals(authTypeEnum.getAuthTypeValue()))
                    {
                        return jb.getString("sn");
                    }
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                    // One record that fails to parse ends the whole search with null, even if a
                    // later record would match.
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Deletes the local records of that auth type through the store; like getDkdCertNum it touches
     * local files only and reports nothing.
     */
    public void removeDdkByType(Context context, String userName, int authType)
    {
        DkLocalStore store = new DkLocalStore();
        store.context = context;
        store.prefs = null;
        store.setUserName(userName);
        AuthType authTypeEnum = new AuthType(authType);
        store.deleteDkByAuthType(authTypeEnum.getAuthTypeValue());

    }

    /**
     * The local starts empty, so the result is sdkVersion.
     */
    public String getVERSION()
    {
        String libVersionName = "";
        if (TextUtils.isEmpty(libVersionName))
        {
            libVersionName = sdkVersion;
        }

        return libVersionName;
    }

    /**
     * Reads a static holder, so the value is shared by every manager and may be null until
     * something stores a callback there.
     */
    public DKListCallback getDKListCallback()
    {
        return DkListCallbackHolder.callback;
    }

    /**
     * Runs its remote call under the manager lock, so it cannot overlap connectService,
     * handleServiceLost or another connectCar on this manager. Without a binder the failure goes
     * to the callback or, when the callback is null, to bleEventImpl as a CONNECT_FAIL event; a
     * RemoteException starts recovery and tells neither.
     */
    public void connectCar(String vin, final ConnectCallback callback)
    {
        synchronized (this)
        {
            try
            {
                if (this.service != null)
                {
                    this.service.connectCar(vin, new ConnectForwarder(this, callback));
                    return;
                }
                try
                {
                    if (callback != null)
                    {
                        callback.Failure(new KPPException(1001001, "Sdk not init"));
                    }
                    else if (this.bleEventImpl != null)
                    {
                        this.bleEventImpl.onBleEvent(vin, BleEventInterface.State.CONNECT_FAIL, new KPPException(1001001, "Sdk not init"));
                    }
                }
                catch (Exception e)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e);
                }
            }
            catch (RemoteException e)
            {
                handleServiceLost();
            }
        }
    }

    /**
     * Not locked, unlike connectCar. A missing binder is reported through the callback or, when
     * that is null, as the same CONNECT_FAIL event on bleEventImpl that connectCar uses.
     */
    public void disconnectCar(String vin, final DisconnectCallback callback)
    {
        try
        {
            if (this.service != null)
            {
                this.service.disconnectCar(vin, new DisconnectForwarder(this, callback));
                return;
            }
            try
            {
                if (callback != null)
                {
                    callback.Failure(new KPPException(1001001, "Sdk not init"));
                }
                else if (this.bleEventImpl != null)
                {
                    this.bleEventImpl.onBleEvent(vin, BleEventInterface.State.CONNECT_FAIL, new KPPException(1001001, "Sdk not init"));
                }
            }
            catch (Exception e)
            {
                KppLogger.logDebug(logTag, "App exception occurred", e);
            }
        }
        catch (RemoteException e)
        {
            handleServiceLost();
        }
    }

    /**
     * A failed remote call is reported as 515 with its message. The callback is used without a
     * null check, and the exception that a null one causes is only logged.
     */
    public void dkManagerList(String vin, final VehicleKeyListCallback callback)
    {
        try
        {
            if (this.service != null)
            {
                this.service.dkManagerList(vin, new DkManagerListForwarder(this, callback));
            }
            else
            {
                try
                {
                    callback.onFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (Exception e)
        {
            if (e instanceof RemoteException)
            {
                handleServiceLost();
            }
            try
            {
                callback.onFailure(new KPPException(515, e.getMessage()));
            }
            catch (Exception e2)
            {
                KppLogger.logDebug(logTag, "App exception occurred", e2);
            }
        }
    }

    /**
     * Fire and forget: there is no result, and nothing happens when unbound.
     */
    public void cleanUserData(String username)
    {
        try
        {
            if (this.service != null)
            {
                this.service.cleanUserData(username);
            }
        }
        catch (RemoteException e)
        {
            handleServiceLost();
        }
    }

    /**
     * Needs uAuthHelper from initSDK. The unbound case is reported through onSignFailure; only
     * RemoteException is caught, which starts recovery without telling the callback.
     */
    public void revokeDk(Context context, String vin, String did, int mode, final DkRevokeReqCallback cb)
    {
        try
        {
            if (this.service != null)
            {
                this.uAuthHelper.context = context;
                this.service.revokeDk(vin, did, mode, new RevokeDeviceDkForwarder(this, cb));
            }
            else
            {
                try
                {
                    cb.onSignFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (RemoteException e)
        {
            handleServiceLost();
        }
    }

    /**
     * Overload with a numeric did and no mode; it uses RevokeDkForwarder instead of
     * RevokeDeviceDkForwarder, with the same error handling.
     */
    public void revokeDk(Context context, String vin, int did, final DkRevokeReqCallback cb)
    {
        try
        {
            if (this.service != null)
            {
                this.uAuthHelper.context = context;
                this.service.revokeDk(vin, did, new RevokeDkForwarder(this, cb));
            }
            else
            {
                try
                {
                    cb.onSignFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (RemoteException e)
        {
            handleServiceLost();
        }
    }

    /**
     * Returns the service's listAll result, or a new empty ArrayList when unbound or after a
     * RemoteException, so callers never get null from the fallback paths.
     */
    public List<String> getConnectedCars()
    {
        try
        {
            return this.service != null ? this.service.listAll() : new ArrayList();
        }
        catch (RemoteException e)
        {
            handleServiceLost();
            return new ArrayList();
        }
    }

    /**
     * Reports the service's isRunning answer; false when unbound or after any exception.
     */
    public boolean getBleServiceEnabled()
    {
        try
        {
            if (this.service != null)
            {
                return this.service.isRunning();
            }
            KppLogger.logDebug(logTag, "get ble service enabled failed", new KPPException(1001001, "Sdk not init"));
            return false;
        }
        catch (Exception e)
        {
            KppLogger.logDebug(logTag, "get ble service enabled failed", e);
            if (e instanceof RemoteException)
            {
                handleServiceLost();
            }
            return false;
        }
    }

    /**
     * Not stored locally, so recoverProperties does not restore it after a reconnect.
     */
    public void setBleServiceEnabled(boolean enabled)
    {
        try
        {
            if (this.service != null)
            {
                this.service.setBleServiceEnabled(enabled);
            }
            else
            {
                KppLogger.logDebug(logTag, "set ble service enabled failed", new KPPException(1001001, "Sdk not init"));
            }
        }
        catch (Exception e)
        {
            KppLogger.logDebug(logTag, "set ble service enabled failed", e);
            if (e instanceof RemoteException)
            {
                handleServiceLost();
            }
        }
    }

    /**
     * The certificates go to the service as given and the result comes through
     * TrustedCertListSetForwarder; only RemoteException is caught.
     */
    public void setTrustedCertList(String[] certs, final TrustedCertListCallback callback)
    {
        try
        {
            if (this.service != null)
            {
                this.service.setTrustedCertList(certs, new TrustedCertListSetForwarder(this, callback));
            }
            else
            {
                try
                {
                    callback.onFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (RemoteException e)
        {
            handleServiceLost();
        }
    }

    /**
     * Asks the service to fetch the list itself, logged as a download; the app supplies no
     * certificates here.
     */
    public void updateTrustedCertList(final TrustedCertListCallback callback)
    {
        try
        {
            if (this.service != null)
            {
                KppLogger.logError(logTag, "Download cert list");
                this.service.updateTrustedCertList(new TrustedCertListUpdateForwarder(this, callback));
            }
            else
            {
                try
                {
                    callback.onFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (RemoteException e)
        {
            handleServiceLost();
        }
    }

    /**
     * Only a RemoteException has an effect in the catch, starting recovery; the callback is told
     * of a failure only in the unbound case.
     */
    public void updateCalibrationData(DownloadCalibrationDataCallbackV2 callback)
    {
        try
        {
            if (this.service != null)
            {
                this.service.updateCalibrationData(new DownloadCalibrationCallbackAdapter(this, callback));
            }
            else
            {
                try
                {
                    callback.onFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (Exception e)
        {
            if (e instanceof RemoteException)
            {
                handleServiceLost();
            }
        }
    }

    /**
     * Does nothing until startBindCard has built the helper. Android requires this call on the
     * main thread while the activity is resumed, which makes the activity's onResume the usual
     * place.
     */
    public void enableForeground(Activity activity)
    {
        if (this.nfcForegroundHelper != null)
        {
            this.nfcForegroundHelper.nfcAdapter.enableForegroundDispatch(activity, this.nfcForegroundHelper.pendingIntent, this.nfcForegroundHelper.intentFilters, this.nfcForegroundHelper.techLists);
        }
    }

    /**
     * Android requires this before the activity's onPause completes; it must also run before
     * stopBindCard drops the helper.
     */
    public void disableForeground(Activity activity)
    {
        if (this.nfcForegroundHelper != null)
        {
            this.nfcForegroundHelper.nfcAdapter.disableForegroundDispatch(activity);
        }
    }

    /**
     * Pass the intents the activity receives in onNewIntent; they are ignored when no bind-card
     * helper exists.
     */
    public void resolveIntent(Intent intent)
    {
        if (this.nfcForegroundHelper != null)
        {
            this.nfcForegroundHelper.onNewIntent(intent);
        }
    }

    /**
     * Maps the service's int to CarState by ordinal, e.g. 0 is the first constant. Unbound or
     * failed calls give DISCONNECTED, and an out-of-range value throws
     * ArrayIndexOutOfBoundsException to the caller.
     */
    public CarState getCarState(String s)
    {
        try
        {
            if (this.service == null)
            {
                return CarState.DISCONNECTED;
            }
            return CarState.values()[this.service.getCarState(s)];
        }
        catch (RemoteException e)
        {
            handleServiceLost();
            return CarState.DISCONNECTED;
        }
    }

    /**
     * Any exception, not just RemoteException, is treated as a lost service and starts recovery,
     * so closing may be followed by a rebind; after a successful close the binder field is kept.
     */
    public void closeSDK()
    {
        try
        {
            if (this.service != null)
            {
                this.service.closeSdk();
            }
        }
        catch (Exception e)
        {
            handleServiceLost();
        }
    }

    /**
     * Vehicle and key lists arrive through forwarders; errors are 1001001 when unbound and 515
     * with the exception's message when the remote call fails.
     */
    public void getActiveDkList(final VehicleKeyListCallback callback)
    {
        try
        {
            if (this.service != null)
            {
                this.service.getActiveDkList(new ActiveDkListForwarder(this, callback));
            }
            else
            {
                try
                {
                    callback.onFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (Exception e)
        {
            if (e instanceof RemoteException)
            {
                handleServiceLost();
            }
            try
            {
                callback.onFailure(new KPPException(515, e.getMessage()));
            }
            catch (Exception e2)
            {
                KppLogger.logDebug(logTag, "App exception occurred", e2);
            }
        }
    }

    /**
     * Same failure mapping as getActiveDkList; the result comes through VehicleListForwarder.
     */
    public void getVehicleList(final VehicleKeyListCallback callback)
    {
        try
        {
            if (this.service != null)
            {
                this.service.getVehicleList(new VehicleListForwarder(this, callback));
            }
            else
            {
                try
                {
                    callback.onFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (Exception e)
        {
            if (e instanceof RemoteException)
            {
                handleServiceLost();
            }
            try
            {
                callback.onFailure(new KPPException(515, e.getMessage()));
            }
            catch (Exception e2)
            {
                KppLogger.logDebug(logTag, "App exception occurred", e2);
            }
        }
    }

    /**
     * vin and isOwner are passed to the service unchanged; errors are mapped as in
     * getActiveDkList.
     */
    public void getVehicleKeyList(String vin, boolean isOwner, final VehicleKeyListCallback callback)
    {
        try
        {
            if (this.service != null)
            {
                this.service.getVehicleKeyList(vin, isOwner, new VehicleKeyListForwarder(this, callback));
            }
            else
            {
                try
                {
                    callback.onFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (Exception e)
        {
            if (e instanceof RemoteException)
            {
                handleServiceLost();
            }
            try
            {
                callback.onFailure(new KPPException(515, e.getMessage()));
            }
            catch (Exception e2)
            {
                KppLogger.logDebug(logTag, "App exception occurred", e2);
            }
        }
    }

    /**
     * The brand list arrives as a String through the callback; unlike the list calls above, a null
     * callback skips the 515 report.
     */
    public void getBrandList(final GenericDataCallback<String> callback)
    {
        try
        {
            if (this.service != null)
            {
                this.service.getBrandList(new BrandListForwarder(this, callback));
            }
            else
            {
                try
                {
                    callback.onFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (Exception e)
        {
            if (e instanceof RemoteException)
            {
                handleServiceLost();
            }
            if (callback != null)
            {
                try
                {
                    callback.onFailure(new KPPException(515, e.getMessage()));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
    }

    /**
     * The three shareDk overloads differ in the auth types and sign key they send and in the
     * forwarder they use. Each needs uAuthHelper from initSDK, reports a missing binder through
     * onSignFailure and catches only RemoteException.
     */
    public void shareDk(Context context, String vin, long validStartTime, long validEndTime, long dkId, String deviceId,
                        int deviceType, int shareType, final DkShareReqCallback callback)
    {
        try
        {
            if (this.service != null)
            {
                this.uAuthHelper.context = context;
                this.service.shareDk(vin, validStartTime, validEndTime, dkId, deviceId, deviceType, shareType, new ShareDkForwarder(this, callback));
            }
            else
            {
                try
                {
                    callback.onSignFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (RemoteException e)
        {
            handleServiceLost();
        }
    }

    public void shareDk(Context context, String vin, long validStartTime, long validEndTime, long dkId, String deviceId,
                        int deviceType, ModuleType[] authType, int shareType, final DkShareReqCallback callback)
    {
        try
        {
            if (this.service != null)
            {
                this.uAuthHelper.context = context;
                // ModuleType values are turned into their string values for the binder, in the
                // same order, e.g. two types give a two-element String array; a null array is sent
                // as null.
                String[] authTypePri = null;
                if(authType!=null){
                    authTypePri = new String[authType.length];
                    for(int i = 0; i < authType.length; ++i){
                        authTypePri[i] = authType[i].getValue();
                    }
                }
                this.service.shareDk(vin, validStartTime, validEndTime, dkId, deviceId, deviceType, authTypePri, shareType, new ModuleShareDkForwarder(this, callback));
            }
            else
            {
                try
                {
                    callback.onSignFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (RemoteException e)
        {
            handleServiceLost();
        }
    }

    /**
     * Adds a sign key string before shareType and uses SignedShareDkForwarder; the auth types are
     * converted as in the previous overload.
     */
    public void shareDk(Context context, String vin, long validStartTime, long validEndTime, long dkId, String deviceId,
                        int deviceType, ModuleType[] authType, String signkey, int shareType, final DkShareReqCallback callback)
    {
        try
        {
            if (this.service != null)
            {
                this.uAuthHelper.context = context;
                String[] authTypePri = null;
                if(authType!=null){
                    authTypePri = new String[authType.length];
                    for(int i = 0; i < authType.length; ++i){
                        authTypePri[i] = authType[i].getValue();
                    }
                }
                this.service.shareDk(vin, validStartTime, validEndTime, dkId, deviceId, deviceType, authTypePri, signkey, shareType, new SignedShareDkForwarder(this, callback));
            }
            else
            {
                try
                {
                    callback.onSignFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (RemoteException e)
        {
            handleServiceLost();
        }
    }

    /**
     * Returns the service's getSessionId value, or null when unbound or after any exception.
     */
    public String getConnectedCar()
    {
        try
        {
            return this.service != null ? this.service.getSessionId() : null;
        }
        catch (Exception e)
        {
            if (e instanceof RemoteException)
            {
                handleServiceLost();
            }
            return null;
        }
    }

    /**
     * The login result goes to DkdInitLoginCallback, which is given this manager, the context,
     * authType and the app's init callback; this method itself makes no other remote call.
     */
    public void initDKD(Context context, String userId, int authType, String userName, String deviceId, final KPPDkdInitCallback callback)
    {
        final int i = authType;
        this.login(context, userId, userName, new DkdInitLoginCallback(this, context, i, callback));
    }

    /**
     * Returns the service's isBusy value; false when unbound or after a RemoteException.
     */
    public boolean getSecureSession()
    {
        try
        {
            return this.service != null ? this.service.isBusy() : false;
        }
        catch (RemoteException e)
        {
            handleServiceLost();
            return false;
        }
    }

    /**
     * Same as the two-argument form with a null sn.
     */
    public void registerKeepAliveScan(String vin)
    {
        registerKeepAliveScan(vin, null);
    }

    public void registerKeepAliveScan(final String vin, String sn)
    {
        if (this.service == null)
        {
            KppLogger.logDebug(logTag, "register keep alive scan failed", new KPPException(1001001, "Sdk not init"));
            return;
        }
        try
        {
            // The vin's mac comes from getEntryInfo; without one no scan rule can be made.
            String mac = this.service.getEntryInfo(vin);
            KppLogger.logError(logTag, "mac " + mac);
            if (mac == null)
            {
                KppLogger.logError(logTag, "Can't register keep alive scan, mac is null");
                return;
            }
            // Registration needs the keep-alive helper's context; without the helper nothing is
            // registered and no error is logged.
            if (this.keepAliveHelper != null)
            {
                XiaomiWakeUpService.registerBle(((XiaomiKeepAliveHelper) this.keepAliveHelper).context, mac, vin);
                // unlockEntry runs only after the wake-up registration call has returned, so the
                // service entry changes only once the rule was handed over.
                this.service.unlockEntry(vin);
            }
        }
        catch (RemoteException e)
        {
            // Only printed; a RemoteException here does not start recovery.
            e.printStackTrace();
        }
    }

    /**
     * True only when the helper exists, a binder exists and the service knows a mac for the vin; a
     * RemoteException gives false and starts recovery.
     */
    public boolean canRegisterKeepAliveScan(String vin)
    {
        if (this.keepAliveHelper == null)
        {
            return false;
        }
        if (this.service == null)
        {
            KppLogger.logDebug(logTag, "can register keep alive scan failed", new KPPException(1001001, "Sdk not init"));
            return false;
        }
        try
        {
            String mac = this.service.getEntryInfo(vin);
            if (mac != null)
            {
                return true;
            }
            return false;
        }
        catch (RemoteException e)
        {
            handleServiceLost();
            return false;
        }
    }

    /**
     * Answers from the service's hasEntry for the vin; a RemoteException gives false and starts no
     * recovery.
     */
    public boolean isRegisteredKeepAliveScan(String vin)
    {
        if (this.keepAliveHelper == null)
        {
            return false;
        }
        if (this.service == null)
        {
            KppLogger.logDebug(logTag, "is registered keep alive scan failed", new KPPException(1001001, "Sdk not init"));
            return false;
        }
        try
        {
            return this.service.hasEntry(vin);
        }
        catch (RemoteException e)
        {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Does nothing without the keep-alive helper. lockEntry runs first, then the mac from
     * getEntryInfo is given to unregisterBle; a RemoteException from either call ends the method
     * without recovery.
     */
    public void unregisterKeepAliveScan(String vin)
    {
        if (this.keepAliveHelper != null)
        {
            if (this.service != null)
            {
                try
                {
                    this.service.lockEntry(vin);
                    XiaomiWakeUpService.unregisterBle(((XiaomiKeepAliveHelper) this.keepAliveHelper).context, this.service.getEntryInfo(vin));
                    return;
                }
                catch (RemoteException e)
                {
                    e.printStackTrace();
                    return;
                }
            }
            // Reached only with a helper present but no binder.
            KppLogger.logDebug(logTag, "unregister keep alive scan failed", new KPPException(1001001, "Sdk not init"));
        }
    }

    public final void recoverSdk()
    {
        // Without a context no bind is possible, so recovery is skipped; initSDK, initBleKeepAlive
        // or a scan must set it first.
        if (this.appContext == null)
        {
            KppLogger.logError(logTag, "Ignores recover sdk, context is null");
            return;
        }
        // The check and set of recovering happen under the lock, so two threads cannot both start
        // a recovery; the flag stays true until setRecovering resets it.
        synchronized (this)
        {
            if (this.recovering)
            {
                return;
            }
            this.recovering = true;
        }
        KppLogger.logInfo(logTag, "recover sdk");
        final RecoverSdkTask recoverCallback = new RecoverSdkTask(this);
        // RecoverSdkTask runs with the binder once connectService resolves, either at once with an
        // existing binder or after a new bind.
        Promise<IKPPManager> promise = connectService();
        promise.thenMap(new ServiceTaskRunner(this, recoverCallback));
    }

    /**
     * Clearing service and connecting together under the lock lets the connectService call inside
     * recoverSdk start a fresh bind instead of waiting on the dead one. Each RemoteException
     * handler that calls this therefore leads to one reconnect attempt, or to none if a recovery
     * is already running.
     */
    public final void handleServiceLost()
    {
        synchronized (this)
        {
            this.service = null;
            this.connecting = false;
        }
        recoverSdk();
    }

    /**
     * Timer.cancel drops the scheduled task; nulling the field lets the next startScanTimeout
     * build a new Timer, since a cancelled one cannot schedule again.
     */
    public final void cancelTimer()
    {
        Timer timer = this.timer;
        if (timer != null)
        {
            timer.cancel();
            this.timer = null;
        }
    }

    /**
     * The name is kept before the remote call, so recoverProperties can send it again after a
     * reconnect even if the service is unbound right now.
     */
    public void setAppServiceClassName(String serviceClassName)
    {
        if (serviceClassName == null)
        {
            KppLogger.logError(logTag, "appServiceClassName set to null");
        }
        this.appServiceClassName = serviceClassName;
        try
        {
            if (this.service != null)
            {
                this.service.setAppServiceClassName(serviceClassName);
            }
            else
            {
                KppLogger.logDebug(logTag, "set app service class name failed", new KPPException(1001001, "Sdk not init"));
            }
        }
        catch (Exception e)
        {
            KppLogger.logDebug(logTag, "set app service class name failed", e);
            if (e instanceof RemoteException)
            {
                handleServiceLost();
            }
        }
    }

    /**
     * Kept for recoverProperties, then sent to the service through its deleteEntry method; when
     * unbound only an error is logged.
     */
    public void setThirdPartyDeviceId(String thirdPartyDeviceId)
    {
        if (thirdPartyDeviceId == null)
        {
            KppLogger.logError(logTag, "thirdPartyDeviceId set to null");
        }
        this.thirdPartyDeviceId = thirdPartyDeviceId;
        try
        {
            if (this.service != null)
            {
                this.service.deleteEntry(thirdPartyDeviceId);
            }
            else
            {
                KppLogger.logError(logTag, "ikppManager is null");
            }
        }
        catch (Exception e)
        {
            KppLogger.logDebug(logTag, "Set third party device id failed", e);
            if (e instanceof RemoteException)
            {
                handleServiceLost();
            }
        }
    }

    /**
     * The whole action is the service's stop call; nothing is stored, so it is not repeated after
     * a reconnect.
     */
    public void initHuaweiWallet()
    {
        try
        {
            if (this.service != null)
            {
                this.service.stop();
            }
            else
            {
                KppLogger.logDebug(logTag, "init huawei wallet failed", new KPPException(1001001, "Sdk not init"));
            }
        }
        catch (Exception e)
        {
            KppLogger.logDebug(logTag, "init huawei wallet failed", e);
            if (e instanceof RemoteException)
            {
                handleServiceLost();
            }
        }
    }

    public void setHuaweiPassIdType(String type)
    {
        if(type == null){
            KppLogger.logError(logTag, "huaweiPassIdType set to null");
        }
        this.huaweiPassIdType = type;   // 保存下来，服务重连后由 recoverProperties 重新设置

        try
        {
            if (this.service != null)
            {
                // Sent through the service's resetState method.
                this.service.resetState(type);
            }
            else
            {
                KppLogger.logDebug(logTag, "set huawei pass id type failed", new KPPException(1001001, "Sdk not init"));
            }
        }
        catch (Exception e)
        {
            KppLogger.logDebug(logTag, "set huawei pass id type failed", e);
            if (e instanceof RemoteException)
            {
                handleServiceLost();
            }
        }
    }

    /**
     * Calls the service's start first, then, only when a keep-alive helper exists, clears its scan
     * rules and calls the service's resetAll. A RemoteException from start starts recovery; one
     * from the keep-alive part is only printed. With a helper but no binder the method logs and
     * stops before touching the rules.
     */
    public void logout()
    {
        try
        {
            if (this.service != null)
            {
                this.service.start();
            }
            if (this.keepAliveHelper != null)
            {
                if (this.service == null)
                {
                    KppLogger.logDebug(logTag, "clear keep alive scan rules failed", new KPPException(1001001, "Sdk not init"));
                    return;
                }
                try
                {
                    ((XiaomiKeepAliveHelper) this.keepAliveHelper).clearScanRules();
                    this.service.resetAll();
                }
                catch (RemoteException e)
                {
                    e.printStackTrace();
                }
            }
        }
        catch (RemoteException e)
        {
            handleServiceLost();
        }
    }

    public void setXiaomiNfcPlacementGraphicId(final String graphicId) {}

    public void cleanUserData(KPPDestroyCallback callback) {}

    public void initSDK(Context context, KPPSdkInitCallback callback)
    {
        final KPPSdkInitCallback initCallback = callback;
        final Context appContext = context.getApplicationContext();
        this.attach(appContext);

        // The recovery receiver is registered once per manager, on the application context, for
        // ACTION_RECOVER_SDK only.
        if (!receiverRegistered)
        {
            receiverRegistered = true;

            IntentFilter filter = new IntentFilter();
            filter.addAction(ACTION_RECOVER_SDK);
            ReceiverCompat.register(appContext, receiver, filter);
        }
        // Setting appContext enables recoverSdk; binding the keep-alive service brings up
        // keepAliveHelper asynchronously, not before this method returns.
        this.appContext = appContext;
        bindKeepAlive(appContext);
        KppLogger.logDebug(logTag, new StringBuilder().append("SDK version:").append(getVERSION()).toString());
        // A new UAuthHelper replaces any earlier one on each call, and it exists before the
        // service connects, so the init handlers and the later remote calls can set its context.
        uAuthHelper = new UAuthHelper(appContext);

        Promise<IKPPManager> promise = connectService();
        // The app's init callback is driven by InitSdkSuccessHandler or InitSdkFailureHandler once
        // the binder promise settles; nothing is reported synchronously.
        promise.register(false, new InitSdkSuccessHandler(this, initCallback, appContext), new InitSdkFailureHandler(this, initCallback));
    }

    /**
     * Token login goes through the service's login with TokenLoginForwarder; unbound gives
     * 1001001, and a RemoteException only starts recovery.
     */
    public void login(Context context, String userName, String userId, String ticket, String token, final LoginSdkCallback callback)
    {
        try
        {
            if (this.service != null)
            {
                this.service.login(userName, userId, ticket, token, new TokenLoginForwarder(this, callback));
                return;
            }
            try
            {
                callback.onFailure(new KPPException(1001001, "Sdk not init"));
            }
            catch (Exception e2)
            {
                KppLogger.logDebug(logTag, "App exception occurred", e2);
            }
        }
        catch (RemoteException e)
        {
            handleServiceLost();
        }
    }

    /**
     * Plain login through loginSdk; the parameter order is userId then userName, and initDKD
     * passes its arguments in that order.
     */
    public void login(Context context, String userId, String userName, final LoginSdkCallback callback)
    {
        try
        {
            if (this.service != null)
            {
                this.service.loginSdk(userId, userName, new LoginForwarder(this, callback));
                return;
            }
            try
            {
                callback.onFailure(new KPPException(1001001, "Sdk not init"));
            }
            catch (Exception e2)
            {
                KppLogger.logDebug(logTag, "App exception occurred", e2);
            }
        }
        catch (RemoteException e)
        {
            handleServiceLost();
        }
    }

    /**
     * Only a RemoteException is acted on in the catch; other failures after the call give the
     * callback nothing.
     */
    public void updateInstructionList(String vehicleId, final RequestInstructionListCallback callback)
    {
        try
        {
            if (this.service != null)
            {
                this.service.updateInstructionList(vehicleId, new VehicleInstructionListForwarder(this, callback));
            }
            else
            {
                try
                {
                    callback.onFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (Exception e)
        {
            if (e instanceof RemoteException)
            {
                handleServiceLost();
            }
        }
    }

    /**
     * Hands the file location and vehicle id to the service; errors reach the callback as 1001001
     * when unbound or 515 with the message when the call fails.
     */
    public void uploadLogFile(String fileUrl, String vehicleId, final UploadFileCallback callback)
    {
        try
        {
            if (this.service != null)
            {
                this.service.uploadLogFile(fileUrl, vehicleId, new UploadFileForwarder(this, callback));
            }
            else
            {
                KppLogger.logDebug(logTag, "upload log file failed", new KPPException(1001001, "Sdk not init"));
                try
                {
                    callback.onFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (Exception e)
        {
            KppLogger.logDebug(logTag, "upload log file failed", e);
            if (e instanceof RemoteException)
            {
                handleServiceLost();
            }
            try
            {
                callback.onFailure(new KPPException(515, e.getMessage()));
            }
            catch (Exception e2)
            {
                KppLogger.logDebug(logTag, "App exception occurred", e2);
            }
        }
    }

    /**
     * Like checkVehicleVersion: an unbound service gives no callback, and a failure is only
     * logged, plus recovery on a RemoteException.
     */
    public void updateVehicleImage(String vin, BleOtaStatusCallback callback)
    {
        try
        {
            if (this.service != null)
            {
                this.service.updateVehicleImage(vin, new VehicleImageUpdateForwarder(this, callback));
            }
        }
        catch (Exception e)
        {
            KppLogger.logDebug(logTag, "Update failed", e);
            if (e instanceof RemoteException)
            {
                handleServiceLost();
            }
        }
    }

    public void showLogListActivity(Context context)
    {
        KppLogger.logError(logTag, "Not use tk log");
    }

    /**
     * Needs uAuthHelper from initSDK. The command bytes go to the service's operateCar with a null
     * vin; a failed call is reported as 9001001 with an empty message and the cause.
     */
    public void operateCar(Context context, byte[] data, final CarOperationCallback callback)
    {
        try
        {
            if (this.service != null)
            {
                this.uAuthHelper.context = context;
                this.service.operateCar(null, data, new CarOperationForwarder(this, callback));
            }
            else
            {
                try
                {
                    callback.onOperationFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (Exception e)
        {
            KppLogger.logDebug(logTag, "Operate car fail ", e);
            if (e instanceof RemoteException)
            {
                handleServiceLost();
            }
            callback.onOperationFailure(new KPPException(9001001, "", e));
        }
    }

    /**
     * Same as the no-vin form but names the vehicle and uses VinCarOperationForwarder.
     */
    public void operateCar(Context context, String vin, byte[] data, final CarOperationCallback callback)
    {
        try
        {
            if (this.service != null)
            {
                this.uAuthHelper.context = context;
                this.service.operateCar(vin, data, new VinCarOperationForwarder(this, callback));
            }
            else
            {
                try
                {
                    callback.onOperationFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (Exception e)
        {
            KppLogger.logDebug(logTag, "Operate car fail ", e);
            if (e instanceof RemoteException)
            {
                handleServiceLost();
            }
            callback.onOperationFailure(new KPPException(9001001, "", e));
        }
    }

    /**
     * Calls the service's plainOperateCar, which takes no vin; failures become 9001001 with the
     * exception's message, and exceptions from that report are caught and logged.
     */
    public void plainOperateCar(Context context, byte[] data, final CarOperationCallback callback)
    {
        try
        {
            if (this.service != null)
            {
                this.uAuthHelper.context = context;
                this.service.plainOperateCar(data, new PlainOperationForwarder(this, callback));
            }
            else
            {
                try
                {
                    callback.onOperationFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (Exception e)
        {
            StringHelper.logFailure(e, StringHelper.builder("Plain operate car fail"), logTag);
            if (e instanceof RemoteException)
            {
                handleServiceLost();
            }
            try
            {
                callback.onOperationFailure(new KPPException(9001001, e.getMessage()));
            }
            catch (Exception e2)
            {
                KppLogger.logDebug(logTag, "App exception occurred", e2);
            }
        }
    }

    /**
     * Calls the service's continueOperateCar with a null vin; errors are mapped as in
     * plainOperateCar.
     */
    public void continueOperateCar(Context context, byte[] data, final ContinueOperationCallback callback)
    {
        try
        {
            if (this.service != null)
            {
                this.uAuthHelper.context = context;
                this.service.continueOperateCar(null, data, new ContinueOperationForwarder(this, callback));
            }
            else
            {
                try
                {
                    callback.onOperationFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (Exception e)
        {
            StringHelper.logFailure(e, StringHelper.builder("Continue operate car fail"), logTag);
            if (e instanceof RemoteException)
            {
                handleServiceLost();
            }
            try
            {
                callback.onOperationFailure(new KPPException(9001001, e.getMessage()));
            }
            catch (Exception e2)
            {
                KppLogger.logDebug(logTag, "App exception occurred", e2);
            }
        }
    }

    /**
     * Vin-specific form that uses VinContinueOperationForwarder; otherwise the same as the no-vin
     * overload.
     */
    public void continueOperateCar(Context context, String vin, byte[] data, final ContinueOperationCallback callback)
    {
        try
        {
            if (this.service != null)
            {
                this.uAuthHelper.context = context;
                this.service.continueOperateCar(vin, data, new VinContinueOperationForwarder(this, callback));
            }
            else
            {
                try
                {
                    callback.onOperationFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (Exception e)
        {
            StringHelper.logFailure(e, StringHelper.builder("Continue operate car fail"), logTag);
            if (e instanceof RemoteException)
            {
                handleServiceLost();
            }
            try
            {
                callback.onOperationFailure(new KPPException(9001001, e.getMessage()));
            }
            catch (Exception e2)
            {
                KppLogger.logDebug(logTag, "App exception occurred", e2);
            }
        }
    }

    /**
     * Calls the service's continuePlainOperateCar with the bytes; errors are mapped as in
     * plainOperateCar.
     */
    public void continuePlainOperateCar(Context context, byte[] data, final ContinueOperationCallback callback)
    {
        try
        {
            if (this.service != null)
            {
                this.uAuthHelper.context = context;
                this.service.continuePlainOperateCar(data, new ContinuePlainOperationForwarder(this, callback));
            }
            else
            {
                try
                {
                    callback.onOperationFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (Exception e)
        {
            StringHelper.logFailure(e, StringHelper.builder("Continue plain operate car fail"), logTag);
            if (e instanceof RemoteException)
            {
                handleServiceLost();
            }
            try
            {
                callback.onOperationFailure(new KPPException(9001001, e.getMessage()));
            }
            catch (Exception e2)
            {
                KppLogger.logDebug(logTag, "App exception occurred", e2);
            }
        }
    }

    /**
     * Sends only the listed keys with UpdateSelectedDkListForwarder; otherwise it behaves like the
     * no-argument updateDkList.
     */
    public void updateDkList(String[] dks, final KPPUpdateDkListCallback callback)
    {
        try
        {
            if (this.service != null)
            {
                this.service.updateDkList(dks, new UpdateSelectedDkListForwarder(this, callback));
            }
            else
            {
                try
                {
                    callback.onUpdateListFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (RemoteException e)
        {
            handleServiceLost();
        }
    }

    /**
     * Passes a null vehicle id and uses InstructionListForwarder instead of
     * VehicleInstructionListForwarder.
     */
    public void updateInstructionList(RequestInstructionListCallback callback)
    {
        try
        {
            if (this.service != null)
            {
                this.service.updateInstructionList(null, new InstructionListForwarder(this, callback));
            }
            else
            {
                try
                {
                    callback.onFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (Exception e)
        {
            if (e instanceof RemoteException)
            {
                handleServiceLost();
            }
        }
    }

    /**
     * The map goes to the binder raw, so its contents must be types a Parcel can write; a
     * RuntimeException from writing it lands in the catch and is reported as 515.
     */
    public void updateBoxConfig(String key, Map para, final GenericCallback callback)
    {
        try
        {
            if (this.service != null)
            {
                this.service.updateBoxConfig(key, para, new UpdateBoxConfigForwarder(this, callback));
            }
            else
            {
                try
                {
                    callback.onFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (Exception e)
        {
            if (e instanceof RemoteException)
            {
                handleServiceLost();
            }
            if (callback != null)
            {
                try
                {
                    callback.onFailure(new KPPException(515, e.getMessage()));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
    }

    /**
     * The value for key arrives as a String through BoxConfigForwarder.
     */
    public void getBoxConfig(String key, final GenericDataCallback<String> callback)
    {
        try
        {
            if (this.service != null)
            {
                this.service.getBoxConfig(key, new BoxConfigForwarder(this, callback));
            }
            else
            {
                try
                {
                    callback.onFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (Exception e)
        {
            if (e instanceof RemoteException)
            {
                handleServiceLost();
            }
            if (callback != null)
            {
                try
                {
                    callback.onFailure(new KPPException(515, e.getMessage()));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
    }

    /**
     * Same shape as updateBoxConfig, calling the service's updateApplicationConfig with
     * UpdateApplicationConfigForwarder.
     */
    public void updateApplicationConfig(String key, Map para, final GenericCallback callback)
    {
        try
        {
            if (this.service != null)
            {
                this.service.updateApplicationConfig(key, para, new UpdateApplicationConfigForwarder(this, callback));
            }
            else
            {
                try
                {
                    callback.onFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (Exception e)
        {
            if (e instanceof RemoteException)
            {
                handleServiceLost();
            }
            if (callback != null)
            {
                try
                {
                    callback.onFailure(new KPPException(515, e.getMessage()));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
    }

    /**
     * The value for key arrives as a String through ApplicationConfigForwarder; errors as in
     * getBoxConfig.
     */
    public void getApplicationConfig(String key, final GenericDataCallback<String> callback)
    {
        try
        {
            if (this.service != null)
            {
                this.service.getApplicationConfig(key, new ApplicationConfigForwarder(this, callback));
            }
            else
            {
                try
                {
                    callback.onFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (Exception e)
        {
            if (e instanceof RemoteException)
            {
                handleServiceLost();
            }
            if (callback != null)
            {
                try
                {
                    callback.onFailure(new KPPException(515, e.getMessage()));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
    }

    /**
     * Only RemoteException is caught; the unbound case reports 1001001 through onFailure.
     */
    public void getVehicleModel(final GetVehicleModuleCallback callback)
    {
        try
        {
            if (this.service != null)
            {
                this.service.getVehicleModel(new VehicleModelForwarder(this, callback));
            }
            else
            {
                try
                {
                    callback.onFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (RemoteException e)
        {
            handleServiceLost();
        }
    }

    /**
     * Unbound reports through BleInitFailure; otherwise the service's initBle result comes back
     * through BleInitForwarder.
     */
    public void initBLE(Application app, final KPPBleInitCallback callback)
    {
        try
        {
            if (this.service != null)
            {
                this.service.initBle(new BleInitForwarder(this, callback));
            }
            else
            {
                try
                {
                    callback.BleInitFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception e2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", e2);
                }
            }
        }
        catch (RemoteException e)
        {
            handleServiceLost();
        }
    }

    public void initBleKeepAlive(Context context)
    {
        // Records the application context, which is enough for recoverSdk to run, and binds the keep-alive.
        this.appContext = context.getApplicationContext();
        bindKeepAlive(this.appContext);
    }

    /**
     * Binds the SDK's wake-up service once the application context is known (initSDK, initBleKeepAlive or a first
     * onScannedDevice); the binding creates keepAliveHelper. A refused bind may be tried again by the next of them.
     */
    public void bindKeepAlive(Context context)
    {
        if (this.keepAliveConnection != null)
        {
            return;
        }
        // The connection is recorded before binding, so a second call returns at the guard above.
        this.keepAliveConnection = new KeepAliveConnection(this);
        // BIND_AUTO_CREATE creates the service if needed; a false return means no binding exists,
        // so the field is cleared.
        if (!context.bindService(new Intent(context, XiaomiWakeUpService.class), this.keepAliveConnection, Context.BIND_AUTO_CREATE))
        {
            this.keepAliveConnection = null;
        }
    }

    /**
     * Failures after the call are reported as 255 with message and cause, like startBleBind; the
     * unbound case is logged before the callback is tried.
     */
    public void getCccPairingPassword(String vin, final GetCccPairingPasswordCallback callback)
    {
        try
        {
            if (this.service != null)
            {
                this.service.getCccPairingPassword(vin, new CccPairingPasswordForwarder(this, callback));
            }
            else
            {
                KppLogger.logDebug(logTag, "get ccc pairing password failed", new KPPException(1001001, "Sdk not init"));
                try
                {
                    callback.onFailure(new KPPException(1001001, "Sdk not init"));
                }
                catch (Exception ex2)
                {
                    KppLogger.logDebug(logTag, "App exception occurred", ex2);
                }
            }
        }
        catch (Exception e)
        {
            KppLogger.logDebug(logTag, "get ccc pairing password failed", e);
            if (e instanceof RemoteException)
            {
                this.handleServiceLost();
            }

            try
            {
                callback.onFailure(new KPPException(255, e.getMessage(), e));
            }
            catch (Exception ex2)
            {
                KppLogger.logDebug(logTag, "App exception occurred", ex2);
            }
        }
    }

    /**
     * One bind attempt: its own callback gets the binder first, then each waiter that joined
     * through connectService while it was pending.
     */
    public class KppServiceConnection implements ServiceConnection
    {
        /**
         * The same object as the enclosing manager, so locking it shares the monitor used by
         * connectService and handleServiceLost.
         */
        public final KPPManager outerManager = KPPManager.this;
        /**
         * Set on the first onServiceConnected and never cleared; a repeat call is ignored, and
         * connectService reads it to decide whether a caller must wait.
         */
        public boolean connected = false;
        public final AsyncCallback<IKPPManager> callback;
        /** Callers of connectService while this bind was pending; they get its result too. */
        public final List<AsyncCallback<IKPPManager>> waiters = new ArrayList<>();

        public KppServiceConnection(AsyncCallback callback, DownloadCalibrationCallbackAdapter downcb)
        {
            this.callback = callback;
        }

        public static AsyncCallback getCallback(KppServiceConnection connection)
        {
            return connection.callback;
        }

        @Override
        public void onServiceConnected(ComponentName className, IBinder service)
        {
            KppLogger.logDebug(logTag, "kpp service connected");
            if (connected)
            {
                KppLogger.logError(logTag, "It's too late that already callback");
                return;
            }
            connected = true;
            synchronized (outerManager)
            {
                // asInterface gives a proxy to the remote process, or the local object when the
                // service runs in this process; it is stored under the manager lock.
                KPPManager.this.service = IKPPManager.Stub.asInterface(service);
            }
            // Properties and relays are restored before anyone gets the binder, so the first
            // caller already sees a configured service with its event callbacks in place.
            recoverProperties();
            recoverCallbacks();
            // The callbacks receive the current field, which recoverProperties or recoverCallbacks
            // may already have cleared if one of their remote calls threw a RemoteException.
            callback.onSuccess(KPPManager.this.service);
            for (AsyncCallback<IKPPManager> waiter : waiters)
            {
                waiter.onSuccess(KPPManager.this.service);
            }
        }

        /**
         * Android calls this when the service process dies. The binding is unbound here, so the
         * bind that recoverSdk starts is the only one registered.
         */
        @Override
        public void onServiceDisconnected(ComponentName className)
        {
            KppLogger.logError(logTag, "kpp service disconnected");
            // With connecting false and no serviceConnection, the connectService call inside
            // recoverSdk starts a new bind instead of waiting on this one.
            synchronized (outerManager)
            {
                KPPManager.this.service = null;
                KPPManager.this.connecting = false;
                serviceConnection = null;
            }
            KPPManager.this.appContext.unbindService(this);
            recoverSdk();
        }
    }

    /**
     * Called by the garbage collector if the manager is collected; exceptions from releasing the
     * DkfBase handle are ignored.
     */
    @Override
    public void finalize()
    {
        KppLogger.logError(logTag, "Destroy handle after app quit");
        try
        {
            DkfBase.releaseHandle();
        }
        catch (Exception e)
        {

        }
    }

    public void notifyCarUnlocked(String carVin)
    {
        KppLogger.logError(logTag, "notify car unlocked failed: vivoBleManager is null");
    }

    public void notifyCarLocked(String carVin)
    {
        KppLogger.logError(logTag, "notify car locked failed: vivoBleManager is null");
    }

    /**
     * Registered by initSDK for ACTION_RECOVER_SDK; RecoverSdkReceiver is given this manager.
     */
    public final BroadcastReceiver receiver = new RecoverSdkReceiver(this);

    /**
     * Goes through connectService, so with a binder present it resolves at once instead of binding
     * again; RebindSuccessHandler or RebindFailureHandler receives the outcome.
     */
    public final void rebindService()
    {
        KppLogger.logError(logTag, "Rebind kpp service");
        connectService().register(false, new RebindSuccessHandler(this), new RebindFailureHandler(this));
    }

    /**
     * Single way to get a binder, run under the manager lock. If already bound, it resolves at
     * once with the current binder and leaves connecting false. If unbound and idle, it sets
     * connecting and gives the bind to BindServiceResolver. If a bind is already pending, no
     * second bind starts and the caller waits for that one.
     */
    public final Promise<IKPPManager> connectService()
    {
        synchronized (this)
        {
            if (!this.connecting)
            {
                this.connecting = true;
                final IKPPManager service = this.service;
                if (service == null)
                {
                    // connecting stays true here; handleServiceLost, onServiceDisconnected or
                    // setConnecting reset it.
                    BindServiceResolver resolver = new BindServiceResolver(this);
                    return new Promise<>(resolver);
                }
                this.connecting = false;
                return Promise.ofResolved(service);
            }
            else
            {
                // A bind was started before. While it is pending (no binder yet, no result given),
                // the caller waits on its connection and gets the same result; otherwise the
                // promise resolves at once with the current field.
                final KppServiceConnection pending = this.serviceConnection;
                // Example: if connecting is still true after a bind has connected, later calls
                // land here and get the stored binder; if service was cleared but no connection
                // object is recorded, the promise resolves with null.
                if (this.service == null && pending != null && !pending.connected)
                {
                    return new Promise<>(pending.waiters::add);
                }
                return Promise.ofResolved(this.service);
            }
        }
    }

    /**
     * Works on the binder passed in, not the field, and reports through an AsyncCallback of Void.
     * When not logged in it reuses the service's getBuildInfo as the login id and getModelName as
     * the name; with no build info it fails with 515. A RemoteException goes to cb.onFailure and
     * starts no recovery here.
     */
    public final void autoLogin(final IKPPManager service, final AsyncCallback<Void> cb)
    {
        try
        {
            if (!service.isInitialized())
            {
                if (service.getBuildInfo() == null)
                {
                    KppLogger.logError(logTag, "No auto login info");
                    cb.onFailure(new KPPException(515, "No auto login info"));
                    return;
                }
                KppLogger.logDebug(logTag, "KPP service auto login");
                service.loginSdk(service.getBuildInfo(), service.getModelName(), new AutoLoginCallback2(null, cb));
            }
            else
            {
                KppLogger.logDebug(logTag, "KPP service already login");
                cb.onSuccess(null);
            }
        }
        catch (RemoteException e)
        {
            e.printStackTrace();
            KppLogger.logDebug(logTag, "KPP service loginSdk failed", e);
            cb.onFailure(e);
        }
    }

    /**
     * isSecure false triggers the service's initBle with AutoInitBleCallback3; true reports
     * success at once. Remote errors go to cb.onFailure.
     */
    public final void initBle(final IKPPManager service, final AsyncCallback<Void> cb)
    {
        try
        {
            if (!service.isSecure())
            {
                KppLogger.logDebug(logTag, "KPP service auto init ble");
                service.initBle(new AutoInitBleCallback3(this, service, cb));
            }
            else
            {
                KppLogger.logDebug(logTag, "KPP service already init ble");
                cb.onSuccess(null);
            }
        }
        catch (RemoteException e)
        {
            e.printStackTrace();
            KppLogger.logDebug(logTag, "KPP service initBLE failed", e);
            cb.onFailure(e);
        }
    }

    /**
     * isEnabled false runs the service's initSdk with a null first argument and
     * AutoInitSdkCallback; otherwise it succeeds at once. Remote errors go to cb.onFailure.
     */
    public final void initSdk(final IKPPManager service, final AsyncCallback<Void> cb)
    {
        try
        {
            if (!service.isEnabled())
            {
                KppLogger.logWarn(logTag, "KPP service auto init sdk");
                service.initSdk(null, new AutoInitSdkCallback(this, cb));
            }
            else
            {
                KppLogger.logDebug(logTag, "KPP service already initialized");
                cb.onSuccess(null);
            }
        }
        catch (RemoteException e)
        {
            e.printStackTrace();
            KppLogger.logDebug(logTag, "KPP service initSDK failed", e);
            cb.onFailure(e);
        }
    }

    /**
     * Runs under the manager lock, so the binder cannot be replaced midway. Each of the ten relays
     * is given this manager, not the current handler fields. A RemoteException starts recovery;
     * handleServiceLost takes the same monitor again, which Java's reentrant locks allow.
     */
    public final void recoverCallbacks()
    {
        synchronized (this)
        {
            try
            {
                KppLogger.logError(logTag, "Recover KPP service callbacks");
                if (this.service != null)
                {
                    this.service.registerCallback(new BleEventRelay(this));
                    this.service.registerCallback(new LogRelay(this));
                    this.service.registerCallback(new DkdRelay(this));
                    this.service.registerCallback(new DkListRelay(this));
                    this.service.registerCallback(new PreInstructionRelay(this));
                    this.service.registerCallback(new CalibrationDataRelay(this));
                    this.service.registerCallback(new VehicleStatusRelay(this));
                    this.service.registerCallback(new IccoaWalletPassRelay(this));
                    this.service.registerCallback(new VehicleKeyListRelay(this));
                    this.service.registerCallback(new NetworkRelay(this));
                }
                else
                {
                    KppLogger.logError(logTag, "ikppManager is null");
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
                if (e instanceof RemoteException)
                {
                    handleServiceLost();
                }
            }
        }
    }

    /**
     * Calls back into the public setters, which store the same value again and push it to the
     * service; null values are skipped, so a property never set is never sent.
     */
    public final void recoverProperties()
    {
        KppLogger.logError(logTag, "Recover KPP service properties");

        if(huaweiPassIdType != null){
            this.setHuaweiPassIdType(huaweiPassIdType);
        }
        if (appServiceClassName != null)
        {
            this.setAppServiceClassName(appServiceClassName);
        }
        if (thirdPartyDeviceId != null)
        {
            this.setThirdPartyDeviceId(thirdPartyDeviceId);
        }
    }
}
