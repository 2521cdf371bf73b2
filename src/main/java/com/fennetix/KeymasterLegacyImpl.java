/*
 * Manages two kinds of signing keys: per-name 2048-bit RSA auth keys held in AndroidKeyStore, and
 * one app-global secure key (ASK) held through CryptoKeyManager and identified by
 * Singleton.getInstance().defaultValue. An auth key can only be generated while the ASK exists.
 * The auth key's public key is later attested through CryptoKeyOperation under that same
 * identifier to build its key model. Signing starts with getAuthInitAndSign, which returns a
 * SignatureWrapper; authenticate binds user authentication to it, update feeds it the data, and
 * getSignatureResult calls sign and splits the framed output into message, key model and Base64
 * signature. Every CryptoKeyManager or CryptoKeyOperation opened here is disposed in a finally
 * block.
 */
package com.fennetix;

import android.security.keystore.KeyGenParameterSpec;
import com.fennetix.uauth.model.UAuthResult;
import android.os.CancellationSignal;
import android.util.Base64;

import com.fennetix.common.Core;
import com.fennetix.crypto.CryptoException;
import com.fennetix.crypto.CryptoKeyExportationParam;
import com.fennetix.crypto.CryptoKeyManager;
import com.fennetix.crypto.CryptoKeyOperation;
import com.fennetix.crypto.params.KeyType;
import com.fennetix.crypto.params.OperationPurpose;
import com.fennetix.uauth.model.AttestablePubKeyModel;
import com.fennetix.uauth.model.CryptoPubKeyModel;
import com.fennetix.uauth.model.ISignatureResult;
import com.fennetix.uauth.model.KeymasterLegacyPubKeyModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.SignatureException;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.RSAKeyGenParameterSpec;


public class KeymasterLegacyImpl implements Keymaster3Api {

    /**
     * Provider and keystore type passed to KeyStore.getInstance and KeyPairGenerator.getInstance,
     * so auth keys are created in and looked up from the Android keystore.
     */
    private static final String KS_ANDROID = "AndroidKeyStore";


    /**
     * Width in bytes of the length header that SignatureWrapper.sign writes before the buffered
     * data; getSignatureResult uses it as the offset of the data and copies exactly 4 header
     * bytes.
     */
    public static int prefixLength = 4;

    /**
     * Reports support unconditionally; removeAuthKey, getAuthInitAndSign, getAuthKeyModel and
     * generateAuthKey test it before touching the keystore.
     */
    @Override
    public boolean isSoterSupported() {
        return true;
    }

    /**
     * Pairs a Signature already initialized with an auth key's private key with a copy of the
     * signed bytes, so the final output carries both the plain data and the signature.
     */
    public static class SignatureWrapper implements SignatureOperation {
        public String keyName;
        public Signature signature;
        /**
         * Holds every byte passed to update, in order; sign places it between the length header
         * and the signature bytes.
         */
        public ByteArrayOutputStream buffer;

        public SignatureWrapper(Signature signature, String keyName) {
            this.signature = signature;
            this.keyName = keyName;
            buffer = new ByteArrayOutputStream();
        }

        /**
         * Binds user authentication to the wrapped Signature itself, not to this wrapper, so that
         * same Signature instance is the one update feeds and sign finishes; auth keys are
         * generated with setUserAuthenticationRequired(true).
         */
        @Override
        public void authenticate(AuthenticationRequest r, CancellationSignal c,
                      AuthenticationManager.AuthenticationCallback callback) {
            r.authenticate(new AuthenticationRequest.SignatureOperand(this.signature), 0, c,
                callback, null);
        }

        /**
         * Sends the same bytes to the signature and the buffer, so the data returned by sign is
         * exactly what was signed. ByteArrayOutputStream.write(byte[]) inherits the IOException
         * declaration from OutputStream, and it is rethrown as SignatureException to fit the
         * interface; by then the signature has already absorbed the bytes.
         */
        @Override
        public void update(byte[] data) throws SignatureException {
            try {
                signature.update(data);
                buffer.write(data);
            } catch (IOException ex) {
                throw new SignatureException(
                    "Api28SignatureWrapper failed to update signature");
            }
        }

