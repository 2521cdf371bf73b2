package com.dream.pan3car;

/** The server's status of one maintenance item (AppHelpers.statusLabel), most urgent first: the maintenance card ranks by the order. */
public enum MaintenanceStatusKind {
    Overdue("overdue", "已逾期"),
    Due("due", "已到期"),
    Near("near", "临近"),
    Ok("normal", "正常"),
    Unknown("unknown", "未知");

    public final String value;
    /** The status as the maintenance card shows it. */
    public final String label;

    MaintenanceStatusKind(String value, String label) {
        this.value = value;
        this.label = label;
    }
}
