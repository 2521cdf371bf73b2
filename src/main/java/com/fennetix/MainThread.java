package com.fennetix;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler on the main looper, for work that touches the UI.
 */
public class MainThread {
    public static final MainThread INSTANCE = new MainThread();

    public final Handler handler = new Handler(Looper.getMainLooper());

    public static MainThread getInstance() {
        return INSTANCE;
    }
}
