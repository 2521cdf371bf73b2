/*
 * Links the user credentials held by the UAuthProvider to the DKD certificates stored on the
 * device. login records the user id, points the certificate store at that user and asks the
 * provider to switch its user reference. bindDevice sends the userId set by login, deletes any
 * stored certificate for the auth type and starts a credential bind; the bind callback settles the
 * returned promise. saveDkdCert stores a certificate record, and isAuthTypeValid later checks the
 * provider binding, the stored hash and the certificate's validity period. store and gate are the
 * same TaskGate.
 */
package com.fennetix;

import android.text.TextUtils;
import android.util.Base64;

import com.fennetix.dkfjava.api.DkfBase;
import com.fennetix.kppsdkv2.digitalkey.AuthType;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.promise.Promise;
import com.fennetix.uauth.AuthCallback;
import com.fennetix.uauth.UAuthApi;
import com.fennetix.uauth.UAuthProvider;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AuthManager is for getting the actual user credential (operated by uauth)
 */
public class AuthManager {
    public final TaskGate store = new TaskGate();
    /** store under the name the service calls it by. */
    public final TaskGate gate = store;
    public UAuthProvider credentialManager;
    public String userId;
    /**
     * Certificate records and saved auth types; login switches it to the given user through
     * initForUser.
     */
    public DkLocalStore certStore = new DkLocalStore();

    public byte[] buffer = null;

