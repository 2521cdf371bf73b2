package com.fennetix.dkfjava.api;

import com.fennetix.dkfjava.utils.KppException;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.KeyPair;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.CertificateFactory;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.UnaryOperator;

/**
 * Stands in for the car's side of the dkf_java protocol (see DkfJava), for the stand-in car: it
 * answers the frames that DkfBase builds. It trusts the key server's key, signs its SK begin with
 * its own key (the one its DKs name) and hands each operation to the given function; a null answer
 * refuses it.
 */
public class DkfCar {
    public final String vin;
    public final KeyPair key = DkfJava.keyPair(new ECGenParameterSpec("secp256r1"));
    public final PublicKey kss;
    public final UnaryOperator<byte[]> operation;
    public final Set<String> issued = new HashSet<>();
    DkfJava.Link session;
    public byte[] dkdCert;

    public DkfCar(String vin, PublicKey kss, UnaryOperator<byte[]> operation) {
        this.vin = vin;
        this.kss = kss;
        this.operation = operation;
    }

    /** The key server's part: a DK of this car for the device whose DKD certificate has this hash. */
    public byte[] issueDk(PrivateKey kssKey, byte[] dkdHash) {
        byte[] id = DkfJava.dkId(vin.getBytes(), dkdHash);
        issued.add(DkfJava.hex(id));
        byte[] dk = DkfJava.concat(id, dkdHash, DkfJava.lv(key.getPublic().getEncoded()));
        return DkfJava.concat(dk, DkfJava.sign(kssKey, dk));
    }

    public byte[] answer(byte[] request) {
        try {
            int command = DkfJava.Link.header(request, 14, (byte) 0xBB).getInt(6);
            boolean plain = request[1] == 1 || command == DkfJava.SK_BEGIN || command == DkfJava.CERTIFY;
            DkfJava.Link link = plain ? new DkfJava.Link(2) : session;
            if (link == null) {
                throw DkfJava.fail(DkfJava.NO_SESSION);
            }
            ByteBuffer body = ByteBuffer.wrap(link.openRequest(request)).order(ByteOrder.LITTLE_ENDIAN);
            byte[] result = new byte[0];
            switch (command) {
                case DkfJava.SK_BEGIN:
                    return begin(body.array());
                case DkfJava.CERTIFY:
                    certify(body);
                    break;
                case DkfJava.SK_END:
                    // key type, then the auth data, raw message and signature, each with its length
                    body.get();
                    for (int i = 0; i < 3; i++) {
                        body.position(body.position() + 2 + (body.getShort(body.position()) & 0xffff));
                    }
                    break;
                case DkfJava.HEART:
                    result = DkfJava.buffer(8).putLong(System.currentTimeMillis()).array();
                    break;
                case DkfJava.OPERATE:
                case DkfJava.CONTINUE:
                case DkfJava.PLAIN:
                    result = operation.apply(body.array());
                    if (result == null) {
                        throw DkfJava.fail(DkfJava.REFUSED);
                    }
                    break;
                default:
                    throw DkfJava.fail(DkfJava.BAD_PARAM);
            }
            return link.response(0, result, !plain);
        } catch (Exception e) {
            int status = e instanceof KppException ? ((KppException) e).getCode() : DkfJava.BAD_PARAM;
            return new DkfJava.Link(2).response(status, new byte[0], false);
        }
    }

    /** Agrees the session key with the phone's ephemeral key and signs the exchange. */
    byte[] begin(byte[] body) {
        byte[] id = Arrays.copyOf(body, 16);
        if (!issued.contains(DkfJava.hex(id))) {
            throw DkfJava.fail(DkfJava.BAD_DK_ID);
        }
        PublicKey phone = DkfJava.publicKey(Arrays.copyOfRange(body, 16, body.length));
        DkfJava.Link link = new DkfJava.Link(2);
        link.dkId = id;
        link.own = DkfJava.keyPair(((ECPublicKey) phone).getParams());
        link.agree(phone);
        session = link;
        byte[] carKey = link.own.getPublic().getEncoded();
        byte[] signature = DkfJava.sign(key.getPrivate(), DkfJava.concat(body, carKey));
        return new DkfJava.Link(2).response(0, DkfJava.concat(DkfJava.lv(carKey), signature), false);
    }

    /** Takes a DKD certificate that the key server issued, with the id of a DK of this car for it. */
    void certify(ByteBuffer body) throws Exception {
        body.get();
        byte[] id = new byte[16];
        body.get(id);
        byte[] cert = new byte[body.getShort() & 0xffff];
        body.get(cert);
        try {
            CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(cert)).verify(kss);
        } catch (Exception e) {
            throw DkfJava.fail(DkfJava.VERIFY_ERROR);
        }
        if (!Arrays.equals(id, DkfJava.dkId(vin.getBytes(), DkfJava.sha256(cert))) || !issued.contains(DkfJava.hex(id))) {
            throw DkfJava.fail(DkfJava.BAD_DK_HASH);
        }
        dkdCert = cert;
    }

    /** A status report the car sends of its own accord over the session (header 0x1E). */
    public byte[] status(byte[] status) {
        return DkfJava.concat(new byte[]{0x1E}, session.request(DkfJava.VEHICLE, status, true));
    }
}
