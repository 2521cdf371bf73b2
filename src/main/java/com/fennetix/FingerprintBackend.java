/*
 * Implements Keymaster3Api on the AndroidKeyStore: it creates, deletes, checks and reads RSA auth
 * keys and turns signing output into signature results. Generating, removing, reading a key model,
 * starting a signature and building a signature result all first pass isSoterSupported(), which
 * creates an EC judgement key when absent and compares the hash of the root certificate of its
 * chain against JUDGEMENT_KEY_HASH. getAuthInitAndSign() wraps an initialised Signature in
 * Api28SignatureWrapper, which collects data in update() and exposes that Signature to
 * authenticate(). getSignatureResult() then calls sign() on the wrapper and unpacks the bytes it
 * packed.
 */
package com.fennetix;

import com.fennetix.uauth.model.UAuthResult;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import com.fennetix.uauth.model.AttestablePubKeyModel;
import com.fennetix.uauth.model.ISignatureResult;
import com.fennetix.uauth.model.Keymaster3PubKeyModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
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
import java.security.spec.RSAKeyGenParameterSpec;


/**
 * Keymaster3Api backed by the AndroidKeyStore provider. Every key operation calls isSoterSupported()
 * first, so each one loads the keystore and may create the judgement key on its first use.
 */
public class FingerprintBackend implements Keymaster3Api {

    /**
     * Size of the data-length header that Api28SignatureWrapper.sign() writes and
     * getSignatureResult() reads. It is a mutable static, but getSignatureResult() also copies
     * exactly four bytes into prefixIntArray, so this value must stay 4 for the offsets to line
     * up.
     */
    public static int PREFIX_LENGTH = 4;

    /**
     * Returns true only when the judgement key's certificate chain is non-empty and the SHA-256 of
     * its last certificate, in Base64, equals JUDGEMENT_KEY_HASH in Base64. Any exception, whether
     * from loading the keystore, generating the key or reading the chain, is logged and yields
     * false. Each call reloads the keystore and nothing is cached.
     */
    @Override
    public boolean isSoterSupported() {

        try {

            String keyAlias = "keymaster3_judgement_key";
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // AndroidKeyStore takes no stream or password, so it is loaded with null, and it must
            // be loaded before any read.
            keyStore.load(null);

            Certificate certificate = keyStore.getCertificate(keyAlias);
            // Only the first call, or one made after the entry was removed, generates the key;
            // later calls read the existing entry.
            if (certificate == null) {
                KeyPairGenerator kpg = KeyPairGenerator.getInstance(
                        KeyProperties.KEY_ALGORITHM_EC,
                        "AndroidKeyStore");
                // Setting an attestation challenge, even an empty one, makes the keystore attach
                // an attestation certificate chain, and the root check below reads that chain.
                KeyGenParameterSpec parameterSpec = new KeyGenParameterSpec.Builder(
                        keyAlias,
                        KeyProperties.PURPOSE_SIGN)
                        .setKeySize(224)
                        .setDigests(KeyProperties.DIGEST_SHA256)
                        .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                        .setAttestationChallenge(new byte[0])
                        .build();

                kpg.initialize(parameterSpec);

                kpg.generateKeyPair();
            }

            Certificate[] certificateChain = keyStore.getCertificateChain(keyAlias);

            // An empty chain has no root to hash, so the check fails early.
            if (certificateChain.length < 1) {
                LogFacade.info("Keymaster3Impl",
                        "CertificateChain is too short : %d", certificateChain.length);
                return false;
            }

            // The last certificate of the chain identifies the attestation root
            String certB64 = ByteUtils.sha256Base64(certificateChain[certificateChain.length - 1].getEncoded());

            // Strings are compared, not bytes, so sha256Base64() must produce the same text as
            // Base64.DEFAULT, which ends the encoding with a line break. A null hash gives false.
            return certB64 != null && certB64.equals(Base64.encodeToString(
                    JUDGEMENT_KEY_HASH, Base64.DEFAULT));

        } catch (Exception e) {
            LogFacade.info("Keymaster3Impl",
                    "generate %s failed, %s",
                    "keymaster3_judgement_key", e.getMessage());
        }

        return false;
    }

