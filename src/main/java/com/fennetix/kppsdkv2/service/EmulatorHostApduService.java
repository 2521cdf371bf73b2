/*
 * Answers NFC host card emulation commands by sending each APDU to one of two handlers. A SELECT
 * whose AID equals ICCE_AID routes it and later commands to processIcceApdu, which hands the bytes
 * to the bound KppManager. Any other SELECT routes to the shared ApduChannel transceiver. Binding
 * the KppManager starts lazily, from onCreate and from every command, through runWithKppService.
 * Callbacks that arrive before kppService is set wait in pendingCallbacks, which also serves as
 * the lock around kppService reads in both runWith methods; the static helpers expose that list
 * and the service and connection fields to other code.
 */
package com.fennetix.kppsdkv2.service;

import android.content.Intent;
import android.content.ServiceConnection;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;
import android.os.RemoteException;

import com.fennetix.ApduChannel;
import com.fennetix.ApduTransport;
import com.fennetix.AppLogger;
import com.fennetix.ContextAware;
import com.fennetix.HexUtils;
import com.fennetix.KppManager;
import com.fennetix.KppServiceConnection;
import com.fennetix.SyncFuture;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class EmulatorHostApduService extends HostApduService implements ContextAware {

    public static final String tag = EmulatorHostApduService.class.getSimpleName();

    public ServiceConnection kppConnection = null;
    public KppManager kppService = null;
    public final List<ServiceCallback<KppManager>> pendingCallbacks = new LinkedList<>();

    public static byte[] ICCE_AID = HexUtils.hexStringToBytes("A0000000485750415906000001020002");

    public enum AvailableApplet {
        KPP,
        ICCE
    }

    /**
     * Set by each SELECT and kept across later commands and across deactivation.
     */
    public AvailableApplet activeApplet = null;

    /**
     * If the service is bound, this runs the callback at once while holding the pendingCallbacks
     * lock. Otherwise it queues the callback, and only the first queued callback (when the list
     * was empty) starts a bind, so repeated calls while waiting still bind once.
     */
    public final void runWithKppService(ServiceCallback<KppManager> callback) {
        synchronized (pendingCallbacks) {
            if (kppService != null) {
                callback.accept(kppService);
            } else {
                final int  currentSize = pendingCallbacks.size();
                pendingCallbacks.add(callback);

                if (currentSize == 0) {
                    Intent intent = new Intent(this, KPPService.class);

                    AppLogger.logError(tag, "bind kpp service");
                    kppConnection = new KppServiceConnection(this);
                    bindService(intent, kppConnection, BIND_AUTO_CREATE);
                }
            }
        }
    }

    /**
     * Never binds: when kppService is null the alternative runs instead, synchronously and still
     * under the lock, so either branch has finished before this returns.
     */
    public final void runWithKppServiceOr(ServiceCallback<KppManager> callback, Runnable alternative) {
        synchronized (pendingCallbacks) {
            if (kppService != null) {
                callback.accept(kppService);
            } else {
                alternative.run();
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        attach(getApplicationContext());

        AppLogger.logError(tag, "EmulatorHostApduService onCreate");
        // A transceiver left enabled by an earlier instance has all its applets uninstalled and is
        // dropped, so a fresh ApduTransport is built for this service below.
        if (ApduChannel.enabled) {
            ApduChannel.transceiver.uninstallAll();
            ApduChannel.transceiver = null;
            ApduChannel.enabled = false;
            AppLogger.logError(ApduChannel.tag, "Uninstalled all applets.");
        }

        if (ApduChannel.transceiver == null) {
            ApduChannel.transceiver = new ApduTransport(this);
        }

        // The callback does nothing; the call only starts binding the KPP service early.
        runWithKppService((service) -> {});
    }

    @Override
    public void onDeactivated(int reason) {
        AppLogger.logDebug(tag, "End transaction");

        // Link loss logs and then falls through to the same close as deselection; any other reason
        // leaves the transceiver open.
        switch (reason) {
            case HostApduService.DEACTIVATION_LINK_LOSS:
                AppLogger.logError(tag, "link lost");
                // fall through
            case HostApduService.DEACTIVATION_DESELECTED:
                ApduChannel.transceiver.close();
        }
    }

    @Override
    public void onDestroy() {
        // kppConnection is set only once a bind has started here or a caller has set it, so with
        // no bind there is nothing to unbind.
        if (kppConnection != null) {
            unbindService(kppConnection);
        }

        kppConnection = null;
        super.onDestroy();
    }

    /**
     * Given an apdu byte array, return a response.
     * A SELECT command picks the applet that handles the following commands.
     * Without a selected applet, 6D00 is returned.
     * @param commandApdu the received command apdu
     * @return an apdu response to be sent to the other party
     */
    @Override
    public byte[] processCommandApdu(byte[] commandApdu, Bundle extras) {
        // Make sure the kpp service gets bound
        runWithKppService((service) -> {});

        byte[] result;
        // Matches SELECT by name (00 A4 04 00) and requires the command to hold all Lc data bytes;
        // Lc is masked with 0xff so values 0x80 to 0xFF count as 128 to 255. Example: Lc 0x10
        // needs at least 21 bytes, and bytes 5 to 20 form the AID compared below.
        if (commandApdu.length >= 5 && commandApdu[0] == (byte) 0x00 && commandApdu[1] == (byte) 0xA4 &&
                commandApdu[2] == (byte) 0x04 && commandApdu[3] == (byte) 0x00 && commandApdu.length >= 5 + (commandApdu[4] & 0xff)) {
            if (Arrays.equals(Arrays.copyOfRange(commandApdu, 5, 5 + (commandApdu[4] & 0xff)), ICCE_AID)) {
                activeApplet = AvailableApplet.ICCE;
                result = processIcceApdu(commandApdu);
            } else {
                // Every other AID selects KPP, and the SELECT itself is forwarded to the
                // transceiver, which builds the reply.
                activeApplet = AvailableApplet.KPP;
                result = ApduChannel.transceive(commandApdu);
            }
        } else {
            if (activeApplet == null) {
                result = new byte[] { 0x6d, 0x00 };
            } else {
                switch (activeApplet) {
                    case KPP:
                        result = ApduChannel.transceive(commandApdu);
                        break;
                    case ICCE:
                        result = processIcceApdu(commandApdu);
                        break;
                    default:
                        result = new byte[] { 0x6f, 0x00 };
                }
            }
        }

        return result;
    }

    /**
     * Static accessors through which other code sets the bound manager and the connection and
     * reads the callback queue.
     */
    public static KppManager setKppService(EmulatorHostApduService service, KppManager kppService) {
        service.kppService = kppService;
        return kppService;
    }

    public static List getPendingCallbacks(EmulatorHostApduService service) {
        return service.pendingCallbacks;
    }

    public static ServiceConnection setKppConnection(EmulatorHostApduService service, ServiceConnection connection) {
        service.kppConnection = connection;
        return connection;
    }

    public static void runWithKppService(EmulatorHostApduService service, ServiceCallback callback) {
        service.runWithKppService(callback);
    }

    /**
     * Same as the static runWithKppService; both forward to the instance method.
     */
    public static void callWithKppService(EmulatorHostApduService service, ServiceCallback callback) {
        service.runWithKppService(callback);
    }

    /**
     * Calls transformData with 1 and the whole command. If no manager is bound, it answers f0 01
     * at once without waiting for a bind. A RemoteException, or any failure from get, yields 6f
     * 00. Both the callback and the alternative run inside runWithKppServiceOr, so the future is
     * already filled when get is reached.
     */
    public final byte[] processIcceApdu(byte[] commandApdu) {
        final SyncFuture<byte[]> kppResult = new SyncFuture<>();
        AppLogger.logDebug("TK_HCE", "wait kpp service");
        runWithKppServiceOr(
                (service) -> {
                    try {
                        AppLogger.logDebug("TK_HCE", "process " + HexUtils.bytesToLowerHex(commandApdu));
                        kppResult.set(service.transformData(1, commandApdu));
                    } catch (RemoteException ex) {
                        kppResult.setException(ex);
                    }
                }, () -> kppResult.set(new byte[]{ (byte) 0xf0, 0x01 })
        );

        byte[] result;
        try {
            result = kppResult.get();
        } catch (Exception ex) {
            AppLogger.logErrorWithCause("TK_HCE", "process icce apdu failed", ex);
            result = new byte[]{ 0x6f, 0x00 };
        }

        return result;
    }

    /**
     * Callback that receives the bound kpp service.
     * @param <T> type of the received value
     */
    public interface ServiceCallback<T> extends ServiceConsumer<T>, ResultCallback<T> {
        /**
         * All three interfaces declare the same accept(T), so one lambda implements them all and
         * can be passed wherever any of them is expected.
         */
        void accept(T r);
    }

    /** ServiceCallback under the names the service connection and the auto login read it by. */
    public interface ServiceConsumer<T> {
        void accept(T r);
    }

    public interface ResultCallback<T> {
        void accept(T r);
    }
}
