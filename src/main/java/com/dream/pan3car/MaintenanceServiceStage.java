package com.dream.pan3car;

import java.util.List;

/** How many services the car has had, by the key the server sends; unknown keys are Unknown. */
public enum MaintenanceServiceStage {
    None("none", "还没有保养过", "新车还没有做过保养，按交付日期和里程计算首保。"),
    First("first", "做过首保", "已完成首次保养，下一次按二保周期计算。"),
    Second("second", "做过二保", "已完成第二次保养，之后按常规周期计算。"),
    Regular("regular", "做过多次保养", "已完成多次保养，按常规保养周期计算。"),
    Unknown("unknown", "不清楚", "以前保养过几次还不清楚，之后可以补充最近一次的日期或里程。");

    public static final List<MaintenanceServiceStage> ENTRIES = List.of(values());
    public static final List<MaintenanceServiceStage> entries = ENTRIES;

    public final String key;
    public final String code;
    public final String raw;
    public final String label;
    public final String title;
    public final String description;

    MaintenanceServiceStage(String key, String title, String description) {
        this.key = key;
        this.code = key;
        this.raw = key;
        this.label = title;
        this.title = title;
        this.description = description;
    }

    public static MaintenanceServiceStage from(String key) {
        for (MaintenanceServiceStage stage : ENTRIES) {
            if (stage.key.equals(key)) return stage;
        }
        return Unknown;
    }

    public static MaintenanceServiceStage findByKey(String key) {
        return from(key);
    }

    @Override
    public String toString() {
        return title;
    }
}
