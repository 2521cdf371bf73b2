/*
 * Manages two kinds of signing keys: per-alias RSA auth keys in the Android keystore, and one app
 * secure key named AUTH_KEY_NAME held through the crypto library's CryptoKeyManager.
 * generateAuthKey refuses to run unless hasAppSecureKey reports that key, and getAuthPubKeyModel
 * uses it to attest an auth key. signWithAuthKey signs data with an auth key, and removeAuthKey
 * deletes one, optionally together with the app secure key. Caught failures come back as false or
 * null rather than exceptions.
 */
package com.fennetix;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import com.fennetix.common.Core;
import com.fennetix.common.utils.JsonUtils;
import com.fennetix.crypto.CryptoException;
import com.fennetix.crypto.CryptoKeyExportationParam;
import com.fennetix.crypto.CryptoKeyManager;
import com.fennetix.crypto.CryptoKeyOperation;
import com.fennetix.crypto.params.KeyType;
import com.fennetix.crypto.params.OperationPurpose;
import com.fennetix.uauth.model.AttestablePubKeyModel;
import com.fennetix.uauth.model.BindingParameters;
import com.fennetix.uauth.model.CryptoPubKeyModel;
import com.fennetix.uauth.model.ISignatureResult;
import com.fennetix.uauth.model.KeymasterLegacyPubKeyModel;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.spec.RSAKeyGenParameterSpec;

public class SeamlessKeymasterLegacyImpl implements AuthKeyStore {
    private static final String TAG = "SeamlessKeymasterLegacyImpl";
    private static final String KEY_STORE_PROVIDER_NAME = "AndroidKeyStore";
    private static final String KEY_ALGORITHM_RSA = "RSA";
    private static final String KEY_ALGORITHM_SHA256_WITH_RSA = "SHA256withRSA";
    /**
     * RSA modulus size in bits, used for both the keystore auth keys and the app secure key.
     */
    private static final int NORMAL_KEY_LENGTH = 2048;

    @Override
    public boolean generateAuthKey(String alias) {
        if (ByteUtils.isNullOrEmpty(alias)) {
            LogFacade.error(TAG, "auth key name is null or nil. abort.");
            return false;
        }
        // isSoterSupported returns true, so this guard and the same ones below never stop a call.
        boolean isSupported = isSoterSupported();
        if (!isSupported) {
            LogFacade.error(TAG, "not support soter");
            return false;
        }
        // The app secure key must exist before an auth key is made, because
        // getAuthPubKeyModel attests the new public key with it.
        if (!hasAppSecureKey()) {
            LogFacade.error(TAG, "app secure key not exist");
            return false;
        }
        try {
            if (!hasAppSecureKey()) {
                LogFacade.error(TAG, "app secure key not exist");
                return false;
            }

            // Opening the keystore and getting the generator sit in the outer try, so a failure
            // here is logged as "generate auth key failed".
            KeyStore keyStore = KeyStore.getInstance(KEY_STORE_PROVIDER_NAME);
            keyStore.load(null);
            KeyPairGenerator generator = KeyPairGenerator.getInstance(KEY_ALGORITHM_RSA, KEY_STORE_PROVIDER_NAME);

            try {
                // 2048-bit RSA with public exponent 65537, for signing only, with a SHA-256
                // digest, PKCS#1 v1.5 padding and no user authentication. These match the
                // SHA256withRSA signature that signWithAuthKey creates.
                java.security.spec.AlgorithmParameterSpec spec = new KeyGenParameterSpec.Builder(
                                alias,
                                KeyProperties.PURPOSE_SIGN
                        )
                        .setAlgorithmParameterSpec(new RSAKeyGenParameterSpec(NORMAL_KEY_LENGTH, RSAKeyGenParameterSpec.F4)) // public exponent is 65537
                        .setDigests(new String[]{KeyProperties.DIGEST_SHA256})
                        .setUserAuthenticationRequired(false)
                        .setSignaturePaddings(KeyProperties.SIGNATURE_PADDING_RSA_PKCS1)
                        .build();
                generator.initialize(spec);
                long start = System.nanoTime();
                generator.generateKeyPair();
                LogFacade.info(TAG, "generate successfully, cost: %d ms", ByteUtils.elapsedMillis(start));
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                String message = e.toString();
                LogFacade.error(TAG, "cause exception. maybe reflection exception: " + message);
                return false;

            }

        } catch (Exception e) {
            LogFacade.error(TAG, Builders.appendCause(
                e, Builders.builder("generate auth key failed: ")
            ));
            return false;
        }
    }

