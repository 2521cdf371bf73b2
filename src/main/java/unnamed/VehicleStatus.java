package unnamed;

import com.dream.pan3car.MaintenanceServiceStage;

/** The car's state at the maintenance setup, by the key the setup note stores after "maintenance_initial_setup:". */
public enum VehicleStatus {
    NewVehicle("new_vehicle", "新车，还没有做过保养", MaintenanceServiceStage.None),
    ExistingVehicle("existing_vehicle", "已经用过一段时间", MaintenanceServiceStage.Unknown),
    Unknown("unknown", "不确定", MaintenanceServiceStage.Unknown);

    public static final EnumEntryList<VehicleStatus> entries = new EnumEntryList<>(values());
    public static final EnumEntryList<VehicleStatus> ENTRIES = entries;

    public final String key;
    public final String label;
    /** The stage the setup's baseline calibration records for this state. */
    public final MaintenanceServiceStage serviceStage;

    VehicleStatus(String key, String label, MaintenanceServiceStage serviceStage) {
        this.key = key;
        this.label = label;
        this.serviceStage = serviceStage;
    }

    @Override
    public String toString() {
        return label;
    }
}
