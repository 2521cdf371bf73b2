/*
 * Holds every argument of one homeSettingsScreen call so the same screen can be composed again
 * later. invoke takes the new Composer as its first argument, ignores the second and marks the
 * stored changed flags before passing them on. The fields line up with HomeGreetingSection's
 * parameters: flag1 and flag2 sit where checkingUpdate and cockpitAvailable go, and action1 to
 * action6 where onCheckUpdate, onLogout, onRoute, onCockpit, onError and onNotice go.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dream.pan3car.MaintenanceRepository;
import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes SharedHelpers.homeSettingsScreen with its arguments. */
public final class HomeSettingsRestart implements Function2 {
    public final Pan3Repository repository;
    public final Pan3ApiClient apiClient;
    public final VehicleTrafficQuery trafficQuery;
    public final MaintenanceRepository maintenanceRepository;
    public final LazyListState listState;
    /**
     * flag1 is in checkingUpdate's position and flag2 in cockpitAvailable's.
     */
    public final boolean flag1;
    public final boolean flag2;
    /**
     * action1 to action6 follow homeSettingsScreen's callback order: check update, logout, route,
     * cockpit, error, notice.
     */
    public final Function0 action1;
    public final Function0 action2;
    public final Function1 action3;
    public final Function0 action4;
    public final Function1 action5;
    public final Function1 action6;
    public final int changed;

    public HomeSettingsRestart(Pan3Repository repository, Pan3ApiClient apiClient, VehicleTrafficQuery trafficQuery, MaintenanceRepository maintenanceRepository,
            LazyListState listState, boolean flag1, boolean flag2, Function0 action1, Function0 action2, Function1 action3, Function0 action4,
            Function1 action5, Function1 action6, int changed) {
        this.repository = repository;
        this.apiClient = apiClient;
        this.trafficQuery = trafficQuery;
        this.maintenanceRepository = maintenanceRepository;
        this.listState = listState;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = action3;
        this.action4 = action4;
        this.action5 = action5;
        this.action6 = action6;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The low bit is forced on before updateChangedFlags, so stored flags of 0 become 1 and 6
        // become 7.
        SharedHelpers.homeSettingsScreen(repository, apiClient, trafficQuery, maintenanceRepository, listState, flag1, flag2, action1, action2, action3,
                action4, action5, action6, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
