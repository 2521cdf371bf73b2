/*
 * Keeps auth signing keys in the Android key store and allows them only on devices that pass a
 * root-certificate check. isSeamlessSupported makes a probe key once and compares a hash of the
 * root of its attestation chain with a fixed value. generateAuthKey, removeAuthKey and
 * getAuthPubKeyModel call that check first; hasAuthKey and signWithAuthKey do not. Each method
 * loads the key store afresh and turns failures into false or null instead of throwing.
 * signWithAuthKey gets an RSA signer for an existing key from initSignature.
 */
package com.fennetix;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.util.Log;

import com.fennetix.common.utils.JsonUtils;
import com.fennetix.uauth.model.AttestablePubKeyModel;
import com.fennetix.uauth.model.BindingParameters;
import com.fennetix.uauth.model.ISignatureResult;
import com.fennetix.uauth.model.Keymaster3PubKeyModel;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.spec.RSAKeyGenParameterSpec;


public class SeamlessKeymaster3Impl implements AuthKeyStore {
    /**
     * Fixed challenge given to every auth key at generation, so each key's attestation carries the
     * same challenge bytes.
     */
    public static byte[] attestationChallenge = "uauth-magic-challenge".getBytes(Charset.forName("UTF-8"));
    /**
     * Expected 32-byte digest of the root certificate in the probe key's chain, compared in Base64
     * form with the output of ByteUtils.sha256Base64.
     */
    public static byte[] expectedRootCertHash = {
            -63, -104, 74, 62   ,
            -12, 92  , 30, 42   ,
            -111, -123,81, -34  ,
            16   , 96, 60  , -122,
            -9   , 5, 27   , 34  ,
            73   , -60,-119 ,  28,
            -82  , 50 , 48,  -22,
            -67  , 12, -105,  -43
    };


    /**
     * Keymaster 3 attests each key with its own chain, so there is no app key to make: always
     * true. The real capability check happens per operation in isSeamlessSupported.
     */
    @Override
    public boolean generateAppSecureKey() {
        return true;
    }

    /**
     * Returns a SHA256withRSA signer ready for the named key, or null for a blank name or a
     * missing entry. Key store and crypto exceptions propagate to the caller; in signWithAuthKey
     * they become a null result.
     */
    public final Signature initSignature(String keyName) throws IOException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableEntryException, CertificateException {
        if(ByteUtils.isBlank(keyName)){
            LogFacade.error("SeamlessKeymaster3Impl", "auth key name is null or nil. abort.");
            return null;
        }
        Signature signature = Signature.getInstance("SHA256withRSA");

        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // AndroidKeyStore must be loaded with a null parameter before any entry can be read.
        keyStore.load(null);

        // dump the leaf certificate for investigation purpose
        Certificate[] chain = keyStore.getCertificateChain(keyName);
        // getCertificateChain returns null when no key exists under the alias, and the log is then
        // skipped.
        if (chain != null) {
            Log.d("SeamlessKeymaster3Impl", Base64.encodeToString(chain[0].getEncoded(), Base64.DEFAULT));
        }

        // getEntry gives null for a missing alias; an entry that is not a private key entry throws
        // ClassCastException.
        KeyStore.PrivateKeyEntry entry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(keyName, null);

        if (entry != null) {
            signature.initSign(entry.getPrivateKey());
        } else {
            LogFacade.error("SeamlessKeymaster3Impl", "entry not exists");
            return null;
        }
        return signature;
    }

