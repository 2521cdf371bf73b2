package com.huawei.wallet.ble.service;

/**
 * Stand-in for an ICCE command sent through Huawei Wallet to a car.
 */
public class CommandInfo {
    public String commandData;
    public int direction;
    public boolean encrypt;
    public String macAddress;

    public void setCommandData(String commandData) {
        this.commandData = commandData;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setEncrypt(boolean encrypt) {
        this.encrypt = encrypt;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }
}
