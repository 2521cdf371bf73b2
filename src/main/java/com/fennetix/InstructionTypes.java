package com.fennetix;

/**
 * Constants under the names the instruction and wake-up code read them by.
 */
public class InstructionTypes {
    public static final int[] intArray = Constants.intArray;
    public static final String notifyTitle = Constants.stringOne;
    public static final String notifyText = Constants.stringTwo;
}
