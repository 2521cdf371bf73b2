/*
 * Base type for Operation slots, defining the type codes packed into its nibbles. Code 4 is not
 * defined, so Operation's checks reject it.
 */
package com.fennetix.teec;

public class Parameter {
    public static final int TEEC_NONE = 0x0;
    public static final int TEEC_VALUE_INPUT = 0x1;
    public static final int TEEC_VALUE_OUTPUT = 0x2;
    public static final int TEEC_VALUE_INOUT = 0x3;
    public static final int TEEC_MEMREF_TEMP_INPUT = 0x5;
    public static final int TEEC_MEMREF_TEMP_OUTPUT = 0x6;
    public static final int TEEC_MEMREF_TEMP_INOUT = 0x7;
    public static final int TEEC_CONFIG_PAYLOAD_REF_COUNT = 4;

    @Override
    public void finalize() {
    }
}
