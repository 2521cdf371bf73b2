package com.fennetix;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.provider.Settings;

import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.kppsdkv2.service.KPPService;
import com.fennetix.promise.Promise;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BleConnectionManagerTest {
    static final String VIN = "LFV2A21K6S4000123";

    /** Runs the main looper, and lets the BLE threads work, until done holds or 10 s pass. */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(5);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void scannedCarIsConnectedAnswersAFramedRequestAndIsDisconnected() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        Settings.Secure.putInt(app.getContentResolver(), "location_mode", 3);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        StandInCar car = new StandInCar("00:11:22:33:44:55", VIN, request -> {
            byte[] reply = request.clone();
            for (int i = 0; i < reply.length; i++) {
                reply[i] = request[request.length - 1 - i];
            }
            return reply;
        });
        BleConnectionManager manager = Robolectric.setupService(KPPService.class).bluetoothManager;
        // As the app sets it: no wake-up service, the manager scans itself.
        BleWakeConfig.bleServiceEnabled = false;
        manager.initBleManager(app);
        manager.initBle(app, new CompletionCallback() {
            public void onSuccess() {
            }

            public void onFailure(Exception ex) {
            }
        });
        // The car is advertising when the scan starts.
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(car.advertisement());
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
        assertTrue(manager.bleDeviceConnected == null && manager.accidentalVid == null);
    }
}
