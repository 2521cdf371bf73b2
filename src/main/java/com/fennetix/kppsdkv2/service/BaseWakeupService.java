/*
 * Foreground service base that binds to the KPP SDK's remote KppManager interface, takes it
 * through login, BLE init and SDK init, and mirrors the BLE state in a foreground notification.
 * Connecting goes from bindWakeupService to connectSdk to getSdkPromise, which either resolves
 * with the held sdk or runs a SdkPromiseAction; WakeupConnection stores the interface once the
 * bind connects. The flags, sdk, bleState and stateText are shared across threads and guarded by
 * synchronized on the service, while connectSdk and startForeground run outside the lock. Every
 * notification uses channel kpp-ble and id 124, so each post replaces the previous one.
 */
package com.fennetix.kppsdkv2.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.fennetix.AutoInitCallback;
import com.fennetix.AutoInitCallbackAdapter;
import com.fennetix.AutoLoginCallback2;
import com.fennetix.AppLogger;
import com.fennetix.ContextAware;
import com.fennetix.InstructionTypes;
import com.fennetix.IKPPManager;
import com.fennetix.KppManager;
import com.fennetix.Logger2;
import com.fennetix.AsyncCallback;
import com.fennetix.SdkFailureHandler;
import com.fennetix.SdkPromiseAction;
import com.fennetix.SdkSuccessHandler;
import com.fennetix.WakeupBindTimeoutTask;
import com.fennetix.WakeupStateCallback;
import com.fennetix.kppsdkv2.digitalkey.callback.BleEventInterface;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.promise.Promise;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;


public class BaseWakeupService extends Service implements ContextAware {

    public static String TAG = "BaseWakeupService";

    /**
     * When false, startWakeupNotification, updateNotification and stopWakeup return at once.
     */
    public boolean enabled = true;

    public IBinder binder;

    public WakeupConnection connection = null;

    public KppManager sdk = null;

    public NotificationManager notificationManager;

    /**
     * -1 means no state yet; otherwise an index into BleEventInterface.State.
     */
    public int bleState = -1;

    /**
     * Last text posted, used to skip reposting an unchanged notification.
     */
    public String stateText = "";

    public boolean channelCreated = false;

    public boolean wakeupActive = false;

    /**
     * True once startForeground ran; stopWakeup only stops foreground and the service when it is
     * set.
     */
    public boolean foregroundActive = false;

    /**
     * Stops bindWakeupService from starting a second connect; reset by startWakeupNotification and
     * stopWakeup.
     */
    public boolean connecting = false;

    /**
     * Set while a bind is pending; while set, getSdkPromise resolves with whatever sdk holds,
     * which may be null.
     */
    public boolean binding = false;

    /**
     * Holds the single pending WakeupBindTimeoutTask.
     */
    public Timer timer;

    public void connectSdk(final AsyncCallback<IKPPManager> callback) {
        getSdkPromise().register(false,
                new SdkSuccessHandler(this, callback),
                new SdkFailureHandler(this, callback));

    }


