/*
 * Implements authentication-key operations on a remote soter service bound at runtime. bindService
 * binds by explicit action and package, and setInitResult records whether soter is supported.
 * isSoterSupported reads those flags, so methods that check it report unsupported until
 * initialisation has finished. Most key methods reject blank names, check support, cast the static
 * soterService to its Proxy and call the remote method. They map return values or exceptions into
 * UAuthResult codes, booleans or null. Api28Signer buffers the data to sign and, on sign, opens a
 * session on the key and signs the buffered challenge.
 */
package com.fennetix;

import com.fennetix.uauth.model.UAuthResult;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.CancellationSignal;
import android.os.RemoteException;
import android.util.Base64;

import com.tencent.soter.soterserver.SoterExportResult;
import com.tencent.soter.soterserver.SoterSessionResult;
import com.tencent.soter.soterserver.SoterSignResult;
import com.fennetix.uauth.authenticator.IAuthenticatorCallback;
import com.fennetix.uauth.model.AttestablePubKeyModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.security.SignatureException;


/**
 * Wrapper for soter service
 */
public class SoterCoreApi28Impl extends SoterCoreBase {
    private static final String TAG = "SoterCoreApi28Impl";
    /**
     * Static, so every instance and every Api28Signer from getAuthInitAndSign share one remote
     * service; each use casts it to SoterService.Stub.Proxy.
     */
    public static SoterService soterService;
    /**
     * Held statically, so the connection object stays reachable after bindService returns.
     */
    public static ServiceConnection serviceConnection;
    public static boolean initialized = false;
    public static boolean supported;

    /**
     * Reading under the class lock makes the value written by setInitResult visible to other
     * threads.
     */
    public static boolean isInitialized() {
        synchronized (SoterCoreApi28Impl.class) {
            return initialized;
        }
    }

    /**
     * BIND_AUTO_CREATE lets the system start the soter service if it is not already running; the
     * action plus explicit package restrict which service the intent resolves to.
     */
    public static void bindService(Context context, IAuthenticatorCallback<Boolean> callback) {
        Intent intent = new Intent();
        intent.setAction("com.tencent.soter.soterserver.ISoterService");
        intent.setPackage("com.tencent.soter.soterserver");
        serviceConnection = new SoterServiceConnection(callback, context);
        new WeakReference<>(context);
        boolean result = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
        AppLogger.logError(TAG, Builders.builder("bind service: ").append(Boolean.toString(result)).toString());
        // A false result means the binding was not made, so initialisation is finished here as
        // unsupported and the caller gets false at once. On true, the callback has only been
        // handed to SoterServiceConnection.
        if (!result) {
            setInitResult(false);
            callback.onResult(Boolean.FALSE);
        }
    }

    /**
     * Both flags are set in one locked block, so isSoterSupported never sees initialized without its
     * matching result.
     */
    public static void setInitResult(boolean result) {
        synchronized (SoterCoreApi28Impl.class) {
            supported = result;
            initialized = true;
        }
    }

    /**
     * Blank names fail with code 1 before anything else, and unsupported soter gives code 2. The
     * generate methods and removeAppGlobalSecureKey use the same code 2 for unsupported.
     */
    @Override
    public UAuthResult removeAuthKey(String authKeyName, boolean deleteNoneSecureKey) {
        if (ByteUtils.isBlank(authKeyName)) {
            AppLogger.logError(TAG, "soter: auth key name is null or nil. abort.");
            return new UAuthResult(1, "no authKeyName");
        }
        AppLogger.logInfo(TAG, Builders.concat("soter: start remove key: ", authKeyName));
        if (!isSoterSupported()) {
            AppLogger.logError(TAG, "soter: not support soter");
            return new UAuthResult(2);
        }
        try {
            int ret = ((SoterService.Stub.Proxy) soterService).deleteKey(0, authKeyName);
            // Any nonzero deleteKey result becomes code 6 with the value appended to the message;
            // for example, ret 3 gives "Invalid remote operation return value3".
            if (ret != 0) {
                return new UAuthResult(6, "Invalid remote operation return value" + ret);
            }
            // This branch only queries isSupported(0) and logs any failure of that query, so it
            // never changes the returned result.
            if (deleteNoneSecureKey) {
                AppLogger.logInfo(TAG, "soter: auto delete ask");
                boolean hasGlobalKey = false;
                if (isSoterSupported()) {
                    try {
                        hasGlobalKey = ((SoterService.Stub.Proxy) soterService).isSupported(0);
                    } catch (Exception e) {
                        AppLogger.logError(TAG, "hasAppGlobalSecureKey() failed with " + e.toString());
                    }
                }
                if (hasGlobalKey) {
                    isSoterSupported();
                }
            }

            return new UAuthResult(0);
        } catch (Exception e) {
            // Exceptions from deleteKey are mapped to code 6 carrying the exception text.
            AppLogger.logError(TAG, Builders.appendCause(e, Builders.builder("soter: removeAuthKey ")));
            return new UAuthResult(6, e.toString());
        }
    }

