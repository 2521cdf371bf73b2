/*
 * Drives KPPManager end to end in one process. A KPPService built by Robolectric is registered as
 * the binder for bindService, and each test calls the manager's public methods with callbacks that
 * append a marker or an error code to results. The root CA, its private key and a DKD certificate
 * let a DkfCar sign a DK that the SDK accepts. The car's answer function then handles the session
 * over a scanned BLE device. Work on the main looper is pushed along by idle(), or by await, which
 * advances the looper clock until a condition holds. The order is init, login, enrollment, DK
 * download, BLE, then connect.
 */
package com.fennetix.kppsdkv2.digitalkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.provider.Settings;

import com.fennetix.StandInCar;
import com.fennetix.kppsdkv2.digitalkey.callback.CarOperationCallback;
import com.fennetix.kppsdkv2.digitalkey.callback.ConnectCallback;
import com.fennetix.kppsdkv2.digitalkey.callback.KPPBleInitCallback;

import com.fennetix.dkfjava.api.DkfCar;
import com.fennetix.kppsdkv2.digitalkey.callback.AuthenticateCallback;
import com.fennetix.kppsdkv2.digitalkey.callback.BleEventInterface;
import com.fennetix.kppsdkv2.digitalkey.callback.DKListCallback;
import com.fennetix.kppsdkv2.digitalkey.callback.DKListInterface;
import com.fennetix.kppsdkv2.digitalkey.callback.KPPUpdateDkListCallback;

import java.io.ByteArrayInputStream;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.cert.CertificateFactory;
import java.security.spec.PKCS8EncodedKeySpec;
import java.time.Duration;
import java.util.Base64;
import java.util.HexFormat;
import java.util.function.BooleanSupplier;

import standin.AndroidKeyStoreStandIn;

