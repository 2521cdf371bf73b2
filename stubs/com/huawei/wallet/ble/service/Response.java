package com.huawei.wallet.ble.service;

/**
 * Stand-in for Huawei Wallet's result of a call: 0 is success.
 */
public class Response {
    public int resultCode;

    public int getResultCode() {
        return resultCode;
    }
}
