package com.fennetix;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import com.fennetix.kppsdkv2.digitalkey.callback.BleEventInterface;
import com.fennetix.kppsdkv2.service.BaseWakeupService;
import com.fennetix.kppsdkv2.service.BleWakeUpService;

public class BleStateReceiver extends BroadcastReceiver {
    public final BleWakeUpService service;

    public BleStateReceiver(BleWakeUpService bleWakeUpService) {
        this.service = bleWakeUpService;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int n;
        String action;
        // A null intent or an empty action is ignored.
        if (intent == null || TextUtils.isEmpty(action = intent.getAction())) {
            return;
        }
        if ("android.bluetooth.adapter.action.STATE_CHANGED".equals(action)) {
            // The values are BluetoothAdapter states: 10 is STATE_OFF, 12 is STATE_ON and 13 is
            // STATE_TURNING_OFF. A missing extra reads as 0 and is ignored, as is 11 (turning on).
            switch (n = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", 0)) {
                default: {
                    break;
                }
                case 10: {
                    this.service.onBleStateChanged(BleEventInterface.State.BLE_OFF.ordinal());
                    AppLogger.logError(BaseWakeupService.TAG, "Ble state change: BLE_OFF");
                    break;
                }
                case 13: {
                    // Scanning is stopped while the adapter is still turning off, before it
                    // reaches STATE_OFF.
                    this.service.stopScan();
                    break;
                }
                case 12: {
                    AppLogger.logError(BaseWakeupService.TAG, "Ble state change: BLE_ON");
                    this.service.onBleStateChanged(BleEventInterface.State.BLE_ON.ordinal());
                    // The wake-up task runs 1 s after BLE_ON. This case has no break, but it is
                    // last, so nothing falls through.
                    new Handler(Looper.getMainLooper()).postDelayed(new WakeUpTask(this), 1000L);
                }
            }
        }
        // This is a separate check rather than an else-if. An intent carries one action, so at
        // most one branch matches.
        if (action.equals("android.location.PROVIDERS_CHANGED")) {
            try {
                // A location_mode of 0 means location is off. The wake-up is scheduled, 1 s later,
                // only when location is on and Bluetooth is enabled.
                n = Settings.Secure.getInt(this.service.getApplication().getContentResolver(), "location_mode");
                if (n != 0 && BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                    new Handler(Looper.getMainLooper()).postDelayed(new BleWakeUpTask(this), 1000L);
                    return;
                }
                return;
            }
            catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
