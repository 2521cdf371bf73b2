package com.fennetix.dkfjava.api;

import com.fennetix.dkfjava.utils.EnumClass;
import com.fennetix.dkfjava.utils.KppException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for libdkf_java.so, the native library behind DkfBase: the device's DKD certificates,
 * the digital keys (DK), the secure session with the car over BLE and the ICCE applet. DkfBase's
 * methods call the ones here; the state lives in memory. Errors are thrown as KppException with
 * the library's codes (the ones ByteUtils.mapErrorCode maps). DkfCar is the car's side.
 * <p>
 * Frames, little-endian: a request is BB, mode (01 plain, 02 this library), ssc(4), command(4),
 * length(4), body; a response is CC, status(4), ssc(8), body. A nonzero status is thrown. Once SK
 * begin has agreed a key by ECDH, bodies are sealed with AES-GCM under it: the IV holds the
 * sender (1 phone, 2 car) and the ssc, the header is the AAD, and each side takes only a higher ssc
 * than the last one.
 * <p>
 * A DK is id(16) | dkd hash(32) | length(2) | the car's public key (X.509) | the key server's
 * signature (the key of kssInstall) over all that. Its id is the first 16 bytes of
 * SHA-256(vin | dkd hash); the dkd hash is the SHA-256 of the device's DKD certificate.
 */
public final class DkfJava {
    static final int UNKNOWN = 0x8C000001, BAD_PARAM = 0x8C000002, INVALID_SSC = 0x8C000007, VERIFY_ERROR = 0x8C000008,
            BAD_DK_ID = 0x8C00000E, BAD_DK_HASH = 0x8C000013, REFUSED = 0x8C000017, NO_SESSION = 0x8C00001A,
            DK_ID_NOT_FOUND = 0x8D00000F, DK_NOT_FOUND = 0x8E000001, DKD_NOT_FOUND = 0x8E000002;
    static final int SK_BEGIN = 0x60000001, SK_END = 0x60000002, CERTIFY = 0x60000003, HEART = 0x60000004,
            OPERATE = 0x60000005, CONTINUE = 0x60000006, VEHICLE = 0x60000007, PLAIN = 0x6000000B;
    static final String[] CURVES = {"secp192r1", "secp224r1", "secp256r1", "secp384r1", "secp521r1"};
    static final byte[] ICCE_AID = {(byte) 0xA0, 0, 0, 0, 0x48, 0x57, 0x50, 0x41, 0x59, 6, 0, 0, 1, 2, 0, 2};

    static PublicKey kss;
    static final Map<String, byte[]> dkds = new HashMap<>();
    static final Map<String, byte[]> dks = new HashMap<>();
    static Link session;
    static String deviceId;
    static long handles;

    /** One end of a link: the agreed key and the counters of what it sent and took. */
    static final class Link {
        final byte sender;
        byte[] dkId;
        KeyPair own;
        SecretKeySpec key;
        long sent;
        long taken;
        int command;

        Link(int sender) {
            this.sender = (byte) sender;
        }

        void agree(PublicKey peer) {
            try {
                KeyAgreement agreement = KeyAgreement.getInstance("ECDH");
                agreement.init(own.getPrivate());
                agreement.doPhase(peer, true);
                key = new SecretKeySpec(sha256(agreement.generateSecret(), dkId), "AES");
            } catch (GeneralSecurityException e) {
                throw fail(BAD_PARAM);
            }
        }

        byte[] request(int command, byte[] body, boolean seal) {
            long ssc = seal ? ++sent : 0;
            int length = body.length + (seal ? 16 : 0);
            ByteBuffer frame = buffer(14 + length).put((byte) 0xBB).put((byte) 2).putInt((int) ssc).putInt(command).putInt(length);
            return put(frame, 14, ssc, body, seal);
        }

        byte[] response(int status, byte[] body, boolean seal) {
            long ssc = seal ? ++sent : 0;
            ByteBuffer frame = buffer(13 + body.length + (seal ? 16 : 0)).put((byte) 0xCC).putInt(status).putLong(ssc);
            return put(frame, 13, ssc, body, seal);
        }

        byte[] put(ByteBuffer frame, int header, long ssc, byte[] body, boolean seal) {
            byte[] out = frame.array();
            byte[] sealed = seal ? crypt(Cipher.ENCRYPT_MODE, out, header, ssc, sender, body) : body;
            System.arraycopy(sealed, 0, out, header, sealed.length);
            return out;
        }

