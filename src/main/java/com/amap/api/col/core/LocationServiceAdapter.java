/*
 * Shares one fused location session among many request clients and fans its callbacks out to them.
 * On each addListener or settings refresh, the clients' options are merged into one request.
 * Satellite and sensor listeners and reverse geocoding are on if any client asks; the language
 * comes from the last client; the interval and distance are the smallest given; and the location
 * mode falls back to 4 when clients disagree. A watchdog runnable on a private handler thread
 * reports an empty location when no update arrives within the smallest client timeout. When the
 * last client leaves, the service is stopped and released, and the next addListener resumes it.
 */
package com.amap.api.col.core;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.IGnssSatelliteListenerDelegate;
import com.amap.api.location.ISensorListenerDelegate;
import com.amap.location.sdk.api.AutoNaviLocationParam;
import com.amap.location.sdk.api.AutoNaviLocationService;
import com.amap.location.support.bean.location.AmapLocation;
import com.amap.location.support.signal.gnss.AmapLocationListener;
import com.autonavi.aps.amapapi.utils.CoreUtil;
import com.autonavi.aps.amapapi.utils.DebugUtils;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationServiceAdapter implements LocationServiceBridge {
    /**
     * Double-checked singleton: volatile makes a fully built instance visible to threads that skip
     * the lock.
     */
    private static volatile LocationServiceAdapter instance;
    private static final Object instanceLock = new Object();
    private String adCode;
    private Context context;
    private long lastLocationTime;
    private LocationLogImpl logImpl;
    private boolean released;
    private LocationNetworkImpl networkImpl;
    private AutoNaviLocationParam locationParam = null;
    /**
     * Bridges service callbacks to the registered clients. Regular updates go through
     * dispatchLocation so they also re-arm the watchdog.
     */
    private AmapLocationListener locationListener = new AmapLocationListener() {
        @Override
        public void onLocationChanged(AmapLocation amapLocation) {
            LocationServiceAdapter.this.dispatchLocation(amapLocation, 0L, "success", "");
        }

        @Override
        public void onSubLocationReport(AmapLocation amapLocation) {
            LocationServiceAdapter.dispatchSubLocation(LocationServiceAdapter.this, amapLocation);
        }

        @Override
        public void onProviderDisabled(String str) {
            LocationServiceAdapter.dispatchProviderDisabled(LocationServiceAdapter.this, str);
        }

        @Override
        public void onProviderEnabled(String str) {
            LocationServiceAdapter.dispatchProviderEnabled(LocationServiceAdapter.this, str);
        }

        @Override
        public void onStatusChanged(String str, int i) {
            LocationServiceAdapter.dispatchStatusChanged(LocationServiceAdapter.this, str, i);
        }
    };
    /**
     * Copy-on-write lets the dispatch loops iterate while clients are added or removed on other
     * threads. applySettings rebuilds the whole request from this list each time.
     */
    private CopyOnWriteArrayList<LocationRequestClient> listeners = new CopyOnWriteArrayList<>();
    /**
     * started marks a running fused request so applySettings stops it before starting a new one.
     * initialized makes addListener reapply settings instead of calling init again.
     */
    private volatile boolean started = false;
    private volatile boolean initialized = false;
    /**
     * Dedicated thread whose handler only times the watchdog runnable.
     */
    HandlerThread notifyThread;
    Handler notifyHandler;
    // Reports an empty location when no update arrives within the timeout.
    private Runnable idleRunnable = new Runnable() {
        @Override
        public void run() {
            // The placeholder carries the time and area code last stored through
            // setLastLocationTime and setAdCode. dispatchLocation re-arms the watchdog after it,
            // so an idle session keeps reporting at that period.
            LocationServiceAdapter.this.dispatchLocation(new AmapLocation("NULL", -1, -999), LocationServiceAdapter.this.getLastTime(), LocationServiceAdapter.this.getAdCode(), "");
        }
    };

    private LocationServiceAdapter(Context context) {
        this.logImpl = null;
        this.networkImpl = null;
        this.released = false;
        // The application context is kept so the long-lived singleton never holds a shorter-lived
        // context.
        this.context = context.getApplicationContext();
        this.locationParam = createParam();
        HandlerThread handlerThread = new HandlerThread("NotifyThread");
        this.notifyThread = handlerThread;
        handlerThread.start();
        this.notifyHandler = new Handler(this.notifyThread.getLooper());
    }

    /**
     * Fills the service parameters from device identifiers and an API key. The key set on the
     * client option is preferred, with the app's key as fallback; a failure while reading it
     * leaves the key empty. The log and network implementations are also kept in fields.
     */
    private AutoNaviLocationParam createParam() {
        String str;
        AutoNaviLocationParam autoNaviLocationParam = new AutoNaviLocationParam();
        autoNaviLocationParam.uuid = DeviceInfo.getUuid(this.context);
        autoNaviLocationParam.tid = DeviceInfo.getTid(this.context);
        autoNaviLocationParam.oaid = DeviceInfo.getOaid(this.context);
        autoNaviLocationParam.license = "YOUR_LICENSE_KEY";
        String str2 = "";
        try {
            if (!TextUtils.isEmpty(AMapLocationClientOption.getAPIKEY())) {
                str2 = AMapLocationClientOption.getAPIKEY();
                str = "AMapLocationClientOption.getAPIKEY(): ***";
            } else {
                str2 = AppInfo.getKey(this.context);
                str = "AppInfo.getKey(mContext): ***";
            }
            DebugUtils.writeCatTag("AutoNaviLocationServiceAdapter", str, "d", true);
        } catch (Throwable unused) {
        }
        autoNaviLocationParam.appKey = str2;
        LocationLogImpl logImplementation = new LocationLogImpl(this.context);
        this.logImpl = logImplementation;
        autoNaviLocationParam.logImpl = logImplementation;
        LocationNetworkImpl networkImplementation = new LocationNetworkImpl(this.context);
        this.networkImpl = networkImplementation;
        autoNaviLocationParam.networkImpl = networkImplementation;
        autoNaviLocationParam.allowCloudControl = false;
        autoNaviLocationParam.resident = false;
        autoNaviLocationParam.mini = true;
        return autoNaviLocationParam;
    }

    /**
     * Listeners, reverse geocoding and language are set on the service before the fused request
     * restarts. The monitor is updated even with no clients, in which case the method returns
     * without starting anything.
     */
    private void applySettings() {
        long j;
        if (needsSatellite()) {
            SatelliteListenerHub satelliteHub = SatelliteListenerHub.getInstance();
            AutoNaviLocationService.getInstance().setSatelliteListener(satelliteHub);
        } else {
            AutoNaviLocationService.getInstance().setSatelliteListener(null);
        }
        if (needsSensor()) {
            SensorListenerHub sensorHub = SensorListenerHub.getInstance();
            AutoNaviLocationService.getInstance().setSensorListener(sensorHub);
        } else {
            AutoNaviLocationService.getInstance().setSensorListener(null);
        }
        AutoNaviLocationService.getInstance().setLocationWithReverseGeo(needsReverseGeo());
        int languageType = getLanguageType();
        // Language 2 selects "en"; 1 and every other value select "zh".
        if (languageType != 1) {
            if (languageType != 2) {
                AutoNaviLocationService.getInstance().setLanguage("zh");
            } else {
                AutoNaviLocationService.getInstance().setLanguage("en");
            }
        } else {
            AutoNaviLocationService.getInstance().setLanguage("zh");
        }
        LocationRequestMonitor monitor = LocationRequestMonitor.getInstance(this.context);
        long minInterval = getMinInterval();
        // Stops at the first client with request type 1 and passes that flag to the monitor with
        // the minimum timeout and the language.
        Iterator<LocationRequestClient> it2 = this.listeners.iterator();
        boolean z = false;
        while (true) {
            if (!it2.hasNext()) {
                break;
            }
            LocationRequestClient next = it2.next();
            if (next != null && next.getRequestType() == 1) {
                z = true;
                break;
            }
        }
        monitor.update(minInterval, z, getLanguageType());
        if (this.listeners.isEmpty()) {
            return;
        }
        // An active request is stopped first, so the merged options replace it rather than run
        // beside it.
        if (this.started) {
            AutoNaviLocationService.getInstance().stopFusedLocationUpdates();
        }
        AutoNaviLocationService service = AutoNaviLocationService.getInstance();
        Iterator<LocationRequestClient> it3 = this.listeners.iterator();
        // i holds the merged mode. The first client sets it, and a mode of 0 is replaced by the
        // next client's. Later clients keep it only if both are 1 or both are 2; any other mix
        // gives 4, which then stays 4. Example: modes 1,1 give 1; modes 1,2 give 4; modes 2,2,1
        // give 4.
        int i = 0;
        while (it3.hasNext()) {
            LocationRequestClient next2 = it3.next();
            if (next2 != null) {
                int f = next2.getLocationMode();
                // Listeners asking for different modes fall back to mode 4.
                if (i != 0 && !(i == 1 ? f == 1 : i == 2 && f == 2)) {
                    f = 4;
                }
                i = f;
            }
        }
        Iterator<LocationRequestClient> it4 = this.listeners.iterator();
        long j2 = Long.MAX_VALUE;
        while (it4.hasNext()) {
            LocationRequestClient next3 = it4.next();
            if (next3 != null) {
                j2 = Math.min(j2, next3.getInterval());
            }
        }
        // The smallest client interval wins, raised to at least 1000: intervals 500 and 2000 give
        // 1000.
        if (j2 < 1000) {
            j2 = 1000;
        }
        Iterator<LocationRequestClient> it5 = this.listeners.iterator();
        float f2 = Float.MAX_VALUE;
        while (it5.hasNext()) {
            LocationRequestClient next4 = it5.next();
            if (next4 != null) {
                f2 = Math.min(f2, next4.getDistanceFilter());
            }
        }
        // The smallest distance filter wins, and a negative value is sent as 0.
        if (f2 < 0.0f) {
            j = j2;
            f2 = 0.0f;
        } else {
            j = j2;
        }
        service.startFusedLocationUpdates(i, j, f2, needsSensor(), this.locationListener);
        this.started = true;
    }

    /**
     * Returns the language of the last non-null client in list order, or 1 when there is none.
     */
    private int getLanguageType() {
        int i = 1;
        for (LocationRequestClient client : this.listeners) {
            if (client != null) {
                i = client.getLanguage();
            }
        }
        return i;
    }

    /**
     * Returns the smallest client timeout, capped at 30000: timeouts 10000 and 60000 give 10000,
     * and no clients give 30000. This value is also the watchdog delay.
     */
    private long getMinInterval() {
        long j = 30000;
        for (LocationRequestClient client : this.listeners) {
            if (client != null) {
                j = Math.min(j, client.getTimeout());
            }
        }
        return j;
    }

    /**
     * True as soon as one client wants an address; this sets reverse geocoding for the whole
     * session.
     */
    private boolean needsReverseGeo() {
        for (LocationRequestClient client : this.listeners) {
            if (client != null && client.isAddressNeeded()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any client with satellites enabled attaches the shared satellite hub; otherwise the
     * service's satellite listener is cleared.
     */
    private boolean needsSatellite() {
        for (LocationRequestClient client : this.listeners) {
            if (client != null && client.isSatelliteEnabled()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any client with sensors enabled attaches the sensor hub and also sets the sensor flag of the
     * fused request.
     */
    private boolean needsSensor() {
        for (LocationRequestClient client : this.listeners) {
            if (client != null && client.isSensorEnabled()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Acts only when no clients are left. It stops and releases the service, marks it released so
     * addListener can resume it, cancels the watchdog and clears started. If stop or release
     * throws, the error is reported and released stays false, but the watchdog is still cancelled.
     */
    private void releaseIdle() {
        if (this.listeners.isEmpty()) {
            try {
                AutoNaviLocationService.getInstance().stopFusedLocationUpdates();
                AutoNaviLocationService.getInstance().release();
                this.released = true;
            } catch (Throwable th) {
                CoreUtil.reportError(th, "AutoNaviLocationServiceAdapter", "releaseIdle");
            }
            this.notifyHandler.removeCallbacks(this.idleRunnable);
            this.started = false;
        }
    }

    /**
     * A client already in the list isn't added twice, but the rest still runs. A released service
     * is resumed. The first call starts initialisation with a callback object and later calls
     * reapply the merged settings. The watchdog is then posted with the current minimum timeout.
     */
    public void addListener(LocationRequestClient client) {
        if (client != null && !this.listeners.contains(client)) {
            this.listeners.add(client);
        }
        if (this.released) {
            try {
                AutoNaviLocationService.getInstance().resume();
                this.released = false;
            } catch (Throwable th) {
                CoreUtil.reportError(th, "AutoNaviLocationServiceAdapter", "resumeIdle");
            }
        }
        if (!this.initialized) {
            AutoNaviLocationService.getInstance().init(this.context, this.locationParam, new ServiceInitCallback(this));
        } else {
            applySettings();
        }
        this.notifyHandler.postDelayed(this.idleRunnable, getMinInterval());
    }

    /**
     * Cancels the pending watchdog, delivers the location to every client, then posts the watchdog
     * again, so it fires only after a full timeout with no delivery.
     */
    public void dispatchLocation(AmapLocation amapLocation, long j, String str, String str2) {
        this.notifyHandler.removeCallbacks(this.idleRunnable);
        Iterator<LocationRequestClient> it = this.listeners.iterator();
        while (it.hasNext()) {
            LocationRequestClient next = it.next();
            if (next != null) {
                next.onLocationChanged(amapLocation, j, str, str2);
            }
        }
        this.notifyHandler.postDelayed(this.idleRunnable, getMinInterval());
    }

    /**
     * These static dispatchers let the anonymous listener reach the client list; each one skips
     * null entries.
     */
    public static void dispatchProviderDisabled(LocationServiceAdapter locationServiceAdapter, String str) {
        Iterator<LocationRequestClient> it = locationServiceAdapter.listeners.iterator();
        while (it.hasNext()) {
            LocationRequestClient next = it.next();
            if (next != null) {
                next.onProviderDisabled(str);
            }
        }
    }

    public static void dispatchProviderEnabled(LocationServiceAdapter locationServiceAdapter, String str) {
        Iterator<LocationRequestClient> it = locationServiceAdapter.listeners.iterator();
        while (it.hasNext()) {
            LocationRequestClient next = it.next();
            if (next != null) {
                next.onProviderEnabled(str);
            }
        }
    }

    public static void dispatchStatusChanged(LocationServiceAdapter locationServiceAdapter, String str, int i) {
        Iterator<LocationRequestClient> it = locationServiceAdapter.listeners.iterator();
        while (it.hasNext()) {
            LocationRequestClient next = it.next();
            if (next != null) {
                next.onStatusChanged(str, i);
            }
        }
    }

    public static void dispatchSubLocation(LocationServiceAdapter locationServiceAdapter, AmapLocation amapLocation) {
        Iterator<LocationRequestClient> it = locationServiceAdapter.listeners.iterator();
        while (it.hasNext()) {
            LocationRequestClient next = it.next();
            if (next != null) {
                next.onSubLocationReport(amapLocation);
            }
        }
    }

    public long getLastTime() {
        return this.lastLocationTime;
    }

    public String getAdCode() {
        return this.adCode;
    }

    /**
     * The context is used only on first creation; later calls return the existing instance
     * whatever context they pass.
     */
    public static LocationServiceAdapter getInstance(Context context) {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new LocationServiceAdapter(context);
                }
            }
        }
        return instance;
    }

    @Override
    public boolean isLocationDim() {
        return AutoNaviLocationService.getInstance().isLocationDim();
    }

    @Override
    public void notifyAppEnterForeBack(boolean z) {
        AutoNaviLocationService.getInstance().notifyAppEnterForeBack(z);
    }

    @Override
    public void notifyEventChanged(int i, int i2, long j, long j2, String str) {
        AutoNaviLocationService.getInstance().notifyEventChanged(i, i2, j, j2, str);
    }

    @Override
    public void notifySceneChanged(int i) {
        AutoNaviLocationService.getInstance().notifySceneChanged(i);
    }

    @Override
    public void sendAdcodeChanged(String str) {
        AutoNaviLocationService.getInstance().sendAdcodeChanged(str);
    }

    @Override
    public void sendFeedback() {
        AutoNaviLocationService.getInstance().sendFeedback();
    }

    public static void refreshSettings(LocationServiceAdapter locationServiceAdapter) {
        locationServiceAdapter.applySettings();
    }

    /**
     * Removing the last client releases the service. If the list is already empty, releaseIdle
     * runs again even for a client that wasn't registered.
     */
    public void removeListener(LocationRequestClient client) {
        this.listeners.remove(client);
        if (this.listeners.isEmpty()) {
            releaseIdle();
        }
    }

    /**
     * These static setters return the value they store.
     */
    public static String setAdCode(LocationServiceAdapter locationServiceAdapter, String str) {
        locationServiceAdapter.adCode = str;
        return str;
    }

    public static boolean setInitialized(LocationServiceAdapter locationServiceAdapter, boolean z) {
        locationServiceAdapter.initialized = z;
        return z;
    }

    public static long setLastLocationTime(LocationServiceAdapter locationServiceAdapter, long j) {
        locationServiceAdapter.lastLocationTime = j;
        return j;
    }

    @Override
    public void addSensorDelegate(ISensorListenerDelegate iSensorListenerDelegate) {
        SensorListenerHub.getInstance().addDelegate(iSensorListenerDelegate);
    }

    @Override
    public void removeSensorDelegate(ISensorListenerDelegate iSensorListenerDelegate) {
        SensorListenerHub.getInstance().removeDelegate(iSensorListenerDelegate);
    }

    @Override
    public void addSatelliteDelegate(IGnssSatelliteListenerDelegate iGnssSatelliteListenerDelegate) {
        SatelliteListenerHub.getInstance().addDelegate(iGnssSatelliteListenerDelegate);
    }

    @Override
    public void removeSatelliteDelegate(IGnssSatelliteListenerDelegate iGnssSatelliteListenerDelegate) {
        SatelliteListenerHub.getInstance().removeDelegate(iGnssSatelliteListenerDelegate);
    }

    @Override
    public void destroy() {
        // releaseIdle acts only when no client remains, so destroy leaves a session with clients
        // running; the log uploader is flushed either way.
        releaseIdle();
        int logLevel = LogDispatcher.DEFAULT_LEVEL;
        LogUploader.getInstance(CoreUtil.getSDKInfo()).flush();
    }
}
