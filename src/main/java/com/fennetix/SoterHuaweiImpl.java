/*
 * Manages Soter signing keys in a platform keystore provider found at runtime. isSoterSupported
 * installs that provider by reflection once, scans the registered security providers and stores
 * the match in the static keyStoreProvider, which later keystore and key-generator calls use. An
 * app-wide secure key (ASK) lives under the alias Singleton.getInstance().defaultValue, and auth
 * keys are generated only while it exists. Failures come back as null, false or a UAuthResult code
 * rather than exceptions. A caught OutOfMemoryError is reported to OomHandler, whose
 * isOomTriggered flag isSoterSupported checks before scanning.
 */
package com.fennetix;

import android.security.keystore.KeyGenParameterSpec;
import com.fennetix.uauth.model.UAuthResult;
import com.tencent.soter.core.model.SoterPubKeyModel;
import com.fennetix.uauth.model.AttestablePubKeyModel;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.Security;
import java.security.Signature;
import java.security.UnrecoverableEntryException;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;


public class SoterHuaweiImpl extends SoterCoreBase {
    private static final String TAG = "Soter.SoterHuaweiImpl";
    /**
     * Static and shared by all instances; it stays null until isSoterSupported finds a provider.
     * hasAuthKey and hasAppGlobalSecureKey read it without calling isSoterSupported, so while it
     * is null KeyStore.getInstance fails and they return false.
     */
    public static String keyStoreProvider;
    /**
     * Set once an install attempt has finished, whether or not that attempt succeeded.
     */
    public static boolean soterInstalled = false;

    // Registers the platform's Soter keystore provider through reflection, if present.
    public static void installSoterProvider() {
        try {
            // A missing class or method, an access problem or an error inside install is only
            // logged; isSoterSupported still scans the providers afterwards.
            Method installer = Class.forName("android.security.keystore.SoterKeyStoreProvider").getMethod("install", new Class[0]);
            installer.setAccessible(true);
            installer.invoke(null, new Object[0]);
        } catch (ClassNotFoundException expected) {
            LogFacade.info(TAG, "soter: no SoterProvider found");
        } catch (NoSuchMethodException expected) {
            LogFacade.info(TAG, "soter: function not found");
        } catch (IllegalAccessException expected) {
            LogFacade.info(TAG, "soter: cannot access");
        } catch (InvocationTargetException expected) {
            LogFacade.info(TAG, "soter: InvocationTargetException");
        } finally {
            // The finally block sets the flag on every outcome, so installation is attempted only
            // while soterInstalled is false.
            soterInstalled = true;
        }
    }

    /**
     * Returns a signer initialised with the stored private key, or null for an empty name or a
     * missing entry. Keystore and key exceptions propagate, so callers can separate invalid keys
     * from other failures.
     */
    public final Signature initAuthKeySignature(String authKeyName) throws IOException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException, CertificateException {
        LogFacade.debug("Monday", "CertSoterCore initAuthKeySignature");
        if (ByteUtils.isNullOrEmpty(authKeyName)) {
            LogFacade.error(TAG, "soter: auth key name is null or nil. abort.");
            return null;
        }
        // RSA with PSS padding, matching the PSS padding and SHA-256 digest set when the keys are
        // generated.
        Signature signature = Signature.getInstance("SHA256withRSA/PSS");
        KeyStore keyStore = KeyStore.getInstance(keyStoreProvider);
        // A keystore must be loaded before its entries can be read; null means no input stream or
        // password.
        keyStore.load(null);
        Key key = keyStore.getKey(authKeyName, null);
        if (key != null) {
            // A key that is not a PrivateKey throws ClassCastException here.
            signature.initSign((PrivateKey) key);
            return signature;
        }
        LogFacade.error(TAG, "soter: entry not exists");
        return null;
    }

    @Override
    public SignatureOperation getAuthInitAndSign(String authKeyName) {
        // The name is checked first, then provider support, which also sets keyStoreProvider
        // before initAuthKeySignature needs it.
        if (ByteUtils.isNullOrEmpty(authKeyName)) {
            LogFacade.error(TAG, "soter: auth key name is null or nil. abort.");
            return null;
        }
        if (!isSoterSupported()) {
            LogFacade.error(TAG, "soter: not support soterAndroidKeyStore");
            return null;
        }
        try {
            Signature sign = initAuthKeySignature(authKeyName);
            if (sign != null) {
                return new FingerprintBackend.Api28SignatureWrapper(authKeyName, sign);
            }
            LogFacade.error(TAG, "soter: failed to get authkey");
            return null;
        } catch (UnrecoverableEntryException | InvalidKeyException e) {
            LogFacade.error(TAG, "soter: key invalid. Advice remove the key");
            return null;
        } catch (Exception e) {
            LogFacade.error(TAG, Builders.appendCause(e, Builders.builder("soter: exception when getSignatureResult: ")));
            LogFacade.exception(TAG, e, "soter: exception when getSignatureResult");
            return null;
        } catch (OutOfMemoryError e2) {
            LogFacade.exception(TAG, e2, "soter: out of memory when getAuthInitAndSign!! maybe no attk inside");
            OomHandler.instance.onOutOfMemory();
            return null;
        }
    }

