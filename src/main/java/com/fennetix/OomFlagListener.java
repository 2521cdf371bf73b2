/*
 * Out-of-memory listener that only logs the event and sets a flag, which isOomTriggered reports;
 * nothing in this class clears it.
 */
package com.fennetix;

public final class OomFlagListener implements OomHandler.Listener {
    public boolean oomTriggered = false;

    @Override // com.fennetix.OomHandler.Listener
    public final void onOutOfMemory() {
        LogFacade.error("Soter.SoterDelegate", "soter: triggered OOM. using default imp, just record the flag", new Object[0]);
        this.oomTriggered = true;
    }

    @Override // com.fennetix.OomHandler.Listener
    public final boolean isOomTriggered() {
        return this.oomTriggered;
    }
}
