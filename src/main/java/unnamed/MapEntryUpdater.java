package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateMap;
import com.dream.pan3car.MaintenanceServiceItem;
import kotlin.jvm.functions.Function1;

/** The settings form's per-item setters: MaintenanceItemSetter under the name the form builds them by. */
public final class MapEntryUpdater implements Function1 {
    private final MaintenanceItemSetter setter;

    public MapEntryUpdater(SnapshotStateMap valuesByItem, MaintenanceServiceItem item, int valueKind) {
        this.setter = new MaintenanceItemSetter(valuesByItem, item, valueKind);
    }

    @Override
    public Object invoke(Object value) {
        return setter.invoke(value);
    }
}
