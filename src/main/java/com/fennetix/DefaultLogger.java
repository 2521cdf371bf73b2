package com.fennetix;

import android.util.Log;

import com.fennetix.kppsdkv2.digitalkey.callback.LogInterface;

/**
 * Logger used until the app sets its own: writes to the Android log.
 */
public class DefaultLogger implements LogInterface {
    @Override
    public void log(String tag, String msg) {
        Log.i(tag, msg);
    }
}
