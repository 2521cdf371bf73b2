package com.dream.pan3car;

/** The server's status of one maintenance item. */
public enum MaintenanceStatusKind {
    Ok("ok", "正常"),
    Near("near", "临近"),
    Due("due", "已到期"),
    Overdue("overdue", "已逾期"),
    Unknown("unknown", "未知");

    public final String value;
    /** The status as the maintenance card shows it. */
    public final String label;

    MaintenanceStatusKind(String value, String label) {
        this.value = value;
        this.label = label;
    }
}
