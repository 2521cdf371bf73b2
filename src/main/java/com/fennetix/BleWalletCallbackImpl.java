/*
 * Receives wallet BLE callbacks keyed by device MAC and applies each one to every VIN whose stored
 * MAC matches. A Bluetooth status update stores the code in the VIN's ProcedureState, settles
 * pending connect and disconnect callbacks, checks whether the VIN's wallet pass is active, and
 * forwards connection events to the KPP service. A command runs through the manager's command
 * processor, and the 0206 and 8003 types get a reply command. A procedure status update is stored
 * by name in the same ProcedureState map.
 */
package com.fennetix;

import android.Manifest;
import android.bluetooth.BluetoothManager;
import android.content.pm.PackageManager;
import android.os.Build;

import com.huawei.wallet.ble.service.BleProcedureStatus;
import com.huawei.wallet.ble.service.CommandInfo;
import com.huawei.wallet.ble.service.IBleWalletListener;
import com.huawei.wallet.ble.service.PassCardInfo;
import com.fennetix.kppsdkv2.digitalkey.callback.BleEventInterface;
import com.fennetix.kppsdkv2.digitalkey.icce.IcceResponseException;
import com.fennetix.kppsdkv2.service.KPPService;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

public class BleWalletCallbackImpl extends IBleWalletListener.Stub {
    /**
     * Owner of the VIN-to-MAC map, the procedure states and the pending request maps that every
     * callback here reads and updates.
     */
    public final BleIcceManager manager;

    public BleWalletCallbackImpl(BleIcceManager manager) {
        this.manager = manager;
    }