    /**
     * Result codes: 1 empty name, 2 no support or out of memory, 3 no ASK, 5 generation failure, 0
     * success.
     */
    @Override
    public UAuthResult generateAuthKey(String authKeyName) {
        if (ByteUtils.isNullOrEmpty(authKeyName)) {
            LogFacade.error(TAG, "soter: auth key name is null or nil. abort.");
            return new UAuthResult(1, "no authKeyName");
        } else if (!isSoterSupported()) {
            LogFacade.error(TAG, "soter: not support soter");
            return new UAuthResult(2);
        } else {
            try {
                if (hasAppGlobalSecureKey()) {
                    KeyStore keyStore = KeyStore.getInstance(keyStoreProvider);
                    keyStore.load(null);
                    KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("RSA", keyStoreProvider);
                    try {
                        // With authKeyName "k" and ASK alias "a", the generated alias is
                        // "k.addcounter.auto_signed_when_get_pubkey(a).secmsg_and_counter_signed_when_sign".
                        // Purpose 4 is signing, and setUserAuthenticationRequired(true) makes each
                        // use of the key need user authentication.
                        keyPairGenerator.initialize(new KeyGenParameterSpec.Builder(authKeyName + (".addcounter.auto_signed_when_get_pubkey(" + Singleton.getInstance().defaultValue + ").secmsg_and_counter_signed_when_sign"), 4).setDigests(new String[]{"SHA-256"}).setUserAuthenticationRequired(true).setSignaturePaddings("PSS").build());
                        long st0 = System.nanoTime();
                        keyPairGenerator.generateKeyPair();
                        // Logs the generation time measured from st0.
                        LogFacade.info(TAG, "soter: generate successfully, cost: %d ms", new Object[]{ByteUtils.elapsedMillis(st0)});
                        return new UAuthResult(0);
                    } catch (Exception e) {
                        LogFacade.error(TAG, "soter: cause exception. maybe reflection exception: " + e.toString());
                        return new UAuthResult(5, "generate authKey failed,please restart application and retry");
                    }
                }
                return new UAuthResult(3, "app secure key not exist");
            } catch (Exception e) {
                LogFacade.error(TAG, Builders.appendCause(e, Builders.builder("soter: generate auth key failed: ")));
                return new UAuthResult(5, e.toString());
            } catch (OutOfMemoryError e) {
                LogFacade.exception(TAG, e, "soter: out of memory when generate AuthKey!! maybe no attk inside");
                OomHandler.instance.onOutOfMemory();
                return new UAuthResult(2);
            }
        }
    }

    /**
     * A key counts as valid when a signer can be initialised with it. Only invalid or
     * unrecoverable keys are deleted, only when autoDelIfNotValid is set, and the ASK is kept.
     */
    @Override
    public boolean isAuthKeyValid(String authKeyName, boolean autoDelIfNotValid) {
        LogFacade.info(TAG, "soter: checking key valid: auth key name: " + authKeyName + ", autoDelIfNotValid: " + autoDelIfNotValid + " ");
        if (ByteUtils.isNullOrEmpty(authKeyName)) {
            LogFacade.error(TAG, "soter: checking key valid: authkey name not correct");
            return false;
        }
        try {
            if (initAuthKeySignature(authKeyName) == null) {
                LogFacade.error(TAG, "soter: key not exists");
                return false;
            }
            LogFacade.info(TAG, "soter: key valid");
            return true;
        } catch (UnrecoverableEntryException | InvalidKeyException e) {
            LogFacade.error(TAG, "soter: key invalid.");
            if (autoDelIfNotValid) {
                removeAuthKey(authKeyName, false);
            }
            return false;
        } catch (Exception e) {
            // Other exceptions return false without deleting anything.
            LogFacade.error(TAG, "soter: occurs other exceptions: %s", e.toString());
            LogFacade.exception(TAG, e, "soter: occurs other exceptions");
            return false;
        } catch (OutOfMemoryError e2) {
            LogFacade.exception(TAG, e2, "soter: out of memory when isAuthKeyValid!! maybe no attk inside");
            OomHandler.instance.onOutOfMemory();
            return false;
        }
    }

