/*
 * Runs KPPService's BLE connection manager, its instruction handler, the NFC bind-command callback
 * binder and the NFC card reader under Robolectric. The BLE test grants permissions, enables the
 * shadow adapter and registers a StandInCar whose answer reverses the request bytes. It then
 * drives scan, connect, one framed request and disconnect, polling each step with await, because
 * the results arrive through the main looper and the manager's own threads. The NFC tests build a
 * reader on a live Activity with NFC turned on through shadows, and one of them swaps IsoDep's
 * transceive for ShadowChainingCard.
 */
package com.fennetix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.nfc.tech.IsoDep;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.kppsdkv2.service.KPPService;
import com.fennetix.promise.Promise;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowIsoDep;
import org.robolectric.shadows.ShadowNfcAdapter;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BleConnectionManagerTest {
    static final String VIN = "LFV2A21K6S4000123";

    /** Runs the main looper, and lets the BLE threads work, until done holds or 10 s pass. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // 400 rounds of 25 ms give 10 000 ms of looper clock; the 5 ms real sleep per round lets
        // threads outside the main looper make progress.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(5);
        }
        // If done never held, the test fails here rather than carrying on with a false condition.
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void scannedCarIsConnectedAnswersAFramedRequestAndIsDisconnected() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Permissions, location setting and an enabled adapter are all put in place before the
        // manager is set up.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        Settings.Secure.putInt(app.getContentResolver(), "location_mode", 3);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // The answer reverses the request, so the payload {1, 2, 3} comes back as {3, 2, 1}, which
        // is asserted below.
        StandInCar car = new StandInCar("00:11:22:33:44:55", VIN, request -> {
            byte[] reply = request.clone();
            for (int i = 0; i < reply.length; i++) {
                reply[i] = request[request.length - 1 - i];
            }
            return reply;
        });
        // setupService creates the service and runs its onCreate; the test then works directly on
        // its bluetoothManager field.
        BleConnectionManager manager = Robolectric.setupService(KPPService.class).bluetoothManager;
        // As the app sets it: no wake-up service, the manager scans itself.
        BleWakeConfig.bleServiceEnabled = false;
        manager.initBleManager(app);
        // The init callback is empty; the outcome is checked only through the connect callback.
        manager.initBle(app, new CompletionCallback() {
            public void onSuccess() {
            }

            public void onFailure(Exception ex) {
            }
        });
        // The car is advertising when the scan starts.
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(car.advertisement());
        // A one-element array serves as a flag that the anonymous callback can set, since captured
        // locals must be effectively final.
        boolean[] connected = new boolean[1];
        manager.connect(VIN, new ConnectCallback2.ConnectCallbackStub() {
            public void onConnecting() {
            }

            public void onConnected() {
                connected[0] = true;
            }

            public void onError(KPPException exception) {
            }
        });
        await(() -> connected[0]);

        // Type 5 is the message type StandInCar answers with answer(request), so the promise
        // should carry the reversed payload.
        Promise<byte[]> answer = ((BleAuthDataGenerator) manager.bleDeviceConnected.lockCallback)
                .sendRequest(5, new byte[]{1, 2, 3}, 100L, false, new ChunkRequest(manager.mainHandler));
        await(() -> answer.value != null);
        assertArrayEquals(new byte[]{3, 2, 1}, (byte[]) answer.value);

        boolean[] disconnected = new boolean[1];
        manager.disconnect(VIN, new DisconnectCallback2.DisconnectCallbackStub() {
            public void onDisconnected() {
                disconnected[0] = true;
            }

            public void onDisconnectFailed(KPPException exception) {
            }
        });
        await(() -> disconnected[0]);
        // Disconnecting clears both the connected device and accidentalVid.
        assertTrue(manager.bleDeviceConnected == null && manager.accidentalVid == null);
    }

    /** Pre-instructions for two cars: a reply from one is looked up among its own instructions only. */
    @Test
    public void eachCarsRepliesAreMatchedAgainstItsOwnInstructions() {
        // A fresh service's instruction handler, so no pre-instructions from another test are
        // present.
        InstructionManager instructions = Robolectric.setupService(KPPService.class).instructionHandler;
        Map<String, List<String>> map = new HashMap<>();
        // Car A has ssc 1, a DK sync (0x70000002); car B has ssc 2, a pull-again (0x70000001).
        map.put("A", List.of(instruction(1, 0x70000002)));
        map.put("B", List.of(instruction(2, 0x70000001)));
        instructions.saveInstructionMap(map);
        // A reply from car A naming ssc 2, which A never had: status 0, then the ssc.
        byte[] reply = ByteBuffer.allocate(9).order(ByteOrder.LITTLE_ENDIAN).put((byte) 0).putInt(0).putInt(2).array();
        instructions.checkReplyFlags(List.of(Base64.getEncoder().encodeToString(reply)), "A");
        // needPullAgain stays false: car B's pull-again instruction with ssc 2 does not count for
        // a reply from car A.
        assertFalse(instructions.needPullAgain);
    }

    /** A mode-0 pre-instruction: two bytes, the ssc, the type and four bytes, then the mode (TLV 0x67). */
    static String instruction(int ssc, int type) {
        // 1 + 1 + 4 + 4 + 4 + 1 + 1 + 1 = 17 bytes, with the ssc at offset 2, where
        // StandInCar.carryOut reads it with getInt(2).
        return Base64.getEncoder().encodeToString(ByteBuffer.allocate(17).order(ByteOrder.LITTLE_ENDIAN)
                .put((byte) 1).put((byte) 0).putInt(ssc).putInt(type).putInt(0).put((byte) 0x67).put((byte) 1).put((byte) 0).array());
    }

    /** The bind commands and a failure sent through the binder reach the callback, which is found locally too. */
    @Test
    public void nfcBindCommandsSentThroughTheBinderReachTheCallback() throws Exception {
        List<Object> heard = new ArrayList<>();
        // Records each success's command list and each failure's code into heard, in arrival
        // order.
        IGetNfcBindCommandCallback.Stub callback = new IGetNfcBindCommandCallback.Stub() {
            public IBinder asBinder() {
                return this;
            }

            public void onSuccess(List<String> commands) {
                heard.add(commands);
            }

            public void onFailure(KPPException e) {
                heard.add(e.getCode());
            }
        };
        // asInterface on a local stub returns the stub itself rather than a proxy.
        assertSame(callback, IGetNfcBindCommandCallback.Stub.asInterface(callback));
        new IGetNfcBindCommandCallback.Stub.Proxy2(callback).onSuccess(List.of("00a40400"));
        new IGetNfcBindCommandCallback.Stub.Proxy2(callback).onFailure(new KPPException(12001004, "NFC read fail!"));
        // heard holds the command list first and then the failure code, matching the order of the
        // two calls.
        assertEquals(List.of(List.of("00a40400"), 12001004), heard);
    }

    /** A card with more data than one answer holds: 61 02, and the rest only to GET RESPONSE (00 C0 00 00 02). */
    @Implements(IsoDep.class)
    public static class ShadowChainingCard extends ShadowIsoDep {
        @Implementation
        protected byte[] transceive(byte[] command) {
            // GET RESPONSE returns the two remaining data bytes followed by 90 00.
            if (Arrays.equals(command, new byte[]{0, (byte) 0xC0, 0, 0, 2})) {
                return new byte[]{3, 4, (byte) 0x90, 0};
            }
            // Any other nonempty command gets data 1, 2 and 61 02; an empty one gets 6D 00.
            return command.length > 0 ? new byte[]{1, 2, 0x61, 2} : new byte[]{0x6D, 0};
        }
    }

    static NfcCardReader cardReader() throws KPPException {
        // NFC hardware, the NFC feature flag and an enabled adapter are all set before the reader
        // is built on a live Activity.
        ShadowNfcAdapter.setNfcHardwareExists(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(activity)).setEnabled(true);
        return new NfcCardReader("token", "user-1", activity);
    }

    @Test
    @Config(shadows = ShadowChainingCard.class)
    public void aCardsRemainingAnswerIsFetchedWithGetResponse() throws Exception {
        // The expected six bytes are the first answer's data 1, 2 joined with GET RESPONSE's 3, 4
        // and status 90 00.
        assertArrayEquals(new byte[]{1, 2, 3, 4, (byte) 0x90, 0}, cardReader().sendApdu(ShadowIsoDep.newInstance(), "00b0000000"));
    }

    /** A tag without IsoDep fails the bind with 12001007 (NFC connect fail). */
    @Test
    public void aTagWithoutIsoDepFailsTheBind() throws Exception {
        List<Integer> failures = new ArrayList<>();
        NfcCardReader reader = cardReader();
        // Only notifyBindCardFailure is overridden, and it records codes so the test can count the
        // failures.
        reader.listener = new KPPManagerBridge(null) {
            public void notifyBindCardFailure(KPPException e) {
                failures.add(e.getCode());
            }
        };
        // The mock tag carries no IsoDep, so discovering it goes straight to the bind failure.
        reader.onNewIntent(new Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, ShadowNfcAdapter.createMockTag()));
        // Exactly one failure is reported, with no duplicate code.
        assertEquals(List.of(12001007), failures);
    }
}
