/*
 * Helpers that read maintenance records. They find the live regular-service entry in a list, turn
 * a note string into a VehicleStatus, test whether an item key and note mark an initial-setup or
 * initial-history record, and map a service stage to a ServiceChangeState. Notes carry fixed
 * prefixes; after the initial-setup prefix comes a VehicleStatus key. regularServiceItems is built
 * once in the static block and lists the items that the history check accepts.
 */
package unnamed;

import com.dream.pan3car.MaintenanceCalibrationDTO;
import com.dream.pan3car.MaintenanceServiceItem;
import com.dream.pan3car.MaintenanceServiceStage;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class MaintenanceServiceUtil {
    public static final List<MaintenanceServiceItem> regularServiceItems;
    /**
     * Returns the first entry whose item is regular_service and whose deleted flag is not TRUE; a
     * null flag counts as not deleted. An empty list or no match gives null.
     */
    public static MaintenanceCalibrationDTO findRegularService(List list) {
        for (Object element : list) {
            MaintenanceCalibrationDTO maintenanceCalibrationDTO = (MaintenanceCalibrationDTO) element;
            if (Intrinsics.areEqual(maintenanceCalibrationDTO.getItem(), "regular_service") && !Intrinsics.areEqual(maintenanceCalibrationDTO.getDeleted(), Boolean.TRUE)) {
                return maintenanceCalibrationDTO;
            }
        }
        return null;
    }

    public static VehicleStatus findInitialSetup(String str) {
        if (!StringUtils2.startsWith(str, "maintenance_initial_setup:", false)) {
            return null;
        }
        // For the note "maintenance_initial_setup:abc" the remainder is "abc", which is compared
        // with each VehicleStatus key in declaration order. The first equal key wins; no match
        // gives null.
        final String string = StringsKt.removePrefix(str, "maintenance_initial_setup:");
        EnumEntryList entries = VehicleStatus.entries;
        final ListCursor cursor = new ListCursor(entries, 0);
        while (cursor.hasNext()) {
            VehicleStatus vehicleStatus = (VehicleStatus) cursor.next();
            if (vehicleStatus.key.equals(string)) {
                return vehicleStatus;
            }
        }
        return null;
    }

    /**
     * The car's condition that a regular-service entry's note keeps: the first setup's key, or the note
     * that a save of the reminder settings wrote (MaintenanceSaveCoroutine); any other note gives null.
     */
    public static VehicleStatus vehicleStatusFromNote(String note) {
        VehicleStatus status = findInitialSetup(note);
        if (status != null) {
            return status;
        }
        switch (note) {
            case "新车初始化：还没有做过保养":
                return VehicleStatus.NewVehicle;
            case "设置流程记录：以前做过保养":
                return VehicleStatus.ExistingVehicle;
            case "设置流程记录：车辆情况不确定":
                return VehicleStatus.Unknown;
            default:
                return null;
        }
    }

    /**
     * True only when str equals one of the regularServiceItems keys and str2 starts with the
     * history prefix. An empty item list or an unmatched key gives false.
     */
    public static boolean isInitialHistoryComponent(String str, final String str2) {
        Iterable iterable = MaintenanceServiceUtil.regularServiceItems;
        if (!((Collection)iterable).isEmpty()) {
            final Iterator iterator = iterable.iterator();
            while (true) {
                final boolean hasNext = iterator.hasNext();
                if (!hasNext) {
                    return false;
                }
                if (!((MaintenanceServiceItem) iterator.next()).key.equals(str)) {
                    continue;
                }
                // A matching key with a note lacking the prefix keeps scanning, which ends in
                // false unless a later item has the same key.
                if (StringUtils2.startsWith(str2, "maintenance_initial_history_component:v1:", false)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean isRegularServiceKey(String str, final String str2) {
        // Both parts must hold: the key must be exactly regular_service, and the note must begin
        // with the initial-setup prefix.
        return str.equals("regular_service") && StringUtils2.startsWith(str2, "maintenance_initial_setup:", false);
    }

    /**
     * Maps by ordinal: 0 gives NeverChanged, 3 gives Changed, and any other value gives Unknown.
     * Reordering MaintenanceServiceStage therefore changes the result.
     */
    public static ServiceChangeState stageToState(final MaintenanceServiceStage maintenanceServiceStage) {
        final int ordinal = maintenanceServiceStage.ordinal();
        ServiceChangeState serviceChangeState;
        if (ordinal != 0) {
            if (ordinal != 3) {
                serviceChangeState = ServiceChangeState.Unknown;
            }
            else {
                serviceChangeState = ServiceChangeState.Changed;
            }
        }
        else {
            serviceChangeState = ServiceChangeState.NeverChanged;
        }
        return serviceChangeState;
    }

    static {
        // This list is the one isInitialHistoryComponent checks, so an item added here lets its
        // key pass that check.
        MaintenanceServiceItem[] items = new MaintenanceServiceItem[3];
        items[0] = MaintenanceServiceItem.AirFilter;
        items[1] = MaintenanceServiceItem.BrakeFluid;
        items[2] = MaintenanceServiceItem.GearOil;
        regularServiceItems = CollectionsKt.listOf(items);
    }
}
