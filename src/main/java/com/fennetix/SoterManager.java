/*
 * Static registry that probes five fingerprint key backends once, records which ones are
 * supported, and picks one for all later key calls. Every query method depends on initialize
 * having reached its bindService callback: until setBackend sets initialized, they return false,
 * null, or a UAuthResult with code 2. The chosen backend sits in a static field, so all callers
 * share the same one.
 */
package com.fennetix;

import com.fennetix.uauth.model.UAuthResult;
import android.content.Context;
import android.os.Build;
import android.util.SparseBooleanArray;

import com.fennetix.uauth.authenticator.IAuthenticatorCallback;
import com.fennetix.uauth.model.AttestablePubKeyModel;

public class SoterManager {
    /**
     * Keys are backend numbers 1 to 5, each mapped to whether that backend's probe succeeded.
     */
    public static SparseBooleanArray capabilities = new SparseBooleanArray();
    /**
     * Stays -1 until a backend is selected, and is set back to -1 when none is supported.
     */
    public static int backendType = -1;
    public static Keymaster3Api backend;
    /**
     * Set true by the first successful probe and never reset here.
     */
    public static boolean anyCapability;
    public static boolean initialized;

    /**
     * True while fingerprint use is frozen: five failures in a row and the 30 s freeze not over.
     */
    public static boolean isSupportedDevice(Context context) {
        return !ByteUtils.isFailTimesBelowLimit(context) && !ByteUtils.isFreezeExpired(context);
    }

    public static void initialize(Context context, IAuthenticatorCallback<Boolean> callback) {
        if (!initialized) {
            synchronized (SoterManager.class) {
                // Checked again under the lock, so a thread that passed the outer check while
                // another thread was inside does not probe a second time.
                if (initialized) return;
                TeeBackend.prepare();
                TeeBackend teeBackend = new TeeBackend();
                SoterInitializer.init(context);
                if (teeBackend.isSoterSupported()) {
                    capabilities.put(2, true);
                    anyCapability = true;
                } else {
                    capabilities.put(2, false);
                }
                // The Huawei provider is installed before backend 1's support probe.
                SoterHuaweiImpl.installSoterProvider();
                if (new SoterHuaweiImpl().isSoterSupported()) {
                    capabilities.put(1, true);
                    anyCapability = true;
                } else {
                    capabilities.put(1, false);
                }
                // Probes 3 to 5 and the backend choice run inside this callback, so the caller's
                // result arrives only after the service bind reports back. The caller receives
                // only whether any backend works, not which one was chosen.
                SoterCoreApi28Impl.bindService(context, supported -> {
                    if (supported) {
                        capabilities.put(3, true);
                        anyCapability = true;
                    } else {
                        capabilities.put(3, false);
                    }
                    if (new FingerprintBackend().isSoterSupported()) {
                        capabilities.put(4, true);
                        anyCapability = true;
                    } else {
                        capabilities.put(4, false);
                    }

                    if (new KeymasterLegacyImpl().isSoterSupported()) {
                        capabilities.put(5, true);
                        anyCapability = true;
                    } else {
                        capabilities.put(5, false);
                    }

                    // pick the first supported backend in priority order
                    Keymaster3Api selected;
                    // Picks by fixed priority 1, 2, 3, 4, 5, not by probe order. For example, with
                    // only 3 and 5 supported, backendType becomes 3 and a fresh SoterCoreApi28Impl
                    // is chosen.
                    if (capabilities.get(1, false)) {
                        backendType = 1;
                        selected = new SoterHuaweiImpl();
                    } else if (capabilities.get(2, false)) {
                        backendType = 2;
                        selected = new TeeBackend();
                    } else if (capabilities.get(3, false)) {
                        backendType = 3;
                        selected = new SoterCoreApi28Impl();
                    } else if (capabilities.get(4, false)) {
                        backendType = 4;
                        selected = new FingerprintBackend();
                    } else if (capabilities.get(5, false)) {
                        backendType = 5;
                        selected = new KeymasterLegacyImpl();
                    } else {
                        // With no backend, setBackend still marks the manager initialized, so
                        // later calls reach the null-backend branches instead of the
                        // not-initialized ones.
                        backendType = -1;
                        selected = null;
                    }
                    SoterManager.setBackend(selected);
                    callback.onResult(anyCapability);
                });
            }
        }
    }

