package com.fennetix;

/**
 * The service's InfoStore, under the name KPPService keeps it by.
 */
public class BluetoothInfoStore extends InfoStore {
}