import com.fennetix.ByteUtils;
import com.fennetix.kppsdkv2.digitalkey.callback.KPPSdkInitCallback;
import com.fennetix.kppsdkv2.digitalkey.callback.LoginSdkCallback;
import com.fennetix.kppsdkv2.digitalkey.callback.RootCACallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.kppsdkv2.service.KPPService;
import com.fennetix.kppsdkv2.service.XiaomiWakeUpService;
import com.fennetix.uauth.UAuthApi;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The SDK's init and login, as the app runs them: KPPManager bound to KPPService. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KPPManagerTest {
    /** The key server's root (P-256, self-signed), its private key, and a DKD certificate it issued. */
    static final String ROOT_CA = "MIIBczCCARmgAwIBAgIUNKxO2dAcRjQCu4NJs8p8pzxmfrEwCgYIKoZIzj0EAwIwDjEMMAoGA1UEAwwDa3NzMCAXDTI2MTIx"
            + "NzA0NTgyNVoYDzIxMjYxMTIzMDQ1ODI1WjAOMQwwCgYDVQQDDANrc3MwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAASi7R38tNB5WwX+MLHK"
            + "2qFEAHfyY9Fth9Bw/K87l2eqnjZzA7PAFgMHIlqKJvbp5C9usoe7IhNvgUvOIDEunFX+o1MwUTAdBgNVHQ4EFgQUR1Pca0pNXVH4yuvC1UIP"
            + "yZ41EnIwHwYDVR0jBBgwFoAUR1Pca0pNXVH4yuvC1UIPyZ41EnIwDwYDVR0TAQH/BAUwAwEB/zAKBggqhkjOPQQDAgNIADBFAiEAsdSPgyTa"
            + "m/CcdDdxNfbJz+P2kahxexjXvQHzVBDmUj4CIFNblrBsJL3cTBCmthezhG6tw7xdx1NdRcdCgOtjb/lI";
    /**
     * PKCS#8 form of the root's private key. The DK is signed with it, and the car is given
     * ROOT_CA's public key, so the two must be one key pair.
     */
    static final String ROOT_KEY = "MIGHAgEAMBMGByqGSM49AgEGCCqGSM49AwEHBG0wawIBAQQgee22hSG3bsFs0JdB+BD9131xkJ0nNWdB/cVxWTO6HP+hRAN"
            + "CAASi7R38tNB5WwX+MLHK2qFEAHfyY9Fth9Bw/K87l2eqnjZzA7PAFgMHIlqKJvbp5C9usoe7IhNvgUvOIDEunFX+";
    /**
     * Its SHA-256 digest is the hash the DK is issued over, and enrollment returns the same text,
     * so the car and the SDK see one certificate.
     */
    static final String DKD_CERT = "MIIBBTCBrAIBBzAKBggqhkjOPQQDAjAOMQwwCgYDVQQDDANrc3MwIBcNMjYxMjE3MDQ1ODI1WhgPMjEyNjExMjMwNDU4MjVa"
            + "MA4xDDAKBgNVBAMMA2RrZDBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABIB09QLa1fLpNkIJ1+ltvMt8KNWk0DdHAXI5Z0KhgjpIdFLlvOqHbVb0"
            + "z6E3b5sUe8NZ0f4dh3WTtnZm2mR/CX8wCgYIKoZIzj0EAwIDSAAwRQIgNJws8i8/564t3TA/q1OIpIBHrhLIGsGjFl1F0CHsNJMCIQCcqldTyv2b"
            + "uMoYbAu5wddnVfNUOy17gLjzm8eIJ927vg==";
    /**
     * Names the car in issueDk, in its advertisement and in every manager call that targets a car.
     */
    static final String VIN = "LFV2A21K6S4000123";

    /**
     * Every callback appends here in arrival order, and the assertions compare the whole list. One
     * extra or missing callback shifts every later size that await counts on.
     */
    final List<Object> results = new ArrayList<>();
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * A process singleton, so fields one test sets carry into the next unless bindAFreshService
     * clears them.
     */
    final KPPManager manager = KPPManager.getInstance();

    @Before
    public void bindAFreshService() {
        // The manager and the service's stores are process singletons: each test starts unbound.
        manager.service = null;
        // Cleared so that no bind from an earlier test counts as pending.
        manager.connecting = false;
        manager.keepAliveConnection = null;
        manager.keepAliveHelper = null;
        ByteUtils.appContext = null;
        // create() runs onCreate without binding. onBind(null) yields the binder, which
        // Robolectric then hands to any bindService for KPPService's component, so the manager
        // talks to this instance.
        KPPService service = Robolectric.buildService(KPPService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, KPPService.class), service.onBind(null));
    }

    @Test
    public void initialisesWithTheAppsRootCaAndLogsIn() {
        initSdk(ROOT_CA);
        assertEquals(List.of("init"), results);

        // Login brings uauth up: on a phone without a fingerprint sensor, with password and seamless.
        UAuthApi.initialized = false;
        login();
        assertEquals(List.of("init", "login"), results);
    }

    /**
     * The app's whole way to the car: the device key enrolled (seamless), the car's DK downloaded,
     * BLE started, the car connected; an operation the car carries out answers the caller with the
     * car's data, one it refuses fails with 9002002 (the vehicle refused). The connected car's
     * keep-alive scan then goes to Xiaomi Nearby, through the wake-up service initSDK bound, and
     * unregistering it stops that scan.
     */
    @Test
    public void connectsAndOperatesTheCar() throws Exception {
        // Registered for the exact intent used to bind the wake-up service, so that bind reaches
        // this instance and its discoveryClient can be checked after the keep-alive calls.
        XiaomiWakeUpService wakeUp = Robolectric.buildService(XiaomiWakeUpService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, XiaomiWakeUpService.class),
                new ComponentName(app, XiaomiWakeUpService.class), wakeUp.onBind(null));
        AndroidKeyStoreStandIn.install();
        byte[] dkdCert = Base64.getDecoder().decode(DKD_CERT);
        // KeyFactory fails here if ROOT_KEY is not an EC key in PKCS#8 form.
        PrivateKey rootKey = KeyFactory.getInstance("EC").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(ROOT_KEY)));
        DkfCar car = new DkfCar(VIN, CertificateFactory.getInstance("X.509").generateCertificate(
                new ByteArrayInputStream(Base64.getDecoder().decode(ROOT_CA))).getPublicKey(), op -> op[0] == 1 ? new byte[]{0x55} : null);
        // Ties the DK to the device certificate: the hash is over the decoded DER bytes of
        // DKD_CERT, the same certificate that enrollment hands the SDK.
        byte[] dk = car.issueDk(rootKey, MessageDigest.getInstance("SHA-256").digest(dkdCert));
        // Enrollment succeeds at once with DKD_CERT, whatever the scene.
        manager.setDKDEnrollImpl((scene, callback) -> callback.onEnrollSuccess(DKD_CERT));
        manager.setUpdateDKListImpl(new DKListInterface() {
            public void downLoadDKIdList(String userId, DKListCallback callback) {
                // The id is the DK's first 16 bytes as hex, 32 characters.
                callback.onGetDkIdListSuccess(new ArrayList<>(List.of(HexFormat.of().formatHex(dk, 0, 16))));
            }

            public void downLoadDKList(String userId, List<String> dkIds, DKListCallback callback) {
                // Returns the whole DK, Base64-encoded, whatever ids are asked for.
                callback.onGetDkListSuccess(new ArrayList<>(List.of(Base64.getEncoder().encodeToString(dk))));
            }
        });
        initSdk(ROOT_CA);
        UAuthApi.initialized = false;
        login();
        manager.setAuthenticator(app, AuthType.SEAMLESS, true, new AuthenticateCallback() {
            public void onSuccess() {
                results.add("seamless");
            }

            public void onFailure(KPPException e) {
                results.add(e.getCode());
            }
        });
        // Three entries: init, login and the enrollment's outcome, either "seamless" or an error
        // code.
        await(() -> results.size() == 3);
        manager.updateDkList(new KPPUpdateDkListCallback() {
            public void onUpdateListSuccess() {
                results.add("dk");
            }

            public void onUpdateListFailure(KPPException e) {
                results.add(e.getCode());
            }
        });
        // Fourth entry: "dk" once the list is stored, or an error code.
        await(() -> results.size() == 4);
        // Scanning and connecting need these permissions, a location mode other than off and an
        // enabled adapter before initBLE and connectCar run.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        Settings.Secure.putInt(app.getContentResolver(), "location_mode", 3);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Gives the car a BLE address. Requests that reach StandInCar are answered by car.answer,
        // and the keep-alive scan later is keyed by this address.
        StandInCar standIn = new StandInCar("00:11:22:33:44:66", VIN, car::answer);
        manager.setBleServiceEnabled(false);
        manager.initBLE(app, new KPPBleInitCallback() {
            public void BleInitSuccess() {
                results.add("ble");
            }

            public void BleInitFailure(KPPException e) {
                results.add(e.getCode());
            }
        });
        // Added after initBLE, so the scan that connectCar relies on can report this advertisement
        // for the VIN.
        shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).addScanResult(standIn.advertisement());
        manager.connectCar(VIN, new ConnectCallback() {
            public void success() {
                results.add("connected");
            }

            public void connecting() {
            }

            public void Failure(KPPException e) {
                results.add(e.getCode());
            }
        });
        // Waits on the manager's BLE state rather than on results, because operations go over the
        // secure session built after connecting.
        await(() -> manager.getBleState() == BleEventInterface.State.BUILD_SECURE_SESSION_SUCCESS);
        CarOperationCallback operation = new CarOperationCallback() {
            public void onOperationSuccess(byte[] returnData) {
                // Records only the first byte of the car's data, which is 0x55 for operation 1.
                results.add(returnData[0]);
            }

            public void onOperationFailure(KPPException e) {
                results.add(e.getCode());
            }
        };
        // Operation 1 adds the seventh entry, (byte) 0x55.
        manager.operateCar(app, VIN, new byte[]{1}, operation);
        await(() -> results.size() == 7);
        // Operation 2 adds the eighth entry, 9002002, the car's refusal.
        manager.operateCar(app, VIN, new byte[]{2}, operation);
        await(() -> results.size() == 8);
        // The byte is boxed as a Byte, so the expected list must hold (byte) 0x55; an Integer 0x55
        // would not be equal.
        assertEquals(List.of("init", "login", "seamless", "dk", "ble", "connected", (byte) 0x55, 9002002), results);
        // The manager finds the car's address from the VIN; the scan is registered in the wake-up
        // service's discovery client under that address.
        manager.registerKeepAliveScan(VIN);
        assertTrue(wakeUp.discoveryClient.scans.containsKey("00:11:22:33:44:66"));
        manager.unregisterKeepAliveScan(VIN);
        assertFalse(wakeUp.discoveryClient.scans.containsKey("00:11:22:33:44:66"));
    }

    /**
     * Each pass advances the main looper's clock by 25 ms, running what is due, then sleeps 5 ms
     * so background threads can post. At most 400 passes bound the wait at 10 s of looper time. On
     * timeout it returns quietly, and the next assertion reports the failure.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(5);
        }
    }

    /**
     * Needs initSdk first. The single idle() runs what login has posted to the main looper; work
     * that ends later on another thread is not waited for here.
     */
    void login() {
        manager.login(app, "user-1", "Alice", new LoginSdkCallback() {
            public void onSuccess() {
                results.add("login");
            }

            public void onFailure(KPPException e) {
                results.add(e.getCode());
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aRootCaThatIsNoCertificateFailsInitWith1002001() {
        // A string that does not parse as an X.509 certificate. Init reports
        // KPPException.PARSE_CA_ERROR and no success.
        initSdk("bm90IGEgY2VydA==");
        assertEquals(List.of(KPPException.PARSE_CA_ERROR), results);
    }

    /** A second caller while the first bind is pending gets the binder once it comes, not null at once. */
    @Test
    public void aConnectWhileTheBindIsPendingWaitsForTheBinder() {
        // Starts the bind. The binder is delivered only when the looper idles, so the second call
        // finds the bind still pending.
        manager.connectService();
        // thenMap runs once the pending bind completes and records the binder it receives.
        manager.connectService().thenMap(results::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.service != null);
        // Exactly one entry: the second caller got the binder the manager kept, not null.
        assertEquals(List.of(manager.service), results);
    }

    /**
     * Calls initSDK with one root CA supplied through onGetRootCA, then idles the main looper so
     * the callback lands in results before returning.
     */
    void initSdk(String rootCa) {
        manager.initSDK(app, new KPPSdkInitCallback() {
            public void onGetRootCA(RootCACallback callback) {
                callback.onGetRootCASuccess(new String[]{rootCa});
            }

            public void onKppSdkInitSuccess() {
                results.add("init");
            }

            public void onKppSdkInitFailure(KPPException e) {
                results.add(e.getCode());
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
    }
}
