/*
 * Holds a client's name and Android Handler behind getters; nothing here assigns either field.
 */
package com.fennetix;

import android.os.Handler;

public abstract class ClientBase {
    public String name;
    public Handler handler;

    public Handler getHandler() {
        return handler;
    }

    public String getName() {
        return name;
    }
}
