package com.dream.pan3car;

/** The server's status of one maintenance item. */
public enum MaintenanceStatusKind {
    Ok("ok"),
    Near("near"),
    Due("due"),
    Overdue("overdue"),
    Unknown("unknown");

    public final String value;

    MaintenanceStatusKind(String value) {
        this.value = value;
    }
}
