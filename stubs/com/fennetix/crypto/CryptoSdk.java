package com.fennetix.crypto;

import java.io.ByteArrayOutputStream;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stands in for libcrypto_sdk.so, the native side of CryptoCore, CryptoKeyManager and
 * CryptoKeyOperation: a key store for each service provider id, in memory. A key pair is made
 * under an alias with an optional password and the alias of the key that attests it; export,
 * attest (a signature) and wrapping ask for that password, and a wrong one throws WRONG_PASSWORD.
 * An exported public key is the TLV E0 { C0 format 0 (2 bytes), C4 X.509 key }, tags of one byte,
 * lengths in BER form. Key download and the begin/update/finish operation are not supported here.
 */
final class CryptoSdk {
    static final int NO_KEY = -1, NOT_SUPPORTED = -2, FAILED = -3, WRONG_PASSWORD = -53135;

    static final Map<String, Key> keys = new HashMap<>();
    static long handles;

    static final class Key {
        final KeyPair pair;
        final String attestedBy;
        String password;

        Key(KeyPair pair, String password, String attestedBy) {
            this.pair = pair;
            this.password = password;
            this.attestedBy = attestedBy;
        }
    }

    static int init(CryptoCore core) {
        core.nativeHandle = ++handles;
        return 0;
    }

    static void destroy(CryptoCore core) {
        core.nativeHandle = -1;
    }

    static int hasKey(String spid, String alias) {
        return keys.containsKey(spid + "/" + alias) ? 0 : NO_KEY;
    }

    static int deleteKey(String spid, String alias) {
        return keys.remove(spid + "/" + alias) != null ? 0 : NO_KEY;
    }

    /** Makes an RSA or EC key pair of the given size; the attesting key must exist. */
    static int generateKey(String spid, int type, int bits, String password, String alias, String attestedBy) {
        if (attestedBy != null && !keys.containsKey(spid + "/" + attestedBy)) {
            return NO_KEY;
        }
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance(type <= 2 ? "RSA" : "EC");
            generator.initialize(bits);
            keys.put(spid + "/" + alias, new Key(generator.generateKeyPair(), password, attestedBy));
            return 0;
        } catch (GeneralSecurityException e) {
            return FAILED;
        }
    }

    static Key key(String spid, String alias, String password) {
        Key key = keys.get(spid + "/" + alias);
        if (key == null) {
            throw new CryptoException(NO_KEY);
        }
        if (!Objects.equals(key.password, password)) {
            throw new CryptoException(WRONG_PASSWORD);
        }
        return key;
    }

    static int exportKey(String spid, String alias, String password, CryptoKeyExportationParam result) {
        if (!keys.containsKey(spid + "/" + alias)) {
            return NO_KEY;
        }
        Key key = key(spid, alias, password);
        result.authKeyId = key.attestedBy;
        result.keyData = tlv(0xE0, concat(tlv(0xC0, new byte[2]), tlv(0xC4, key.pair.getPublic().getEncoded())));
        return 0;
    }

    /** Signs the data with the key under the alias. */
    static byte[] attest(String spid, String alias, String password, byte[] data) {
        Key key = key(spid, alias, password);
        try {
            Signature signature = Signature.getInstance("RSA".equals(key.pair.getPrivate().getAlgorithm()) ? "SHA256withRSA" : "SHA256withECDSA");
            signature.initSign(key.pair.getPrivate());
            signature.update(data);
            return signature.sign();
        } catch (GeneralSecurityException e) {
            throw new CryptoException(FAILED);
        }
    }

    /** The private key sealed under the password: IV(12) | AES-GCM. */
    static byte[] exportWrapperKey(String spid, String alias, String password) {
        byte[] iv = new byte[12];
        new SecureRandom().nextBytes(iv);
        return concat(iv, wrap(Cipher.ENCRYPT_MODE, password, iv, key(spid, alias, password).pair.getPrivate().getEncoded()));
    }

    /** Takes the key back from its wrapper under the old password and protects it with the new one. */
    static int importWrapperKey(String spid, String alias, String oldPassword, String newPassword, byte[] wrapper) {
        Key key = keys.get(spid + "/" + alias);
        if (key == null) {
            return NO_KEY;
        }
        byte[] unwrapped = wrapper == null || wrapper.length < 28 ? null
                : wrap(Cipher.DECRYPT_MODE, oldPassword, Arrays.copyOf(wrapper, 12), Arrays.copyOfRange(wrapper, 12, wrapper.length));
        if (!Arrays.equals(unwrapped, key.pair.getPrivate().getEncoded())) {
            return WRONG_PASSWORD;
        }
        key.password = newPassword;
        return 0;
    }

    static byte[] wrap(int mode, String password, byte[] iv, byte[] data) {
        try {
            byte[] secret = MessageDigest.getInstance("SHA-256").digest(String.valueOf(password).getBytes("UTF-8"));
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(mode, new SecretKeySpec(secret, "AES"), new GCMParameterSpec(128, iv));
            return cipher.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }

    static byte[] tlv(int tag, byte[] value) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(tag);
        if (value.length > 0xff) {
            out.write(0x82);
            out.write(value.length >> 8);
        } else if (value.length > 0x7f) {
            out.write(0x81);
        }
        out.write(value.length);
        out.write(value, 0, value.length);
        return out.toByteArray();
    }

    static byte[] concat(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }
}
