package com.dream.pan3car;

import java.util.List;

/** A maintenance record done now (actual) or filled in afterwards (historical), by the server's value. */
public enum MaintenanceRecordKind {
    Actual("actual", "本次保养"),
    Historical("historical", "补录历史");

    public static final List<MaintenanceRecordKind> ENTRIES = List.of(values());

    public final String value;
    public final String raw;
    public final String label;

    MaintenanceRecordKind(String value, String label) {
        this.value = value;
        this.raw = value;
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
