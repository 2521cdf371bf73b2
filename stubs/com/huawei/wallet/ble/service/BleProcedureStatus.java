package com.huawei.wallet.ble.service;

/**
 * Stand-in for a step of Huawei Wallet's car-key procedure: name, value and how it went.
 */
public class BleProcedureStatus {
    public String name;
    public String value;
    public int executeStatus;

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public int getExecuteStatus() {
        return executeStatus;
    }
}
