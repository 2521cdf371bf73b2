package com.dream.pan3car;

import java.util.Arrays;
import java.util.List;

/** A maintenance item: its wire key (key, code, raw, itemKey) and its label (name, title). */
public enum MaintenanceServiceItem {
    RegularService("regular_service", "保养"),
    AirFilter("air_filter", "空调滤芯"),
    BrakeFluid("brake_fluid", "制动液"),
    GearOil("gear_oil", "齿轮油");

    public static final List<MaintenanceServiceItem> ITEMS = Arrays.asList(values());
    public static final List<MaintenanceServiceItem> ENTRIES = ITEMS;
    public final String key, code, raw, itemKey;
    public final String label, name, title;

    MaintenanceServiceItem(String key, String label) {
        this.key = this.code = this.raw = this.itemKey = key;
        this.label = this.name = this.title = label;
    }

    /** The item with this wire key; null for an unknown key. */
    public static MaintenanceServiceItem findByName(String key) {
        for (MaintenanceServiceItem item : values()) {
            if (item.key.equals(key)) return item;
        }
        return null;
    }

    public static MaintenanceServiceItem from(String key) {
        MaintenanceServiceItem item = findByName(key);
        return item != null ? item : RegularService;
    }
}
