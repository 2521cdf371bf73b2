/*
 * Wakeup service with binding refused: each start command posts the foreground notification and at
 * once stops it and the service, and onDestroy runs the same stop.
 */
package com.fennetix.kppsdkv2.service;

import android.content.Intent;
import android.os.IBinder;

import com.fennetix.AppLogger;

public class BleIcceService extends BaseWakeupService {

    public BleIcceService() {
        TAG = "BleIcceService";
        binder = null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startWakeupNotification();
        stopWakeup(true);
        // START_NOT_STICKY: the system does not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        AppLogger.logDebug(TAG, "BleIcceService onDestroy");
        stopWakeup(true);
        super.onDestroy();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppLogger.logError(TAG, "BleIcceService onCreate");
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not implemented");
    }

}