    /**
     * Returns true when the auth type cannot be used, and false only when the credential is still
     * bound and the stored DKD certificate parses and is within its validity period. A missing
     * binding also deletes any stored certificate for the type. Any exception from the binding
     * check, or from fetching or parsing the certificate, gives true. A valid certificate also
     * saves the auth type.
     */
    public boolean isAuthTypeValid(AuthType authType) {
        boolean invalid = true;
        String typeStr = authType.getAuthTypeValue();
        // This is null when no record exists. It is read before the binding check so that a stale
        // record can be deleted.
        String dkHashBase64 = certStore.getDkHash(authType.getAuthTypeValue());

        try {
            if (!this.credentialManager.isUserCredentialBound(authType.getAuthenticatorType(), authType.getScene())) {
                Logger2.logInfo("KPP-AuthManager", "no user credential for type " + typeStr);
                if (dkHashBase64 != null) {
                    Logger2.logInfo("KPP-AuthManager", "dkd cert of type " + typeStr + " needs to be deleted");
                    certStore.deleteDkByAuthType(typeStr);
                }
                return invalid;
            }
        } catch (Exception e) {
            return invalid;
        }

        if (dkHashBase64 == null) {
            Logger2.logInfo("KPP-AuthManager", "dkd cert of type " + typeStr + " does not exist");
            // no dkd cert of this authType stored locally
            return invalid;
        }

        try {
            // The stored hash string is parsed as hex characters into the key DkfBase uses to
            // fetch the certificate.
            byte[] dkHashBytes = HexUtils.hexCharsToBytes(dkHashBase64.toCharArray());
            byte[] dkdCert = DkfBase.dkdCertGet(dkHashBytes);
            // The first 13 bytes of the fetched record are dropped and the rest is parsed as
            // X.509. A record shorter than 13 bytes throws here, and the catch leaves the result
            // true.
            byte[] rawCert = new byte[dkdCert.length - 13];
            System.arraycopy(dkdCert, 13, rawCert, 0, rawCert.length);
            ByteArrayInputStream certStream = new ByteArrayInputStream(rawCert);
            CertificateFactory certFactory = CertificateFactory.getInstance("X.509");

            X509Certificate cert = (X509Certificate) certFactory.generateCertificate(certStream);
            // throws if the cert is expired or not yet valid
            cert.checkValidity();
            Logger2.logInfo("KPP-AuthManager", "valid dkd cert of type " + typeStr);
            // remember the auth type of a valid dkd cert
            certStore.saveAuthType(authType);
            Logger2.logDebug("KPP-AuthManager", "save auth type " + typeStr);
            // dkdCert is valid
            invalid = false;
        } catch (CertificateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return invalid;
    }

    /**
     * userId and the certificate store change at once. The promise stays open until
     * PromiseBooleanCallback receives the provider's answer for scenes 2 and 3.
     */
    public Promise<Void> login(String userId) {
        Promise<Void> promise = new Promise<>();
        this.userId = userId;

        this.certStore.initForUser(userId);

        int[] scene = new int[]{2, 3};
        PromiseBooleanCallback callback = new PromiseBooleanCallback(this, promise);
        this.credentialManager.changeUserReference(userId, scene, callback);
        return promise;
    }

    /**
     * Has uauth sign the NFC challenge for the given scene and authenticator.
     */
    public void signChallenge(String challenge, int scene, UAuthApi.AuthenticatorType type, AuthCallback callback) {
        this.credentialManager.authenticate(challenge, scene, type, callback);
    }

    /**
     * The names the service calls: isAuthTypeValid answers true when the type's DKD is missing or
     * no longer valid, so the user must bind again; a user id set means an earlier login.
     */
    public boolean needsRebind(AuthType authType) {
        return isAuthTypeValid(authType);
    }

    public boolean hasPreference() {
        return userId != null;
    }

    public void cacheDkd(String base64cert, AuthType type) throws Exception {
        saveDkdCert(base64cert, type);
    }

    public Promise<String> bind(UAuthProvider uAuthClient, String deviceId, String thirdPartyDeviceId, String subMobile, String userIdentity, AuthType authType) {
        return bindDevice(uAuthClient, deviceId, thirdPartyDeviceId, subMobile, userIdentity, authType);
    }

    public boolean isSessionReady() {
        return this.store.isReady();
    }

    /**
     * The promise is rejected directly on a JSON failure, on an empty auth type (2001003), or on
     * any exception while starting (2004001 with its message). Otherwise UauthBindCallback settles
     * it.
     */
    public Promise<String> bindDevice(UAuthProvider uAuthClient, String deviceId, String thirdPartyDeviceId, String subMobile, String userIdentity, AuthType authType) {
        Promise<String> promise = new Promise<>();
        String bindJson;

        try {
            JSONObject bindObj = new JSONObject();
            bindObj.put("deviceId", deviceId);
            bindObj.put("thirdPartyDeviceId", thirdPartyDeviceId);
            // If login has not run, userId is null, org.json's put removes the key, and the JSON
            // has no userId.
            bindObj.put("userId", this.userId);
            bindObj.put("subMobile", subMobile);
            bindJson = String.valueOf(bindObj);
        } catch (JSONException e) {
            promise.rejectDirect(e);
            return promise;
        }

        Logger2.logInfo("KPP-AuthManager", "bind object " + bindJson);

        String type = authType.getAuthTypeValue();
        Logger2.logInfo("bind auth type", type);
        try {
            if (!TextUtils.isEmpty(type)) {
                // The old certificate is removed before binding starts, so a bind that later fails
                // leaves none for this type and isAuthTypeValid returns true.
                certStore.deleteDkByAuthType(type);
                Logger2.logError("bind auth type ", "scene: " + authType.getScene() + " authenticatorType: " + authType.getAuthenticatorType() + " did: " + bindJson);
                uAuthClient.bindUserCredential(bindJson, "#########sampleNonce", authType.getScene(), authType.getAuthenticatorType(), new UauthBindCallback(this, type, authType, promise));
            } else {
                promise.rejectDirect(new KPPException(2001003, "Invalid type"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            promise.rejectDirect(new KPPException(2004001, e.getMessage()));
        }

        return promise;
    }

    /**
     * The record holds the SHA-256 of the decoded DER bytes as hex, the serial number as
     * upper-case hex (serial 255 becomes FF), the auth type and the Base64 text itself. Bad Base64
     * or a bad certificate throws before anything is written.
     */
    public void saveDkdCert(String base64cert, AuthType type) throws NoSuchAlgorithmException, CertificateException, JSONException {
        JSONObject cert = new JSONObject();
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        md.update(Base64.decode(base64cert, Base64.DEFAULT));
        // dk hash
        byte[] hash = md.digest();
        String authType = type.getAuthTypeValue();
        CertificateFactory factory = CertificateFactory.getInstance("X.509");
        ByteArrayInputStream stream = new ByteArrayInputStream(Base64.decode(base64cert, Base64.DEFAULT));
        // sn
        X509Certificate certificate = (X509Certificate) factory.generateCertificate(stream);
        String sn = certificate.getSerialNumber().toString(16).toUpperCase();
        cert.put("authType", authType);
        cert.put("hash", HexUtils.bytesToHexString(hash));
        cert.put("sn", sn);
        cert.put("dkdCert", base64cert);
        // dkdMap.txt gets two writes: the JSON record, then a ### marker.
        certStore.writeFile("dkdMap.txt", String.valueOf(cert));
        certStore.writeFile("dkdMap.txt", "###");
    }
}
