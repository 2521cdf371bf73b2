package com.dream.pan3car;

import java.util.Arrays;
import java.util.List;

/** Whether a maintenance record was done now or is filled in from the past. */
public enum MaintenanceRecordKind {
    Actual("actual", "实际保养"),
    Historical("historical", "历史补录");

    public static final List<MaintenanceRecordKind> ENTRIES = Arrays.asList(values());
    public final String value, raw;
    public final String label;

    MaintenanceRecordKind(String value, String label) {
        this.value = this.raw = value;
        this.label = label;
    }
}
