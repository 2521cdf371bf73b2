package com.fennetix;

import com.fennetix.kppsdkv2.service.BaseWakeupService;

/**
 * Only logs the outcome. The result must be a IKPPManager, or the cast throws.
 */
public class BleStateUpdateCallback implements AsyncCallback {
    public BleStateUpdateCallback(BaseWakeupService baseWakeupService) {
    }

    @Override
    public void onFailure(Exception e) {
        AppLogger.logErrorWithCause(BaseWakeupService.TAG, "Get kpp service failed", e);
    }

    @Override
    public void onSuccess(Object result) {
        IKPPManager kppManager = (IKPPManager) result;
        AppLogger.logError(BaseWakeupService.TAG, "Update ble state if needed success");
    }
}
