package unnamed;

import com.dream.pan3car.MaintenanceServiceStage;
import java.util.List;

/** The vehicle's state when maintenance is first set up, kept in the baseline's note. */
public enum VehicleStatus {
    NewVehicle("new_vehicle", "新车，还没有做过保养", MaintenanceServiceStage.None),
    ExistingVehicle("existing_vehicle", "以前做过保养", MaintenanceServiceStage.Regular),
    Unknown("unknown", "不确定", MaintenanceServiceStage.Unknown);

    public static final EnumEntryList<VehicleStatus> entries = new EnumEntryList<>(values());
    public static final List<VehicleStatus> ENTRIES = entries;
    public final String key, label;
    public final MaintenanceServiceStage serviceStage;

    VehicleStatus(String key, String label, MaintenanceServiceStage serviceStage) {
        this.key = key;
        this.label = label;
        this.serviceStage = serviceStage;
    }
}
