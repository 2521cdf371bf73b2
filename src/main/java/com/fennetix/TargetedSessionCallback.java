/*
 * Session listener that only stores its owning BleSessionManager and a name string.
 */
package com.fennetix;

public class TargetedSessionCallback implements SessionCallbacks.SessionListener {
    public final BleSessionManager owner;

    public final String name;

    public TargetedSessionCallback(BleSessionManager owner, String name) {
        this.owner = owner;
        this.name = name;
    }
}
