/*
 * Names four calibration points, each carrying one byte code. The casts are needed because each
 * literal exceeds Byte.MAX_VALUE, so the stored values are negative.
 */
package com.fennetix.kppsdkv2.digitalkey;

public enum SelfCalibrationPoint
{
    POINT_1((byte) 0xB4),
    POINT_2((byte) 0xB5),
    POINT_3((byte) 0xB6),
    POINT_4((byte) 0xB7);

    public static final SelfCalibrationPoint[] ALL_POINTS = {
            POINT_1, POINT_2, POINT_3, POINT_4};
    public byte mValue;

    SelfCalibrationPoint(byte value)
    {
        mValue = value;
    }

    public byte getMValue()
    {
        return mValue;
    }
}
