package unnamed;

import com.dream.pan3car.MaintenanceServiceStage;

/** MaintenanceServiceStage's lookup by wire key, under the name the first setup calls it by. */
public final class MaintenanceServiceStageCompanion {
    public static MaintenanceServiceStage fromValue(String key) {
        return MaintenanceServiceStage.from(key);
    }

    private MaintenanceServiceStageCompanion() {
    }
}
