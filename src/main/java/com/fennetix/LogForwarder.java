package com.fennetix;

import com.fennetix.kppsdkv2.digitalkey.callback.LogInterface;

/**
 * The manager's logger: every line goes to the app's LogInterface, or to the default logger while
 * the app has set none.
 */
public class LogForwarder extends DelegatingRemoteLogger implements LogInterface {
    public LogForwarder() {
        super(null);
    }

    public LogForwarder(LogInterface impl) {
        super(impl);
    }
}