        /** Opens a request; a sealed one (mode 02 after the key is agreed) must be sealed right. */
        byte[] openRequest(byte[] frame) {
            ByteBuffer in = header(frame, 14, (byte) 0xBB);
            boolean seal = in.get(1) == 2 && key != null;
            command = in.getInt(6);
            return open(frame, 14, in.getInt(2) & 0xffffffffL, seal);
        }

        byte[] openResponse(byte[] frame, boolean seal) {
            ByteBuffer in = header(frame, 13, (byte) 0xCC);
            if (in.getInt(1) != 0) {
                throw fail(in.getInt(1));
            }
            return open(frame, 13, in.getLong(5), seal);
        }

        byte[] open(byte[] frame, int header, long ssc, boolean seal) {
            byte[] body = Arrays.copyOfRange(frame, header, frame.length);
            if (!seal) {
                return body;
            }
            if (ssc <= taken) {
                throw fail(INVALID_SSC);
            }
            byte[] plain = crypt(Cipher.DECRYPT_MODE, frame, header, ssc, (byte) (3 - sender), body);
            taken = ssc;
            return plain;
        }

        byte[] crypt(int mode, byte[] frame, int header, long ssc, byte from, byte[] data) {
            try {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(mode, key, new GCMParameterSpec(128, ByteBuffer.allocate(12).put(from).putLong(4, ssc).array()));
                cipher.updateAAD(frame, 0, header);
                return cipher.doFinal(data);
            } catch (GeneralSecurityException e) {
                throw fail(VERIFY_ERROR);
            }
        }

        static ByteBuffer header(byte[] frame, int length, byte tag) {
            if (frame == null || frame.length < length || frame[0] != tag) {
                throw fail(BAD_PARAM);
            }
            return ByteBuffer.wrap(frame).order(ByteOrder.LITTLE_ENDIAN);
        }
    }

    static Link keyed() {
        if (session == null || session.key == null) {
            throw fail(NO_SESSION);
        }
        return session;
    }

    public static long init(byte[] dbFile) {
        return ++handles;
    }

    public static void destroy() {
        session = null;
    }

    public static void reset() {
        session = null;
        dkds.clear();
        dks.clear();
    }

    public static void kssInstall(byte[] publicKey) {
        kss = publicKey(publicKey);
    }