    @Override
    public AttestablePubKeyModel getPubKeyModel() {
        // Declared outside the try so that finally can dispose it even when a later step throws.
        CryptoKeyManager cryptoKeyCtrl = null;
        try {
            cryptoKeyCtrl = new CryptoKeyManager(Core.serviceProviderId);
            String asdAuthKeyName = AUTH_KEY_NAME;
            // The library key is addressed by the MD5 hex of AUTH_KEY_NAME's bytes, the same alias
            // generateAppSecureKey creates it under. A null digest ends the call with null.
            String aliasKey = ByteUtils.md5Hex(asdAuthKeyName.getBytes());
            if (aliasKey == null) {
                return null;
            }

            // Exports the public half of the app secure key; a null export means no model is
            // returned.
            CryptoKeyExportationParam exportData = cryptoKeyCtrl.exportKey(KeyType.RSA_PUBLIC, aliasKey,
                    asdAuthKeyName, null);
            if (exportData == null) {
                return null;
            }

            CryptoPubKeyModel pubKeyModel = new CryptoPubKeyModel(asdAuthKeyName,
                    AttestablePubKeyModel.KeyType.CRYPTO_ASK,
                    exportData.getAuthKeyId(), exportData.getKeyData());


            return pubKeyModel;
        } catch (CryptoException e) {
            return null;
        } catch (InvalidKeyException e) {
            return null;
        } finally {
            if (cryptoKeyCtrl != null) {
                cryptoKeyCtrl.dispose();
            }
        }
    }

    @Override
    public AttestablePubKeyModel getAuthPubKeyModel(String keyName) {
        if (ByteUtils.isNullOrEmpty(keyName)) {
            LogFacade.error(TAG, "auth key name is null or nil. abort.");
            return null;
        }

        boolean isSupported = isSoterSupported();
        if (!isSupported) {
            LogFacade.error(TAG, "not support soter AndroidKeyStore");
            return null;
        }

        CryptoKeyOperation cryptoKeyOperate = null;
        try {
            KeyStore keyStore = KeyStore.getInstance(KEY_STORE_PROVIDER_NAME);
            keyStore.load(null);
            // The chain belongs to the keystore entry generateAuthKey made under keyName. A
            // missing alias yields null and ends the call.
            Certificate[] certs = keyStore.getCertificateChain(keyName);

            if (certs == null || certs.length == 0) {
                LogFacade.error(TAG, "certs is null or nil. abort");
                return null;
            }

            // Only the first certificate, which holds the auth key's own public key, is used; its
            // encoded public key bytes are what gets attested.
            Certificate leafCertificate = certs[0];
            byte[] authKeyBytes = leafCertificate.getPublicKey().getEncoded();
            cryptoKeyOperate = new CryptoKeyOperation(Core.serviceProviderId);

            String asdAuthKeyName = AUTH_KEY_NAME;

            // Attests those bytes with the app secure key; a null or empty result aborts with
            // null.
            byte[] authKeyData = cryptoKeyOperate.attest(asdAuthKeyName, null, authKeyBytes);

            if (ByteUtils.isNullOrEmptyBytes(authKeyData)) {
                LogFacade.error(TAG, "auth key data is null or nil. abort");
                return null;
            }

            // Base64.DEFAULT output contains line breaks, and the string is stored in the model as
            // is.
            String keyData = Base64.encodeToString(authKeyData, Base64.DEFAULT);

            // Pairs the keystore alias with the attesting key name, the KM type and the Base64
            // attestation; the short argument is 0.
            KeymasterLegacyPubKeyModel pubKeyModel = new KeymasterLegacyPubKeyModel(keyName,
                    AttestablePubKeyModel.KeyType.KM,
                    asdAuthKeyName, keyData, (short) 0);

            return pubKeyModel;
        } catch (KeyStoreException | IOException | NoSuchAlgorithmException | CertificateException | InvalidKeyException | CryptoException e) {
            LogFacade.error(TAG, "get auth key failed with " + e.getMessage());
            LogFacade.exception(TAG, e, "error in get auth key model");
        } finally {
            if (cryptoKeyOperate != null) {
                cryptoKeyOperate.dispose();
            }
        }

        return null;
    }