    public static boolean isInitialized() {
        synchronized (SoterManager.class) {
            return initialized;
        }
    }

    /**
     * This is the only place that sets initialized, and it never clears it.
     */
    public static void setBackend(Keymaster3Api backend) {
        SoterManager.backend = backend;
        initialized = true;
    }

    /**
     * Swaps the backend but leaves backendType and the capability map unchanged.
     */
    public static void replaceBackend(Keymaster3Api backend) {
        synchronized (SoterManager.class) {
            SoterManager.backend = backend;
        }
    }

    public static boolean isAvailable() {
        if (!isInitialized()) {
            return false;
        }
        Keymaster3Api backend = SoterManager.backend;
        // Asks the selected backend again instead of reading the capability map.
        return backend != null && backend.isSoterSupported();
    }

    public static boolean hasKey(String keyName) {
        if (!isInitialized()) {
            return false;
        }
        Keymaster3Api backend = SoterManager.backend;
        return backend != null && backend.hasAuthKey(keyName);
    }

    public static boolean isReady() {
        if (!isInitialized()) {
            return false;
        }
        // Ready only when the app-global key exists and its model can be read.
        return isEnabled() && getAttestablePubKey() != null;
    }

    public static boolean verifyKey(String keyName, boolean presence) {
        if (!isInitialized()) {
            return false;
        }
        Keymaster3Api backend = SoterManager.backend;
        return backend != null && backend.isAuthKeyValid(keyName, presence);
    }

    public static boolean isEnabled() {
        if (!isInitialized()) {
            return false;
        }
        Keymaster3Api backend = SoterManager.backend;
        return backend != null && backend.hasAppGlobalSecureKey();
    }

    public static UAuthResult getStatus() {
        if (!isInitialized()) {
            // status code used while not initialized
            return new UAuthResult(2);
        }
        Keymaster3Api backend = SoterManager.backend;
        // With a backend present, the result comes from generateAppGlobalSecureKey.
        return backend == null ? new UAuthResult(2) : backend.generateAppGlobalSecureKey();
    }

    public static UAuthResult querySession(String keyName, boolean authPermissive) {
        if (!isInitialized()) {
            // status code used while not initialized
            return new UAuthResult(2);
        }
        Keymaster3Api backend = SoterManager.backend;
        // With a backend present, the result comes from removeAuthKey for the given key name and
        // flag.
        return backend == null ? new UAuthResult(2) : backend.removeAuthKey(keyName, authPermissive);
    }

    public static AttestablePubKeyModel getPubKey(String keyName) {
        if (!isInitialized()) {
            return null;
        }
        Keymaster3Api backend = SoterManager.backend;
        return backend == null ? null : backend.getAuthKeyModel(keyName);
    }

    public static AttestablePubKeyModel getAttestablePubKey() {
        if (!isInitialized()) {
            return null;
        }
        Keymaster3Api backend = SoterManager.backend;
        return backend == null ? null : backend.getAppGlobalSecureKeyModel();
    }

    public static String getDeviceInfo() {
        StringBuilder sb = new StringBuilder();
        // Builds nested elements from the Build fields: each one opens with a name attribute, and
        // the closing tags follow in reverse order, so DISPLAY sits innermost. The same string is
        // logged and returned.
        sb.append("<deviceinfo>")
                .append("<MANUFACTURER name=\"").append(Build.MANUFACTURER).append("\">")
                .append("<MODEL name=\"").append(Build.MODEL).append("\">")
                .append("<VERSION_RELEASE name=\"").append(Build.VERSION.RELEASE).append("\">")
                .append("<VERSION_INCREMENTAL name=\"").append(Build.VERSION.INCREMENTAL).append("\">")
                .append("<DISPLAY name=\"").append(Build.DISPLAY).append("\">")
                .append("</DISPLAY>")
                .append("</VERSION_INCREMENTAL>")
                .append("</VERSION_RELEASE>")
                .append("</MODEL>")
                .append("</MANUFACTURER>")
                .append("</deviceinfo>");
        LogFacade.debug("Soter.SoterCoreCompat", "soter: getFingerprint  " + sb.toString());
        return sb.toString();
    }


}
