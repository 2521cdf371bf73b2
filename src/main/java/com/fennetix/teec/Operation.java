/*
 * Builds the parameter set for one TEE call. A 16-bit word packs four 4-bit type codes, one per
 * slot, and a four-entry array holds the matching Parameter objects. Types must be set first,
 * through setParamType or setParamTypes, because setParam reads the slot's type to decide whether
 * the object fits. Both setters check each code against the ones Parameter defines. Native state
 * is created in the constructor and released in finalize.
 */
package com.fennetix.teec;

import android.util.Log;

public class Operation {
    private int paramTypes = 0;
    /**
     * One slot per index 0 to 3; only setParam fills it.
     */
    private Parameter[] params = new Parameter[4];

    static {
        System.loadLibrary("tveec_jni");
    }

    private native boolean initNativeStructure();

    public Operation() {
        initNativeStructure();
    }

    /**
     * Packs slot 0 into the low nibble up through slot 3 in bits 12-15; for example, ParamTypes(1,
     * 5, 0, 0) = 5<<4 | 1 = 0x51. The arguments are not masked, so each must fit in four bits.
     */
    public static int ParamTypes(int x0, int x1, int x2, int x3) {
        return x3 << 12 | x2 << 8 | x1 << 4 | x0;
    }

    private boolean checkparamtype(int type) {
        if ((type != Parameter.TEEC_NONE)
                && (type != Parameter.TEEC_VALUE_INOUT)
                && (type != Parameter.TEEC_VALUE_INPUT)
                && (type != Parameter.TEEC_VALUE_OUTPUT)
                && (type != Parameter.TEEC_MEMREF_TEMP_INOUT)
                && (type != Parameter.TEEC_MEMREF_TEMP_INPUT)
                && (type != Parameter.TEEC_MEMREF_TEMP_OUTPUT)) {
            return false;
        }

        return true;
    }

    private long mNative;

    @Override
    public void finalize() {
        finalizeNativeStructure();
    }

    private native boolean finalizeNativeStructure();

    public int getParamTypes() {
        return paramTypes;
    }

    public boolean setParam(int index, Parameter p) {
        if (index < 0 || index > 3) {
            Log.e("TKCore_TEEC", "paramIndex error, 0<=paramIndex<=3");
            return false;
        }

        // Extracts this slot's nibble: with types 0x51, index 1 gives 5, a memref type. A slot
        // still at TEEC_NONE stores nothing, yet the call returns true.
        int type = (paramTypes >> (index*4)) & 0x0F;
        switch (type) {
            case Parameter.TEEC_NONE:
                Log.e("TKCore_TEEC",
                        "warning: paramIndex type is TEEC_NONE, provided parameter will be ignored");
                break;
            case Parameter.TEEC_VALUE_INPUT:
            case Parameter.TEEC_VALUE_INOUT:
            case Parameter.TEEC_VALUE_OUTPUT:
                if (p instanceof Value) {
                    params[index] = p;
                } else {
                    Log.e("TKCore_TEEC",
                            "parameter should be instance of Value for param index " + index);
                    return false;
                }
                break;
            case Parameter.TEEC_MEMREF_TEMP_INOUT:
            case Parameter.TEEC_MEMREF_TEMP_INPUT:
            case Parameter.TEEC_MEMREF_TEMP_OUTPUT:
                if (p instanceof MemoryReference) {
                    params[index] = p;
                } else {
                    Log.e("TKCore_TEEC",
                            "parameter should be instance of MemoryReference for param index "
                                    + index);
                    return false;
                }
                break;
            default:
                return false;
        }

        return true;
    }

    public boolean setParamType(int index, int type) {
        if (index < 0 || index > 3) {
            Log.e("TKCore_TEEC", "paramIndex error, 0<=paramIndex<=3");
            return false;
        }
        if (checkparamtype(type)) {
            // Clears the slot's four bits before OR-ing in the new code, so an earlier type never
            // mixes with the new one. For example, index 2 with type 6 clears bits 8-11 and then
            // adds 0x600.
            paramTypes = paramTypes & (~(0xF << (index * 4)));
            paramTypes = paramTypes | (type << (index * 4));
            return true;
        }

        Log.e("TKCore_TEEC", "setParamType error paramType:" + type + " not support");
        return false;
    }

    public boolean setParamTypes(int paramTypes) {
        int[] types = new int[4];
        types[0] = paramTypes & 0x0F;
        types[1] = (paramTypes >> 4) & 0x0F;
        types[2] = (paramTypes >> 8) & 0x0F;
        types[3] = (paramTypes >> 12) & 0x0F;

        // All four nibbles are checked before anything is stored, so a rejected word leaves the
        // previous types in place. Bits above 15 are not checked and are kept.
        for (int i = 0; i < 4; i++) {
            if(!checkparamtype(types[i])) {

            Log.e("TKCore_TEEC",
                    "setParamTypes index:" + i + " error paramType:" + types[i] + " not support");

            return false;
            }
        }

        this.paramTypes = paramTypes;
        return true;
    }
}
