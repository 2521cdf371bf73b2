/*
 * Logs the result of an async lookup of the KPP service made while updating BLE state: a failure
 * with its exception, a success with a fixed message.
 */
package com.fennetix;

import com.fennetix.kppsdkv2.service.BaseWakeupService;

public class BleStateUpdateCallback implements AsyncCallback {
    public BleStateUpdateCallback(BaseWakeupService baseWakeupService) {
    }

    @Override
    public void onFailure(Exception e) {
        Logger2.logErrorWithCause(BaseWakeupService.TAG, "Get kpp service failed", e);
    }

    @Override
    public void onSuccess(Object result) {
        KppManager kppManager = (KppManager) result;
        Logger2.logError(BaseWakeupService.TAG, "Update ble state if needed success");
    }
}
