/*
 * Plain holder of scan options. By default there is no UUID or name filter, and the timeout is
 * 10000 ms.
 */
package com.fennetix;

import java.util.UUID;

public class ScanConfig {
    public UUID[] serviceUuids = null;
    public String[] deviceNames = null;
    public String deviceName = null;
    public boolean exactMatch = false;
    public boolean autoConnect = false;
    public long timeoutMillis = 10000L;
}
