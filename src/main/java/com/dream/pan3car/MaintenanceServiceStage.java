package com.dream.pan3car;

import java.util.Arrays;
import java.util.List;

/** The stage of the regular service; MaintenanceServiceUtil.stageToState reads the order. */
public enum MaintenanceServiceStage {
    None("none", "还没有做过保养"),
    First("first", "首次保养"),
    Second("second", "第二次保养"),
    Regular("regular", "常规保养"),
    Unknown("unknown", "不清楚");

    public static final List<MaintenanceServiceStage> entries = Arrays.asList(values());
    public static final List<MaintenanceServiceStage> ENTRIES = entries;
    public final String key, code, raw;
    public final String label, title;
    /** The hint under the stage choice of the supplementary form; the code holds no text for it. */
    public final String description = "";

    MaintenanceServiceStage(String key, String label) {
        this.key = this.code = this.raw = key;
        this.label = this.title = label;
    }

    /** The stage with this wire key; Unknown for any other. */
    public static MaintenanceServiceStage from(String key) {
        for (MaintenanceServiceStage stage : values()) {
            if (stage.key.equals(key)) return stage;
        }
        return Unknown;
    }

    public static MaintenanceServiceStage findByKey(String key) {
        return from(key);
    }
}
