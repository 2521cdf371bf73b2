/*
 * Holds one process-wide service provider id, set once through setUp.
 */
package com.fennetix.common;

public final class Core {

    public static String serviceProviderId = null;
    public static boolean isInited = false;

    public static String getServiceProviderId() {
        return serviceProviderId;
    }

    /**
     * Only the first call stores its id. Later calls return without changing it.
     */
    public static void setUp(String spid) {
        if (isInited) return;
        synchronized (Core.class) {
            if (isInited) return;
            serviceProviderId = spid;
            isInited = true;
        }
    }
}