    /**
     * Asks the crypto library whether AUTH_KEY_NAME exists. A CryptoException is logged and
     * treated as no key.
     */
    public boolean hasAppSecureKey() {
        CryptoKeyManager cryptoKeyCtrl = null;
        try {
            cryptoKeyCtrl = new CryptoKeyManager(Core.serviceProviderId);
            boolean haskeyValue = cryptoKeyCtrl.haskey(AUTH_KEY_NAME);
            return haskeyValue;
        } catch (CryptoException e) {
            LogFacade.error(TAG, e.getMessage());
            return false;
        } finally {
            if (cryptoKeyCtrl != null) {
                cryptoKeyCtrl.dispose();
            }
        }
    }

    @Override
    public boolean hasAuthKey(String alias) {
        if (ByteUtils.isNullOrEmpty(alias)) {
            LogFacade.error(TAG, "authkey name not correct");
            return false;
        }

        // An auth key counts as present when the keystore holds a certificate for the alias.
        // Keystore errors are logged and read as false.
        try {
            KeyStore keyStore = KeyStore.getInstance(KEY_STORE_PROVIDER_NAME);
            keyStore.load(null);
            java.security.cert.Certificate certificate = keyStore.getCertificate(alias);
            return certificate != null;
        } catch (Exception e) {
            LogFacade.error(TAG, Builders.appendCause(
                e, Builders.builder("hasAppGlobalSecureKey exception: ")
            ));
            return false;
        }
    }

    public boolean isSoterSupported() {
        return true;
    }

    @Override
    public boolean generateAppSecureKey() {
        CryptoKeyManager cryptoKeyCtrl = null;
        try {
            cryptoKeyCtrl = new CryptoKeyManager(Core.serviceProviderId);
            String asdAuthKeyName = AUTH_KEY_NAME;
            String aliasKeyName = ByteUtils.md5Hex(asdAuthKeyName.getBytes());
            if (aliasKeyName == null) {
                return false;
            }

            // Creates a 2048-bit RSA signing key under the MD5 alias, with AUTH_KEY_NAME as its
            // name. A return code of 0 means success; any other value gives false.
            int ret = cryptoKeyCtrl.generateKey(KeyType.RSA_PRIVATE, NORMAL_KEY_LENGTH,
                    OperationPurpose.KEY_PURPOSE_SIGN, aliasKeyName, null, asdAuthKeyName,
                    null, null);
            return ret == 0x0;
        } catch (CryptoException e) {
            LogFacade.error(TAG, e.getMessage());
            return false;
        } finally {
            if (cryptoKeyCtrl != null) {
                cryptoKeyCtrl.dispose();
            }
        }
    }

