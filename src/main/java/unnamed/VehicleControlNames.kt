@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.dream.pan3car.MainActivity
import com.dream.pan3car.Pan3Repository
import com.dream.pan3car.VehicleInfoDTO
import kotlinx.coroutines.flow.StateFlow

// VehicleControlKt's names for the app's classes (the shrunk ones and those it was given).
typealias md0 = ScreenLambda2
typealias qo1 = DualContentPair
typealias pf0 = LockControlContent
typealias dg = CarActionSupplier
typealias vo1 = RootContentComposable
typealias wo1 = InitialSyncRunner
typealias xo1 = MaintenanceAlertCoroutine
typealias zo1 = VehicleCommandCoroutine3
typealias gh = ScheduleWorkItem
typealias v5 = StatefulTask
typealias to1 = ArcDrawAction
typealias uo1 = FloatFlagLambda
typealias mf0 = SystemSettingsObserver
typealias sg = UiContentLambda
typealias VehicleModel = ChargeScheduleManager
typealias RecordsModel = VehicleControlRepository
typealias DrivingSession = VehicleDesktopViewModel
typealias DrivingState = DeviceUiState
typealias ClientInfo = AppVersionInfo
typealias KeyType = EntryPoint
typealias ActionSymbol = SfSymbolIcon
typealias AlertMessage = Alert
typealias PendingPrompt = ConfirmRequest
typealias PendingNotice = String

// The repository's state as VehicleControlKt reads it.
val Pan3Repository.loaded: MutableState<Boolean> get() = refreshPending
val Pan3Repository.currentVin: MutableState<String?> get() = vinState
val Pan3Repository.acLevel: MutableState<Int> get() = acDuration
fun Pan3Repository.isLoggedIn(): Boolean = getAuthenticated()
fun Pan3Repository.isRestoring(): Boolean = getRefreshing()
fun Pan3Repository.isCockpitEnabled(): Boolean = getDashboardMode()
fun Pan3Repository.vehicleInfo(): VehicleInfoDTO? = getVehicleInfo()

/** The current car's VIN: maintenance reminders and outside actions are matched against it. */
fun Pan3Repository.account(): String? = getVin()

/** The session token: the lock choice of an outside action closes when the session changes. */
fun Pan3Repository.keyId(): String? = token.value

// The activity's state under the names VehicleControlKt reads.
val MainActivity.drivingSession: Lazy<*> get() = viewModel
val MainActivity.hasExternalRequest: MutableState<*> get() = maintenanceRequested
val MainActivity.requestedAccount: MutableState<*> get() = maintenanceVin
val MainActivity.externalActionRequest: MutableState<*> get() = navigationState
val VehicleDesktopViewModel.state: StateFlow<Any?> get() = uiState
val AppVersionInfo.id: String get() = versionName

/** The app's own version (as SubscriptionComponents' readVersionInfo reads it). */
object ge2 {
    @JvmStatic
    fun t(context: Context): AppVersionInfo = runCatching {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        AppVersionInfo(info.versionName ?: "未知", info.longVersionCode.toString())
    }.getOrDefault(AppVersionInfo("未知", "未知"))
}

/** The cached vehicle info after an AC command (p: acStatus 1 while on) or a window command (q: each side window 0 closed, 1 open). */
object pq3 {
    @JvmStatic
    fun p(info: VehicleInfoDTO, on: Boolean): VehicleInfoDTO = info.copy(acStatus = if (on) 1 else 0)

    @JvmStatic
    fun q(info: VehicleInfoDTO, closed: Boolean): VehicleInfoDTO {
        val open = if (closed) 0 else 1
        return info.copy(lfWindowOpen = open, rfWindowOpen = open, lrWindowOpen = open, rrWindowOpen = open)
    }
}

/** The shell's dialogs (HistoryScreenKt): a confirmation request, and the dialog with optional content; its round icon button. */
object wh {
    @JvmStatic
    fun f(
        onClick: Function0<*>, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, size: Float, tint: Long, content: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = iosIconButton(
        onClick as () -> Unit, modifier ?: androidx.compose.ui.Modifier, enabled, size, tint, content as ComposableBlock, composer, changed, defaults,
    )

    @JvmStatic
    fun v(request: Any?, onDismiss: Function0<*>, composer: Composer, changed: Int) =
        confirmDialog(request as ConfirmRequest?, onDismiss as () -> Unit, composer, changed)

    @JvmStatic
    fun d(
        title: String, message: String, confirmText: String, onConfirm: Function0<*>, onDismiss: Function0<*>, dismissText: String?,
        onDismissRequest: Function0<*>?, color: Long, dismissible: Boolean, confirmEnabled: Boolean, confirmLoading: Boolean, content: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = remoteCarDisconnectedDialog(
        title, message, confirmText, onConfirm as () -> Unit, onDismiss as () -> Unit, dismissText, onDismissRequest as (() -> Unit)?, color,
        dismissible, confirmEnabled, confirmLoading, content as ((Any?, Any?) -> Any?)?, composer, changed, changed1, defaults,
    )
}

/** The official-account follow prompt. */
object r02 {
    @JvmStatic
    fun a(flags: Int, composer: Composer, hidden: Boolean) = FollowPromptKt.followPrompt(flags, composer, hidden)
}

/** What VehicleControlRepository reads from the session: the VIN, and the vehicle info it caches after a fetch. */
val Pan3Repository.vin: String? get() = getVin()
fun Pan3Repository.cacheVehicleInfo(info: VehicleInfoDTO) = updateVehicleInfo(info)
fun Throwable.isAuthExpiredError(): Boolean = isAuthExpiredError(this)

/** The root screen's dismiss actions: kind 16 hides the key dialog; 17, 18 and 19 clear the prompt, the alert and the notice. */
class l01(private val state: MutableState<*>, private val kind: Int) : ix0 {
    @Suppress("UNCHECKED_CAST")
    override fun a(): Any {
        (state as MutableState<Any?>).value = if (kind == 16) false else null
        return Unit
    }
}