    public void notifyBluetoothStatus(String deviceMac, int status) {
        AppLogger.logInfo("BleIcceManager", "notifyBluetoothStatus(" + deviceMac + "): " + status);
        // One MAC can map to more than one VIN, so each matching entry is handled in turn.
        for (Map.Entry<String, String> entry : BleIcceManager.getMacByVin(this.manager).entrySet()) {
            if (entry.getValue().equals(deviceMac)) {
                ConnectCallback2 connectCallback;
                DisconnectCallback2 disconnectCallback;
                int walletBleStatus;
                // Creates the VIN's ProcedureState on first use so the status has somewhere to go.
                if (!BleIcceManager.getProcedureStatuses(this.manager).containsKey(entry.getKey())) {
                    BleIcceManager.getProcedureStatuses(this.manager).put(entry.getKey(), new BleIcceManager.ProcedureState());
                }
                // The raw status is stored before any check below, so it is recorded even when the
                // update is later ignored.
                BleIcceManager.getProcedureStatuses(this.manager).get(entry.getKey()).lastErrorCode = status;
                // Pending connect and disconnect callbacks are taken under their map's lock. The
                // connect callback is removed at connected and the disconnect callback at
                // disconnected.
                synchronized (BleIcceManager.getWalletRequests(this.manager)) {
                    // The callback is read for every status but removed only on status 2, so after
                    // a status 1 update it is still pending for the connected call.
                    connectCallback = (ConnectCallback2) BleIcceManager.getWalletRequests(this.manager).get(entry.getKey());
                    if (status == 2) {
                        BleIcceManager.getWalletRequests(this.manager).remove(entry.getKey());
                    }
                }
                synchronized (BleIcceManager.getWearRequests(this.manager)) {
                    // In the same way, the disconnect callback stays registered until status 3
                    // arrives.
                    disconnectCallback = (DisconnectCallback2) BleIcceManager.getWearRequests(this.manager).get(entry.getKey());
                    if (status == 3) {
                        BleIcceManager.getWearRequests(this.manager).remove(entry.getKey());
                    }
                }
                // -1: no wallet service, 0: pass missing or not active, 1: pass active
                if (this.manager.walletService == null) {
                    AppLogger.logInfo("BleIcceManager", "mIBleWalletService is null, just return null");
                    walletBleStatus = -1;
                } else if (!this.manager.passIdByVin.containsKey(entry.getKey())) {
                    AppLogger.logInfo("BleIcceManager", "Pass not found");
                    walletBleStatus = 0;
                } else {
                    AppLogger.logInfo("BleIcceManager", "Local vin " + entry.getKey() + " passId " + this.manager.passIdByVin.get(entry.getKey()));
                    List<PassCardInfo> passList;
                    // Checked again before the query; with no service the list is null and the
                    // pass counts as inactive.
                    if (this.manager.walletService == null) {
                        AppLogger.logInfo("BleIcceManager", "mIBleWalletService is null, just return null");
                        passList = null;
                    } else {
                        // The pass list is fetched on a new thread while this thread blocks in
                        // await; any exception from the query becomes a null list.
                        SyncFuture<List<PassCardInfo>> future = new SyncFuture<>();
                        new Thread(new PassListQueryTask(this.manager, future)).start();
                        try {
                            passList = future.await();
                        } catch (Exception e) {
                            passList = null;
                        }
                    }
                    // The fetched list, or null, replaces the manager's cached pass cards.
                    this.manager.passCards = passList;
                    String passId = this.manager.passIdByVin.get(entry.getKey());
                    String passStatus = null;
                    if (passId != null) {
                        List<PassCardInfo> passCards = this.manager.passCards;
                        if (passCards != null) {
                            // The first card whose pass id matches is used; cards with a null id
                            // are skipped.
                            for (PassCardInfo info : passCards) {
                                if (info.getPassId() != null && info.getPassId().equals(passId)) {
                                    passStatus = info.getStatus();
                                    break;
                                }
                            }
                        }
                        if (this.manager.bleWalletListener != null) {
                            AppLogger.logError("BleIcceManager", "Wallet pass status " + passStatus);
                        }
                    }
                    // Example: a matching card with status "1" gives 1, while status "0", no match
                    // or a null list gives 0.
                    if (passStatus != null && passStatus.equals("1")) {
                        walletBleStatus = 1;
                    } else {
                        walletBleStatus = 0;
                    }
                }
                // Status 1 and 2 drive connecting and connected, 3 drives disconnect, and 11 sets
                // the pairing PIN; any other code moves on to the next entry.
                switch (status) {
                    case 1:
                        // An inactive pass drops the update with return, which also skips any
                        // later VIN that shares this MAC; neither the callback nor the service is
                        // told.
                        if (walletBleStatus == -1 || walletBleStatus == 0) {
                            AppLogger.logInfo("BleIcceManager", "Wallet ble connecting, ignore this notification");
                            return;
                        }
                        // Callback exceptions are swallowed so that a failing listener cannot
                        // block the service notification that follows.
                        if (connectCallback != null) {
                            try {
                                connectCallback.onConnecting();
                            } catch (Exception e) {
                            }
                        }
                        if (BleIcceManager.getKppService(this.manager) != null) {
                            BleIcceManager.getKppService(this.manager).notifyBleEvent(entry.getKey(), BleEventInterface.State.CONNECTING, null);
                        }
                        break;
                    case 2:
                        if (walletBleStatus == -1 || walletBleStatus == 0) {
                            AppLogger.logInfo("BleIcceManager", "Wallet ble connected, ignore this notification");
                            return;
                        }
                        if (connectCallback != null) {
                            try {
                                connectCallback.onConnected();
                            } catch (Exception e) {
                            }
                        }
                        if (BleIcceManager.getKppService(this.manager) != null) {
                            BleIcceManager.getKppService(this.manager).notifyBleEvent(entry.getKey(), BleEventInterface.State.CONNECTED, null);
                        }
                        break;
                    case 3:
                        // Disconnect is forwarded whatever the pass status: the service gets
                        // onVehicleDisconnected, then the DISCONNECTED event, and the callback
                        // runs after both.
                        if (BleIcceManager.getKppService(this.manager) != null) {
                            BleIcceManager.getKppService(this.manager).onVehicleDisconnected(entry.getKey());
                            BleIcceManager.getKppService(this.manager).notifyBleEvent(entry.getKey(), BleEventInterface.State.DISCONNECTED, null);
                        }
                        if (disconnectCallback != null) {
                            try {
                                disconnectCallback.onDisconnected();
                            } catch (Exception e) {
                            }
                        }
                        break;
                    case 11:
                        if (BleIcceManager.getKppService(this.manager) != null) {
                            // Before Android 12 no runtime permission is needed; from Android 12
                            // on, BLUETOOTH_CONNECT must be granted or the update is dropped with
                            // return.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || BleIcceManager.getKppService(this.manager).checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                                ((BluetoothManager) BleIcceManager.getKppService(this.manager).getSystemService(BluetoothManager.class)).getAdapter().getRemoteDevice(deviceMac).setPin("666666".getBytes(StandardCharsets.UTF_8));
                                break;
                            } else {
                                AppLogger.logError("BleIcceManager", "need permission BLUETOOTH_CONNECT");
                                return;
                            }
                        } else {
                            AppLogger.logError("BleIcceManager", "kppService is null");
                            // A null service is only logged; break still ends the handling of this
                            // entry.
                            break;
                        }
                    default:
                        // continue moves to the next map entry, which here acts like break because
                        // nothing follows the switch.
                        continue;
                }
            }
        }
    }

    /**
     * Returns "OK" once a matching VIN has handled the command, even when processing failed, and
     * "" when no VIN maps to deviceMac.
     */
    public String notifyCommand(String deviceMac, String data) {
        AppLogger.logInfo("BleIcceManager", "notifyCommand(" + deviceMac + "): " + data);
        for (Map.Entry<String, String> entry : BleIcceManager.getMacByVin(this.manager).entrySet()) {
            if (entry.getValue().equals(deviceMac)) {
                // The type is the first four hex characters; data shorter than four characters
                // throws here, outside the try.
                String commandType = data.substring(0, 4);
                try {
                    // Every command is processed with the flag true whatever its type, but only
                    // 0206 and 8003 send an answer back.
                    byte[] responseBytes = BleIcceManager.getState(this.manager).processCommand(entry.getKey(), HexUtils.hexStringToBytes(data), true);
                    if (commandType.equals("0206")) {
                        if (responseBytes != null) {
                            String hexResponse = HexUtils.bytesToLowerHex(responseBytes);
                            CommandInfo info = new CommandInfo();
                            info.setMacAddress(deviceMac);
                            // Replies go out with direction 0; the 0206 reply is encrypted, while
                            // the 8003 reply below is not.
                            info.setDirection(0);
                            info.setEncrypt(true);
                            // Reply layout is the type, then 000100, then the response in
                            // lowercase hex; response bytes 0A 1B give 02060001000a1b.
                            info.setCommandData(commandType + "000100" + hexResponse);
                            BleIcceManager.sendCommand(this.manager, info);
                            return "OK";
                        }
                        // A null response sends no reply but still reports OK.
                        return "OK";
                    } else if (!commandType.equals("8003")) {
                        return "OK";
                    } else {
                        if (responseBytes != null) {
                            String hexResponse = HexUtils.bytesToLowerHex(responseBytes);
                            CommandInfo info = new CommandInfo();
                            info.setMacAddress(deviceMac);
                            info.setDirection(0);
                            info.setEncrypt(false);
                            info.setCommandData(commandType + "000100" + hexResponse);
                            BleIcceManager.sendCommand(this.manager, info);
                            return "OK";
                        }
                        return "OK";
                    }
                } catch (IcceResponseException e) {
                    AppLogger.logErrorWithCause("BleIcceManager", "handle notify command failed", e);
                    // An ICCE error on the same two types sends an unencrypted error reply that
                    // carries the code in hex.
                    if (commandType.equals("0206")) {
                        CommandInfo info = new CommandInfo();
                        info.setMacAddress(deviceMac);
                        info.setDirection(0);
                        info.setEncrypt(false);
                        // Example: error code 5 on 0206 gives 0206000105; a code above 255 gives
                        // more than two hex digits.
                        info.setCommandData(Builders.newBuilder(commandType).append(String.format("0001%02X", Integer.valueOf(e.getErrorCode()))).toString());
                        BleIcceManager.sendCommand(this.manager, info);
                        return "OK";
                    } else if (!commandType.equals("8003")) {
                        return "OK";
                    } else {
                        CommandInfo info = new CommandInfo();
                        info.setMacAddress(deviceMac);
                        info.setDirection(0);
                        info.setEncrypt(false);
                        info.setCommandData(Builders.newBuilder(commandType).append(String.format("0001%02X", Integer.valueOf(e.getErrorCode()))).toString());
                        BleIcceManager.sendCommand(this.manager, info);
                        return "OK";
                    }
                } catch (Exception e) {
                    // Any other failure is logged and answered with OK, and no reply command is
                    // sent.
                    AppLogger.logErrorWithCause("BleIcceManager", "handle notify command failed", e);
                    return "OK";
                }
            }
        }
        return "";
    }

    /**
     * Keeps the latest status for each procedure name on every VIN that uses this MAC; a later
     * status with the same name replaces the earlier one.
     */
    public void notifyProcedureStatus(String deviceMac, BleProcedureStatus status) {
        AppLogger.logInfo("BleIcceManager", "notifyProcedureStatus(" + deviceMac + "): name=" + status.getName() + ", value=" + status.getValue() + ", status=" + status.getExecuteStatus());
        for (Map.Entry<String, String> entry : BleIcceManager.getMacByVin(this.manager).entrySet()) {
            if (entry.getValue().equals(deviceMac)) {
                if (!BleIcceManager.getProcedureStatuses(this.manager).containsKey(entry.getKey())) {
                    BleIcceManager.getProcedureStatuses(this.manager).put(entry.getKey(), new BleIcceManager.ProcedureState());
                }
                BleIcceManager.getProcedureStatuses(this.manager).get(entry.getKey()).statuses.put(status.getName(), status);
            }
        }
    }
}