        /**
         * Frames the output as length header, buffered data, then signature. Example: after update
         * with the 3 bytes "abc" and a 2048-bit key giving a 256-byte signature, the array is 4 +
         * 3 + 256 = 263 bytes, with the length at 0..3, the data at 4..6 and the signature at
         * 7..262. A SignatureException from Signature.sign passes straight to the caller.
         */
        @Override
        public byte[] sign() throws SignatureException {
            byte[] origin = buffer.toByteArray();
            byte[] signature = this.signature.sign();
            byte[] data = new byte[origin.length + signature.length + prefixLength];
            // Written with ByteUtils.writeIntLe and read back with ByteUtils.bytesToInt, so the two
            // must agree on byte order.
            ByteUtils.writeIntLe(origin.length, data, 0);
            System.arraycopy(origin, 0, data, prefixLength, origin.length);
            // The signature starts right after the data; getSignatureResult relies on this by
            // taking everything past prefixLength + dataLength as the signature.
            System.arraycopy(signature, 0, data, origin.length + prefixLength,
                signature.length);
            return data;
        }

        @Override
        public String getKeyName() {
            return keyName;
        }
    }

    /**
     * Filled field by field by getSignatureResult. Fields stay null where that method finds no
     * signature bytes or the key model lookup fails.
     */
    public static class SignatureResult implements ISignatureResult {

        public String keyName;

        /**
         * Created fresh in the constructor with default contents; nothing in this class changes it
         * afterwards.
         */
        public FingerprintBackend.Keymaster3SignatureResult.SigningParams params;

        public String message;

        /**
         * Base64 without line wrapping; stays null when the signed output holds no bytes after the
         * data.
         */
        public String signature;

        /**
         * Set from getAuthKeyModel, so it is null whenever that lookup or attestation fails.
         */
        public KeymasterLegacyPubKeyModel keyModel;

        public SignatureResult(String keyName) {
            this.keyName = keyName;
            params = new FingerprintBackend.Keymaster3SignatureResult.SigningParams();
        }

        @Override
        public String getData() {
            return message;
        }

        @Override
        public String getSignature() {
            return signature;
        }

        @Override
        public SignatureType getSignatureType() {
            return SignatureType.KM;
        }

        @Override
        public AttestablePubKeyModel getAttestablePubKeyModel() {
            return keyModel;
        }

        @Override
        public String getSigningKeyName() {
            return keyName;
        }

        @Override
        public ISigningParameters getSigningParameters() {
            return params;
        }
    }

    /**
     * Counts a key as valid when a SHA256withRSA Signature can be initialized with its private
     * key. Blank names, missing entries and unexpected exceptions return false without deleting
     * anything. Only UnrecoverableEntryException or InvalidKeyException, which mark the stored key
     * unusable, lead to deletion, and only when autoDelIfNotValid is set.
     */
    @Override
    public boolean isAuthKeyValid(String name, boolean autoDelIfNotValid) {
        LogFacade.info("KeymasterLegacyImpl",
            "checking key valid: auth key name: " + name + ", autoDelIfNotValid: " +
                autoDelIfNotValid + " ");
        if (ByteUtils.isBlank(name)) {
            LogFacade.error("KeymasterLegacyImpl",
                "checking key valid: authkey name not correct");
            return false;
        }

        try {
            // only whether the signature can be initialized matters, not its content
            if (null == createSignature(name)) {
                LogFacade.error("KeymasterLegacyImpl", "key not exists");
                return false;
            }
            LogFacade.info("KeymasterLegacyImpl", "key valid");
            return true;
        } catch (UnrecoverableEntryException | InvalidKeyException e) {
            LogFacade.error("KeymasterLegacyImpl", "key invalid.");
            if (autoDelIfNotValid) {
                // With bindAsk false, only this auth key is deleted and the app-global secure key
                // stays in place.
                removeAuthKey(name, false);
            }
        } catch (Exception e) {
            LogFacade.error("KeymasterLegacyImpl", "occurs other exceptions: %s", e.toString());
            LogFacade.exception("KeymasterLegacyImpl", e, "occurs other exceptions");
        } catch (java.lang.OutOfMemoryError e) {
            LogFacade.exception("KeymasterLegacyImpl", e,
                "out of memory when isAuthKeyValid!! maybe no attk inside");
            OomHandler.instance.onOutOfMemory();
        }
        return false;
    }

    /**
     * Asks CryptoKeyManager for a key under defaultValue, and a CryptoException counts as absent.
     * The finally block disposes the manager even after the return inside the try.
     */
    @Override
    public boolean hasAppGlobalSecureKey() {
        // Check the ASK exsitence
        CryptoKeyManager cryptoManager = null;
        try {
            cryptoManager = new CryptoKeyManager(Core.serviceProviderId);
            boolean askExist = cryptoManager.haskey(Singleton.getInstance().defaultValue);
            return askExist;
        } catch (CryptoException e) {
            return false;
        } finally {
            if (cryptoManager != null) {
                cryptoManager.dispose();
            }
        }
    }

