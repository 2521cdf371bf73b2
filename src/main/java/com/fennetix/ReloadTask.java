/*
 * Reloads the reconnect manager's current target with its context, then reports the reload as
 * done. onReloaded runs only if reload returns without throwing.
 */
package com.fennetix;

public class ReloadTask implements Runnable {
    public transient Object nbsHandler = new Object();

    public final ReconnectManager owner;

    public ReloadTask(ReconnectManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        ReconnectManager reconnectManager = owner;
        reconnectManager.reload(ReconnectManager.getTarget(reconnectManager), ReconnectManager.getContext(owner));
        ReconnectManager.onReloaded(owner);
    }
}
