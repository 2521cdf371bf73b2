/*
 * Stand-in for the HMS Core logging facade (com.huawei.hms.support.log.HMSLog), which no package
 * registry serves: the called members, written to Android's log.
 */
package com.huawei.hms.support.log;

import android.util.Log;

public final class HMSLog {
    private HMSLog() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
