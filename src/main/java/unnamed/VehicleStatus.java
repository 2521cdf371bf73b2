package unnamed;

import com.dream.pan3car.MaintenanceServiceStage;
import java.util.List;

/** The vehicle's state when maintenance is first set up, kept in the baseline's note. */
public enum VehicleStatus {
    NewVehicle("new_vehicle", "新车，还没有做过保养", MaintenanceServiceStage.None, "提醒从交付日期开始计算首次保养。"),
    ExistingVehicle("existing_vehicle", "以前做过保养", MaintenanceServiceStage.Regular, "下一步可以补充最近一次保养的日期、里程和更换过的项目。"),
    Unknown("unknown", "不确定", MaintenanceServiceStage.Unknown, "下一步可以补充记得的保养资料；都不记得也可以跳过。");

    public static final EnumEntryList<VehicleStatus> entries = new EnumEntryList<>(values());
    public static final List<VehicleStatus> ENTRIES = entries;
    public final String key, label;
    /** What the setup's choice means, shown under it. */
    public final String description;
    public final MaintenanceServiceStage serviceStage;

    VehicleStatus(String key, String label, MaintenanceServiceStage serviceStage, String description) {
        this.description = description;
        this.key = key;
        this.label = label;
        this.serviceStage = serviceStage;
    }
}
