/*
 * Checks that EmulatorHostApduService answers command APDUs once it is bound to a KPPService whose
 * initializer is marked ready, with no SDK init run. The key service is registered for bindService
 * before the card service is created. The looper is idled so the bind completes before any APDU is
 * sent.
 */
package com.fennetix.kppsdkv2.service;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.fennetix.HexUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EmulatorHostApduServiceTest {
    EmulatorHostApduService hce;

    /** The card service binds the key service, whose SDK is taken as initialised. */
    @Before
    public void bind() {
        Application app = RuntimeEnvironment.getApplication();
        KPPService kpp = Robolectric.setupService(KPPService.class);
        // Marked ready directly, so the service answers without initSDK having run.
        kpp.initializer.setReady(true);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, KPPService.class),
                kpp.onBind(new Intent(app, KPPService.class)));
        // Created only after the binding is registered, because the card service binds KPPService.
        hce = Robolectric.setupService(EmulatorHostApduService.class);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void selectOfTheIcceAidIsAnsweredByTheKeyService() {
        byte[] select = HexUtils.hexStringToBytes("00A4040010A0000000485750415906000001020002");
        // Extras are null; 90 00 is the success status word.
        assertArrayEquals(new byte[]{(byte) 0x90, 0}, hce.processCommandApdu(select, null));
    }

    @Test
    public void otherAidReachesKppAppletInTheSimulator() {
        // A SELECT of another AID reaches KppApplet in the simulator and succeeds. The next
        // command is then answered by that applet.
        assertArrayEquals(new byte[]{(byte) 0x90, 0}, hce.processCommandApdu(HexUtils.hexStringToBytes("00A4040009A00000000101020304"), null));
        // KppApplet's version, "1.0"
        assertArrayEquals(HexUtils.hexStringToBytes("312E309000"), hce.processCommandApdu(HexUtils.hexStringToBytes("80CA000800"), null));
    }
}
