package com.dream.pan3car;

import java.util.List;

/** The maintenance items the server tracks, by the key it sends; name and label are the item's display name. */
public enum MaintenanceServiceItem {
    RegularService("regular_service", "常规保养"),
    AirFilter("ac_filter", "空调滤芯"),
    BrakeFluid("brake_fluid", "制动液"),
    GearOil("gear_oil", "齿轮油");

    public static final List<MaintenanceServiceItem> ENTRIES = List.of(values());
    public static final List<MaintenanceServiceItem> ITEMS = ENTRIES;

    public final String key;
    public final String itemKey;
    public final String raw;
    public final String label;
    public final String name;

    MaintenanceServiceItem(String key, String label) {
        this.key = key;
        this.itemKey = key;
        this.raw = key;
        this.label = label;
        this.name = label;
    }

    /** The item with this key, or null for an item the app does not know. */
    public static MaintenanceServiceItem from(String key) {
        for (MaintenanceServiceItem item : ENTRIES) {
            if (item.key.equals(key)) return item;
        }
        return null;
    }

    public static MaintenanceServiceItem findByName(String key) {
        return from(key);
    }

    @Override
    public String toString() {
        return label;
    }
}
