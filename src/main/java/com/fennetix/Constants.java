/*
 * Shared static fields, each set to null, so any reader must handle null.
 */
package com.fennetix;

public class Constants {
    public static final String stringOne = null;
    public static final String stringTwo = null;
    public static final String stringThree = null;
    public static final int[] intArray = null;
}
