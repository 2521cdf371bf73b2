/*
 * Updates the installed digital keys one DKD certificate at a time, with each step driven by
 * replies from an app-side DKListInterface2. updateDkList resets the state and calls advance,
 * which moves to the next certificate, parses it, and asks the interface for that certificate's
 * key ids by serial number. The ids are fed to verifyDkIds, which checks them against the native
 * layer using the certificate's SHA-256 hash and requests the keys that still need installing;
 * those keys are fed to verifyDks, which installs them. Every step ends in advance or
 * failAndContinue, so the whole list is walked even after failures, and the end reports success or
 * a single aggregate failure.
 */
package com.fennetix;

import android.os.RemoteException;
import android.util.Base64;

import com.fennetix.dkfjava.api.DkfBase;
import com.fennetix.dkfjava.utils.KppException;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import com.fennetix.kppsdkv2.service.KPPService;

import java.io.ByteArrayInputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

public class DkListUpdater {
    public KPPService kppService;
    public static final String TAG = "dg";
    /**
     * Refreshed from the service on every update; a null interface aborts with 3003001 before any
     * certificate is processed.
     */
    public DKListInterface2 dkInterface = null;
    public List<String> dkdList = null;
    /**
     * Starts at -1 so the first advance moves it to 0.
     */
    public int index = -1;
    /**
     * Holds the certificate at the current index so verifyDkIds can hash it after the asynchronous
     * key-id reply arrives.
     */
    public String dkdCert = null;
    /**
     * Stays set for the rest of the walk: any failed index makes the final result a failure, while
     * later indexes are still processed.
     */
    public boolean updateFailed = false;
    public boolean restartOnSuccess = false;
    public UpdateDkListCallback callback;
    /**
     * Cleared when an update finishes either way.
     */
    public volatile boolean updating = false;

    public DKListCallback2 operationCallback;

    public DkListUpdater(KPPService kppService) {
        this.kppService = kppService;
        this.operationCallback = new DkListCallbackAdapter(this);
    }

    /**
     * Tries to install every key even after one fails, keeping only the first KppException for the
     * log, then advances on full success or marks this index failed and continues.
     */
    public final void verifyDks(List<String> dks) {
        boolean installSuccess = true;
        Exception lastEx = null;
        try {
            Logger2.logInfo(TAG, "call verifyDK: " + dks.size());
            for (String dkStr : dks) {
                byte[] dk = null;
                try {
                    dk = Base64.decode(dkStr, Base64.DEFAULT);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger2.logError(TAG, "update index " + index + " fail: DK invalid");
                }

                try {
                    DkfBase.dkInstall(dk);
                } catch (KppException e) {
                    Logger2.logError(TAG, "Install DK " + dkStr + " failed");
                    // just record the exception for first dk.
                    if (lastEx == null) {
                        lastEx = e;
                    }
                    installSuccess = false;
                }
            }

            // An empty key list leaves installSuccess true, so the index counts as a success.
            if (installSuccess) {
                Logger2.logError(TAG, "update index " + index + " success");
                advance();
            } else {
                Logger2.logError(TAG, "update index " + index + " fail: install dk failed: " + lastEx.getMessage());
                failAndContinue();
            }
        } catch (Exception e) {
            Logger2.logError(TAG, "update index " + index + " fail: " + e.getMessage());
            failAndContinue();
        }
    }

    public final void verifyDkIds(List<String> dkIds) {
        try {
            Logger2.logInfo(TAG, "call verifyDKId " + dkIds.size());
            // Each id must be 16 bytes, and all ids are packed into one buffer; for example, 3 ids
            // give 48 bytes, while a 30-hex-character id gives 15 bytes and fails this index.
            byte[] allDkId = new byte[dkIds.size() * 16];
            ByteBuffer allDkIdWriter = ByteBuffer.wrap(allDkId);
            //check dkid length
            for (String dkIdStr : dkIds) {
                Logger2.logInfo(TAG, "dkid: " + dkIdStr);
                byte[] dkId = HexUtils.hexCharsToBytes(dkIdStr.toCharArray());
                if (dkId.length != 16) {
                    Logger2.logError(TAG, "update index " + index + " fail: Found bad DKID " + dkIdStr);
                    // Returning right after failAndContinue keeps the walk from advancing twice
                    // for one index; every failure branch below follows the same rule.
                    failAndContinue();
                    return;
                }
                allDkIdWriter.put(dkId);
            }

            byte[] sparedArray = null;
            X509Certificate certificate = null;
            try {
                // The certificate is parsed for its serial number, and its decoded bytes are
                // hashed separately with SHA-256 to give the 32-byte value passed to dkIdCheck.
                byte[] certAsArray = Base64.decode(dkdCert, Base64.DEFAULT);
                CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
                certificate = (X509Certificate) certificateFactory.generateCertificate(new ByteArrayInputStream(certAsArray));
                byte[] certSHAArray = Base64.decode(dkdCert, Base64.DEFAULT);
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                digest.update(certSHAArray);
                sparedArray = digest.digest();
            } catch (Exception e) {
                Logger2.logError(TAG, "update index " + index + " fail: Parse DKD cert failed: " + dkdCert);
                failAndContinue();
                return;
            }

            byte[] needInstallDkRawData = null;
            try {
                // dkIdCheck returns the ids that still need installing as concatenated 16-byte
                // blocks; for example, 32 bytes yield two hex ids, while a length that is not a
                // multiple of 16 fails the index.
                needInstallDkRawData = DkfBase.dkIdCheck(sparedArray, allDkId);
                if (needInstallDkRawData.length % 16 != 0) {
                    Logger2.logError(TAG, "update index " + index + " fail: Found bad dk id");
                    failAndContinue();
                    return;
                }
                List<String> updateDkIds = new ArrayList<>();


                ByteBuffer needUpdateDkId = ByteBuffer.wrap(needInstallDkRawData);
                byte[] oneDkId = new byte[16];
                while (needUpdateDkId.hasRemaining()) {
                    needUpdateDkId.get(oneDkId);
                    updateDkIds.add(HexUtils.bytesToHexString(oneDkId));
                }
                // When no id needs installing, the index succeeds without asking the app for keys.
                if (updateDkIds.size() == 0) {
                    Logger2.logError(TAG, "update index " + index + " success");
                    advance();
                    return;
                }
                Logger2.logDebug(TAG, "Waiting for App get dk list");
                // The serial number is sent as uppercase hex, the same form advance uses, and the
                // walk resumes only when the requested keys come back.
                dkInterface.queryDkList(certificate.getSerialNumber().toString(16).toUpperCase(),
                        updateDkIds, operationCallback);
            } catch (Exception e) {
                Logger2.logError(TAG, "update index " + index + " fail: " + e.getMessage());
                failAndContinue();
                return;
            }
        } catch (Exception e) {
            Logger2.logError(TAG, "update index " + index + " fail: " + e.getMessage());
            failAndContinue();
        }
    }

