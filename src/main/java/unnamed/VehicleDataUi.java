/*
 * Holds one static composable that delegates straight to SharedHelpers.homeSettingsScreen and adds
 * no state of its own.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import com.dream.pan3car.MaintenanceRepository;
import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The home settings page (SharedHelpers.homeSettingsScreen) under the name its restart scope calls it by. */
public final class VehicleDataUi {
    /**
     * Private, so the class is used only through its static method.
     */
    private VehicleDataUi() {
    }

    /**
     * All fifteen arguments pass through in the same order, composer and changed included, so
     * homeSettingsScreen reads the caller's change flags exactly as they were given.
     */
    public static void VehicleDataContent(Pan3Repository repository, Pan3ApiClient apiClient, VehicleTrafficQuery trafficQuery,
            MaintenanceRepository maintenanceRepository, LazyListState listState, boolean checkingUpdate, boolean cockpitAvailable,
            Function0 onCheckUpdate, Function0 onLogout, Function1 onRoute, Function0 onCockpit, Function1 onError, Function1 onNotice,
            Composer composer, int changed) {
        SharedHelpers.homeSettingsScreen(repository, apiClient, trafficQuery, maintenanceRepository, listState, checkingUpdate, cockpitAvailable,
                onCheckUpdate, onLogout, onRoute, onCockpit, onError, onNotice, composer, changed);
    }
}
