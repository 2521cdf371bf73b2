package com.xiaomi.mms.nearby;

import android.content.Context;

import com.xiaomi.mms.nearby.discovery.DiscoveryClient;

/**
 * Stand-in for Xiaomi's Nearby SDK (MIUI system BLE wake-up), which no registry serves: the
 * entry point that hands out the discovery client.
 */
public class Nearby {
    public static DiscoveryClient getDiscoveryClient(Context context) {
        return new DiscoveryClient(context);
    }
}
