/*
 * Keeps one session (token, vin and user number) in SharedPreferences under a single key,
 * encrypted with an AES-GCM key held in the Android Keystore. saveSession turns a
 * KeystoreSessionPayload into JSON, encrypts it and stores the Base64 text; loadSession reverses
 * those steps and builds a Pan3SessionSecret. encrypt and decrypt share the layout of an IV prefix
 * followed by the ciphertext, and both get the key from getOrCreateSecretKey, which creates the
 * key on first use. Stored data that cannot be read is removed, so later loads find nothing stored
 * and return null.
 */
package com.dream.pan3car;

import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.util.Base64;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;


import kotlin.Result;
import kotlin.Unit;
import kotlin.text.Charsets;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import unnamed.StringUtils;
import unnamed.ArraysKt;
import unnamed.ResultUnwrap;

public final class SessionSecretStore {

   public final SharedPreferences prefs;
   public final Json json;

   public SessionSecretStore(SharedPreferences prefs) {
      // Unknown keys are ignored, so a stored payload that carries extra fields still decodes.
      Json codec = JsonKt.Json(Json.Default, builder -> {
         builder.setIgnoreUnknownKeys(true);
         return Unit.INSTANCE;
      });
      this.prefs = prefs;
      this.json = codec;
   }

   public static String decrypt(String encoded) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
         KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException,
         CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      // Flag 2 is Base64.NO_WRAP, matching encrypt; the data must be longer than 12 bytes so that
      // at least one byte follows the IV, else IllegalArgumentException.
      byte[] bytes = Base64.decode(encoded, 2);
      if (bytes.length <= 12) {
         throw new IllegalArgumentException("Failed requirement.");
      } else {
         // The first 12 bytes hold the GCM IV, the rest is the ciphertext.
         byte[] iv = ArraysKt.R(0, 12, bytes);
         byte[] cipherText = ArraysKt.R(12, bytes.length, bytes);
         Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
         // Mode 2 in the next line is DECRYPT_MODE; the 128-bit tag length must match encryption,
         // and a wrong key or altered bytes make doFinal throw instead of returning text.
         GCMParameterSpec spec = new GCMParameterSpec(128, iv);
         cipher.init(2, (Key)getOrCreateSecretKey(), spec);
         bytes = cipher.doFinal(cipherText);
         bytes.getClass();
         Charset charset = Charsets.UTF_8;
         return new String(bytes, charset);
      }
   }

   public static String encrypt(String plainText) {
      try {
         Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
         // Mode 1 is ENCRYPT_MODE with no IV supplied, so the provider chooses a fresh random IV
         // on each call, and getIV returns it afterwards; decrypt reads back a fixed 12-byte
         // prefix, so the IV length must match.
         cipher.init(1, (Key)getOrCreateSecretKey());
         Charset charset = Charsets.UTF_8;
         byte[] plainBytes = plainText.getBytes(charset);
         // These getClass() calls act only as null checks that throw NullPointerException.
         plainBytes.getClass();
         byte[] cipherText = cipher.doFinal(plainBytes);
         byte[] iv = cipher.getIV();
         iv.getClass();
         cipherText.getClass();
         // Output layout: IV followed by the ciphertext.
         int ivSize = iv.length;
         byte[] combined = new byte[iv.length + cipherText.length];
         System.arraycopy(iv, 0, combined, 0, iv.length);
         System.arraycopy(cipherText, 0, combined, ivSize, cipherText.length);
         // NO_WRAP gives a single line with no breaks, the form decrypt decodes with the same
         // flag.
         String encoded = Base64.encodeToString(combined, 2);
         encoded.getClass();
         return encoded;
      } catch (Throwable e) {
         // Crypto and keystore errors leave unchanged through rethrowUnchecked, so saveSession
         // receives them although no checked exception is declared.
         throw rethrowUnchecked(e);
      }
   }

   public static SecretKey getOrCreateSecretKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
         NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableEntryException, CertificateException {
      KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
      // The AndroidKeyStore provider is loaded with a null parameter; it takes no stream or
      // password.
      keyStore.load(null);
      KeyStore.Entry existing = keyStore.getEntry("pan3_replica_session_aes_gcm", null);
      KeyStore.SecretKeyEntry entry;
      if (existing instanceof KeyStore.SecretKeyEntry) {
         entry = (KeyStore.SecretKeyEntry)existing;
      } else {
         entry = null;
      }

      // A secret-key entry under the alias is reused; no entry, or an entry of another type, leads
      // to generating a new key under the same alias, which cannot decrypt data written with an
      // earlier key, so loadSession then drops that data.
      if (entry != null && entry.getSecretKey() != null) {
         return entry.getSecretKey();
      } else {
         KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
         // Purpose 3 is PURPOSE_ENCRYPT combined with PURPOSE_DECRYPT; the key is restricted to
         // GCM with no padding, and randomized encryption makes the keystore pick the IV.
         KeyGenParameterSpec spec = (new KeyGenParameterSpec.Builder("pan3_replica_session_aes_gcm", 3))
            .setBlockModes(new String[]{"GCM"})
            .setEncryptionPaddings(new String[]{"NoPadding"})
            .setRandomizedEncryptionRequired(true)
            .build();
         spec.getClass();
         keyGenerator.init(spec);
         SecretKey secretKey = keyGenerator.generateKey();
         secretKey.getClass();
         return secretKey;
      }
   }

   /**
    * Throws the Throwable unchanged through an unchecked generic cast, letting checked exceptions
    * leave a method that does not declare them.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Returns null when nothing is stored, when the token or vin is blank, or when decryption or
    * decoding fails; a blank user number becomes null, and expectedUserNo must be non-null and is
    * handed to the result as given.
    */
   public final Pan3SessionSecret loadSession(String expectedUserNo) {
      expectedUserNo.getClass();
      SharedPreferences prefs = this.prefs;
      Object session = null;
      String stored = prefs.getString("secure_session_v1", null);
      if (stored != null) {
         Object decoded;
         try {
            Json json = this.json;
            KSerializer serializer = (KSerializer)KeystoreSessionPayload.Companion.serializer();
            KeystoreSessionPayload payload = (KeystoreSessionPayload) json.decodeFromString(serializer,
                  decrypt(stored));
            // A blank token or vin returns null right away and keeps the stored value, unlike the
            // failure path below.
            if (StringUtils.isBlank(payload.getToken()) || StringUtils.isBlank(payload.getVin())) {
               return null;
            }
            String token = payload.getToken();
            String vin = payload.getVin();
            String userNo = payload.getUserNo();
            String normalizedUserNo = userNo == null || StringUtils.isBlank(userNo) ? null : userNo;
            decoded = new Pan3SessionSecret(token, vin, normalizedUserNo, expectedUserNo);
         } catch (Throwable e) {
            // Any error from decrypt or decodeFromString is wrapped as a Result.Failure so it can
            // be told apart from a session.
            decoded = new Result.Failure(e);
         }

         // A payload that can't be read is dropped from storage.
         if (ResultUnwrap.exceptionOrNull(decoded) == null) {
            session = decoded;
         } else {
            // apply() removes the key in the background; session stays null, so this load also
            // returns null.
            prefs.edit().remove("secure_session_v1").apply();
         }
         return (Pan3SessionSecret) session;
      }
      return null;
   }

   public final void saveSession(Pan3SessionSecret session) {
      session.getClass();
      KeystoreSessionPayload payload = new KeystoreSessionPayload(
         session.getToken(), session.getVin(), session.getUserNo()
      );
      SharedPreferences prefs = this.prefs;
      SharedPreferences.Editor editor = prefs.edit();
      KSerializer serializer = (KSerializer)KeystoreSessionPayload.Companion.serializer();
      // The JSON is encrypted before it is stored and replaces any earlier value; apply() updates
      // memory at once and writes to disk in the background.
      editor.putString("secure_session_v1", encrypt(this.json.encodeToString(serializer, payload))).apply();
   }
}
