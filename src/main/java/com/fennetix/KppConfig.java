package com.fennetix;

/** The wake preferences as the BLE manager reads them. */
public class KppConfig extends BleWakeConfig {
}