    /**
     * Marks the run as failed but keeps walking, so one bad certificate does not stop the others.
     */
    public final void failAndContinue() {
        Logger2.logError(TAG, "update dk list fail " + index);
        updateFailed = true;
        advance();
    }

    /**
     * Clears updating and reports the error without touching index; a RemoteException thrown by
     * the callback is swallowed.
     */
    public void onUpdateError(KPPException err) {
        updating = false;
        try {
            if (callback != null) {
                Logger2.logError(TAG, "update dk list failed " + err.getCode() + ", " + err.getDescription());
                callback.onUpdateFailure(err);
            }
        } catch (RemoteException e) {
        }
    }

    public void updateDkList(List<String> dkdList, List<String> dkIds, boolean restart,
                      UpdateDkListCallback callback) {
        this.callback = callback;
        this.dkInterface = KPPService.getDkListInterface(kppService);
        // Both checks run before any state is reset, and each reports its error without starting a
        // walk.
        if (this.dkInterface == null) {
            onUpdateError(new KPPException(3003001, "DKListInterface is not initialized!"));
            return;
        }

        if (dkdList == null) {
            onUpdateError(new KPPException(3001001, "dkd is not exists"));
            return;
        }
        Logger2.logDebug(TAG, "Update dk list with dkd size: " + dkdList.size());
        this.dkdList = dkdList;
        this.restartOnSuccess = restart;
        // Resetting index and updateFailed makes advance start at index 0 and keeps a previous
        // run's failure from carrying over.
        index = -1;
        updateFailed = false;
        advance();
    }

    /** updateDkList under the name the service calls it by. */
    public void update(List<String> dkdList, List<String> dkIds, boolean restart, UpdateDkListCallback callback) {
        updateDkList(dkdList, dkIds, restart, callback);
    }

    public final void advance() {
        index++;
        // An empty dkdList reaches this branch on the first call and reports success at once.
        if (index >= dkdList.size()) {
            if (updateFailed) {
                // The aggregate error always uses code 3003001, whichever index failed.
                onUpdateError(new KPPException(3003001, "Update dk list fail"));
            } else {
                updating = false;
                try {
                    if (this.callback != null) {
                        Logger2.logDebug(TAG, "update dk list success");
                        this.callback.onUpdateSuccess();
                    }
                    // Bluetooth is restarted only on success; if onUpdateSuccess throws, the
                    // restart is skipped and the exception is only printed.
                    if (restartOnSuccess) {
                        kppService.restartBluetooth();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return;
        }
        dkdCert = dkdList.get(index);
        X509Certificate certificate = null;
        try {
            Logger2.logDebug("local_dkdCert",dkdCert);
            byte[] certAsArray = Base64.decode(dkdCert, Base64.DEFAULT);
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            certificate = (X509Certificate) certificateFactory.generateCertificate(new ByteArrayInputStream(certAsArray));
            Logger2.logDebug(TAG, "Waiting for App get dk id list");
            // Asks the app for this certificate's key ids, and advance returns; the walk continues
            // when the reply reaches verifyDkIds.
            dkInterface.registerCallback(certificate.getSerialNumber().toString(16).toUpperCase(), operationCallback);
        } catch (Exception e) {
            Logger2.logError(TAG, "update index " + index + " fail: " + e.getMessage());
            // A certificate that fails to parse advances again immediately, so a run of bad
            // certificates recurses once per certificate.
            failAndContinue();
        }
    }

    /*
     * The names the key-list callbacks call.
     */
    public static int getIndex(DkListUpdater updater) {
        return updater.index;
    }

    public static void failAndContinueFor(DkListUpdater updater) {
        updater.failAndContinue();
    }

    public static void verifyDkIdsFor(DkListUpdater updater, List<String> dkIds) {
        updater.verifyDkIds(dkIds);
    }

    public static void verifyDksFor(DkListUpdater updater, List<String> dks) {
        updater.verifyDks(dks);
    }
}