    public static void dkdInstall(byte[] cert) {
        try {
            CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(cert)).verify(kss);
        } catch (Exception e) {
            throw fail(VERIFY_ERROR);
        }
        dkds.put(hex(sha256(cert)), cert);
    }

    public static byte[] dkdCertGet(byte[] dkdHash) {
        byte[] cert = dkds.get(hex(dkdHash));
        if (cert == null) {
            throw fail(DKD_NOT_FOUND);
        }
        return buffer(13 + cert.length).put((byte) 1).putInt(cert.length).put(dkdHash, 0, 8).put(cert).array();
    }

    /** Takes a DK only when the key server signed it. */
    public static void dkInstall(byte[] dk) {
        int signed = dk != null && dk.length > 50 ? signedLength(dk) : 0;
        if (signed == 0 || signed >= dk.length) {
            throw fail(BAD_PARAM);
        }
        if (!verify(kss, Arrays.copyOf(dk, signed), Arrays.copyOfRange(dk, signed, dk.length))) {
            throw fail(VERIFY_ERROR);
        }
        dks.put(hex(Arrays.copyOf(dk, 16)), dk);
    }

    /** Returns those of the 16-byte ids that are not installed. */
    public static byte[] dkIdCheck(byte[] dkdHash, byte[] ids) {
        if (ids == null || ids.length % 16 != 0) {
            throw fail(BAD_PARAM);
        }
        ByteArrayOutputStream missing = new ByteArrayOutputStream();
        for (int i = 0; i < ids.length; i += 16) {
            if (!dks.containsKey(hex(Arrays.copyOfRange(ids, i, i + 16)))) {
                missing.write(ids, i, 16);
            }
        }
        return missing.toByteArray();
    }

    public static byte[] dkIdGet(int sharecode, byte[] vin, byte[] dkdHash) {
        byte[] id = dkId(vin, dkdHash);
        if (!dks.containsKey(hex(id))) {
            throw fail(DK_ID_NOT_FOUND);
        }
        return id;
    }

    /** The chain is a count, then a length(4) and a dkd hash for each; their certificates and DKs go. */
    public static void deviceDataRemove(byte[] chain) {
        ByteBuffer in = ByteBuffer.wrap(chain).order(ByteOrder.LITTLE_ENDIAN);
        for (int count = in.get(); count > 0; count--) {
            byte[] hash = new byte[in.getInt()];
            in.get(hash);
            dkds.remove(hex(hash));
            dks.values().removeIf(dk -> Arrays.equals(Arrays.copyOfRange(dk, 16, 48), hash));
        }
    }

    public static byte[] deviceIdGet() {
        if (deviceId == null) {
            deviceId = hex(random(8));
        }
        return deviceId.getBytes();
    }

    /** Starts SK begin: an ephemeral key on the curve, sent with the DK's id. */
    public static byte[] skGenBeginPack(EnumClass.DHAlgType algType, EnumClass.EcCurve curve, byte[] dkId) {
        if (algType != EnumClass.DHAlgType.ALG_ECDH) {
            throw fail(BAD_PARAM);
        }
        if (dkId == null || !dks.containsKey(hex(dkId))) {
            throw fail(DK_NOT_FOUND);
        }
        session = new Link(1);
        session.dkId = dkId;
        session.own = keyPair(new ECGenParameterSpec(CURVES[curve.ordinal()]));
        return session.request(SK_BEGIN, concat(dkId, session.own.getPublic().getEncoded()), false);
    }

    /**
     * Takes the car's ephemeral key, which the car signed with the key its DK names, and agrees the
     * session key. Returns the exchange (DK id and both keys), which both sides know.
     */
    public static byte[] skGenBeginParse(int handle, byte[] vin, byte[] response) {
        Link link = session;
        if (link == null || link.own == null) {
            throw fail(NO_SESSION);
        }
        byte[] exchange;
        byte[] signature;
        PublicKey car;
        try {
            ByteBuffer body = ByteBuffer.wrap(link.openResponse(response, false)).order(ByteOrder.LITTLE_ENDIAN);
            byte[] carKey = new byte[body.getShort() & 0xffff];
            body.get(carKey);
            signature = Arrays.copyOfRange(body.array(), body.position(), body.limit());
            exchange = concat(link.dkId, link.own.getPublic().getEncoded(), carKey);
            car = publicKey(carKey);
        } catch (RuntimeException e) {
            throw fail(BAD_PARAM);
        }
        byte[] dk = dks.get(hex(link.dkId));
        if (dk == null || !verify(publicKey(Arrays.copyOfRange(dk, 50, signedLength(dk))), exchange, signature)) {
            throw fail(VERIFY_ERROR);
        }
        link.agree(car);
        return exchange;
    }

    public static byte[] skGenEndPack(byte[] keyType, byte[] authData, byte[] rawMessage, byte[] signature) {
        return keyed().request(SK_END, concat(keyType, lv(authData), lv(rawMessage), lv(signature)), true);
    }

    public static void skGenEndParse(byte[] response) {
        keyed().openResponse(response, true);
    }

    public static byte[] skDestroy() {
        byte[] dkId = session == null ? null : session.dkId;
        session = null;
        return dkId;
    }

    /** Presents the DKD certificate and the DK id to the car; needs no session (NFC has none). */
    public static byte[] reqCertifyVehicle(int vidType, byte[] dkdHash, byte[] vin) {
        byte[] cert = dkds.get(hex(dkdHash));
        if (cert == null) {
            throw fail(DKD_NOT_FOUND);
        }
        byte[] id = dkId(vin, dkdHash);
        if (!dks.containsKey(hex(id))) {
            throw fail(DK_NOT_FOUND);
        }
        return new Link(1).request(CERTIFY, concat(new byte[]{(byte) vidType}, id, lv(cert)), false);
    }

    public static void rspCertifyVehicle(byte[] response) {
        new Link(1).openResponse(response, false);
    }

    public static byte[] reqKeepHeart() {
        return keyed().request(HEART, buffer(8).putLong(System.currentTimeMillis()).array(), true);
    }

    /** Returns the car's clock from its answer. */
    public static long rspHeart(byte[] response) {
        return ByteBuffer.wrap(keyed().openResponse(response, true)).order(ByteOrder.LITTLE_ENDIAN).getLong();
    }

    public static byte[] reqVehicleOp(byte[] operation) {
        return keyed().request(OPERATE, operation, true);
    }

    public static byte[] reqContinueVehicleOp(byte[] operation) {
        return keyed().request(CONTINUE, operation, true);
    }

    public static byte[] rspVehicleOp(byte[] response) {
        return keyed().openResponse(response, true);
    }

    /** Opens what the car sends of its own accord: a status header (0x1E or 0x1F), then its request. */
    public static byte[] parseVehicleRequest(byte[] request) {
        return keyed().openRequest(Arrays.copyOfRange(request, 1, request.length));
    }

    /** Reads the first 4 bytes of an HMAC of the flag and nonce under the session key. */
    public static int bleAuthDataGen(int flag, byte[] nonce) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(keyed().key);
            mac.update((byte) flag);
            return ByteBuffer.wrap(mac.doFinal(nonce)).getInt();
        } catch (GeneralSecurityException e) {
            throw fail(UNKNOWN);
        }
    }

    /** The ICCE applet here answers a SELECT of its AID and supports no other command. */
    public static byte[] processIcceApdu(int appletId, int timeout, byte[] commands, byte[] apdu) {
        if (apdu == null || apdu.length < 5 || apdu[0] != 0 || apdu[1] != (byte) 0xA4 || apdu[2] != 4) {
            return new byte[]{0x6D, 0};
        }
        byte[] aid = Arrays.copyOfRange(apdu, 5, 5 + (apdu[4] & 0xff));
        return Arrays.equals(aid, ICCE_AID) ? new byte[]{(byte) 0x90, 0} : new byte[]{0x6A, (byte) 0x82};
    }

    /** AES-GCM under the session key, the random IV first. */
    public static byte[] icceEncrypt(int length, byte[] data) {
        byte[] iv = random(12);
        return concat(iv, icce(Cipher.ENCRYPT_MODE, iv, data));
    }

    public static byte[] icceDecrypt(int length, byte[] data) {
        if (data == null || data.length < 28) {
            throw fail(BAD_PARAM);
        }
        return icce(Cipher.DECRYPT_MODE, Arrays.copyOf(data, 12), Arrays.copyOfRange(data, 12, data.length));
    }

    static byte[] icce(int mode, byte[] iv, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(mode, keyed().key, new GCMParameterSpec(128, iv));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw fail(VERIFY_ERROR);
        }
    }

    /** The length of a DK without the key server's signature. */
    static int signedLength(byte[] dk) {
        return 50 + (ByteBuffer.wrap(dk).order(ByteOrder.LITTLE_ENDIAN).getShort(48) & 0xffff);
    }

    static byte[] dkId(byte[] vin, byte[] dkdHash) {
        return Arrays.copyOf(sha256(vin, dkdHash), 16);
    }

    static KeyPair keyPair(AlgorithmParameterSpec spec) {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(spec);
            return generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw fail(BAD_PARAM);
        }
    }

    static PublicKey publicKey(byte[] encoded) {
        for (String algorithm : new String[]{"EC", "RSA"}) {
            try {
                return KeyFactory.getInstance(algorithm).generatePublic(new X509EncodedKeySpec(encoded));
            } catch (Exception e) {
                // try the next algorithm
            }
        }
        throw fail(BAD_PARAM);
    }

    static byte[] sign(PrivateKey key, byte[] data) {
        try {
            Signature signature = Signature.getInstance(signatureAlgorithm(key.getAlgorithm()));
            signature.initSign(key);
            signature.update(data);
            return signature.sign();
        } catch (GeneralSecurityException e) {
            throw fail(UNKNOWN);
        }
    }

    static boolean verify(PublicKey key, byte[] data, byte[] signed) {
        try {
            Signature signature = Signature.getInstance(signatureAlgorithm(key.getAlgorithm()));
            signature.initVerify(key);
            signature.update(data);
            return signature.verify(signed);
        } catch (Exception e) {
            return false;
        }
    }

    static String signatureAlgorithm(String keyAlgorithm) {
        return "EC".equals(keyAlgorithm) ? "SHA256withECDSA" : "SHA256withRSA";
    }

    static byte[] sha256(byte[]... parts) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            for (byte[] part : parts) {
                digest.update(part);
            }
            return digest.digest();
        } catch (GeneralSecurityException e) {
            throw fail(UNKNOWN);
        }
    }

    static byte[] random(int length) {
        byte[] bytes = new byte[length];
        new SecureRandom().nextBytes(bytes);
        return bytes;
    }

    static ByteBuffer buffer(int length) {
        return ByteBuffer.allocate(length).order(ByteOrder.LITTLE_ENDIAN);
    }

    static byte[] lv(byte[] value) {
        return buffer(2 + value.length).putShort((short) value.length).put(value).array();
    }

    static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.write(part, 0, part.length);
        }
        return out.toByteArray();
    }

    static String hex(byte[] bytes) {
        StringBuilder text = new StringBuilder();
        for (byte b : bytes) {
            text.append(String.format("%02X", b));
        }
        return text.toString();
    }

    /** Throws the library's KppException, as the native code does, undeclared. */
    static RuntimeException fail(int code) {
        return DkfJava.<RuntimeException>raise(new KppException("dkf_java error", code));
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T raise(Throwable error) throws T {
        throw (T) error;
    }
}
