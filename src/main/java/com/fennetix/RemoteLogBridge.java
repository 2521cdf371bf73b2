/*
 * LogInterface that sends each call to a RemoteLogger, such as a binder proxy, and falls back to a
 * local DefaultLogger. Each method calls the remote logger at the same level; if there is no
 * remote logger or the call throws RemoteException, the same tag and message go to DEFAULT_LOG at
 * that level instead, so the message is written locally rather than dropped.
 */
package com.fennetix;

import android.os.RemoteException;

import com.fennetix.kppsdkv2.digitalkey.callback.LogInterface;

public class RemoteLogBridge implements LogInterface {
    /**
     * One static fallback shared by all bridges, a separate instance from
     * DelegatingRemoteLogger.DEFAULT_LOG.
     */
    public static final LogInterface DEFAULT_LOG = new DefaultLogger();
    /**
     * Final, so a bridge built without a remote logger sends every call to DEFAULT_LOG for its
     * whole life.
     */
    public final RemoteLogger remote;

    @Override // com.fennetix.kppsdkv2.digitalkey.callback.LogInterface
    public void log(String tag, String message) {
        if (this.remote != null) {
            // Only RemoteException is caught; any other exception from the remote logger reaches
            // the caller.
            try {
                this.remote.log(tag, message);
                // Returning here keeps a successful remote call from also being written to
                // DEFAULT_LOG.
                return;
            } catch (RemoteException e) {
                DEFAULT_LOG.log(tag, message);
                return;
            }
        }
        DEFAULT_LOG.log(tag, message);
    }

    @Override // com.fennetix.kppsdkv2.digitalkey.callback.LogInterface
    public void logVerboseMessage(String tag, String message) {
        if (this.remote != null) {
            try {
                // Each level goes to the remote method of the same name, and on failure to
                // DEFAULT_LOG's method of that same level.
                this.remote.logVerboseMessage(tag, message);
                return;
            } catch (RemoteException e) {
                DEFAULT_LOG.logVerboseMessage(tag, message);
                return;
            }
        }
        DEFAULT_LOG.logVerboseMessage(tag, message);
    }

    @Override // com.fennetix.kppsdkv2.digitalkey.callback.LogInterface
    public void logDebugMessage(String tag, String message) {
        if (this.remote != null) {
            try {
                this.remote.logDebugMessage(tag, message);
                return;
            } catch (RemoteException e) {
                DEFAULT_LOG.logDebugMessage(tag, message);
                return;
            }
        }
        DEFAULT_LOG.logDebugMessage(tag, message);
    }

    @Override // com.fennetix.kppsdkv2.digitalkey.callback.LogInterface
    public void logInfoMessage(String tag, String message) {
        if (this.remote != null) {
            try {
                this.remote.logInfoMessage(tag, message);
                return;
            } catch (RemoteException e) {
                DEFAULT_LOG.logInfoMessage(tag, message);
                return;
            }
        }
        DEFAULT_LOG.logInfoMessage(tag, message);
    }

    @Override // com.fennetix.kppsdkv2.digitalkey.callback.LogInterface
    public void logWarnMessage(String tag, String message) {
        if (this.remote != null) {
            try {
                this.remote.logWarnMessage(tag, message);
                return;
            } catch (RemoteException e) {
                DEFAULT_LOG.logWarnMessage(tag, message);
                return;
            }
        }
        DEFAULT_LOG.logWarnMessage(tag, message);
    }

    @Override // com.fennetix.kppsdkv2.digitalkey.callback.LogInterface
    public void logErrorMessage(String tag, String message) {
        if (this.remote != null) {
            try {
                this.remote.logErrorMessage(tag, message);
                return;
            } catch (RemoteException e) {
                DEFAULT_LOG.logErrorMessage(tag, message);
                return;
            }
        }
        DEFAULT_LOG.logErrorMessage(tag, message);
    }

    @Override // com.fennetix.kppsdkv2.digitalkey.callback.LogInterface
    public void logAssertMessage(String tag, String message) {
        if (this.remote != null) {
            try {
                this.remote.logAssertMessage(tag, message);
                return;
            } catch (RemoteException e) {
                DEFAULT_LOG.logAssertMessage(tag, message);
                return;
            }
        }
        DEFAULT_LOG.logAssertMessage(tag, message);
    }

    /**
     * Bridge with no remote logger; every call goes to DEFAULT_LOG.
     */
    public RemoteLogBridge() {
        this.remote = null;
    }

    /**
     * A null argument gives the same behaviour as the no-arg constructor.
     */
    public RemoteLogBridge(RemoteLogger remoteLogger) {
        this.remote = remoteLogger;
    }
}
