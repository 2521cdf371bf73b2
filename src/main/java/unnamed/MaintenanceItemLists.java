package unnamed;

import java.util.List;

/** The items the first setup asks about besides the regular service (air filter, brake fluid, gear oil). */
public final class MaintenanceItemLists {
    public static final List trackedItems = MaintenanceServiceUtil.regularServiceItems;

    private MaintenanceItemLists() {
    }
}