    /**
     * Creates a 2048-bit RSA signing key under the given name, with exponent F4, a SHA-256 digest
     * and PKCS#1 padding. Using the key requires user authentication, and its attestation carries
     * MAGIC_CHALLENGE. Result codes: 1 for an empty name, 2 when isSoterSupported() is false, 5
     * for any exception, 0 on success.
     */
    @Override
    public UAuthResult generateAuthKey(String authKeyName) {

        if (ByteUtils.isNullOrEmpty(authKeyName)) {
            LogFacade.error("Keymaster3Impl", "auth key name is null or nil. abort.");
            return new UAuthResult(1, "no authKeyName");
        }

        if (isSoterSupported()) {

            try {
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);

                KeyPairGenerator kpg;

                kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore");

                // Builder and generation errors land in this inner catch, so the outer one only
                // sees failures to load the keystore or look up the generator; both paths return
                // code 5 with the exception text.
                try {
                    kpg.initialize(new KeyGenParameterSpec.Builder(
                            authKeyName,
                            KeyProperties.PURPOSE_SIGN)
                            .setAlgorithmParameterSpec(new RSAKeyGenParameterSpec(2048, RSAKeyGenParameterSpec.F4))
                            .setDigests(new String[]{KeyProperties.DIGEST_SHA256})
                            .setUserAuthenticationRequired(true)
                            .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                            .setAttestationChallenge(MAGIC_CHALLENGE)
                            .build());

                    long startTime = System.nanoTime();
                    kpg.generateKeyPair();
                    LogFacade.info("Keymaster3Impl", "generate successfully, cost: %d ms", ByteUtils.elapsedMillis(startTime));
                    return new UAuthResult(0);
                } catch (Exception e) {
                    LogFacade.error("Keymaster3Impl", "cause exception. maybe reflection exception: " + e.toString());
                    return new UAuthResult(5, e.toString());
                }

            } catch (Exception e) {
                LogFacade.error("Keymaster3Impl", Builders.appendCause(e, Builders.builder("generate auth key failed: ")));
                return new UAuthResult(5, e.toString());
            }
        } else {
            LogFacade.error("Keymaster3Impl", "not support soter");
            return new UAuthResult(2);
        }
    }

    /**
     * Deletes the named keystore entry and returns 0; the async flag only adds a log line and does
     * not change what happens. Codes: 1 for an empty name, 2 without support, 6 when loading or
     * deleting throws.
     */
    @Override
    public UAuthResult removeAuthKey(String authKeyName, boolean async) {
        if (ByteUtils.isNullOrEmpty(authKeyName)) {
            LogFacade.error("Keymaster3Impl", "auth key name is null or nil. abort.");
            return new UAuthResult(1, "no authKeyName");
        }

        LogFacade.info("Keymaster3Impl", Builders.concat("start remove key: ", authKeyName));

        if (isSoterSupported()) {
            try {
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
                keyStore.deleteEntry(authKeyName);
                if (async) {
                    LogFacade.info("Keymaster3Impl", "auto delete ask");
                }
                return new UAuthResult(0);

            } catch (Exception e) {
                LogFacade.error("Keymaster3Impl", Builders.appendCause(e, Builders.builder("removeAuthKey ")));
                return new UAuthResult(6, e.toString());
            }
        } else {
            LogFacade.error("Keymaster3Impl", "not support soter");
            return new UAuthResult(2);
        }
    }

    /**
     * Fixed answers for the app global secure key: generating and removing report code 2, the same
     * code the auth key methods use when support is missing; the key always counts as present; and
     * its model is the Stub constant.
     */
    @Override
    public UAuthResult generateAppGlobalSecureKey() {
        return new UAuthResult(2);
    }

    @Override
    public UAuthResult removeAppGlobalSecureKey() {
        return new UAuthResult(2);
    }

    @Override
    public boolean hasAppGlobalSecureKey() {
        return true;
    }

    @Override
    public AttestablePubKeyModel getAppGlobalSecureKeyModel() {
        return Keymaster3PubKeyModel.Stub;
    }

    /**
     * Wraps the named key's certificate chain in a Keymaster3PubKeyModel with a zero short
     * argument. Returns null for an empty name, when isSoterSupported() is false, or when one of
     * the caught checked exceptions is thrown; unchecked exceptions propagate to the caller.
     */
    @Override
    public AttestablePubKeyModel getAuthKeyModel(String authKeyName) {
        if (ByteUtils.isNullOrEmpty(authKeyName)) {
            LogFacade.error("Keymaster3Impl", "auth key name is null or nil. abort.");
            return null;
        }

        if (isSoterSupported()) {

            try {
                KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
                ks.load(null);

                return new Keymaster3PubKeyModel(authKeyName, ks.getCertificateChain(authKeyName), (short) 0);

            } catch (KeyStoreException | IOException | NoSuchAlgorithmException
                    | InvalidKeyException | CertificateException e) {
                LogFacade.error("Keymaster3Impl",
                        Builders.builder("get auth key failed with ").append(e.getMessage()).toString());
                LogFacade.exception("Keymaster3Impl",
                        e, "error in get auth key model");
                return null;
            }
        } else {
            LogFacade.error("Keymaster3Impl", "not support soter AndroidKeyStore");
            return null;
        }
    }

    /**
     * Returns a wrapper around a Signature already initialised with the named private key, or null
     * for an empty name, missing support, a missing entry or any failure.
     * UnrecoverableEntryException and InvalidKeyException only log advice to remove the key;
     * isAuthKeyValid() is the method that deletes such a key, when asked to. OutOfMemoryError is
     * reported to OomHandler before null is returned.
     */
    @Override
    public SignatureOperation getAuthInitAndSign(String authKeyName) {
        if (ByteUtils.isNullOrEmpty(authKeyName)) {
            LogFacade.error("Keymaster3Impl", "auth key name is null or nil. abort.");
            return null;
        }

        if (isSoterSupported()) {

            try {
                Signature sig = this.initSigningSignature(authKeyName);

                if (sig == null) {
                    LogFacade.error("Keymaster3Impl", "failed to get authkey");
                    return null;
                }

                return new Api28SignatureWrapper(authKeyName, sig);

            } catch (UnrecoverableEntryException
                    | InvalidKeyException e) {
                LogFacade.error("Keymaster3Impl", "key invalid. Advice remove the key");
                return null;
            } catch (Exception e) {
                LogFacade.error("Keymaster3Impl",
                        Builders.appendCause(e, Builders.builder("exception when getSignatureResult: ")));
                LogFacade.exception("Keymaster3Impl", e, "exception when getSignatureResult");
                return null;
            } catch (OutOfMemoryError e) {
                LogFacade.exception("Keymaster3Impl", e, "out of memory when getAuthInitAndSign!! maybe no attk inside");
                OomHandler.instance.onOutOfMemory();
                return null;
            }
        } else {
            LogFacade.error("Keymaster3Impl", "not support soterAndroidKeyStore");
            return null;
        }
    }

    /**
     * Returns a SHA256withRSA Signature initialised with the stored private key, or null if the
     * name is empty or the entry does not exist. Key problems surface as thrown exceptions, which
     * isAuthKeyValid relies on to tell an invalid key from other failures.
     */
    public final Signature initSigningSignature(String keyName)
            throws IOException, InvalidKeyException, KeyStoreException,
            NoSuchAlgorithmException, UnrecoverableEntryException,
            CertificateException {

        if (ByteUtils.isNullOrEmpty(keyName)) {
            LogFacade.error("Keymaster3Impl", "auth key name is null or nil. abort.");
            return null;
        }

        Signature sig = Signature.getInstance("SHA256withRSA");

        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);

        // getEntry returns null for an unknown alias, and that case returns null here instead of
        // throwing.
        KeyStore.PrivateKeyEntry entry = (KeyStore.PrivateKeyEntry)keyStore.getEntry(keyName, null);
        if (entry != null) {
            sig.initSign(entry.getPrivateKey());
        } else {
            LogFacade.error("Keymaster3Impl", "entry not exists");
            return null;
        }

        return sig;
    }

    /**
     * Signs through the operation and unpacks its output: a four-byte length n, then n bytes of
     * signed data, then the signature. Returns null if signing throws, or if the output is empty,
     * shorter than four bytes, or shorter than 4 + n.
     */
    @Override
    public ISignatureResult getSignatureResult(SignatureOperation sigOp) {

        byte[] origin;
        try {
            origin = sigOp.sign();
        } catch (SignatureException e) {
            LogFacade.error("Keymaster3Impl",
                    Builders.builder("finalSignature failed with ").append(e.getMessage()).toString());
            return null;
        }

        if (ByteUtils.isNullOrEmptyBytes(origin)) {
            LogFacade.error("Keymaster3Impl", "origin is null or nil. abort");
            return null;
        }


        if (origin.length < PREFIX_LENGTH) {
            LogFacade.error("Keymaster3Impl", "length too short for prefix");
            return null;
        }


        byte[] data;
        byte[] prefixIntArray = new byte[4];

        System.arraycopy(origin, 0, prefixIntArray, 0, 4);
        // bytesToInt must read the same byte order that writeIntLe used in sign(), or n will not
        // round-trip.
        int signedLength = ByteUtils.bytesToInt(prefixIntArray);

        // Example: a 263-byte output whose prefix gives 3 passes, since 263 >= 4 + 3; the data is
        // bytes 4 to 6 and the signature is bytes 7 to 262.
        if (origin.length < (PREFIX_LENGTH + signedLength)) {
            LogFacade.error("Keymaster3Impl", "length too short for data");
            return null;
        }

        data = new byte[signedLength];
        System.arraycopy(origin, PREFIX_LENGTH, data, 0, signedLength);


        Keymaster3SignatureResult result = new Keymaster3SignatureResult(sigOp.getKeyName());
        // new String uses the platform default charset, so the challenge is the signed bytes
        // decoded as text.
        result.challenge = new String(data);

        String authKeyName = sigOp.getKeyName();

        Keymaster3PubKeyModel pubKeyModel = null;

        // A failed public key lookup does not abort: the result is still returned, with a null
        // pubKeyModel.
        if (ByteUtils.isNullOrEmpty(authKeyName)) {
            LogFacade.error("Keymaster3Impl", "auth key name is null or nil. abort.");
        } else if (isSoterSupported()) {

            try {
                KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
                ks.load(null);

                Certificate[] certificateChain = ks.getCertificateChain(authKeyName);

                pubKeyModel = new Keymaster3PubKeyModel(authKeyName, certificateChain, (short) 0);

            } catch (KeyStoreException e) {
                LogFacade.error("Keymaster3Impl",
                        Builders.builder("get auth key failed with ").append(e.getMessage()).toString());
                LogFacade.exception("Keymaster3Impl",
                        e, "error in get auth key model");
            } catch (IOException e) {
                LogFacade.error("Keymaster3Impl",
                        Builders.builder("get auth key failed with ").append(e.getMessage()).toString());
                LogFacade.exception("Keymaster3Impl",
                        e, "error in get auth key model");
            } catch (NoSuchAlgorithmException e) {
                LogFacade.error("Keymaster3Impl",
                        Builders.builder("get auth key failed with ").append(e.getMessage()).toString());
                LogFacade.exception("Keymaster3Impl",
                        e, "error in get auth key model");
            } catch (InvalidKeyException e) {
                LogFacade.error("Keymaster3Impl",
                        Builders.builder("get auth key failed with ").append(e.getMessage()).toString());
                LogFacade.exception("Keymaster3Impl",
                        e, "error in get auth key model");
            } catch (CertificateException e) {
                LogFacade.error("Keymaster3Impl",
                        Builders.builder("get auth key failed with ").append(e.getMessage()).toString());
                LogFacade.exception("Keymaster3Impl",
                        e, "error in get auth key model");
            }

        } else {
            LogFacade.error("Keymaster3Impl", "not support soter AndroidKeyStore");
        }

        result.pubKeyModel = pubKeyModel;

        // Bytes after the data form the signature, stored as Base64 without line breaks for
        // getSignature(); when nothing follows the data, encodedExtra stays null.
        if (origin.length > PREFIX_LENGTH + signedLength) {
            int signatureLength = origin.length - (PREFIX_LENGTH + signedLength);
            byte[] signatureBytes = new byte[signatureLength];
            System.arraycopy(origin, PREFIX_LENGTH + signedLength, signatureBytes, 0, signatureLength);
            String signatureBase64 = Base64.encodeToString(signatureBytes, Base64.NO_WRAP);
            result.encodedExtra = signatureBase64;
        }

        return result;
    }

    /**
     * Returns true whenever initSigningSignature() returns a Signature without throwing, and false
     * when it returns null. On UnrecoverableEntryException
     * or InvalidKeyException it deletes the entry, but only when asyncDelete is set. Any other
     * exception or OutOfMemoryError returns false without deleting.
     */
    @Override
    public boolean isAuthKeyValid(String authKeyName, boolean asyncDelete) {
        LogFacade.info("Keymaster3Impl", "checking key valid: auth key name: " + authKeyName + ", autoDelIfNotValid: " + asyncDelete + " ");

        if (ByteUtils.isNullOrEmpty(authKeyName)) {
            LogFacade.error("Keymaster3Impl", "checking key valid: authkey name not correct");
            return false;
        }

        try {
            // Only a non-null Signature counts as valid; null means the name has no private key
            // entry.
            if (initSigningSignature(authKeyName) == null) {
                LogFacade.error("Keymaster3Impl", "key not exists");
                return false;
            }
            LogFacade.info("Keymaster3Impl", "key valid");
            return true;
        } catch (UnrecoverableEntryException e) {
            LogFacade.error("Keymaster3Impl", "key invalid.");
            if (asyncDelete) {
                if (ByteUtils.isNullOrEmpty(authKeyName)) {
                    LogFacade.error("Keymaster3Impl", "auth key name is null or nil. abort.");
                    new UAuthResult(1, "no authKeyName");
                } else {
                    LogFacade.info("Keymaster3Impl", Builders.concat("start remove key: ", authKeyName));
                    // Deletion still goes through isSoterSupported(), which can itself generate
                    // the judgement key; a failed delete is only logged, and the method still
                    // returns false.
                    if (isSoterSupported()) {
                        try {
                            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                            keyStore.load(null);
                            keyStore.deleteEntry(authKeyName);
                        } catch (Exception e1) {
                            LogFacade.error("Keymaster3Impl", Builders.appendCause(e1, Builders.builder("removeAuthKey ")));
                            new UAuthResult(6, e1.toString());
                        }
                    } else {
                        LogFacade.error("Keymaster3Impl", "not support soter");
                    }
                }
            }
            return false;
        } catch (InvalidKeyException e) {
            LogFacade.error("Keymaster3Impl", "key invalid.");
            if (asyncDelete) {
                if (ByteUtils.isNullOrEmpty(authKeyName)) {
                    LogFacade.error("Keymaster3Impl", "auth key name is null or nil. abort.");
                    new UAuthResult(1, "no authKeyName");
                } else {
                    LogFacade.info("Keymaster3Impl", Builders.concat("start remove key: ", authKeyName));
                    // Same deletion path as for UnrecoverableEntryException.
                    if (isSoterSupported()) {
                        try {
                            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                            keyStore.load(null);
                            keyStore.deleteEntry(authKeyName);
                        } catch (Exception e1) {
                            LogFacade.error("Keymaster3Impl", Builders.appendCause(e1, Builders.builder("removeAuthKey ")));
                            new UAuthResult(6, e1.toString());
                        }
                    } else {
                        LogFacade.error("Keymaster3Impl", "not support soter");
                    }
                }
            }
            return false;
        } catch (Exception e) {
            LogFacade.error("Keymaster3Impl", "occurs other exceptions: %s", e.toString());
            LogFacade.exception("Keymaster3Impl", e, "occurs other exceptions");
            return false;
        } catch (OutOfMemoryError e) {
            LogFacade.exception("Keymaster3Impl", e, "out of memory when isAuthKeyValid!! maybe no attk inside");
            OomHandler.instance.onOutOfMemory();
            return false;
        }
    }


    /**
     * Challenge bytes, UTF-8 encoded, set on every key that generateAuthKey() creates, so each
     * auth key's attestation carries them.
     */
    public static byte[] MAGIC_CHALLENGE = "uauth-magic-challenge".getBytes(Charset.forName("UTF-8"));

    /**
     * True when any certificate is stored under the name. Unlike the other operations, this does
     * not call isSoterSupported(). Any exception yields false.
     */
    @Override
    public boolean hasAuthKey(String authKeyName) {

        if (ByteUtils.isNullOrEmpty(authKeyName)) {
            LogFacade.error("Keymaster3Impl", "authkey name not correct");
            return false;
        }

        try {
            KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
            ks.load(null);

            // getCertificate returns null for an unknown alias, which gives false.
            Certificate cert = ks.getCertificate(authKeyName);

            return cert != null;
        } catch (Exception e) {
            LogFacade.error("Keymaster3Impl",
                    Builders.appendCause(e, Builders.builder("hasAppGlobalSecureKey exception: ")));
            return false;
        }
    }


    /**
     * Pairs an initialised Signature with a buffer of every byte given to update(), so sign() can
     * return the signed data and its signature in one array.
     */
    public static class Api28SignatureWrapper implements SignatureOperation {

        public Api28SignatureWrapper(String keyName, Signature sig) {
            this.signature = sig;
            this.keyName = keyName;
            this.dataStream = new ByteArrayOutputStream();
        }

        public Signature signature;
        public String keyName;
        public ByteArrayOutputStream dataStream;

        @Override
        public String getKeyName() {
            return this.keyName;
        }

        @Override
        public void update(byte[] data) throws SignatureException {
            // The Signature is updated first, so a SignatureException from it propagates before
            // the bytes are buffered; an IOException from the stream is rethrown as a
            // SignatureException.
            try {
                this.signature.update(data);
                this.dataStream.write(data);
            } catch (IOException e) {
                throw new SignatureException("Api28SignatureWrapper failed to update signature");
            }
        }

        @Override
        public byte[] sign() throws SignatureException {
            // Example: 3 buffered bytes and a 256-byte signature from a 2048-bit key give 4 + 3 +
            // 256 = 263 bytes, with 3 written into the first four.
            byte[] data = this.dataStream.toByteArray();
            byte[] signature = this.signature.sign();

            // Layout: 4-byte data length, signed data, signature
            byte[] fullResult = new byte[data.length + signature.length + PREFIX_LENGTH];

            ByteUtils.writeIntLe(data.length, fullResult, 0);

            System.arraycopy(data, 0, fullResult, PREFIX_LENGTH, data.length);
            System.arraycopy(signature, 0, fullResult, PREFIX_LENGTH + data.length, signature.length);
            return fullResult;
        }

        @Override
        public void authenticate(AuthenticationRequest request, CancellationSignal cancellationSignal, AuthenticationManager.AuthenticationCallback callback) {
            // The Signature itself is handed to the request, so the object being authenticated is
            // the one that update() and sign() use.
            AuthenticationRequest.SignatureOperand signatureOperand = new AuthenticationRequest.SignatureOperand(this.signature);
            request.authenticate(signatureOperand, 0, cancellationSignal, callback, null);
        }
    }

    /**
     * Holds what getSignatureResult() unpacked: getData() returns the signed bytes as text,
     * getSignature() returns the Base64 signature or null, and the signing parameters are always
     * an empty SigningParams.
     */
    public static class Keymaster3SignatureResult implements ISignatureResult {

        public Keymaster3SignatureResult(String keyName) {
            this.keyName = keyName;
            this.signingParams = new SigningParams();
        }

        public String keyName;

        public Keymaster3PubKeyModel pubKeyModel;

        public String challenge;

        public String encodedExtra;

        public SigningParams signingParams;

        @Override
        public String getData() {
            return challenge;
        }

        @Override
        public String getSignature() {
            return encodedExtra;
        }

        @Override
        public SignatureType getSignatureType() {
            return SignatureType.KM3;
        }

        @Override
        public AttestablePubKeyModel getAttestablePubKeyModel() {
            return pubKeyModel;
        }

        @Override
        public String getSigningKeyName() {
            return keyName;
        }

        @Override
        public ISigningParameters getSigningParameters() {
            return signingParams;
        }

        public static class SigningParams implements ISigningParameters {
        }
    }

    /**
     * In isSoterSupported(), its Base64 form is compared with the Base64 form of the root certificate
     * of the judgement key's chain.
     */
    public static byte[] JUDGEMENT_KEY_HASH = new byte[]
            {-42, -113, 98, 28, -29, 94, 73, 110, -15, -50, 38, -25, 59, 12, 12, -121,
                    -18, 6, 80, 73, 23, -96, -116, 106, -13, 44, 38, -117, -49, 56,
                    -63, -16};
}
