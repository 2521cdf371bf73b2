/*
 * Builds, once when the class loads, a seven-slot int table tied to WireFormat.FieldType, where
 * each filled slot holds a case number from 1 to 7.
 */
package com.amap.api.col.core;

import com.google.protobuf.WireFormat;

class EnumSwitchMap {

    static final int[] $SwitchMap$WireFormat$FieldType;

    // maps enum ordinals to switch case labels
    static {
        // Calling values() forces the enum class to initialise before the table is filled.
        WireFormat.FieldType.values();
        $SwitchMap$WireFormat$FieldType = new int[7];
        // Each write has its own try, so a NoSuchFieldError affects only that slot and leaves the
        // others set. A slot that is never written stays 0.
        try {
            $SwitchMap$WireFormat$FieldType[3] = 1;
        } catch (NoSuchFieldError e) {
        }

        try {
            $SwitchMap$WireFormat$FieldType[4] = 2;
        } catch (NoSuchFieldError e2) {
        }

        try {
            $SwitchMap$WireFormat$FieldType[2] = 3;
        } catch (NoSuchFieldError e3) {
        }

        try {
            $SwitchMap$WireFormat$FieldType[5] = 4;
        } catch (NoSuchFieldError e4) {
        }

        try {
            $SwitchMap$WireFormat$FieldType[6] = 5;
        } catch (NoSuchFieldError e5) {
        }

        try {
            $SwitchMap$WireFormat$FieldType[0] = 6;
        } catch (NoSuchFieldError e6) {
        }

        try {
            $SwitchMap$WireFormat$FieldType[1] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