    // Selects the first provider whose name looks like "SoterKeyStore.<suffix>".
    @Override
    public boolean isSoterSupported() {
        if (!soterInstalled) {
            installSoterProvider();
        }
        // Once an out-of-memory has been reported, every support check fails, so each operation
        // that calls this method stops early.
        if (OomHandler.instance.isOomTriggered()) {
            LogFacade.warn(TAG, "hy: the device has already triggered OOM. mark as not support");
            return false;
        }
        Provider[] provider = Security.getProviders();
        if (provider == null) {
            LogFacade.error(TAG, "soter: no provider supported");
            return false;
        }
        for (int index = 0; index < provider.length; index++) {
            Provider item = provider[index];
            String name = item.getName();
            // The name needs a dot-separated suffix: "SoterKeyStore" alone splits into one part
            // and is rejected.
            if (name != null && name.startsWith("SoterKeyStore") && name.split("\\.").length > 1) {
                // Each call rescans and overwrites the shared static, so the first match in
                // provider order wins.
                keyStoreProvider = name;
                return true;
            }
        }
        LogFacade.info(TAG, "soter: soter provider not found");
        return false;
    }

    /**
     * The ASK counts as present when a certificate exists under the defaultValue alias.
     */
    @Override
    public boolean hasAppGlobalSecureKey() {
        try {
            KeyStore keyStore = KeyStore.getInstance(keyStoreProvider);
            keyStore.load(null);
            return keyStore.getCertificate(Singleton.getInstance().defaultValue) != null;
        } catch (Exception e) {
            LogFacade.error(TAG, Builders.appendCause(e, Builders.builder("soter: hasAppGlobalSecureKey exception: ")));
            return false;
        }
    }

    /**
     * Reads the ASK certificate chain and wraps the public key and key info taken by CertChainInfo
     * in a SoterPubKeyModel of type SOTER_ASK. A missing chain, a cast error or any other failure
     * gives null.
     */
    @Override
    public AttestablePubKeyModel getAppGlobalSecureKeyModel() {
        LogFacade.info(TAG, "soter: start get app global secure key pub");
        if (!isSoterSupported()) {
            LogFacade.error(TAG, "soter: not support soter");
            return null;
        }
        try {
            KeyStore keyStore = KeyStore.getInstance(keyStoreProvider);
            keyStore.load(null);
            try {
                Certificate[] signCertChains = keyStore.getCertificateChain(Singleton.getInstance().defaultValue);
                if (signCertChains != null) {
                    CertChainInfo info = new CertChainInfo(signCertChains);
                    SoterPubKeyModel soterPubKeyModel = new SoterPubKeyModel(Singleton.getInstance().defaultValue, AttestablePubKeyModel.KeyType.SOTER_ASK, null, info.publicKey, info.keyInfo);
                    return soterPubKeyModel;
                }
                LogFacade.error(TAG, "soter: key can not be retrieved");
                return null;
            } catch (ClassCastException e3) {
                LogFacade.error(TAG, "soter: cast error: " + e3.toString());
                return null;
            }
        } catch (Exception e) {
            LogFacade.exception(TAG, e, "soter: error when get ask");
            return null;
        } catch (OutOfMemoryError e2) {
            LogFacade.exception(TAG, e2, "soter: out of memory when getting ask!! maybe no attk inside");
            OomHandler.instance.onOutOfMemory();
            return null;
        }
    }

    /**
     * Generates the ASK as an RSA signing key with SHA-256 and PSS, without the
     * user-authentication requirement that auth keys carry. Codes: 0 success, 2 no support or out
     * of memory, 4 failure.
     */
    @Override
    public UAuthResult generateAppGlobalSecureKey() {
        LogFacade.info(TAG, "soter: start generate ask");
        if (!isSoterSupported()) {
            LogFacade.error(TAG, "soter: not support soter");
            return new UAuthResult(2);
        }
        try {
            KeyPairGenerator instance = KeyPairGenerator.getInstance("RSA", keyStoreProvider);
            // With ASK alias "a", the generated alias is
            // "a.addcounter.auto_signed_when_get_pubkey_attk".
            instance.initialize(new KeyGenParameterSpec.Builder(Singleton.getInstance().defaultValue + ".addcounter.auto_signed_when_get_pubkey_attk", 4).setDigests(new String[]{"SHA-256"}).setSignaturePaddings("PSS").build());
            long st = System.nanoTime();
            instance.generateKeyPair();
            LogFacade.info(TAG, "soter: generate successfully. cost: %d ms", new Object[]{ByteUtils.elapsedMillis(st)});
            return new UAuthResult(0);
        } catch (Exception e) {
            LogFacade.error(TAG, Builders.appendCause(e, Builders.builder("soter: generateAppGlobalSecureKey ")));
            LogFacade.exception(TAG, e, "soter: generateAppGlobalSecureKey error");
            return new UAuthResult(4, e.toString());
        } catch (OutOfMemoryError e2) {
            LogFacade.exception(TAG, e2, "soter: out of memory when generate ASK!! maybe no attk inside");
            OomHandler.instance.onOutOfMemory();
            return new UAuthResult(2);
        }
    }

