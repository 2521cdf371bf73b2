/*
 * Checked exception for BLE transfer errors, holding one of the codes 101 to 107 and a package id
 * that is 0 when not given.
 */
package com.fennetix.ble_sdk.ble.protocol_v9.utils;

import com.fennetix.Builders;


public class BLEException extends Exception {
    public int packageId;
    public int code;

    public final static int TIME_OUT = 101;
    public final static int OUT_OF_RETRY_TIMES = 102;
    public final static int CAN_NOT_RETRY = 103;
    public final static int INVALID_DATA = 104;
    public final static int MISSING_PACKAGE = 105;
    public final static int FORGED_DATA = 106;
    public final static int DATA_LENGTH_ERROR = 107;

    public int getPackageId() {
        return packageId;
    }

    /**
     * packageId stays 0, which toString prints if this constructor is used with MISSING_PACKAGE or
     * FORGED_DATA.
     */
    public BLEException(int code) {
        this.code = code;
        packageId = 0;
    }

    public BLEException(int code, int packageId) {
        this.code = code;
        this.packageId = packageId;
    }

    @Override
    public String toString() {
        // Only MISSING_PACKAGE and FORGED_DATA put packageId in the text, passing the label, the
        // id and a closing parenthesis to Builders; unknown codes give unknownError.
        switch (code) {
            case TIME_OUT:
                return "timeOut";
            case OUT_OF_RETRY_TIMES:
                return "outOfRetryTimes";
            case CAN_NOT_RETRY:
                return "canNotRetry";
            case INVALID_DATA:
                return "invalidData";
            case MISSING_PACKAGE:
                return Builders.appendIntString(Builders.builder("missingPackage(packageId: "), packageId, ")");
            case FORGED_DATA:
                return Builders.appendIntString(Builders.builder("forgedData(packageId: "), packageId, ")");
            case DATA_LENGTH_ERROR:
                return "dataLengthError";
            default:
                return "unknownError";
        }
    }
}
