/*
 * Handles binding and unbinding of two external services, told apart by the package name of the
 * connecting component: one package fills the primary wallet service slot and the other fills the
 * secondary slot. On connect it stops the matching timer and stores the binder proxy under the
 * manager's lock. It then issues any pending pass request or check recorded by MAC. On disconnect
 * it clears the slot and fails pending requests with code 11001010; only the wallet branch also
 * triggers recovery. Components from any other package are ignored.
 */
package com.fennetix;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.huawei.wallet.ble.service.IBleWalletService;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

public class BleIcceServiceConnection implements ServiceConnection {
    public final BleIcceManager manager;

    public BleIcceServiceConnection(BleIcceManager manager) {
        this.manager = manager;
    }

    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
        if (className.getPackageName().equals("com.huawei.wallet")) {
            AppLogger.logInfo("BleIcceManager", "bind wallet service success");
            BleIcceManager.stopBindTimer(manager);
            // The slot and recovery flag are written while holding the manager's monitor, the same
            // lock the disconnect path takes to clear the slot.
            synchronized (manager) {
                BleIcceManager.setWalletService(manager, IBleWalletService.Stub.asInterface(service));
                BleIcceManager.setRecovering(manager, false);
            }
            // Wallet setup proceeds only when a pass ID is known for the vehicle; an empty one
            // defers it with a warning.
            if (!BleIcceManager.getPassIdByVin(manager).isEmpty()) {
                manager.ensureWalletService();
            } else {
                AppLogger.logWarn("BleIcceManager", "Pass is empty, init wallet later");
            }
            // A non-null stored MAC marks a pending request, and each one present is issued now
            // that the service is bound.
            if (BleIcceManager.getWalletMac(manager) != null) {
                BleIcceManager.requestWalletPass(manager);
            }
            if (BleIcceManager.getCheckWalletMac(manager) != null) {
                BleIcceManager.triggerCheckWalletPass(manager);
            }
        } else if (className.getPackageName().equals("com.huawei.health")) {
            AppLogger.logInfo("BleIcceManager", "bind wear service success");
            BleIcceManager.cancelRefreshTimer(manager);
            synchronized (manager) {
                BleIcceManager.setSecondaryWalletService(manager, IBleWalletService.Stub.asInterface(service));
            }
            if (BleIcceManager.getWearMac(manager) != null) {
                BleIcceManager.requestWearPass(manager);
            }
            if (BleIcceManager.getCheckWearMac(manager) != null) {
                BleIcceManager.triggerCheckWearPass(manager);
            }
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName className) {
        if (className.getPackageName().equals("com.huawei.wallet")) {
            synchronized (manager) {
                BleIcceManager.setWalletService(manager, null);
                BleIcceManager.setListenerRegistered(manager, false);
            }
            BleIcceManager.stopBindTimer(manager);
            AppLogger.logInfo("BleIcceManager", "bind wallet service disconnect");
            // Recovery is triggered before the outstanding wallet request is failed with the
            // disconnect error.
            BleIcceManager.triggerRecoverWalletService(manager);
            BleIcceManager.failRequestWallet(manager, new KPPException(11001010, "wallet service disconnected"));
        } else if (className.getPackageName().equals("com.huawei.health")) {
            synchronized (manager) {
                BleIcceManager.setSecondaryWalletService(manager, null);
            }
            BleIcceManager.cancelRefreshTimer(manager);
            AppLogger.logInfo("BleIcceManager", "bind wear service disconnect");
            // Unlike the wallet branch, no recovery is triggered here; only pending wear pass
            // requests are failed.
            BleIcceManager.failRequestWearPass(manager, new KPPException(11001010, "wear service disconnected"));
        }
    }
}
