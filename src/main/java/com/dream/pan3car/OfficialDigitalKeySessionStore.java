/*
 * Keeps one owner's digital-key session in an encrypted file in the app's no-backup directory.
 * saveSession serializes the owner, session, vehicle list and certificate content as JSON. It
 * encrypts that JSON with AES/GCM under an Android Keystore key, which getOrCreateKey creates on
 * first use, and writes the IV plus ciphertext atomically. loadSession reverses this and returns
 * the session only when the stored owner equals the requested one; a blank owner, an owner
 * mismatch or any read, decrypt or parse failure deletes the file. The three instance methods are
 * synchronized, so loads, saves and clears on one store never interleave.
 */
package com.dream.pan3car;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.AtomicFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import unnamed.ArraysKt;
import kotlin.text.Charsets;
import kotlin.Unit;
import kotlin.Result.Failure;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import unnamed.ObjectsUtil;
import unnamed.ResultUnwrap;
import unnamed.StringBlankChecks;

public final class OfficialDigitalKeySessionStore {

    /**
     * Keystore alias of the single AES key; changing it makes getOrCreateKey generate a new key,
     * so earlier files fail to decrypt and loadSession clears them.
     */
    private static final String KEY_ALIAS = "pan3_official_digital_key_aes_gcm_v1";
    /**
     * Length of the IV that loadSession slices off the file's front; saveSession writes whatever
     * cipher.getIV() returns, which for a Keystore GCM key is 12 bytes.
     */
    private static final int GCM_IV_SIZE = 12;
    /**
     * The GCM tag is the last 16 bytes of the ciphertext, and doFinal checks it on decrypt, so any
     * altered byte makes the load fail.
     */
    private static final int GCM_TAG_SIZE_BITS = 128;

    /**
     * Every read, write and delete goes through this wrapper, so a crash mid-write leaves the
     * previous complete file in place.
     */
    public final AtomicFile sessionFile;
    public final Json json;

    public OfficialDigitalKeySessionStore(Context context) {
        this.sessionFile = new AtomicFile(
                new File(context.getNoBackupFilesDir(), "official-digital-key-session")
        );
        // Unknown JSON keys are ignored, so payloads that carry extra fields still decode instead
        // of being treated as corrupt and cleared.
        this.json = JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(true);
            return Unit.INSTANCE;
        });
    }

    public final synchronized OfficialDigitalKeySession loadSession(String ownerAccount) {
        // A blank owner can never match a stored payload, so the file is removed rather than kept.
        if (StringBlankChecks.isBlank(ownerAccount)) {
            clearSession();
            return null;
        }
        // A missing file is simply "no session" and needs no clearing.
        if (!sessionFile.getBaseFile().exists()) {
            return null;
        }
        Object result;
        try {
            byte[] stored = sessionFile.readFully();
            // Must hold at least the 12-byte IV and the 16-byte GCM tag
            if (stored.length <= 28) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The first 12 bytes are the IV and the rest is ciphertext plus tag; for example, a
            // 100-byte file gives IV bytes 0 to 11 and 88 bytes to decrypt, 72 of them plaintext.
            cipher.init(Cipher.DECRYPT_MODE, getOrCreateKey(),
                    new GCMParameterSpec(GCM_TAG_SIZE_BITS, ArraysKt.copyOfRange(0, GCM_IV_SIZE, stored)));
            byte[] plain = cipher.doFinal(ArraysKt.copyOfRange(GCM_IV_SIZE, stored.length, stored));
            OfficialDigitalKeySessionStorePayload payload = json.decodeFromString(
                    Payload.serializer(), new String(plain, Charsets.UTF_8));
            // A session saved for another account is discarded, not returned.
            if (!ObjectsUtil.areEqual(payload.getOwnerAccount(), ownerAccount)) {
                clearSession();
                return null;
            }
            result = payload.getSession();
        } catch (Throwable e) {
            // IO errors, tag mismatches and JSON errors are all wrapped the same way so the single
            // check below handles them.
            result = new Failure(e);
        }
        // Any failure to read or decrypt discards the stored session
        if (ResultUnwrap.exceptionOrNull(result) == null) {
            return (OfficialDigitalKeySession) result;
        }
        clearSession();
        return null;
    }

    public final synchronized void saveSession(
            String ownerAccount,
            OfficialDigitalKeySession session,
            List vehicles,
            String certificateContent
    ) {
        try {
            if (StringBlankChecks.isBlank(ownerAccount)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // No IV is supplied; the key requires randomized encryption, so the Keystore picks a
            // fresh IV for each save and getIV reads it back.
            cipher.init(Cipher.ENCRYPT_MODE, getOrCreateKey());
            byte[] iv = cipher.getIV();
            byte[] plain = json.encodeToString(Payload.serializer(),
                    new OfficialDigitalKeySessionStorePayload(ownerAccount, session, vehicles, certificateContent))
                    .getBytes(Charsets.UTF_8);
            byte[] encrypted = cipher.doFinal(plain);
            // Stored layout: IV followed by ciphertext and GCM tag
            int ivLength = iv.length;
            int encryptedLength = encrypted.length;
            byte[] stored = Arrays.copyOf(iv, ivLength + encryptedLength);
            System.arraycopy(encrypted, 0, stored, ivLength, encryptedLength);
            // finishWrite commits the new bytes; on a write error failWrite drops them and the
            // exception continues to the caller.
            FileOutputStream stream = sessionFile.startWrite();
            try {
                stream.write(stored);
                sessionFile.finishWrite(stream);
                return;
            } catch (Exception e) {
                sessionFile.failWrite(stream);
                throw e;
            }
        } catch (Throwable thrown) {
            // Unlike loadSession, save failures reach the caller rather than being swallowed.
            throw sneakyThrow(thrown);
        }
    }

    public final synchronized void clearSession() {
        sessionFile.delete();
    }

    public static SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        KeyStore.SecretKeyEntry secretKeyEntry = null;
        // An AndroidKeyStore instance must be loaded, with null parameters, before entries can be
        // read.
        keyStore.load(null);
        KeyStore.Entry entry = keyStore.getEntry(KEY_ALIAS, null);
        // An entry under the alias that is not a secret key is treated as absent, and a new key is
        // generated under the same alias.
        if (entry instanceof KeyStore.SecretKeyEntry) {
            secretKeyEntry = (KeyStore.SecretKeyEntry) entry;
        }
        if (secretKeyEntry != null) {
            SecretKey existingKey = secretKeyEntry.getSecretKey();
            if (existingKey != null) {
                return existingKey;
            }
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes("GCM")
                .setEncryptionPaddings("NoPadding")
                .setRandomizedEncryptionRequired(true)
                .build());
        return keyGenerator.generateKey();
    }

    /** The stored payload: owner, session, vehicles and the selected vehicle. */
    public static final class Payload {
        public static KSerializer<OfficialDigitalKeySessionStorePayload> serializer() {
            return OfficialDigitalKeySessionStorePayloadSerializer.INSTANCE;
        }
    }

    public static SecretKey secretKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException {
        return getOrCreateKey();
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
