package com.fennetix;

import com.fennetix.kppsdkv2.service.BleWakeUpService;

import java.util.Arrays;
import java.util.HashSet;

public class WakeUpServiceCallback extends BleWakeService.Stub {

    public final BleWakeUpService service;

    public WakeUpServiceCallback(BleWakeUpService service) {
        this.service = service;
    }

    @Override
    public void disableWake() {
        // Each method delegates to the service. The method name does not always match what it
        // calls.
        this.service.disableRestart();
    }

    @Override
    public void enableWake() {
        this.service.stopScan();
    }

    @Override
    public void setWhitelist(String[] vids) {
        // The in-memory list is replaced under the service lock. The prefs write uses commit,
        // which persists before returning.
        synchronized (this.service) {
            this.service.vids = vids;
        }
        this.service.prefs.edit().putStringSet("vids", new HashSet<>(Arrays.asList(vids))).commit();
    }

    @Override
    public void removeWhitelist(String[] vids) {
        synchronized (this.service) {
            this.service.slaveVids = vids;
        }
        // Persists the given ids as "slaveVids", replacing any earlier set.
        this.service.prefs.edit().putStringSet("slaveVids", new HashSet<>(Arrays.asList(vids))).commit();
    }

    @Override
    public int getState() {
        return this.service.startScan();
    }

    @Override
    public void startService() {
        synchronized (this.service) {
            // Clears slave vids in memory and removes the stored key, so a restart also sees none.
            this.service.slaveVids = new String[0];
        }
        this.service.prefs.edit().remove("slaveVids").commit();
    }

    @Override
    public void registerCallback(RemoteLogger logger) {
        AppLogger.setLogInterface(new RemoteLogBridge(logger));
    }

    @Override
    public void setMode(int mode) {
        this.service.onBleStateChanged(mode);
    }

}
