package com.fennetix.crypto;

import com.fennetix.crypto.params.KeyType;
import com.fennetix.crypto.params.OperationPurpose;

public class CryptoKeyManager extends CryptoCore {
    public static final String TAG = "CryptoKeyManager";

    public CryptoKeyManager(String spid) {
        super(spid);
    }

    /**
     * Prepares the keyinstall request.
     */
    public CryptoKeyInstallRequest prepareDownloadApplicationKey() {
        // The native call fills this request in place; a nonzero status throws CryptoException
        // with that code instead of returning a partial request.
        CryptoKeyInstallRequest request = new CryptoKeyInstallRequest();
        int ret = nativePrepareDownloadApplicationKey(request);
        if (ret != 0) {
            throw new CryptoException(ret);
        }
        return request;
    }

    /**
     * Downloads and install a Application Key.
     */
    public int downloadApplicationKey(String response) {
        // Unlike the prepare step, failure is not thrown; the native status comes back as is and
        // the caller must check it.
        return nativeDownloadApplicationKey(response);
    }

    /**
     * Prepares the keyinstall request.
     */
    public CryptoKeyInstallRequest prepareDownloadBusinessKey() {
        // Same contract as prepareDownloadApplicationKey: filled natively, nonzero status throws.
        CryptoKeyInstallRequest request = new CryptoKeyInstallRequest();
        int ret = nativePrepareDownloadBusinessKey(request);
        if (ret != 0) {
            throw new CryptoException(ret);
        }
        return request;
    }

    /**
     * Downloads and install a Business Key.
     */
    public int downloadBusinessKey(String response) {
        // Returns the native status without throwing, like downloadApplicationKey.
        return nativeDownloadBusinessKey(response);
    }

    /**
     * exports a Business/Application Key.
     * @param keyId Key ID.
     * @param keyManager key manager ID.
     * @param oaepLable OAEP lable
     */
    public CryptoKeyExportationParam exportKey(KeyType type, String keyId, String keyManager, String oaepLable) {
        CryptoKeyExportationParam result = new CryptoKeyExportationParam();
        // The result is handed out only on status 0; any other status gives null, not an
        // exception.
        if (0 == nativeExportKey(type.getCode(), keyId, keyManager, oaepLable, result)) {
            return result;
        }
        return null;
    }


    /**
     * Determine if the existence of a Key.
     *
     * @param keyId       Key ID.
     * @return return Key holdings.
     */
    public boolean haskey(String keyId) {
        // Any nonzero status, including an error, reads as no key.
        return  nativeHasKey(keyId) == 0;
    }

    /**
     * deletes a Key.
     *
     * @param keyId       Key ID.
     * @return int        result 0 for success, errorCode otherwise.
     */
    public int deleteKey(String keyId) {
        return nativeDeleteKey(keyId);
    }


    /**
     * exports Wrapper Key.
     */
    public byte[] exportWrapperKey(String keyId, String keyManager) {
        // Whatever array the native side returns is passed straight back.
        return nativeExportWrapperKey(keyId, keyManager);
    }

    /**
     * Import the Wrapper Key.
     */

    public int importWrapperKey(String keyid, String keyManager, String algId, byte[] wrapper) {
        return nativeImportWrapperKey(keyid, keyManager, algId, wrapper);
    }

    /**
     * generate KEY.
     * @param type    key type.
     * @param length  key length.
     */
    public int generateKey(KeyType type, int length, OperationPurpose opPurpose, String userAuthType, String digest, String padding, String mode, String keyAlias) {
        // Enums go down as their integer codes; the remaining strings are passed through without
        // checks here.
        return nativeGenerateKey(type.getCode(), length, opPurpose.getCode(), userAuthType, digest, padding, mode, keyAlias);
    }


    private native int nativePrepareDownloadApplicationKey(CryptoKeyInstallRequest request);

    private native int nativeDownloadApplicationKey(String response);

    private native int nativePrepareDownloadBusinessKey(CryptoKeyInstallRequest request);

    private native int nativeDownloadBusinessKey(String response);

    private native int nativeExportKey(int type, String keyId, String keyManager, String oaepLable, CryptoKeyExportationParam result);

    private native byte[] nativeExportWrapperKey(String keyId, String keyManager);

    private native int nativeImportWrapperKey(String keyid, String keyManager, String key, byte[] wrapper);

    private native int nativeHasKey(String keyId);

    private native int nativeDeleteKey(String keyId);

    private native int nativeGenerateKey(int type, int keySizeInBits, int opPurpose, String userAuthType, String digest, String padding, String mgfDigest, String alias);
}
