package com.huawei.wallet.ble.service;

/**
 * Stand-in for a Huawei Wallet pass: its id and status.
 */
public class PassCardInfo {
    public String passId;
    public String status;

    public String getPassId() {
        return passId;
    }

    public String getStatus() {
        return status;
    }
}