    /**
     * Three outcomes: an initialized sdk reports success at once, missing build info fails with
     * code 515, otherwise login runs and AutoLoginCallback2 gets the callback; a RemoteException
     * from the binder goes to onFailure.
     */
    public final void loginSdk(final KppManager sdk, final AsyncCallback<Void> callback) {
        try {
            if (sdk.isInitialized()) {
                AppLogger.logDebug(TAG, "KPP service already login");
                callback.onSuccess(null);
                return;
            } else {
                if(sdk.getBuildInfo() == null) {
                    AppLogger.logError(TAG, "No auto login info");
                    callback.onFailure(new KPPException(515, "No auto login info"));
                    return;
                }
                AppLogger.logDebug(TAG, "KPP service auto login");
                sdk.login(sdk.getBuildInfo(), sdk.getModelName(), new AutoLoginCallback2(this, callback));
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            AppLogger.logErrorWithCause(TAG, "KPP service loginSdk failed", e);
            callback.onFailure(e);
        }
    }

    /**
     * Succeeds at once when isSecure is true, else starts BLE init with an
     * AutoInitCallbackAdapter; a RemoteException goes to onFailure.
     */
    public final void initBle(final KppManager sdk, final AsyncCallback<Void> callback) {
        try {
            if (sdk.isSecure()) {
                AppLogger.logDebug(TAG, "KPP service already init ble");
                callback.onSuccess(null);
            } else {
                AppLogger.logDebug(TAG, "KPP service auto init ble");
                sdk.initBle(new AutoInitCallbackAdapter(this, callback));
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            AppLogger.logErrorWithCause(TAG, "KPP service initBLE failed", e);
            callback.onFailure(e);
        }
    }

    public final void initSdk(final KppManager sdk, final AsyncCallback<Void> callback) {
        try {
            if (sdk.isEnabled()) {
                // On this path success is reported first, then the value of getVersionCode is
                // passed to onBleStateChanged as the new BLE state.
                AppLogger.logDebug(TAG, "KPP service already initialized");
                callback.onSuccess(null);
                onBleStateChanged(sdk.getVersionCode());
            } else {
                AppLogger.logWarn(TAG, "KPP service auto init sdk");
                sdk.initSdk(null, new AutoInitCallback(this, callback, sdk));
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            AppLogger.logErrorWithCause(TAG, "KPP service initSDK failed", e);
            callback.onFailure(e);
        }
    }



    @Override
    public void onCreate() {
        super.onCreate();
        attach(getApplicationContext());
    }

    public void bindWakeupService() {
        // Check and set happen under one lock so only one caller reaches connectSdk; the connect
        // itself runs outside the lock.
        synchronized (this) {
            if (!connecting) {
                connecting = true;
            } else {
                // Already connecting
                return;
            }
        }
        connectSdk(new WakeupStateCallback(this));
    }

    public void startWakeupNotification() {
        if (!enabled) {
            return;
        }

        // The channel must exist before startForeground posts on it.
        createChannel();

        synchronized (this) {
            // A second call while a session is active does nothing; a new session starts with no
            // BLE state and empty text, so the first non-negative state from onBleStateChanged
            // posts a notification.
            if (wakeupActive) {
                return;
            }
            wakeupActive = true;
            System.currentTimeMillis();
            foregroundActive = true;
            bleState = -1;
            stateText = "";
            connecting = false;
        }

        AppLogger.logError(TAG, "Start foreground for wakeup");
        startForeground(124, buildNotification("kpp-ble", InstructionTypes.notifyTitle, InstructionTypes.notifyText));
    }

    public final Notification buildNotification(String channelId, String title, String text) {
        Notification.Builder builder = new Notification.Builder(this, channelId);
        return builder.setContentTitle(title)
                .setContentText(text)
                .setSmallIcon(getApplicationInfo().icon)
                .build();
    }

    public void updateNotification() {
        if (!enabled) {
            return;
        }

        String text;
        createChannel();

        int state;
        synchronized (this) {
            state = bleState;
        }
        // A negative state leaves the current notification as is. A non-negative one indexes
        // State.values() and its ordinal is the same number, so a state at or past the count of
        // constants throws ArrayIndexOutOfBoundsException.
        if (state < 0) {
            return;
        }

        // State ordinals 4 and 12 mean Bluetooth has to be switched on, 7 means connected
        switch (BleEventInterface.State.values()[state].ordinal()) {
            case 4:
            case 12:
                text = "请开启蓝牙后使用";
                break;
            case 7:
                text = "已连接";
                break;
            default:
                text = "已断开连接";
                break;
        }

        AppLogger.logError(TAG, "Notify ble state " + text);

        synchronized (this) {
            // Several states map to the same text, e.g. two different disconnected states both
            // give the default text, so the second one posts nothing.
            if (text.equals(stateText)) {
                return;
            }
            stateText = text;
            System.currentTimeMillis();
            foregroundActive = true;
        }

        AppLogger.logError(TAG, "Start foreground for state " + text);
        startForeground(124, buildNotification("kpp-ble", InstructionTypes.notifyTitle, text));
    }

    public void onBleStateChanged(int newState) {
        AppLogger.logError(TAG, "New ble state " + newState);
        synchronized (this) {
            // Repeated equal states return here; updateNotification runs outside the lock.
            if (bleState == newState) {
                return;
            }
            bleState = newState;
        }
        updateNotification();
    }

    public final void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Schedules WakeupBindTimeoutTask to run 5000 ms from now, cancelling any earlier one first.
     */
    public void disconnectSdk() {
        cancelTimer();
        timer = new Timer();
        timer.schedule(new WakeupBindTimeoutTask(this), 5000);
    }

    public void stopWakeup(boolean stopRequired) {
        if (!enabled) {
            return;
        }

        // notificationManager is only set by createChannel, so it is null if no channel was made.
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }

        // State is reset even when not in foreground, but stopForeground and stopSelf only run if
        // foregroundActive was set; a second stopWakeup(true) therefore stops nothing.
        synchronized (this) {
            bleState = -1;
            stateText = "";
            wakeupActive = false;
            connecting = false;
            if (!foregroundActive) {
                return;
            }
            foregroundActive = false;
        }

        AppLogger.logError(TAG, "Stop foreground");
        stopForeground(true);
        AppLogger.logError(TAG, "Needs stop self " + stopRequired);
        if (stopRequired) {
            stopSelf();
        }
    }

    /**
     * The flag is set once the channel is created, under the lock, so a concurrent caller waits
     * until the channel exists. The channel uses IMPORTANCE_NONE.
     */
    public final void createChannel() {
        synchronized (this) {
            if (channelCreated) {
                return;
            }

            notificationManager = getSystemService(NotificationManager.class);
            List<NotificationChannel> channels = new ArrayList<>();
            channels.add(new NotificationChannel("kpp-ble", "发现车辆",
                    NotificationManager.IMPORTANCE_NONE));
            notificationManager.createNotificationChannels(channels);
            channelCreated = true;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null when no binder was set, which refuses the bind.
        if (binder != null) {
            return binder;
        } else {
            Logger2.log("Not set mIBinder");
        }
        return null;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        AppLogger.logError(TAG, "BaseWakeupService onUnbind");
        // Unbinding stops the wakeup and asks the service to stop itself.
        stopWakeup(true);
        return super.onUnbind(intent);
    }

    /**
     * Only acts while a connection is held; clears sdk and binding so the next getSdkPromise binds
     * again.
     */
    public void unbindSdk() {
        if (connection != null) {
            unbindService(connection);
            connection = null;
            sdk = null;
            binding = false;
        }
    }

    /**
     * If a bind is already pending, returns a promise resolved with the current sdk. Otherwise
     * binding is set; with no sdk a pending promise runs SdkPromiseAction and binding stays set,
     * and with an sdk binding is cleared and the sdk is resolved. Example: a first call with sdk
     * null sets binding and waits; a second call before onServiceConnected resolves with null.
     */
    public Promise<KppManager> getSdkPromise() {
        synchronized (this) {
            if (!binding) {
                binding = true;
            } else {
                return Promise.ofResolved(sdk);
            }
            if (sdk == null) {
                return new Promise<>(new SdkPromiseAction(this));
            }
            binding = false;
            return Promise.ofResolved(sdk);
        }

    }

    /*
     * The names SdkPromiseAction calls.
     */
    public static void scheduleTimer(BaseWakeupService service) {
        // Schedules the bind timeout through disconnectSdk.
        service.disconnectSdk();
    }

    public static WakeupConnection setConnection(BaseWakeupService service, WakeupConnection connection) {
        service.connection = connection;
        return connection;
    }

    public static WakeupConnection getConnection(BaseWakeupService service) {
        return service.connection;
    }

    public static void cancelTimerFor(BaseWakeupService service) {
        service.cancelTimer();
    }

    public static void setBinding(BaseWakeupService service, boolean binding) {
        service.binding = binding;
    }

    public static void initBleFor(BaseWakeupService service, KppManager sdk, AsyncCallback<Void> callback) {
        service.initBle(sdk, callback);
    }

    /**
     * Hands the bound interface to callback and, on disconnect, clears sdk, binding and connection
     * under the service lock so a later getSdkPromise starts a fresh bind.
     */
    public class WakeupConnection implements ServiceConnection {

        public final AsyncCallback<KppManager> callback;

        public WakeupConnection(AsyncCallback<KppManager> callback, WakeupStateCallback stateCallback) {
            this.callback = callback;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            AppLogger.logInfo(TAG, "Wakeup service connected");
            synchronized (BaseWakeupService.this) {
                // asInterface wraps the binder as a KppManager proxy.
                sdk = KppManager.Stub.asInterface(service);
            }
            callback.onSuccess(sdk);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            AppLogger.logError(TAG, "Wakeup service disconnected");
            synchronized (BaseWakeupService.this) {
                sdk = null;
                binding = false;
                connection = null;
            }
        }
    }
}
