package com.fennetix.compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

public final class ReceiverCompat {
    private ReceiverCompat() {
        // Utility class
    }

    /**
     * Equivalent to {@link android.content.Context#registerReceiver}. In Android 13 or higher,
     * utilizes {@link Context#RECEIVER_NOT_EXPORTED} or
     * {@link Context#RECEIVER_EXPORTED}, based on actions in given <code>filter</code>.
     *
     * @param context  the calling context
     * @param receiver the receiver
     * @param filter   the filter
     */
    public static Intent register(Context context, BroadcastReceiver receiver,
                                  IntentFilter filter) {
        // Before Android 13 the call takes no export flag.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return context.registerReceiver(receiver, filter);
        }
        // Android 13 or higher, need to determine if receiver is exported or not
        boolean onlySystemActions = filter.countActions() > 0;  // Ensure at least one action is
        // present, to prevent from matching any action
        for (int i = 0; i < filter.countActions(); i++) {
            // One action outside the android.bluetooth. prefix makes this false, so mixed or empty
            // filters register as not exported.
            onlySystemActions &= filter.getAction(i).startsWith("android.bluetooth.");
        }
        // Use RECEIVER_EXPORTED as required for system actions
        int flags = onlySystemActions ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED;
        return context.registerReceiver(receiver, filter, flags);
    }
}
