/*
 * Exercises LocalUAuthApiImpl's bind and authenticate flows for PIN, seamless and fingerprint
 * authenticators, and its EC key parsing. Each flow reports through onResult, which sets code. run
 * starts a flow, types PINs into the PayPassView sheets it finds among the shown dialogs, and
 * spins the main looper until code is set. The fingerprint test binds an ISoterService stub and a
 * shadowed sensor, and run signals a touch on every pass. UAuthApi and SoterManager keep
 * initialized flags across tests, so each test clears them and initialises again.
 */
package com.fennetix.uauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.util.Base64;
import android.widget.GridView;

import com.fennetix.SoterDataCenter;
import com.fennetix.SoterManager;
import com.fennetix.uauth.model.AttestablePubKeyModel;
import com.fennetix.uauth.model.CryptoPubKeyModel;
import com.fennetix.uauth.view.PayPassView;
import com.tencent.soter.soterserver.ISoterService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import standin.AndroidKeyStoreStandIn;

import java.io.ByteArrayOutputStream;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPublicKey;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UAuthPinTest {
    /**
     * Null until a flow or initialize reports. run clears it before each start and polls for it.
     */
    private Integer code;
    /**
     * Set only by the fingerprint test. Elsewhere, run's authenticationSucceeds call throws
     * NullPointerException, which its RuntimeException catch absorbs.
     */
    private ShadowFingerprintManager fingerprints;

    @Before
    public void freshSdk() {
        // Cleared so that initialize does its full setup again in each test.
        UAuthApi.initialized = false;
        SoterManager.initialized = false;
    }

    @Test
    public void aBoundPinAuthenticatesAndAWrongPinIsRefused() throws InterruptedException {
        LocalUAuthApiImpl api = new LocalUAuthApiImpl(Robolectric.buildActivity(Activity.class).setup().get());
        api.initialize("alice", new int[]{2, 3}, result -> { });
        UAuthApi.AuthenticatorType pin = UAuthApi.AuthenticatorType.PASSWORD;

        // A bind asks for the PIN twice, one sheet each, so the same digits are passed twice;
        // authenticate asks once.
        assertEquals(0, run(() -> api.bindUserCredential("{\"deviceId\":\"d1\"}", "bm9uY2U=", 2, pin, this::onResult), "135790", "135790"));
        assertTrue(api.isUserCredentialBound(pin, 2));
        assertEquals(0, run(() -> api.authenticate("{\"id\":\"k1\"}", 2, pin, this::onResult), "135790"));
        // A different PIN yields 107, and once the looper idles a dialog shows the wrong-password
        // hint.
        assertEquals(107, run(() -> api.authenticate("{\"id\":\"k1\"}", 2, pin, this::onResult), "246802"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.uauth_hint_wrong_pwd),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void aFlowRefusedForWantOfAContextFreesTheRunningSlot() throws InterruptedException {
        // The first instance, built with an activity, initialises uauth. The second has no
        // context, so each of its flows is refused with -65530.
        new LocalUAuthApiImpl(Robolectric.buildActivity(Activity.class).setup().get()).initialize("dave", new int[]{2, 3}, result -> { });
        LocalUAuthApiImpl api = new LocalUAuthApiImpl(null);
        UAuthApi.AuthenticatorType pin = UAuthApi.AuthenticatorType.PASSWORD;

        assertEquals(-65530, run(() -> api.bindUserCredential("{\"deviceId\":\"d1\"}", "bm9uY2U=", 2, pin, this::onResult)));
        assertEquals(-65530, run(() -> api.authenticate("{\"id\":\"k1\"}", 2, pin, this::onResult)));
        // A third call refused the same way shows that the two refusals before it left no flow
        // marked as running.
        assertEquals(-65530, run(() -> api.bindUserCredential("{\"deviceId\":\"d1\"}", "bm9uY2U=", 2, pin, this::onResult)));
    }

    @Test
    public void seamlessBindsAndSignsWithoutAPrompt() throws InterruptedException {
        AndroidKeyStoreStandIn.install();
        // Seamless opens no sheet, so the application context serves and run is given no PINs.
        LocalUAuthApiImpl api = new LocalUAuthApiImpl(RuntimeEnvironment.getApplication());
        api.initialize("carol", new int[]{2, 3}, result -> { });
        UAuthApi.AuthenticatorType seamless = UAuthApi.AuthenticatorType.SEAMLESS;

        assertEquals(0, run(() -> api.bindUserCredential("{\"deviceId\":\"d1\"}", "bm9uY2U=", 3, seamless, this::onResult)));
        assertTrue(api.isUserCredentialBound(seamless, 3));
        assertEquals(0, run(() -> api.authenticate("{\"id\":\"k1\"}", 3, seamless, this::onResult)));
    }

    @Test
    public void aFingerprintBindsAndAuthenticatesThroughTheSoterServer() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Binds the Soter server intent, its action and package, to an ISoterService.Stub, so the
        // SDK's bind of that service succeeds.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(ISoterService.DESCRIPTOR).setPackage("com.tencent.soter.soterserver"),
                new ComponentName("com.tencent.soter.soterserver", "SoterService"), new ISoterService.Stub());
        shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Sets up a sensor with one enrolled finger; run's authenticationSucceeds then completes
        // each prompt that opens.
        fingerprints = Shadow.extract(activity.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        LocalUAuthApiImpl api = new LocalUAuthApiImpl(activity);
        api.initialize("bob", new int[]{2, 3}, this::onInit);
        UAuthApi.AuthenticatorType finger = UAuthApi.AuthenticatorType.FINGERPRINT;

        // Waits for initialize's onInit, which gives 0 when it reports true.
        assertEquals(0, run(() -> { }));
        assertEquals(0, run(() -> api.bindUserCredential("{\"deviceId\":\"d1\"}", "bm9uY2U=", 2, finger, this::onResult)));
        assertTrue(api.isUserCredentialBound(finger, 2));
        assertEquals(0, run(() -> api.authenticate("{\"id\":\"k1\"}", 2, finger, this::onResult)));
        // As after a change of account, before Soter is set up again: a bind or an authentication is refused, not left waiting.
        SoterDataCenter.getInstance().clearStatus();
        // With the status cleared, a fingerprint bind returns -65529 and authentication returns
        // 101.
        assertEquals(-65529, run(() -> api.bindUserCredential("{\"deviceId\":\"d1\"}", "bm9uY2U=", 2, finger, this::onResult)));
        assertEquals(101, run(() -> api.authenticate("{\"id\":\"k1\"}", 2, finger, this::onResult)));
    }

    @Test
    public void aKeyGivenAsItsCurvePointReadsAsAPemPublicKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        ECPublicKey key = (ECPublicKey) generator.generateKeyPair().getPublic();
        // BigInteger.toByteArray is signed. A coordinate with its top bit set comes out as 33
        // bytes with a leading zero, and one with leading zero bytes comes out shorter than 32, so
        // the parser is exercised with both.
        byte[] point = tlv(0xAD, key.getW().getAffineX().toByteArray(), 0xAE, key.getW().getAffineY().toByteArray(), 0xAF, new byte[]{0, 1, 0, 0});
        // The point TLV goes under C4, beside C0 holding 01 00, inside an E0 wrapper.
        byte[] data = tlv(0xE0, tlv(0xC0, new byte[]{1, 0}, 0xC4, point));
        // A P-256 SubjectPublicKeyInfo is 91 bytes, which is 124 Base64 characters. Base64.DEFAULT
        // breaks them after 76 and ends each line with a newline, so the END line follows
        // directly.
        assertEquals("-----BEGIN PUBLIC KEY-----\n" + Base64.encodeToString(key.getEncoded(), Base64.DEFAULT) + "-----END PUBLIC KEY-----",
                new CryptoPubKeyModel("k", AttestablePubKeyModel.KeyType.CRYPTO_AUTHK, null, data).getPublicKey());
    }

    /** Tag, one length byte and value, for each pair of tag and value given. */
    private static byte[] tlv(Object... tagsAndValues) {
        // Even positions must hold Integer tags and odd ones byte[] values. write(int) keeps only
        // the low 8 bits, so each tag and each value length must fit in one byte.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < tagsAndValues.length; i += 2) {
            byte[] value = (byte[]) tagsAndValues[i + 1];
            out.write((Integer) tagsAndValues[i]);
            out.write(value.length);
            out.write(value, 0, value.length);
        }
        return out.toByteArray();
    }

    private void onInit(Boolean result) {
        // Maps initialize's boolean onto the same code field the flows use: true gives 0, false
        // gives -1.
        code = result ? 0 : -1;
    }

    private void onResult(int errorCode, String serializedParameters, String errorMessage) {
        code = errorCode;
    }

    /**
     * Starts a flow, types each PIN on the sheet that opens (or lays a finger on the sensor), and
     * waits for the flow's result.
     */
    private int run(Runnable start, String... pins) throws InterruptedException {
        // Cleared first, so a code left by the previous flow is not taken as this one's result.
        code = null;
        start.run();
        for (String typed : pins) {
            shadowOf(Looper.getMainLooper()).idle();
            // The keypad is child 3 of the newest open sheet. It is looked up again for each PIN,
            // because a bind opens a new sheet for the confirmation.
            GridView keypad = (GridView) openSheet().getChildAt(3);
            for (char digit : typed.toCharArray()) {
                // Digits 1 to 9 sit at positions 0 to 8 and 0 sits at position 10, so "135790"
                // clicks 0, 2, 4, 6, 8 and 10.
                keypad.getAdapter().getView(digit == '0' ? 10 : digit - '1', null, keypad).performClick();
            }
        }
        // Up to 1000 passes of at least 10 ms each. If no code arrives, returning null unboxes to
        // int and throws NullPointerException.
        for (int i = 0; code == null && i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Completes any fingerprint prompt that is open; trying it in PIN and seamless
                // flows does no harm.
                fingerprints.authenticationSucceeds();
            } catch (RuntimeException noPromptOpen) {
                // No fingerprint prompt is open (or this flow has none).
            }
            Thread.sleep(10);
        }
        return code;
    }

    private static PayPassView openSheet() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Searches newest first and skips dismissed dialogs, so a sheet that an earlier step
        // closed is never reused.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            PayPassView view = dialogs.get(i).findViewById(R.id.pay_View);
            if (dialogs.get(i).isShowing() && view != null) {
                return view;
            }
        }
        throw new AssertionError("no PIN sheet open");
    }
}
