/*
 * Names three module kinds, each paired with the string code that getValue returns; ALL_TYPES
 * lists them in declaration order.
 */
package com.fennetix.kppsdkv2.digitalkey;

public enum ModuleType
{
    BLE("1"),
    START("2"),
    ENTRY("3");
    public static final ModuleType[] ALL_TYPES = {
            BLE, START, ENTRY};
    public String value;

    ModuleType(String value)
    {
        this.value = value;
    }

    public String getValue()
    {
        return value;
    }

}
