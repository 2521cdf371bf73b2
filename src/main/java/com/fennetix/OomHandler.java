package com.fennetix;

/**
 * Where a backend reports running out of memory in the keystore; once that has happened the
 * Soter backends count as unsupported.
 */
public class OomHandler {
    public interface Listener {
        void onOutOfMemory();

        boolean isOomTriggered();
    }

    public static Listener instance = new OomFlagListener();
}