    /**
     * Generates a 2048-bit RSA signing key through CryptoKeyManager, passing the MD5 hex of
     * defaultValue as label and defaultValue itself as identifier. The result wraps the manager's
     * return code, and a CryptoException becomes a result carrying its error code's soterExport
     * and its message.
     */
    @Override
    public UAuthResult generateAppGlobalSecureKey() {
        String asklabel = null;
        CryptoKeyManager cryptoManager = null;
        try {
            // Create ASK
            cryptoManager = new CryptoKeyManager(Core.serviceProviderId);
            // getAppGlobalSecureKeyModel derives this label again the same way to export the key's
            // public part, so the two derivations must stay identical.
            asklabel = ByteUtils.md5Hex(Singleton.getInstance().defaultValue
                .getBytes());
            // A label that cannot be derived returns null, not an UAuthResult, so callers must
            // handle null.
            if (null == asklabel) {
                return null;
            }
            int kRet = cryptoManager.generateKey(KeyType.RSA_PRIVATE, 2048,
                OperationPurpose.KEY_PURPOSE_SIGN, asklabel,
                null,
                Singleton.getInstance().defaultValue, null, null);
            return new UAuthResult(kRet);
        } catch (CryptoException e) {
            return new UAuthResult(e.getErrorCode().soterExport, e.getMessage());
        } finally {
            if (cryptoManager != null) {
                cryptoManager.dispose();
            }
        }
    }

    /**
     * Deletes the named AndroidKeyStore entry and, when bindAsk is set, also the app-global secure
     * key if one exists. A blank name returns code 1, and any exception from loading or deleting
     * returns code 6 with the exception text.
     */
    @Override
    public UAuthResult removeAuthKey(String name, boolean bindAsk) {
        if (ByteUtils.isBlank(name)) {
            LogFacade.error("KeymasterLegacyImpl", "auth key name is null or nil. abort.");
            return new UAuthResult(1, "no authKeyName");
        }

        LogFacade.info("KeymasterLegacyImpl", Builders.concat("start remove key: ", name));
        if (isSoterSupported()) {
            KeyStore aksKeyStore = null;
            try {
                aksKeyStore = KeyStore.getInstance(KS_ANDROID);
                // load(null) must run before any lookup or deletion on an AndroidKeyStore
                // instance; the KeyStore methods throw KeyStoreException on an unloaded store.
                aksKeyStore.load(null);
                aksKeyStore.deleteEntry(name);

                // if bindAsk is true, delete our ASK immediately
                if (bindAsk) {
                    LogFacade.info("KeymasterLegacyImpl", "auto delete ask");
                    if (hasAppGlobalSecureKey()) {
                        removeAppGlobalSecureKey();
                    }
                }
                return new UAuthResult(0);
            } catch (Exception e) {
                LogFacade.error("KeymasterLegacyImpl", Builders
                    .appendCause(e, Builders.builder(
                        "removeAuthKey "))
                );
                return new UAuthResult(6, e.toString());
            }
        } else {
            LogFacade.error("KeymasterLegacyImpl", "not support soter");
            return  new UAuthResult(2);
        }
    }

    /**
     * Deletes the key stored under defaultValue through CryptoKeyManager and wraps its return
     * code. Failures map to the CryptoException's soterExport code and message, and the manager is
     * disposed on every path.
     */
    @Override
    public UAuthResult removeAppGlobalSecureKey() {
        // Remove ASK
        CryptoKeyManager cryptoManager = null;
        try {
            cryptoManager = new CryptoKeyManager(Core.serviceProviderId);
            int kRet = cryptoManager.deleteKey(Singleton.getInstance().defaultValue);
            return new UAuthResult(kRet);
        } catch (CryptoException e) {
            return new UAuthResult(e.getErrorCode().soterExport, e.getMessage());
        } finally {
            if (cryptoManager != null) {
                cryptoManager.dispose();
            }
        }
    }

