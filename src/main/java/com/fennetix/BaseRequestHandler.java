/*
 * Extends BleScanner2 and only keeps a final reference to its BleScanner3 owner.
 */
package com.fennetix;

public class BaseRequestHandler extends BleScanner2 {
    public final BleScanner3 owner;

    public BaseRequestHandler(BleScanner3 owner) {
        this.owner = owner;
    }
}