    /**
     * Codes: 1 empty name, 2 no support, 6 keystore error, 0 success. With removeASK the ASK is
     * also deleted when present; the result of that deletion does not change the returned code.
     */
    @Override
    public UAuthResult removeAuthKey(String authKeyName, boolean removeASK) {
        if (ByteUtils.isNullOrEmpty(authKeyName)) {
            LogFacade.error(TAG, "soter: auth key name is null or nil. abort.");
            return new UAuthResult(1, "no authKeyName");
        }
        LogFacade.info(TAG, Builders.concat("soter: start remove key: ", authKeyName));
        if (!isSoterSupported()) {
            LogFacade.error(TAG, "soter: not support soter");
            return new UAuthResult(2);
        }
        try {
            KeyStore instance = KeyStore.getInstance(keyStoreProvider);
            instance.load(null);
            instance.deleteEntry(authKeyName);
            if (removeASK) {
                LogFacade.info(TAG, "soter: auto delete ask");
                if (hasAppGlobalSecureKey()) {
                    removeAppGlobalSecureKey();
                }
            }
            return new UAuthResult(0);
        } catch (Exception e) {
            LogFacade.error(TAG, Builders.appendCause(e, Builders.builder("soter: removeAuthKey ")));
            return new UAuthResult(6, e.toString());
        }
    }

    /**
     * Deletes the entry under the ASK alias. Codes: 0 success, 2 no support, 5 keystore error.
     */
    @Override
    public UAuthResult removeAppGlobalSecureKey() {
        LogFacade.info(TAG, "soter: start remove app global secure key");
        if (!isSoterSupported()) {
            LogFacade.error(TAG, "soter: not support soter");
            return new UAuthResult(2);
        }
        try {
            KeyStore instance = KeyStore.getInstance(keyStoreProvider);
            instance.load(null);
            instance.deleteEntry(Singleton.getInstance().defaultValue);
            return new UAuthResult(0);
        } catch (Exception e) {
            LogFacade.error(TAG, Builders.appendCause(e, Builders.builder("soter: removeAppGlobalSecureKey ")));
            return new UAuthResult(5, e.toString());
        }
    }

    /**
     * Reads the key under authKeyName with a fixed password and passes its encoded bytes to
     * parseSoterPubKey. An empty name, no support, a missing key or any failure gives null.
     */
    @Override
    public AttestablePubKeyModel getAuthKeyModel(String authKeyName) {
        if (ByteUtils.isNullOrEmpty(authKeyName)) {
            LogFacade.error(TAG, "soter: auth key name is null or nil. abort.");
            return null;
        } else if (!isSoterSupported()) {
            LogFacade.error(TAG, "soter: not support soter AndroidKeyStore");
            return null;
        } else {
            try {
                KeyStore instance = KeyStore.getInstance(keyStoreProvider);
                instance.load(null);
                try {
                    Key key = instance.getKey(authKeyName, new char[]{'f', 'r', 'o', 'm', '_', 's', 'o', 't', 'e', 'r', '_', 'u', 'i'});
                    if (key != null) {
                        return parseSoterPubKey(authKeyName, false, key.getEncoded());
                    }
                    LogFacade.error(TAG, "soter: key can not be retrieved");
                    return null;
                } catch (ClassCastException e) {
                    LogFacade.error(TAG, "soter: cast error: " + e.toString());
                    return null;
                }
            } catch (Exception e) {
                LogFacade.exception(TAG, e, "soter: error in get auth key model");
                return null;
            } catch (OutOfMemoryError e) {
                LogFacade.exception(TAG, e, "soter: out of memory when getAuthKeyModel!! maybe no attk inside");
                OomHandler.instance.onOutOfMemory();
                return null;
            }
        }
    }

    /**
     * Checks for a certificate under authKeyName and skips the support check, so it depends on
     * keyStoreProvider already being set.
     */
    @Override
    public boolean hasAuthKey(String authKeyName) {
        if (ByteUtils.isNullOrEmpty(authKeyName)) {
            LogFacade.error(TAG, "soter: authkey name not correct");
            return false;
        }
        try {
            KeyStore keyStore = KeyStore.getInstance(keyStoreProvider);
            keyStore.load(null);
            return keyStore.getCertificate(authKeyName) != null;
        } catch (Exception e) {
            LogFacade.error(TAG, Builders.appendCause(e, Builders.builder("soter: hasAppGlobalSecureKey exception: ")));
            return false;
        }
    }
}