    @Override
    public ISignatureResult signWithAuthKey(String authKeyName, boolean isChallenge, byte[] challenge) {
        try {
            Signature signature = null;
            // A null or empty name, or a missing keystore entry, leaves signature null, which is
            // then reported as "init signature failed".
            if (ByteUtils.isNullOrEmpty(authKeyName)) {
                LogFacade.error(TAG, "auth key name is null or nil. abort.");
                signature = null;
            } else {
                signature = Signature.getInstance(KEY_ALGORITHM_SHA256_WITH_RSA);
                KeyStore keyStore = KeyStore.getInstance(KEY_STORE_PROVIDER_NAME);
                keyStore.load(null);
                KeyStore.Entry entry = keyStore.getEntry(authKeyName, null);

                if (entry != null) {
                    // The entry is cast to a private-key entry; any other entry type throws
                    // ClassCastException, and the outer catch returns null.
                    signature.initSign(((KeyStore.PrivateKeyEntry) entry).getPrivateKey());
                } else {
                    LogFacade.error(TAG, "entry not exists");
                    signature = null;
                }
            }
            if (signature == null) {
                LogFacade.error(TAG, "init signature failed");
                return null;
            }

            byte[] data;
            // In challenge mode, challenge holds Base64 text of a JSON Subject, and only its
            // Base64 nonce is signed. For example, if the JSON is {"nonce":"AAEC"}, the signed
            // data is the three bytes 00 01 02. Both String conversions use the platform default
            // charset.
            if (isChallenge) {
                String decodedInfo = new String(Base64.decode(new String(challenge), Base64.DEFAULT));

                BindingParameters.Subject subject = (BindingParameters.Subject) JsonUtils.gson.fromJson(decodedInfo, BindingParameters.Subject.class);
                String nonceString = subject.getNonce();
                data = Base64.decode(nonceString, Base64.DEFAULT);
            } else {
                data = challenge;
            }

            signature.update(data);

            byte[] output = signature.sign();

            // message keeps the whole original challenge text, not just the nonce, next to the
            // Base64 signature.
            KeymasterLegacyImpl.SignatureResult signatureResult = new KeymasterLegacyImpl.SignatureResult(authKeyName);
            signatureResult.message = new String(challenge);
            signatureResult.signature = Base64.encodeToString(output, Base64.DEFAULT);

            return signatureResult;
        } catch (Exception e) {
            LogFacade.error(TAG, e.getMessage());
            return null;
        }
    }

    @Override
    public boolean removeAuthKey(String alias, boolean includeAttestKey) {
        if (ByteUtils.isNullOrEmpty(alias)) {
            LogFacade.error(TAG, "auth key name is null or nil. abort.");
            return false;
        }
        LogFacade.info(TAG, "start remove key: " + alias);
        boolean isSupported = isSoterSupported();
        if (!isSupported) {
            LogFacade.error(TAG, "not support soter");
            return false;
        }

        try {
            KeyStore keyStore = KeyStore.getInstance(KEY_STORE_PROVIDER_NAME);
            keyStore.load(null);
            // The keystore entry is deleted first. The app secure key is removed only when
            // includeAttestKey is true.
            keyStore.deleteEntry(alias);
            if (includeAttestKey) {
                LogFacade.info(TAG, "auto delete ask");
                // When hasAppSecureKey reports no app secure key, no deletion is attempted.
                if (hasAppSecureKey()) {
                    CryptoKeyManager cryptoKeyCtrl = null;
                    try {
                        cryptoKeyCtrl = new CryptoKeyManager(Core.serviceProviderId);

                        String asdAuthKeyName = AUTH_KEY_NAME;
                        cryptoKeyCtrl.deleteKey(asdAuthKeyName);
                    } catch (CryptoException e) {
                        LogFacade.error(TAG, e.getMessage());
                    } finally {
                        if (cryptoKeyCtrl != null) {
                            cryptoKeyCtrl.dispose();
                        }
                    }
                }
            }
            return true;
        } catch (Exception e) {
            LogFacade.error(TAG, Builders.appendCause(
                e, Builders.builder("removeAuthKey ")
            ));
            return false;
        }
    }
}
