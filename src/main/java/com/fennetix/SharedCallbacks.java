/*
 * Static holders for a default DK list callback forwarder and a main Handler, which stays null
 * until assigned.
 */
package com.fennetix;

import android.os.Handler;

import com.fennetix.kppsdkv2.digitalkey.callback.DKListCallback;

public class SharedCallbacks {
    public static DKListCallback dkListCallback = new DkListCallbackForwarder();
    public static Handler mainHandler;
}