    /**
     * A key counts as valid when the service can open a session on it with a fixed test challenge.
     * No isSoterSupported check is made; any exception just yields false.
     */
    @Override
    public boolean isAuthKeyValid(String authKeyName, boolean deleteNoneSecureKey) {
        AppLogger.logInfo(TAG, "soter: checking key valid: auth key name: " + authKeyName +
                ", autoDelIfNotValid: " + deleteNoneSecureKey + " ");
        if (ByteUtils.isBlank(authKeyName)) {
            AppLogger.logError(TAG, "soter: checking key valid: authkey name not correct");
            return false;
        }
        try {
            SoterSessionResult result = ((SoterService.Stub.Proxy) soterService).createSession(0, authKeyName, "testchallenge");
            // A nonzero session code counts as invalid. With deleteNoneSecureKey the key is
            // removed via removeAuthKey, skipping its global-key query, and false is returned
            // whatever that removal yields.
            if (result.resultCode != 0) {
                AppLogger.logError(TAG, "key invalid. initSign() failed with " + result.resultCode);
                if (deleteNoneSecureKey) {
                    removeAuthKey(authKeyName, false);
                }
                return false;
            } else {
                AppLogger.logDebug(TAG, "soter: key valid");
                return true;
            }
        } catch (Exception e) {
            LogFacade.error(TAG, "soter: occurs other exceptions: %s", e.toString());
            LogFacade.exception(TAG, e, "soter: occurs other exceptions");
            return false;
        }

    }

