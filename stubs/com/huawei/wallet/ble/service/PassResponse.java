package com.huawei.wallet.ble.service;

import java.util.List;

/**
 * Stand-in for Huawei Wallet's answer about passes: the cards and the pass device id.
 */
public class PassResponse extends Response {
    public List<PassCardInfo> cardInfoList;
    public String passDeviceId;

    public List<PassCardInfo> getCardInfoList() {
        return cardInfoList;
    }

    public String getPassDeviceId() {
        return passDeviceId;
    }
}
