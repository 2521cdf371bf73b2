/*
 * Stores a status code under a key in the data center's preferences. It logs first, then writes
 * while holding the lock on SoterDataCenter.class, and does nothing when no preferences exist.
 */
package com.fennetix;

public abstract class BaseSoterPrepareKeyTask extends BaseSoterTask {
    public void updateState(String key, int statusCode) {
        LogFacade.debug("Soter.BaseSoterPrepareKeyTask", "soter: marking preference. key: %s, status: %d", key, Integer.valueOf(statusCode));
        synchronized (SoterDataCenter.class) {
            if (this.dataCenter.getPreferences() != null) {
                this.dataCenter.getPreferences().edit().putInt(key, statusCode).apply();
            }
        }
    }
}