    /**
     * Creates an auth key under keyName and returns true only after generation succeeds. A blank
     * name or a failed support check returns false without touching the key store.
     */
    @Override
    public boolean generateAuthKey(String keyName) {
        if (ByteUtils.isBlank(keyName)) {
            LogFacade.error("SeamlessKeymaster3Impl", "auth key name is null or nil. abort.");
            return false;
        }

        if (isSeamlessSupported()) {
            try {
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);

                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");

                // Failures in spec building or generation are caught by the inner handler, and key
                // store lookup or load failures by the outer one; both log and return false.
                try {
                    // RSA 2048 with public exponent F4 (65537), a SHA-256 digest and PKCS#1
                    // padding match the SHA256withRSA signer built in initSignature. No user
                    // authentication is required to use the key.
                    generator.initialize(new KeyGenParameterSpec.Builder(keyName, KeyProperties.PURPOSE_SIGN)
                            .setAlgorithmParameterSpec(new RSAKeyGenParameterSpec(2048, RSAKeyGenParameterSpec.F4))
                            .setDigests(KeyProperties.DIGEST_SHA256)
                            .setUserAuthenticationRequired(false)
                            .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                            .setAttestationChallenge(attestationChallenge)
                            .build());

                    final long niceNumber = System.nanoTime();
                    generator.generateKeyPair();
                    LogFacade.info("SeamlessKeymaster3Impl", "generate successfully, cost: %d ms", ByteUtils.elapsedMillis(niceNumber));
                    return true;
                } catch (Exception e) {
                    LogFacade.error("SeamlessKeymaster3Impl", "cause exception. maybe reflection exception: " + e.toString());
                    return false;
                }
            } catch (Exception ex) {
                LogFacade.error("SeamlessKeymaster3Impl", Builders.appendCause(ex, Builders.builder("generate auth key failed: ")));
                return false;
            }
        } else {
            LogFacade.error("SeamlessKeymaster3Impl", "not support seamless");
            return false;
        }
    }

    /**
     * Decides support from the root of a probe key's attestation chain; any exception, including a
     * missing chain, is logged and yields false.
     */
    public boolean isSeamlessSupported() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);

            final String alias = "keymaster3_judgement_key";
            // The probe key is generated only when its alias holds no certificate, so later checks
            // reuse it and skip generation.
            if (keyStore.getCertificate(alias) == null) {
                KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");
                keyPairGenerator.initialize(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_SIGN)
                        .setKeySize(224)
                        .setDigests(KeyProperties.DIGEST_SHA256)
                        .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                        .setAttestationChallenge(new byte[0])
                        .build());
                keyPairGenerator.generateKeyPair();
            }

            final Certificate[] certificates = keyStore.getCertificateChain(alias);

            // An empty chain returns false before any indexing.
            if (certificates.length < 1) {
                LogFacade.info("SeamlessKeymaster3Impl","CertificateChain is too short : %d", certificates.length);
                return false;
            }

            // The last certificate is the root end of the chain. Its SHA-256 in Base64 must equal
            // expectedRootCertHash encoded with flags 0 (Base64.DEFAULT), character for character,
            // or the method falls through to false.
            byte[] certChainBytes = certificates[certificates.length - 1].getEncoded();

            String rootCertHash = ByteUtils.sha256Base64(certChainBytes);
            if (rootCertHash != null && rootCertHash.equals(Base64.encodeToString(expectedRootCertHash, 0))) {
                return true;
            }
        } catch (Exception ex) {
            final String alias = "keymaster3_judgement_key";
            LogFacade.info("SeamlessKeymaster3Impl", "generate %s failed, %s", alias, ex.getMessage());
        }

        return false;
    }

    /**
     * Deletes the key after the support check and reports true once deleteEntry returns;
     * autoDelete only adds a log line. Blank names, unsupported devices and key store errors give
     * false.
     */
    @Override
    public boolean removeAuthKey(String keyName, boolean autoDelete) {
        if (ByteUtils.isBlank(keyName)) {
            LogFacade.error("SeamlessKeymaster3Impl", "auth key name is null or nil. abort.");
            return false;
        }
        LogFacade.info("SeamlessKeymaster3Impl", Builders.concat("start remove key: ", keyName));
        if (isSeamlessSupported()) {
            try {
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
                keyStore.deleteEntry(keyName);
                if (autoDelete) {
                    LogFacade.info("SeamlessKeymaster3Impl", "auto delete ask");
                }
                return true;
            } catch (Exception ex) {
                LogFacade.error("SeamlessKeymaster3Impl", Builders.appendCause(ex, Builders.builder("removeAuthKey ")));
                return false;
            }
        } else {
            LogFacade.error("SeamlessKeymaster3Impl", "not support seamless");
        }

        return false;
    }

    /**
     * Reports a key as present when a certificate is stored under keyName. The support check is
     * skipped, so a key made earlier is reported even when isSeamlessSupported would now return
     * false.
     */
    @Override
    public boolean hasAuthKey(String keyName) {
        if(ByteUtils.isBlank(keyName)){
            LogFacade.error("SeamlessKeymaster3Impl","auth key name not correct");
            return false;
        }
        try {
            final KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            return keyStore.getCertificate(keyName) != null;
        } catch (Exception ex) {
            LogFacade.error("SeamlessKeymaster3Impl", Builders.appendCause(ex, Builders.builder("hasAppGlobalSecureKey exception: ")));
            return false;
        }
    }

    /**
     * Returns the shared Keymaster3PubKeyModel.Stub whatever keys exist, since no app key is made
     * here.
     */
    @Override
    public AttestablePubKeyModel getPubKeyModel() {
        return Keymaster3PubKeyModel.Stub;
    }

    /**
     * Wraps the stored chain for keyName in a Keymaster3PubKeyModel. Only the listed checked
     * exceptions become null; other exceptions propagate to the caller.
     */
    @Override
    public AttestablePubKeyModel getAuthPubKeyModel(String keyName) {
        if (ByteUtils.isBlank(keyName)) {
            LogFacade.error("SeamlessKeymaster3Impl", "auth key name is null or nil. abort.");
            return null;
        }
        if (isSeamlessSupported()) {
            try {
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);

                Certificate[] certificates = keyStore.getCertificateChain(keyName);
                return new Keymaster3PubKeyModel(keyName, certificates, (short) 0);
            } catch (KeyStoreException | IOException | NoSuchAlgorithmException | InvalidKeyException | CertificateException e) {
                LogFacade.error("SeamlessKeymaster3Impl", Builders.builder("get auth key failed with ").append(e.getMessage()).toString());
                LogFacade.exception("SeamlessKeymaster3Impl", e, "error in get auth key model");
            }

            return null;
        } else {
            LogFacade.error("SeamlessKeymaster3Impl", "not support seamless AndroidKeyStore");
            return null;
        }
    }

    /**
     * Signs receivedData itself or, when fromSubject is set, the nonce inside it. In that case
     * receivedData is read as text of Base64-encoded Subject JSON, the form
     * LegacyFingerprintBinder puts in request.challenge. Any exception is logged and returns null.
     */
    @Override
    public ISignatureResult signWithAuthKey(String keyName, boolean fromSubject, byte[] receivedData) {
        try {
            final Signature signature = initSignature(keyName);
            if (signature == null) {
                LogFacade.error("SeamlessKeymaster3Impl", "init signature failed");
                return null;
            }
            byte[] dataToSign;
            if (fromSubject) {
                final String storeSubject = new String(Base64.decode(new String(receivedData), Base64.DEFAULT));

                BindingParameters.Subject subject = (BindingParameters.Subject) JsonUtils.gson.fromJson(storeSubject, BindingParameters.Subject.class);
                String nonce = subject.getNonce();
                // The nonce is Base64 too: a nonce of "AQID" makes the signed bytes {1, 2, 3}.
                dataToSign = Base64.decode(nonce, Base64.DEFAULT);
            } else {
                dataToSign = receivedData;
            }
            signature.update(dataToSign);
            byte[] signResult = signature.sign();

            FingerprintBackend.Keymaster3SignatureResult result = new FingerprintBackend.Keymaster3SignatureResult(keyName);

            // The challenge field keeps receivedData as text in the platform default charset, not
            // the decoded nonce. encodedExtra holds the signature in Base64 with DEFAULT flags.
            result.challenge = new String(receivedData);
            result.encodedExtra = Base64.encodeToString(signResult, Base64.DEFAULT);
            return result;
        } catch (Exception e) {
            LogFacade.error("SeamlessKeymaster3Impl", e.getMessage());
            return null;
        }
    }
}
