/*
 * Logs the passNumber, eventType and eventResult extras of each broadcast it receives and takes no
 * other action; eventResult reads as -1 when absent, and a null intent is ignored.
 */
package com.fennetix.kppsdkv2.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fennetix.AppLogger;

public class BleIcceEventReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }

        String passNumber = intent.getStringExtra("passNumber");
        String eventType = intent.getStringExtra("eventType");
        int eventResult = intent.getIntExtra("eventResult", -1);
        AppLogger.logError("BleIcceEventReceiver", "passNumber: " + passNumber + ", eventType " + eventType + ", eventResult " + eventResult);
    }
}
