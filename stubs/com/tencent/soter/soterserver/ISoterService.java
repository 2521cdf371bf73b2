package com.tencent.soter.soterserver;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stands in for the Tencent Soter server (package com.tencent.soter.soterserver): the transactions
 * SoterService.Stub.Proxy sends, served with JCA RSA keys. An attestation key of the stand-in signs
 * each app secure key (ASK), the ASK signs each auth key, and an auth key signs challenges.
 * Exports and signatures are laid out as [4-byte little-endian JSON length][JSON][signature].
 */
public interface ISoterService extends IInterface {
    String DESCRIPTOR = "com.tencent.soter.soterserver.ISoterService";

    class Stub extends Binder implements ISoterService {
        static final KeyPair ATTK = newKeyPair();
        static final Map<String, KeyPair> KEYS = new ConcurrentHashMap<>();
        static final Map<Long, String[]> SESSIONS = new ConcurrentHashMap<>();
        static long counter;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        static KeyPair newKeyPair() {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                return generator.generateKeyPair();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        static byte[] signed(PrivateKey key, String json) throws Exception {
            byte[] data = json.getBytes(StandardCharsets.UTF_8);
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(key);
            signature.update(data);
            byte[] sign = signature.sign();
            return ByteBuffer.allocate(4 + data.length + sign.length).order(ByteOrder.LITTLE_ENDIAN)
                    .putInt(data.length).put(data).put(sign).array();
        }

        static String keyJson(PublicKey key) {
            return "{\"pub_key\":\"-----BEGIN PUBLIC KEY-----\\n" + Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP)
                    + "\\n-----END PUBLIC KEY-----\",\"counter\":" + (++counter) + ",\"tee_n\":\"standin\"}";
        }

        static String ask(int uid) {
            return "ask:" + uid;
        }

        static void writeExport(Parcel reply, byte[] data) {
            reply.writeInt(1);
            new SoterExportResult(data == null ? 1 : 0, data).writeToParcel(reply, 0);
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            data.enforceInterface(DESCRIPTOR);
            try {
                reply.writeNoException();
                if (code == 10) {
                    String[] session = SESSIONS.remove(data.readLong());
                    KeyPair key = session == null ? null : KEYS.get(session[0]);
                    // The fid, version, fingerprint and CPU fields are left empty here, whereas a
                    // device's Soter server reports its own values in them.
                    String json = "{\"raw\":\"" + (session == null ? "" : session[1]) + "\",\"fid\":\"\",\"counter\":" + (++counter)
                            + ",\"tee_n\":\"standin\",\"tee_v\":\"\",\"fp_n\":\"\",\"fp_v\":\"\",\"cpu_id\":\"\",\"rsa_pss_saltlen\":20}";
                    reply.writeInt(1);
                    new SoterSignResult(key == null ? 1 : 0, key == null ? null : signed(key.getPrivate(), json)).writeToParcel(reply, 0);
                    return true;
                }
                int uid = data.readInt();
                KeyPair ask = KEYS.get(ask(uid));
                if (code == 1) {
                    KEYS.put(ask(uid), newKeyPair());
                    reply.writeInt(0);
                } else if (code == 2) {
                    writeExport(reply, ask == null ? null : signed(ATTK.getPrivate(), keyJson(ask.getPublic())));
                } else if (code == 3) {
                    reply.writeInt(ask == null ? 0 : 1);
                } else {
                    String name = data.readString();
                    KeyPair key = KEYS.get(name);
                    if (code == 4) {
                        if (ask != null) {
                            KEYS.put(name, newKeyPair());
                        }
                        reply.writeInt(ask == null ? 3 : 0);
                    } else if (code == 5) {
                        KEYS.remove(name);
                        reply.writeInt(0);
                    } else if (code == 6) {
                        writeExport(reply, key == null || ask == null ? null : signed(ask.getPrivate(), keyJson(key.getPublic())));
                    } else if (code == 8) {
                        reply.writeInt(key == null ? 0 : 1);
                    } else if (code == 9) {
                        long session = key == null ? 0 : System.nanoTime();
                        if (key != null) {
                            SESSIONS.put(session, new String[]{name, data.readString()});
                        }
                        reply.writeInt(1);
                        new SoterSessionResult(key == null ? 1 : 0, session).writeToParcel(reply, 0);
                    } else {
                        return false;
                    }
                }
                return true;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
