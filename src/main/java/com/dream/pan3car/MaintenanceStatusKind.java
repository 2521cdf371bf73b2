package com.dream.pan3car;

/** A maintenance item's status from the server, most urgent first. */
public enum MaintenanceStatusKind {
    Overdue("overdue", "已逾期"),
    Due("due", "已到期"),
    Near("near", "临近"),
    Normal("normal", "正常"),
    Unknown("unknown", "未知");

    public final String value;
    public final String label;

    MaintenanceStatusKind(String value, String label) {
        this.value = value;
        this.label = label;
    }
}
