/*
 * Routes CryptoCore's native methods to CryptoSdk under Robolectric. Init and destroy are defined
 * once on the base shadow and inherited by the key-manager and key-operation shadows, which add
 * their own methods. Supported calls pass the real object's spid on to CryptoSdk. The key
 * downloads, begin and output size return CryptoSdk.NOT_SUPPORTED, while update and finish throw
 * CryptoException carrying that code.
 */
package com.fennetix.crypto;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Serves the native methods of CryptoCore and its two subclasses with CryptoSdk, the stand-in for
 * libcrypto_sdk (under Robolectric; robolectric.properties names these shadows).
 */
@Implements(CryptoCore.class)
public class ShadowCryptoCore {
    /**
     * Robolectric injects the shadowed instance here; its spid is what each forwarded call passes.
     */
    @RealObject CryptoCore real;

    /**
     * The init status is whatever CryptoSdk.init returns for this instance.
     */
    @Implementation protected int nativeInit() { return CryptoSdk.init(real); }
    @Implementation protected void nativeDestroy() { CryptoSdk.destroy(real); }

    /**
     * Extending ShadowCryptoCore lets the subclass shadows inherit real and the init and destroy
     * routing.
     */
    @Implements(CryptoKeyManager.class)
    public static class ShadowCryptoKeyManager extends ShadowCryptoCore {
        @Implementation protected int nativePrepareDownloadApplicationKey(CryptoKeyInstallRequest request) { return CryptoSdk.NOT_SUPPORTED; }
        @Implementation protected int nativeDownloadApplicationKey(String response) { return CryptoSdk.NOT_SUPPORTED; }
        @Implementation protected int nativePrepareDownloadBusinessKey(CryptoKeyInstallRequest request) { return CryptoSdk.NOT_SUPPORTED; }
        @Implementation protected int nativeDownloadBusinessKey(String response) { return CryptoSdk.NOT_SUPPORTED; }
        /**
         * Only spid, keyManager, oaepLable and result reach CryptoSdk; type and keyId are not
         * passed.
         */
        @Implementation protected int nativeExportKey(int type, String keyId, String keyManager, String oaepLable, CryptoKeyExportationParam result) { return CryptoSdk.exportKey(real.spid, keyManager, oaepLable, result); }
        @Implementation protected byte[] nativeExportWrapperKey(String keyId, String keyManager) { return CryptoSdk.exportWrapperKey(real.spid, keyId, keyManager); }
        @Implementation protected int nativeImportWrapperKey(String keyid, String keyManager, String key, byte[] wrapper) { return CryptoSdk.importWrapperKey(real.spid, keyid, keyManager, key, wrapper); }
        @Implementation protected int nativeHasKey(String keyId) { return CryptoSdk.hasKey(real.spid, keyId); }
        @Implementation protected int nativeDeleteKey(String keyId) { return CryptoSdk.deleteKey(real.spid, keyId); }
        /**
         * type, size, digest, padding and alias are passed on; opPurpose, userAuthType and
         * mgfDigest are not.
         */
        @Implementation protected int nativeGenerateKey(int type, int keySizeInBits, int opPurpose, String userAuthType, String digest, String padding, String mgfDigest, String alias) { return CryptoSdk.generateKey(real.spid, type, keySizeInBits, digest, padding, alias); }
    }

    @Implements(CryptoKeyOperation.class)
    public static class ShadowCryptoKeyOperation extends ShadowCryptoCore {
        @Implementation protected byte[] nativeAttest(String userAuth, String challenge, byte[] param) { return CryptoSdk.attest(real.spid, userAuth, challenge, param); }
        @Implementation protected int nativeBegin(com.fennetix.crypto.params.OperationSetting setting, String userAuthType, String digest, String padding, byte[] param) { return CryptoSdk.NOT_SUPPORTED; }
        /**
         * Update and finish return arrays rather than a status, so they signal NOT_SUPPORTED by
         * throwing CryptoException with that code.
         */
        @Implementation protected byte[] nativeUpdate(byte[] input, int offset, int count) { throw new CryptoException(CryptoSdk.NOT_SUPPORTED); }
        @Implementation protected byte[] nativeFinish(byte[] input, int offset, int count) { throw new CryptoException(CryptoSdk.NOT_SUPPORTED); }
        @Implementation protected int nativeGetOutputSize(int inputLen) { return CryptoSdk.NOT_SUPPORTED; }
    }
}
