package com.huawei.hms.base.log;

import android.content.Context;

/**
 * Stand-in for the HMS base log-node interface (HMS Core is not on Maven Central): a node is
 * initialised with a context and file name, can chain to a next node, and prints lines.
 */
public interface d {
    void a(Context context, String name);

    void a(d next);

    void a(String info, int level, String tag, String message);
}
