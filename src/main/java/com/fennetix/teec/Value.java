/*
 * Carries two ints, a and b, and is the type Operation.setParam requires for value slots.
 */
package com.fennetix.teec;

public class Value extends Parameter {
    public int a;
    public int b;

    @Override
    public void finalize() {
	super.finalize();
    }
}
