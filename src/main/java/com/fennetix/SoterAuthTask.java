package com.fennetix;

/**
 * Marks a Soter task that runs a fingerprint prompt, which a cancellation has to stop.
 */
public interface SoterAuthTask {
}