    /**
     * Returns a SHA256withRSA Signature ready for update, initialized with the private key stored
     * under name, or null for a blank name or an absent alias. Keystore and crypto failures
     * propagate to the caller, which can then separate an unusable key (InvalidKeyException,
     * UnrecoverableEntryException) from other errors.
     */
    public final Signature createSignature(String name) throws IOException, InvalidKeyException,
        KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException,
        CertificateException {
        if (ByteUtils.isBlank(name)) {
            LogFacade.error("KeymasterLegacyImpl", "auth key name is null or nil. abort.");
            return null;
        }

        Signature signature;

        signature = Signature.getInstance("SHA256withRSA");
        KeyStore chainCheckKeyStore = KeyStore.getInstance(KS_ANDROID);
            chainCheckKeyStore.load(null);
        // AndroidKeyStore entries take no protection parameter, hence null.
        KeyStore.Entry entry = chainCheckKeyStore.getEntry(name, null);
        if (null == entry) {
            LogFacade.error("KeymasterLegacyImpl", "entry not exists");
            return null;
        }
        // An alias holding another kind of entry makes this cast throw ClassCastException, which
        // both callers catch as a general Exception.
        KeyStore.PrivateKeyEntry pkEntry = (KeyStore.PrivateKeyEntry) entry;
        // initSign throws InvalidKeyException when the key can no longer be used; on Android this
        // includes its subclass KeyPermanentlyInvalidatedException.
        signature.initSign(pkEntry.getPrivateKey());
        return signature;
    }

    /**
     * Wraps the Signature from createSignature in a SignatureWrapper under the same name, so
     * getSignatureResult can later fetch the key model by that name. Any failure, including
     * OutOfMemoryError after OomHandler is notified, yields null.
     */
    @Override
    public SignatureOperation getAuthInitAndSign(String name) {
        if (ByteUtils.isBlank(name)) {
            LogFacade.error("KeymasterLegacyImpl", "auth key name is null or nil. abort.");
            return null;
        }

        if (isSoterSupported()) {
            try {
                Signature signature = createSignature(name);
                if (null == signature) {
                    LogFacade.error("KeymasterLegacyImpl", "failed to get authkey");
                    return null;
                }
                return new SignatureWrapper(signature, name);
            } catch (UnrecoverableEntryException | InvalidKeyException e) {
                LogFacade.error("KeymasterLegacyImpl", "key invalid. Advice remove the key");
                return null;
            } catch (Exception e) {
                LogFacade.error("KeymasterLegacyImpl", Builders
                    .appendCause(e, Builders.builder(
                        "exception when getSignatureResult: ")));
                LogFacade.exception("KeymasterLegacyImpl", e,
                    "exception when getSignatureResult");
                return null;
            } catch (java.lang.OutOfMemoryError e) {
                LogFacade.exception("KeymasterLegacyImpl", e,
                    "out of memory when getAuthInitAndSign!! maybe no attk inside");
                OomHandler.instance.onOutOfMemory();
            }
        } else {
            LogFacade.error("KeymasterLegacyImpl", "not support soterAndroidKeyStore");
        }

        return null;
    }

    /**
     * Reverses SignatureWrapper.sign: it reads the length header, copies that many bytes as the
     * message, and treats any remaining bytes as the signature. Continuing the 263-byte example,
     * dataLength is 3, the message is bytes 4..6, and the signature is the 263 - 3 - 4 = 256 bytes
     * from index 7. A failed sign, empty output, or output shorter than the header or the header
     * plus data returns null.
     */
    @Override
    public ISignatureResult getSignatureResult(SignatureOperation sign) {
        byte[] origin = null;
        try {
            origin = sign.sign();
        } catch (SignatureException ex) {
            LogFacade.error("KeymasterLegacyImpl",
                Builders.builder("finalSignature failed with ").append(ex.getMessage())
                    .toString());
            return null;
        }
        if (ByteUtils.isNullOrEmptyBytes(origin)) {
            LogFacade.error("KeymasterLegacyImpl", "origin is null or nil. abort");
            return null;
        }
        if (origin.length < prefixLength) {
            LogFacade.error("KeymasterLegacyImpl", "length too short for prefix");
            return null;
        }
        byte[] lengthBytes = new byte[4];
        System.arraycopy(origin, 0, lengthBytes, 0, 4);
        int dataLength = ByteUtils.bytesToInt(lengthBytes);
        if (origin.length < prefixLength + dataLength) {
            LogFacade.error("KeymasterLegacyImpl", "length too short for data");
            return null;
        }
        byte[] data = new byte[dataLength];
        System.arraycopy(origin, prefixLength, data, 0, dataLength);

        SignatureResult ret = new SignatureResult(sign.getKeyName());
        // new String(byte[]) decodes with the platform default charset, so the message matches the
        // original text only if it was encoded the same way.
        ret.message = new String(data);

        // Runs a fresh attestation through getAuthKeyModel on each call; if that fails, keyModel
        // stays null but the result is still returned.
        ret.keyModel  = (KeymasterLegacyPubKeyModel) getAuthKeyModel(sign.getKeyName());

        // Equal lengths mean no signature bytes were appended, which leaves ret.signature null.
        if (origin.length > dataLength + prefixLength) {

            byte[] signature = new byte[origin.length - dataLength - prefixLength];
            System.arraycopy(origin, dataLength + prefixLength, signature, 0,
                signature.length);
            ret.signature  = Base64.encodeToString(signature, Base64.NO_WRAP);
        }
        return ret;
    }

