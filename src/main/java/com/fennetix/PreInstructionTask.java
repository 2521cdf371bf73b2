package com.fennetix;

public class PreInstructionTask implements Runnable {
    public final LegacyFingerprintAuthenticator.AuthCallback owner;

    public PreInstructionTask(LegacyFingerprintAuthenticator.AuthCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // Throws NullPointerException if the owner's state or its protocolConfig is unset.
        this.owner.state.protocolConfig.trigger();
    }
}
