/*
 * Binder stub that carries remote wake-up commands to BleWakeUpService's static helpers. Each
 * whitelist change updates memory while holding the service's monitor, then persists the change to
 * SharedPreferences outside the lock. commit writes synchronously, so these calls return only
 * after the preferences are saved. registerCallback swaps the process-wide log sink.
 */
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
        BleWakeUpService.disableRestart(this.service);
    }

    @Override
    public void enableWake() {
        // enableWake calls stopScanFor, and getState calls startScanFor, so each does what the
        // helper it calls does.
        BleWakeUpService.stopScanFor(this.service);
    }

    @Override
    public void setWhitelist(String[] vids) {
        synchronized (this.service) {
            BleWakeUpService.setVids(this.service, vids);
        }
        // The HashSet drops duplicate ids. The stored set reflects the same array just applied in
        // memory under the "vids" key.
        BleWakeUpService.getPrefs(this.service).edit().putStringSet("vids", new HashSet<>(Arrays.asList(vids))).commit();
    }

    @Override
    public void removeWhitelist(String[] vids) {
        synchronized (this.service) {
            BleWakeUpService.setSlaveVids(this.service ,vids);
        }
        // This list is saved under "slaveVids", the key that startService removes.
        BleWakeUpService.getPrefs(this.service).edit().putStringSet("slaveVids", new HashSet<>(Arrays.asList(vids))).commit();
    }

    @Override
    public int getState() {
        return BleWakeUpService.startScanFor(this.service);
    }

    @Override
    public void startService() {
        synchronized (this.service) {
            // An empty array clears the in-memory slave list, and removing the key keeps it
            // cleared across restarts.
            BleWakeUpService.setSlaveVids(this.service, new String[0]);
        }
        BleWakeUpService.getPrefs(this.service).edit().remove("slaveVids").commit();
    }

    @Override
    public void registerCallback(RemoteLogger logger) {
        // Every later AppLogger call goes through the remote logger wrapped by RemoteLogBridge.
        AppLogger.setLogInterface(new RemoteLogBridge(logger));
    }

    @Override
    public void setMode(int mode) {
        this.service.onBleStateChanged(mode);
    }

}