    /**
     * Exports the public part of the app-global secure key under the same MD5 hex label used at
     * generation, and wraps the exported key id and data in a CRYPTO_ASK model. A null label or
     * export returns null, and so does a CryptoException or InvalidKeyException, which are
     * swallowed without logging.
     */
    @Override
    public AttestablePubKeyModel getAppGlobalSecureKeyModel() {
        AttestablePubKeyModel model = null;
        CryptoKeyManager cryptoManager = null;
        try {
            cryptoManager = new CryptoKeyManager(Core.serviceProviderId);
            String asklabel = ByteUtils.md5Hex(Singleton
                .getInstance().defaultValue.getBytes());
            if (null == asklabel) {
                return null;
            }
            CryptoKeyExportationParam exported = cryptoManager.exportKey(KeyType.RSA_PUBLIC,
                asklabel,
                Singleton.getInstance().defaultValue, null);

            if (null == exported) {
                return null;
            }

            model = new CryptoPubKeyModel(
                Singleton.getInstance().defaultValue,
                AttestablePubKeyModel.KeyType.CRYPTO_ASK,
                exported.getAuthKeyId(), exported.getKeyData());

        } catch (CryptoException e) {
        } catch (InvalidKeyException e) {
        } finally {
            if (cryptoManager != null) {
                cryptoManager.dispose();
            }
        }
        return model;
    }

    /**
     * Builds the KM model for an auth key: it takes the encoded public key of the first
     * certificate in the alias's chain, has CryptoKeyOperation attest those bytes under
     * defaultValue, and stores the attestation in Base64. A missing chain, an empty attestation or
     * any of the listed exceptions returns null.
     */
    @Override
    public AttestablePubKeyModel getAuthKeyModel(String name) {
        if (ByteUtils.isBlank(name)) {
            LogFacade.error("KeymasterLegacyImpl", "auth key name is null or nil. abort.");
            return null;
        }
        if (isSoterSupported()) {
            KeyStore aksKeyStore = null;
            CryptoKeyOperation keyOperation = null;
            try {
                aksKeyStore = KeyStore.getInstance(KS_ANDROID);
                aksKeyStore.load(null);
                Certificate[] certs = aksKeyStore.getCertificateChain(name);
                if (null == certs || 0 == certs.length) {
                    LogFacade.error("KeymasterLegacyImpl", "certs is null or nil. abort");
                    return null;
                }
                // Index 0 of a keystore certificate chain is the entry's own certificate, which
                // holds the auth key's public key.
                byte[] keyData = certs[0].getPublicKey().getEncoded();
                keyOperation = new CryptoKeyOperation(Core.serviceProviderId);
                byte[] keyAttestation =
                    keyOperation.attest(Singleton.getInstance().defaultValue, null,
                        keyData);
                if (ByteUtils.isNullOrEmptyBytes(keyAttestation)) {
                    LogFacade.error("KeymasterLegacyImpl", "auth key data is null or nil. abort");
                    return null;
                }
                // Base64.DEFAULT inserts line breaks, unlike the NO_WRAP encoding used for
                // signatures.
                KeymasterLegacyPubKeyModel model = new KeymasterLegacyPubKeyModel(name,
                    AttestablePubKeyModel.KeyType.KM, Singleton.getInstance().defaultValue,
                    Base64.encodeToString(keyAttestation, Base64.DEFAULT),
                    (short) 0);
                return model;
            } catch (KeyStoreException | IOException | NoSuchAlgorithmException |
                CertificateException | InvalidKeyException | CryptoException e) {
                LogFacade.error("KeymasterLegacyImpl",
                    "get auth key failed with " + e.getMessage());
                LogFacade.exception("KeymasterLegacyImpl", e, "error in get auth key model");
            } finally {
                if (keyOperation != null) {
                    keyOperation.dispose();
                }
            }
            return null;
        } else {
            LogFacade.error("KeymasterLegacyImpl", "not support soter AndroidKeyStore");
            return null;
        }
    }

