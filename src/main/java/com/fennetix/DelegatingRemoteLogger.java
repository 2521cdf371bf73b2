/*
 * Receives log calls that arrive through RemoteLoggerStub and passes each one on. onTransact in
 * the stub reads the tag and message from the parcel and calls the method here that matches the
 * transaction code. Each method forwards the same pair, unchanged, to the method of the same level
 * on its target, so a verbose call never arrives as a plain log call.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.callback.LogInterface;

/**
 * Binder receiver that hands incoming log calls to the LogInterface the app supplied. A null
 * delegate is allowed. Every call then goes to DEFAULT_LOG, one DefaultLogger shared by all
 * instances. Exceptions from the delegate are not caught.
 */
public class DelegatingRemoteLogger extends RemoteLogger.RemoteLoggerStub {
    public static final LogInterface DEFAULT_LOG = new DefaultLogger();
    /**
     * Final, so for the life of one instance every call goes to the same target: this delegate, or
     * DEFAULT_LOG when it is null.
     */
    public final LogInterface delegate;

    public DelegatingRemoteLogger(LogInterface logInterface) {
        this.delegate = logInterface;
    }

    /**
     * Reached over binder with transaction code 1; the other levels below use codes 2 to 7 in the
     * order they are declared here.
     */
    @Override // com.fennetix.RemoteLogger
    public void log(String tag, String message) {
        if (this.delegate != null) {
            this.delegate.log(tag, message);
        } else {
            DEFAULT_LOG.log(tag, message);
        }
    }

    @Override // com.fennetix.RemoteLogger
    public void logVerboseMessage(String tag, String message) {
        if (this.delegate != null) {
            this.delegate.logVerboseMessage(tag, message);
        } else {
            DEFAULT_LOG.logVerboseMessage(tag, message);
        }
    }

    @Override // com.fennetix.RemoteLogger
    public void logDebugMessage(String tag, String message) {
        if (this.delegate != null) {
            this.delegate.logDebugMessage(tag, message);
        } else {
            DEFAULT_LOG.logDebugMessage(tag, message);
        }
    }

    @Override // com.fennetix.RemoteLogger
    public void logInfoMessage(String tag, String message) {
        if (this.delegate != null) {
            this.delegate.logInfoMessage(tag, message);
        } else {
            DEFAULT_LOG.logInfoMessage(tag, message);
        }
    }

    @Override // com.fennetix.RemoteLogger
    public void logWarnMessage(String tag, String message) {
        if (this.delegate != null) {
            this.delegate.logWarnMessage(tag, message);
        } else {
            DEFAULT_LOG.logWarnMessage(tag, message);
        }
    }

    @Override // com.fennetix.RemoteLogger
    public void logErrorMessage(String tag, String message) {
        if (this.delegate != null) {
            this.delegate.logErrorMessage(tag, message);
        } else {
            DEFAULT_LOG.logErrorMessage(tag, message);
        }
    }

    @Override // com.fennetix.RemoteLogger
    public void logAssertMessage(String tag, String message) {
        if (this.delegate != null) {
            this.delegate.logAssertMessage(tag, message);
        } else {
            DEFAULT_LOG.logAssertMessage(tag, message);
        }
    }
}
