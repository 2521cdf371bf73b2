package com.fennetix;

import android.content.Context;

/**
 * Gives the Soter data center the preferences in which key states are kept.
 */
public class SoterInitializer {
    public static void init(Context context) {
        SoterDataCenter.getInstance().setPreferences(
                context.getApplicationContext().getSharedPreferences("soter_status", Context.MODE_PRIVATE));
    }
}
