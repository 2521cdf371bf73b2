/*
 * Runs a whole session against DkfCar without the app. The key server's public key is installed,
 * then a DK that the car signs with the server's private key over a DKD hash. The two-step session
 * key exchange (begin, then end) runs through car.answer before any vehicle operation. Each
 * operation is then packed by DkfBase, answered by the car and parsed back.
 */
package com.fennetix.dkfjava.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.fennetix.ErrorCodeMapper3;
import com.fennetix.dkfjava.utils.EnumClass;
import com.fennetix.dkfjava.utils.KppException;

import java.security.KeyPair;
import java.security.KeyPairGenerator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DkfSessionTest {

    /** Phone and car agree the session key only over a DK that the key server signed. */
    @Test
    public void operationsRunOverTheAgreedSessionAndAreRefusedOrReplayedAsTheCarSays() throws Exception {
        KeyPair kss = KeyPairGenerator.getInstance("EC").generateKeyPair();
        // The car's handler carries out only operation 1, answering 0x55, and returns null for any
        // other; that null surfaces below as code 9002002.
        DkfCar car = new DkfCar("VIN1", kss.getPublic(), op -> op[0] == 1 ? new byte[]{0x55} : null);
        byte[] dkdHash = DkfJava.sha256("dkd".getBytes());
        DkfBase.kssInstall(kss.getPublic().getEncoded());
        DkfBase.dkInstall(car.issueDk(kss.getPrivate(), dkdHash));
        byte[] dkId = DkfBase.dkIdGet(0, "VIN1".getBytes(), dkdHash);
        byte[] challenge = DkfBase.skGenBeginParse(0, "VIN1".getBytes(),
                car.answer(DkfBase.skGenBeginPack(EnumClass.DHAlgType.ALG_ECDH, EnumClass.EcCurve.N_256, dkId)));
        DkfBase.skGenEndParse(car.answer(DkfBase.skGenEndPack(new byte[]{2}, "auth".getBytes(), new byte[0], challenge)));

        byte[] unlocked = car.answer(DkfBase.reqVehicleOp(new byte[]{1}));
        assertArrayEquals(new byte[]{0x55}, DkfBase.rspVehicleOp(unlocked));
        // Parsing the same response a second time fails, and its code maps to 9002004.
        assertEquals(9002004, code(unlocked));
        assertEquals(9002002, code(car.answer(DkfBase.reqVehicleOp(new byte[]{2}))));
    }

    /**
     * Returns the mapped code of the KppException that parsing must raise; a response that parses
     * fails the test.
     */
    private static int code(byte[] response) {
        try {
            DkfBase.rspVehicleOp(response);
            fail();
            return 0;
        } catch (KppException e) {
            return ErrorCodeMapper3.mapErrorCode(e.getCode());
        }
    }
}