    /**
     * Returns true only when AndroidKeyStore holds a certificate under the given alias. Blank
     * input or any exception while loading or looking it up gives false.
     */
    @Override
    public boolean hasAuthKey(String askLabel) {
        if (ByteUtils.isBlank(askLabel)) {
            LogFacade.error("KeymasterLegacyImpl", "authkey name not correct");
            return false;
        }

        KeyStore keystore;
        Certificate certificate;
        try {
            keystore = KeyStore.getInstance(KS_ANDROID);
            keystore.load(null);
            certificate = keystore.getCertificate(askLabel);
        } catch (Exception e) {
            LogFacade.error("KeymasterLegacyImpl",
                Builders.appendCause(e, Builders.builder("hasAppGlobalSecureKey exception: ")));
            return false;
        }
        return certificate != null;
    }

    /**
     * Creates the named RSA auth key in AndroidKeyStore, but only while the app-global secure key
     * exists; otherwise it returns code 3. A blank name gives code 1, and exceptions from keystore
     * setup or from building and running the generator give code 5 with the exception text.
     */
    @Override
    public UAuthResult generateAuthKey(String askLabel) {
        if (ByteUtils.isBlank(askLabel)) {
            LogFacade.error("KeymasterLegacyImpl", "auth key name is null or nil. abort.");
            return new UAuthResult(1, "no authKeyName");
        }
        if (isSoterSupported()) {
            // Check the ASK exsitence
            if (!hasAppGlobalSecureKey()) {
                return new UAuthResult(3,
                    "app secure key not exist");
            }

            /** Generate the RSA auth key in keystore */
            try {
                // Recheck the ASK exsitence
                if (!hasAppGlobalSecureKey()) {
                    return new UAuthResult(3,
                        "app secure key not exist");
                }
                KeyStore aksKeyStore = KeyStore.getInstance(KS_ANDROID);
                aksKeyStore.load(null);
                KeyPairGenerator kpg = KeyPairGenerator
                    .getInstance("RSA", KS_ANDROID);
                try {
                    // Purpose 4 is KeyProperties.PURPOSE_SIGN, so the key is authorized only for
                    // signing.
                    KeyGenParameterSpec.Builder builder = new KeyGenParameterSpec.Builder(askLabel,
                            4);
                    // 2048-bit modulus with public exponent F4 (65537); a 2048-bit key yields the
                    // 256-byte signatures that follow the data in SignatureWrapper output.
                    builder.setAlgorithmParameterSpec(new RSAKeyGenParameterSpec(2048,
                        RSAKeyGenParameterSpec.F4));
                    // The SHA-256 digest and PKCS1 padding must match the SHA256withRSA algorithm
                    // that createSignature requests.
                    builder.setDigests(new String[]{"SHA-256"});
                    // Requires user authentication before the private key can be used, which
                    // SignatureWrapper.authenticate supplies through the wrapped Signature.
                    builder.setUserAuthenticationRequired(true);
                    builder.setSignaturePaddings("PKCS1");
                    AlgorithmParameterSpec keySpec = builder.build();
                    kpg.initialize(keySpec);

                    long st = System.nanoTime();

                    // The keystore stores the new pair under askLabel, so the returned KeyPair
                    // object is not kept.
                    kpg.generateKeyPair();
                    LogFacade.info("KeymasterLegacyImpl",
                        "generate successfully, cost: %d ms",
                        ByteUtils.elapsedMillis(st));
                    return new UAuthResult(0);
                } catch (Exception e) {
                    e.printStackTrace();
                    LogFacade.error("KeymasterLegacyImpl",
                        "cause exception. maybe reflection exception: " + e.toString());
                    return new UAuthResult(5, e.toString());
                }
            } catch (Exception e) {
                LogFacade.error("KeymasterLegacyImpl",
                    Builders
                        .appendCause(e, Builders.builder("generate auth key failed: ")));
                return new UAuthResult(5, e.toString());
            }
        } else {
            LogFacade.error("KeymasterLegacyImpl", "not support soter");
            return new UAuthResult(2);
        }
    }
}
