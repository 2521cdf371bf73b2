/*
 * attachContext forwards to attach, which does nothing by default.
 */
package com.fennetix;

import android.content.Context;

public interface ContextAware {
    default void attach(Context context) {
    }

    default void attachContext(Context context) {
        attach(context);
    }
}
