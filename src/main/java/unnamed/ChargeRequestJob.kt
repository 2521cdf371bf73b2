/*
 * Wraps one charge-cycle run for a coroutine. The job holds the API client, the repository, the
 * navigation and notification callbacks and every piece of Compose state the cycle reads or
 * writes. run hands them all to CloseUtils.runChargeCycle with foreground auto-sync turned on. The
 * states are shared with the caller, so what the cycle writes into them is seen by the UI that
 * owns them.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.Pan3Repository
import java.time.Instant

class ChargeRequestJob(
    private val count: Int,
    private val api: Pan3ApiClient,
    private val notify: (Any?) -> Unit,
    private val navigate: (Any?) -> Unit,
    private val deepLinkRequestedAt: MutableState<Instant?>,
    private val repository: Pan3Repository,
    private val refreshRequestedAt: MutableState<Instant?>,
    private val selectedTab: MutableState<RootTab>,
    private val account: MutableState<Account?>,
    private val carStatus: MutableState<CarStatus?>,
    private val chargeData: MutableState<ChargeData?>,
    private val vehicleName: MutableState<String>,
    private val vehicleVin: MutableState<String?>,
    private val lastUpdatedAt: MutableState<Instant?>,
    private val userMessage: MutableState<String?>,
    private val lastError: MutableState<Throwable?>,
    private val autoRefreshTick: MutableState<Int>,
    private val activeScreen: MutableState<AppScreen>,
) {
    suspend fun run() {
        // A count of zero or below makes run do nothing. Any positive count triggers exactly one
        // cycle, not one cycle per count.
        if (count > 0) {
            CloseUtils.runChargeCycle(
                api,
                notify,
                navigate,
                deepLinkRequestedAt,
                repository,
                refreshRequestedAt,
                selectedTab,
                account,
                carStatus,
                chargeData,
                vehicleName,
                vehicleVin,
                lastUpdatedAt,
                userMessage,
                lastError,
                autoRefreshTick,
                activeScreen,
                autoForegroundSync = true,
            )
        }
    }
}