    /**
     * Returns false for a blank name, unsupported soter or a failed remote call, so false does not
     * tell a missing key apart from an error.
     */
    @Override
    public boolean hasAuthKey(String authKeyName) {
        if (ByteUtils.isBlank(authKeyName)) {
            AppLogger.logError(TAG, "soter: empty authkey name");
            return false;
        }

        if (isSoterSupported()) {
            try {
                return ((SoterService.Stub.Proxy) soterService).isKeyExist(0, authKeyName);
            } catch (Exception e) {
                AppLogger.logError(TAG, Builders.appendCause(e, Builders.builder("hasAppGlobalSecureKey() failed with ")));
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Answers from the service's isSupported(0) rather than a key lookup; unsupported soter or any
     * exception yields false.
     */
    @Override
    public boolean hasAppGlobalSecureKey() {
        if (this.isSoterSupported()) {
            try {
                return ((SoterService.Stub.Proxy) soterService).isSupported(0);
            } catch (Exception e) {
                AppLogger.logError(TAG, Builders.appendCause(e, Builders.builder("hasAppGlobalSecureKey() failed with ")));
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Exports the global key and parses it under the name in Singleton's defaultValue, passing
     * true where getAuthKeyModel passes false. Unsupported soter or any failure gives null.
     */
    @Override
    public AttestablePubKeyModel getAppGlobalSecureKeyModel() {
        if (!this.isSoterSupported()) {
            return null;
        } else {
            try {
                SoterExportResult keyResult = ((SoterService.Stub.Proxy) soterService).exportKey(0);
                AttestablePubKeyModel model = this.parseSoterPubKey(Singleton.getInstance().defaultValue, true, keyResult.exportData);
                return model;
            } catch (RemoteException e) {
                // RemoteException is logged only as text, while other exceptions go through
                // LogFacade.exception; both fall through to the null return.
                AppLogger.logError(TAG, Builders.builder("getAppGlobalSecureKeyModel() failed with ").append(e.toString()).toString());
            } catch (Exception e) {
                LogFacade.exception(TAG, e, "getAppGlobalSecureKeyModel() failed");
            }

            return null;
        }
    }

    /**
     * Makes no remote call itself. It returns an Api28Signer bound to the name and the current
     * static soterService, or null for a blank name or unsupported soter.
     */
    @Override
    public SignatureOperation getAuthInitAndSign(String s) {
        if (ByteUtils.isBlank(s)) {
            AppLogger.logError(TAG, "soter: empty authkey name");
            return null;
        }
        if (this.isSoterSupported()) {
            return new Api28Signer(s, soterService);
        } else {
            return null;
        }
    }

    /**
     * No remote call is made; the result is 0 or 2, taken only from the support flag.
     */
    @Override
    public UAuthResult removeAppGlobalSecureKey() {
        return isSoterSupported() ? new UAuthResult(0) : new UAuthResult(2);
    }

    /**
     * Uses exportKeyByName and passes false to parseSoterPubKey. Every failure path, including a
     * blank name, ends at the final null.
     */
    @Override
    public AttestablePubKeyModel getAuthKeyModel(String s) {

        if (ByteUtils.isBlank(s)) {
            AppLogger.logError(TAG, "soter: auth key name is null or nil. abort.");
        } else if (this.isSoterSupported()) {
            try {
                SoterExportResult keyResult = ((SoterService.Stub.Proxy) soterService).exportKeyByName(0, s);
                AttestablePubKeyModel model = this.parseSoterPubKey(s, false, keyResult.exportData);
                return model;
            } catch (RemoteException e) {
                AppLogger.logError(TAG, Builders.builder("getAppGlobalSecureKeyModel() failed with ").append(e.toString()).toString());
            } catch (Exception e) {
                LogFacade.exception(TAG, e, "getAppGlobalSecureKeyModel() failed");
            }
        } else {
            AppLogger.logError(TAG, "soter: not supported");
        }
        return null;
    }

    /**
     * The integer from getSupportFlags(0) is used directly as the result code; remote and other
     * exceptions both become code 4 with their text.
     */
    @Override
    public UAuthResult generateAppGlobalSecureKey() {
        if (!isSoterSupported()) {
            return new UAuthResult(2);
        } else {
            try {
                return new UAuthResult(((SoterService.Stub.Proxy) soterService).getSupportFlags(0));
            } catch (RemoteException e) {
                return new UAuthResult(4, e.toString());
            } catch (Exception e) {
                return new UAuthResult(4, e.toString());
            }
        }
    }

    /**
     * generateKey's return value becomes the result code directly; exceptions map to 5, blank
     * names to 1 and unsupported soter to 2.
     */
    @Override
    public UAuthResult generateAuthKey(String keyName) {
        if (ByteUtils.isBlank(keyName)) {
            AppLogger.logError(TAG, "soter: auth key name is null or nil. abort.");
            return new UAuthResult(1, "no authKeyName");
        }
        if (!this.isSoterSupported()) {
            return new UAuthResult(2);
        } else {
            try {
                return new UAuthResult(((SoterService.Stub.Proxy) soterService).generateKey(0, keyName));
            } catch (RemoteException e) {
                return new UAuthResult(5, e.toString());
            } catch (Exception e) {
                return new UAuthResult(5, e.toString());
            }
        }
    }

    /**
     * Until setInitResult has run this returns false whatever supported holds, so calls made while
     * binding is still pending behave as unsupported.
     */
    @Override
    public boolean isSoterSupported() {
        if (isInitialized())
            return supported;
        else {
            return false;
        }
    }

    /**
     * The buffer is not reset by sign, so a later sign covers everything written so far through
     * update.
     */
    public static class Api28Signer implements SignatureOperation {
        public String keyName;
        public SoterService soterService;
        public ByteArrayOutputStream buffer;

        public Api28Signer(String s, SoterService soterService) {
            this.keyName = s;
            this.soterService = soterService;
            this.buffer = new ByteArrayOutputStream();
        }

        @Override
        public String getKeyName() {
            return this.keyName;
        }

        @Override
        public void update(byte[] bytes) throws SignatureException {
            try {
                this.buffer.write(bytes);
            } catch (IOException ex) {
                throw new SignatureException("Api28SignatureWrapper failed to update signature");
            }
        }

        /**
         * Only an unsupported charset makes this return null; a failed session or failed signing
         * throws SignatureException instead.
         */
        @Override
        public byte[] sign() throws SignatureException {
            try {
                // The buffer is read as UTF-8 Base64 text, decoded, then turned into lowercase hex
                // for the session challenge; for example, buffer "AQI=" decodes to bytes 01 02 and
                // gives challenge "0102".
                String challenge = this.buffer.toString("UTF-8");
                String clg = HexUtils.bytesToLowerHex(Base64.decode(challenge, Base64.DEFAULT));
                SoterSessionResult result = ((SoterService.Stub.Proxy) this.soterService).createSession(0, this.keyName, clg);
                if (result.resultCode != 0) {
                    // A failed session is thrown as RemoteException so that it reaches the catch
                    // below and surfaces as SignatureException.
                    throw new RemoteException();
                } else {
                    SoterSignResult sign = ((SoterService.Stub.Proxy) this.soterService).signChallenge(result.session);
                    if (sign.resultCode != 0) {
                        throw new SignatureException("Failed to sign with " + sign.resultCode);
                    } else {
                        // The output joins the original Base64 text bytes, not the decoded bytes,
                        // with the signature data via concatWithLength.
                        return ByteUtils.concatWithLength(challenge.getBytes(), sign.exportData);
                    }
                }
            } catch (UnsupportedEncodingException e) {
                // Reached only when the UTF-8 charset is unavailable to toString.
                LogFacade.exception(TAG, e, "Invalid charsets of encoding");
                return null;
            } catch (RemoteException ex) {
                LogFacade.exception(TAG, ex, "soter service initSign failed");
                throw new SignatureException("SoterService Failed to connect to remote server");
            }
        }

        /**
         * The buffered data plays no part here; the request authenticates with the given
         * cancellation signal and callback.
         */
        @Override
        public void authenticate(AuthenticationRequest request, CancellationSignal cancellationSignal, AuthenticationManager.AuthenticationCallback authenticationCallback) {
            request.authenticate(null, 0, cancellationSignal, authenticationCallback, null);
        }

    }


}
