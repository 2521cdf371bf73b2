package unnamed;

/** The car's state at the maintenance setup, by the key the setup note stores after "maintenance_initial_setup:". */
public enum VehicleStatus {
    NewVehicle("new_vehicle", "新车，还没有做过保养"),
    ExistingVehicle("existing_vehicle", "已经用过一段时间"),
    Unknown("unknown", "不确定");

    public static final EnumEntryList<VehicleStatus> entries = new EnumEntryList<>(values());
    public static final EnumEntryList<VehicleStatus> ENTRIES = entries;

    public final String key;
    public final String label;

    VehicleStatus(String key, String label) {
        this.key = key;
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
