@file:JvmName("VehicleControlKt")
@file:OptIn(InternalComposeApi::class)

package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.provider.Settings

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AcUnit
import androidx.compose.material.icons.filled.Campaign
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.LockOpen
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.filled.Window
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.FileProvider

import com.dream.pan3car.ChargeSyncItemDTO
import com.dream.pan3car.DrivingCockpitSnapshot
import com.dream.pan3car.ExternalVehicleAction
import com.dream.pan3car.HistoryRecord
import com.dream.pan3car.MainActivity
import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.Pan3ApiException
import com.dream.pan3car.Pan3Repository
import com.dream.pan3car.Pan3SessionSecret
import com.dream.pan3car.VehicleInfoDTO
import com.dream.pan3car.VehicleOperationType

import java.io.File
import java.util.Locale
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient

/** The app's HTTP client for requests outside the API client. */
val sharedHttpClient: Lazy<OkHttpClient> = lazy(gm0(18) as () -> OkHttpClient)

val dialogWidthDp: Float = 318.0F

val contentPaddingDp: Float = 24.0F

val sheetWidthDp: Float = 280.0F

val cardHeightDp: Float = 497.77777F

val buttonHeightDp: Float = 52.0F

val cornerRadiusDp: Float = 12.0F

val imageHeightDp: Float = 124.0F

/** The HTTP client of the update download. */
val downloadHttpClient: Lazy<OkHttpClient> = lazy(gm0(21) as () -> OkHttpClient)

/**
 * The last paragraph quotes the accept button's label; change both together.
 */
val disclaimerText: String = "本应用由个人基于兴趣开发，并非任何汽车厂商、原车 App、官方平台或其授权机构出品。本应用中涉及的锁车、解锁、空调、车窗、车辆状态、位置、车速等功能，属于非官方兼容适配功能，仅供个人学习、测试或经合法授权的车辆使用场景。\n\n" + "本应用不属于原厂车辆控制工具，也不保证相关功能在所有车型、系统版本、账号状态、网络环境或车辆状态下均可正常使用。由于车辆接口、厂商策略、网络连接、服务器状态、账号权限、车辆自身状态等因素可能发生变化，相关功能可能出现不可用、延迟、失败、数据不准确或异常响应等情况。\n\n" + "请仅在您本人拥有车辆所有权、使用权，或已获得车辆所有人明确授权的情况下使用本应用。请勿使用本应用控制非本人或未经授权的车辆，亦不得将本应用用于任何违法、违规、侵犯他人权益或危害车辆安全的行为。\n\n" + "车辆控制功能具有一定风险。请在确认周围环境安全、车辆状态正常且不会影响他人安全的情况下使用相关功能。请勿在驾驶过程中操作本应用，也请勿依赖本应用作为唯一的车辆控制、安防、定位或安全保障手段。涉及重要操作时，请优先使用原厂 App、车钥匙、车机系统或厂商官方渠道。\n\n" + "本应用与任何汽车厂商不存在官方合作、授权、认证或背书关系。本应用所显示的车辆信息仅供参考，不构成原厂数据、维修检测依据或安全判断依据。\n\n" + "点击“我已知晓并继续使用”，即表示您已了解本应用的非官方性质、实验性功能及相关风险，并承诺仅在合法、安全、已授权的前提下使用本应用。"

fun showUpdateStatus(state: UpdateDownloadState, composer: Composer, changed: Int) {
    composer.startRestartGroup(-305276277)
    if (((changed or (if (composer.changedInstance(state)) 4 else 2)) and 3) == 2 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        var total: Long? = state.totalBytes
        val status: UpdateDownloadStatus = state.status
        val downloaded: Long = state.downloadedBytes
        val fallbackProgress = 0.0F
        var progress: Float? = null
        if (total != null) {
            // A total of zero or less counts as unknown. That leaves progress null and the bar
            // indeterminate, and also avoids dividing by zero.
            if (total <= 0L) {
                total = null
            }
            if (total != null) {
                // Clamped because the downloaded count can run past the reported total. Example:
                // 3,145,728 of 12,582,912 bytes gives 0.25.
                progress = (downloaded.toDouble() / total).toFloat().coerceIn(0.0F, 1.0F)
            }
        }
        // Texts are picked by ordinal, so they follow the declaration order of
        // UpdateDownloadStatus, and reordering it changes which message shows. The update dialog
        // title in VehicleControlScreen is chosen the same way.
        val ordinal = status.ordinal
        val text: String
        if (ordinal == 0) {
            val totalBytes: Long? = state.totalBytes
            // The label uses the raw totalBytes, but progress is non-null only when that total is
            // positive, so the check keeps the two in step.
            text = if (progress != null && totalBytes != null) {
                (progress * 100.0F).roundToInt().toString() + "% · " + formatByteSize(downloaded) + " / " + formatByteSize(totalBytes)
            } else {
                "已下载 ".plus(formatByteSize(downloaded))
            }
        } else if (ordinal == 1) {
            text = "更新包已下载完成。请允许胖3助手安装更新包，返回后会继续发起安装。"
        } else if (ordinal == 2) {
            text = "更新包已下载完成。系统安装器已打开，如未看到安装界面可再次打开。"
        } else {
            throw NoWhenBranchMatchedException()
        }
        val modifier = Modifier
        val rowModifier = androidx.compose.foundation.layout.d.e(modifier, 1.0F)
        val rowPolicy = CommonUtils2.createAnimation(12.0F, Alignment.CenterHorizontally, composer, 54)
        val rowKey = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val rowMaterialized = d24.s0(composer, rowModifier)
        val constructor = f10.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = f10.e
        ha0.E(composer, setMeasurePolicy, rowPolicy)
        val setLocals = f10.d
        ha0.E(composer, setLocals, rowLocals)
        val setCompositeKey = f10.f
        if (composer.inserting || composer.rememberedValue() != rowKey) {
            CommonUtils2.setIndexedMark(rowKey, composer, rowKey, setCompositeKey)
        }
        val setModifier = f10.c
        ha0.E(composer, setModifier, rowMaterialized)
        if (status == UpdateDownloadStatus.Downloading) {
            composer.startReplaceGroup(-835916989)
            // With no usable total, the bar gets 0 and is drawn indeterminate.
            showDownloadProgressBar(progress ?: fallbackProgress, progress == null, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-835802351)
            val icon = Icons.Filled.CheckCircle
            j14.F(3120, 0, hy.f, composer, icon, androidx.compose.foundation.layout.d.m(modifier, 30.0F), null)
            composer.endReplaceGroup()
        }
        oa3.b(text, null, (composer.consume(ly.a) as ColorScheme).s, px3.z(14), FontWeight.Medium, null, 0L, r83.a(3), px3.z(20), 0, false, 0, 0, null, null, composer, 199680, 6, 129490)
        composer.endNode()
    }
    composer.endRestartGroup()?.updateScope(ScreenLambda2(state, changed, 9) as (Composer, Int) -> Unit)
}

fun showDisclaimerDialog(onAccept: ix0, onDecline: ix0, composer: Composer, changed: Int) {
    composer.startRestartGroup(-50945373)
    val dirty = changed or (if (composer.changedInstance(onAccept)) 4 else 2) or (if (composer.changedInstance(onDecline)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        ky3.a(false, onDecline, composer, dirty and 0x70, 1)
        val noInputs = arrayOfNulls<Any>(0)
        var countdownInit = composer.rememberedValue()
        val empty = Composer.Empty
        if (countdownInit == empty) {
            countdownInit = gm0(22)
            composer.updateRememberedValue(countdownInit)
        }
        val countdown = oq2.I(noInputs, null, countdownInit as Function0<*>, composer, 0, 6) as MutableIntState
        val scrollState = oq2.J(composer)
        // The accept button stays disabled until the countdown reaches zero
        val canAccept = countdown.intValue <= 0
        val countdownChanged = composer.changed(countdown)
        var countdownEffect = composer.rememberedValue()
        if (countdownChanged || countdownEffect == empty) {
            countdownEffect = xk(countdown, null, 11)
            composer.updateRememberedValue(countdownEffect)
        }
        v22.D(composer, countdownEffect as Function2<*, *, *>, Unit)
        val fillMaxSize = androidx.compose.foundation.layout.d.c
        val backgroundColor = iy3.x(composer).n
        val rectangle = oj2.a
        var rootModifier: Modifier = androidx.compose.foundation.a.b(fillMaxSize, backgroundColor, rectangle)
        val topStart = Alignment.TopStart
        val rootPolicy = yo.d(topStart, false)
        val rootKey = composer.compoundKeyHash
        val rootLocals = composer.currentCompositionLocalMap
        val rootMaterialized = d24.s0(composer, rootModifier)
        val constructor = f10.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = f10.e
        ha0.E(composer, setMeasurePolicy, rootPolicy)
        val setLocals = f10.d
        ha0.E(composer, setLocals, rootLocals)
        val setCompositeKey = f10.f
        if (composer.inserting || composer.rememberedValue() != rootKey) {
            CommonUtils2.setIndexedMark(rootKey, composer, rootKey, setCompositeKey)
        }
        val setModifier = f10.c
        ha0.E(composer, setModifier, rootMaterialized)
        val columnModifier = androidx.compose.foundation.layout.a.k(ha0.w(fillMaxSize.statusBarsPadding()), 22.0F, 18.0F)
        val columnSpacing = Arrangement.spacedBy(18.0F.dp)
        val start = Alignment.Start
        val columnPolicy = uy.a(columnSpacing, start, composer, 6)
        val columnKey = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnMaterialized = d24.s0(composer, columnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        ha0.E(composer, setMeasurePolicy, columnPolicy)
        ha0.E(composer, setLocals, columnLocals)
        if (composer.inserting || composer.rememberedValue() != columnKey) {
            CommonUtils2.setIndexedMark(columnKey, composer, columnKey, setCompositeKey)
        }
        ha0.E(composer, setModifier, columnMaterialized)
        val modifier = Modifier
        val headerModifier = androidx.compose.foundation.layout.d.e(modifier, 1.0F)
        val headerPolicy = er2.a(Arrangement.spacedBy(12.0F.dp), Alignment.CenterVertically, composer, 54)
        val headerKey = composer.compoundKeyHash
        val headerLocals = composer.currentCompositionLocalMap
        val headerMaterialized = d24.s0(composer, headerModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        ha0.E(composer, setMeasurePolicy, headerPolicy)
        ha0.E(composer, setLocals, headerLocals)
        if (composer.inserting || composer.rememberedValue() != headerKey) {
            CommonUtils2.setIndexedMark(headerKey, composer, headerKey, setCompositeKey)
        }
        ha0.E(composer, setModifier, headerMaterialized)
        val iconModifier = oq2.o(androidx.compose.foundation.layout.d.m(modifier, 42.0F), xq2.a)
        val warningColor = hy.e
        val iconBackground = androidx.compose.foundation.a.b(iconModifier, fy.b(0.14F, warningColor), rectangle)
        val iconPolicy = yo.d(Alignment.Center, false)
        val iconKey = composer.compoundKeyHash
        val iconLocals = composer.currentCompositionLocalMap
        val iconMaterialized = d24.s0(composer, iconBackground)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        ha0.E(composer, setMeasurePolicy, iconPolicy)
        ha0.E(composer, setLocals, iconLocals)
        if (composer.inserting || composer.rememberedValue() != iconKey) {
            CommonUtils2.setIndexedMark(iconKey, composer, iconKey, setCompositeKey)
        }
        ha0.E(composer, setModifier, iconMaterialized)
        j14.F(432, 0, warningColor, composer, Icons.Filled.Warning, androidx.compose.foundation.layout.d.m(modifier, 25.0F), null)
        composer.endNode()
        val titlePolicy = uy.a(Arrangement.spacedBy(3.0F.dp), start, composer, 6)
        val titleKey = composer.compoundKeyHash
        val titleLocals = composer.currentCompositionLocalMap
        val titleMaterialized = d24.s0(composer, modifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        ha0.E(composer, setMeasurePolicy, titlePolicy)
        ha0.E(composer, setLocals, titleLocals)
        if (composer.inserting || composer.rememberedValue() != titleKey) {
            CommonUtils2.setIndexedMark(titleKey, composer, titleKey, setCompositeKey)
        }
        ha0.E(composer, setModifier, titleMaterialized)
        oa3.b("免责声明", null, iy3.x(composer).o, px3.z(26), FontWeight.Bold, null, 0L, null, px3.z(32), 0, false, 0, 0, null, null, composer, 199686, 6, 130002)
        val hintColor = iy3.x(composer).s
        val hintSize = px3.z(14)
        val medium = FontWeight.Medium
        // The hint promises 10 seconds; keep it in line with the countdown's starting value if
        // that changes.
        oa3.b("首次使用前请完整阅读，10 秒后可继续。", null, hintColor, hintSize, medium, null, 0L, null, px3.z(20), 0, false, 0, 0, null, null, composer, 199680, 6, 130002)
        composer.endNode()
        composer.endNode()
        val cardModifier = ws1.e(androidx.compose.foundation.a.b(oq2.o(androidx.compose.foundation.layout.d.e(xy.b(modifier), 1.0F), xq2.a(24.0F)), fy.b(0.84F, iy3.x(composer).p), rectangle), 1.0F, fy.b(0.08F, iy3.x(composer).q), xq2.a(24.0F))
        val cardPolicy = yo.d(topStart, false)
        val cardKey = composer.compoundKeyHash
        val cardLocals = composer.currentCompositionLocalMap
        val cardMaterialized = d24.s0(composer, cardModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        ha0.E(composer, setMeasurePolicy, cardPolicy)
        ha0.E(composer, setLocals, cardLocals)
        if (composer.inserting || composer.rememberedValue() != cardKey) {
            CommonUtils2.setIndexedMark(cardKey, composer, cardKey, setCompositeKey)
        }
        ha0.E(composer, setModifier, cardMaterialized)
        val textModifier = androidx.compose.foundation.layout.a.k(oq2.Q(fillMaxSize, scrollState), 20.0F, 18.0F)
        val textColor = iy3.x(composer).q
        val textSize = px3.z(15)
        val lineHeight = px3.z(24)
        oa3.b(disclaimerText, textModifier, textColor, textSize, medium, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 199686, 6, 130000)
        composer.endNode()
        val buttonsModifier = androidx.compose.foundation.layout.d.e(modifier, 1.0F)
        val buttonsPolicy = uy.a(Arrangement.spacedBy(10.0F.dp), Alignment.CenterHorizontally, composer, 54)
        val buttonsKey = composer.compoundKeyHash
        val buttonsLocals = composer.currentCompositionLocalMap
        val buttonsMaterialized = d24.s0(composer, buttonsModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        ha0.E(composer, setMeasurePolicy, buttonsPolicy)
        ha0.E(composer, setLocals, buttonsLocals)
        if (composer.inserting || composer.rememberedValue() != buttonsKey) {
            CommonUtils2.setIndexedMark(buttonsKey, composer, buttonsKey, setCompositeKey)
        }
        ha0.E(composer, setModifier, buttonsMaterialized)
        var acceptModifier: Modifier = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.e(modifier, 1.0F), 52.0F)
        val acceptShape = xq2.a(18.0F)
        ay3.c(onAccept, acceptModifier, canAccept, acceptShape, oq.a(iy3.x(composer).a, iy3.x(composer).b, fy.b(0.1F, iy3.x(composer).q), iy3.x(composer).s, composer, 0), null, null, null, ay3.U(112359557, LockControlContent(1, countdown, canAccept), composer), composer, dirty and 0xe or 0x30000030, 480)
        ay3.l(onDecline, androidx.compose.foundation.layout.d.f(modifier, 44.0F), false, null, null, null, oy3.a, composer, dirty shr 3 and 0xe or 0x30000030, 508)
        composer.endNode()
        composer.endNode()
        composer.endNode()
    }
    composer.endRestartGroup()?.updateScope(DualContentPair(onAccept, onDecline, changed, 0) as (Composer, Int) -> Unit)
}

fun VehicleControlScreen(changed: Int, composer: Composer) {
    val policy = structuralEqualityPolicy<Any?>()
    composer.startRestartGroup(773776773)
    if (changed == 0 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val currentContext = composer.consume(LocalContext)
        val activity: MainActivity? = currentContext as? MainActivity
        val context = composer.consume(LocalContext) as Context
        val contextChanged = composer.changed(context)
        var repositorySlot = composer.rememberedValue()
        val empty = Composer.Empty
        if (contextChanged || repositorySlot == empty) {
            repositorySlot = Pan3Repository.getInstance(context)
            composer.updateRememberedValue(repositorySlot)
        }
        val repository = repositorySlot as Pan3Repository
        x6.e(repository, composer, 0)
        val loadedFlow = repository.refreshPending
        val repositoryChanged = composer.changed(repository)
        var clientSlot = composer.rememberedValue()
        if (repositoryChanged || clientSlot == empty) {
            clientSlot = Pan3ApiClient(CarActionSupplier(repository, 3) as () -> Pan3SessionSecret?)
            composer.updateRememberedValue(clientSlot)
        }
        val client = clientSlot as Pan3ApiClient
        val vehicleModelChanged = composer.changed(client) or composer.changed(repository)
        var vehicleModelSlot = composer.rememberedValue()
        if (vehicleModelChanged || vehicleModelSlot == empty) {
            vehicleModelSlot = ChargeScheduleManager(client, repository)
            composer.updateRememberedValue(vehicleModelSlot)
        }
        val vehicleModel = vehicleModelSlot as ChargeScheduleManager
        val recordsModelChanged = composer.changed(client) or composer.changed(repository)
        var recordsModelSlot = composer.rememberedValue()
        if (recordsModelChanged || recordsModelSlot == empty) {
            recordsModelSlot = VehicleControlRepository(client, repository)
            composer.updateRememberedValue(recordsModelSlot)
        }
        val recordsModel = recordsModelSlot as VehicleControlRepository
        val scopeSlot = composer.rememberedValue()
        val scope = d20.a(if (scopeSlot == empty) j73.j(v22.Q(composer), composer) else scopeSlot)
        val screenContext = composer.consume(LocalContext) as Context
        val lifecycleOwner = composer.consume(LocalLifecycleOwner) as LifecycleOwner
        val ownerChanged = composer.changed(lifecycleOwner)
        var lifecycleTickSlot = composer.rememberedValue()
        if (ownerChanged || lifecycleTickSlot == empty) {
            lifecycleTickSlot = mutableIntStateOf(0)
            composer.updateRememberedValue(lifecycleTickSlot)
        }
        val lifecycleTick = lifecycleTickSlot as MutableIntState
        val observerChanged = composer.changed(lifecycleTick) or composer.changedInstance(lifecycleOwner)
        var lifecycleObserver = composer.rememberedValue()
        if (observerChanged || lifecycleObserver == empty) {
            lifecycleObserver = u5(9, lifecycleOwner, lifecycleTick)
            composer.updateRememberedValue(lifecycleObserver)
        }
        v22.y(lifecycleOwner, lifecycleObserver as Function1<*, *>, composer)
        val screenContextChanged = composer.changed(screenContext)
        var clientInfoSlot = composer.rememberedValue()
        if (screenContextChanged || clientInfoSlot == empty) {
            clientInfoSlot = readVersionInfo(screenContext)
            composer.updateRememberedValue(clientInfoSlot)
        }
        val clientInfo = clientInfoSlot as AppVersionInfo
        val animationsOff = isAuthExpiredScheme(composer)
        var alertSlot = composer.rememberedValue()
        if (alertSlot == empty) {
            alertSlot = mutableStateOf(null, policy)
            composer.updateRememberedValue(alertSlot)
        }
        val alertState = alertSlot as MutableState<Any?>
        val noticeInputs = arrayOfNulls<Any>(0)
        var noticeInit = composer.rememberedValue()
        if (noticeInit == empty) {
            noticeInit = gm0(19)
            composer.updateRememberedValue(noticeInit)
        }
        val noticeState = oq2.I(noticeInputs, null, noticeInit as Function0<*>, composer, 0, 6) as MutableState<Any?>
        var updateInfoSlot = composer.rememberedValue()
        if (updateInfoSlot == empty) {
            updateInfoSlot = mutableStateOf(null, policy)
            composer.updateRememberedValue(updateInfoSlot)
        }
        val updateInfoState = updateInfoSlot as MutableState<Any?>
        var downloadSlot = composer.rememberedValue()
        if (downloadSlot == empty) {
            downloadSlot = mutableStateOf(null, policy)
            composer.updateRememberedValue(downloadSlot)
        }
        val downloadState = downloadSlot as MutableState<Any?>
        var downloadJobSlot = composer.rememberedValue()
        if (downloadJobSlot == empty) {
            downloadJobSlot = mutableStateOf(null, policy)
            composer.updateRememberedValue(downloadJobSlot)
        }
        val downloadJob = downloadJobSlot as MutableState<Any?>
        var checkingUpdateSlot = composer.rememberedValue()
        if (checkingUpdateSlot == empty) {
            checkingUpdateSlot = mutableStateOf(false, policy)
            composer.updateRememberedValue(checkingUpdateSlot)
        }
        val checkingUpdate = checkingUpdateSlot as MutableState<Any?>
        val updateCheckInputs = arrayOfNulls<Any>(0)
        var updateCheckInit = composer.rememberedValue()
        if (updateCheckInit == empty) {
            updateCheckInit = gm0(20)
            composer.updateRememberedValue(updateCheckInit)
        }
        val lastUpdateCheck = oq2.I(updateCheckInputs, null, updateCheckInit as Function0<*>, composer, 0, 6) as MutableState<Any?>
        var refreshingSlot = composer.rememberedValue()
        if (refreshingSlot == empty) {
            refreshingSlot = mutableStateOf(false, policy)
            composer.updateRememberedValue(refreshingSlot)
        }
        val refreshing = refreshingSlot as MutableState<Any?>
        var keyDialogSlot = composer.rememberedValue()
        if (keyDialogSlot == empty) {
            keyDialogSlot = mutableStateOf(false, policy)
            composer.updateRememberedValue(keyDialogSlot)
        }
        val keyDialogVisible = keyDialogSlot as MutableState<Any?>
        var keyTypeSlot = composer.rememberedValue()
        if (keyTypeSlot == empty) {
            keyTypeSlot = mutableStateOf(EntryPoint.Nfc, policy)
            composer.updateRememberedValue(keyTypeSlot)
        }
        val keyType = keyTypeSlot as MutableState<Any?>
        val loggedIn = repository.getAuthenticated()
        val account = repository.getVin()
        val keyId = repository.token.value
        var keyEffect = composer.rememberedValue()
        var drivingState: State<Any?>? = null
        if (keyEffect == empty) {
            keyEffect = bp1(keyDialogVisible, null, 0)
            composer.updateRememberedValue(keyEffect)
        }
        v22.F(loggedIn, account, keyId, keyEffect as Function2<*, *, *>, composer)
        var promptSlot = composer.rememberedValue()
        if (promptSlot == empty) {
            promptSlot = mutableStateOf(null, policy)
            composer.updateRememberedValue(promptSlot)
        }
        val promptState = promptSlot as MutableState<Any?>
        var refreshTickSlot = composer.rememberedValue()
        if (refreshTickSlot == empty) {
            refreshTickSlot = mutableIntStateOf(0)
            composer.updateRememberedValue(refreshTickSlot)
        }
        val refreshTick = refreshTickSlot as MutableIntState
        val loaded = loadedFlow.value as Boolean
        val authenticated = LoginState.Authenticated
        // Stays Restoring until the repository has loaded and finished restoring; only then does
        // the login status choose Authenticated or Login.
        val sessionState = if (loaded && !repository.getRefreshing()) {
            if (repository.getAuthenticated()) authenticated else LoginState.Login
        } else {
            LoginState.Restoring
        }
        val drivingSession: VehicleDesktopViewModel? = activity?.viewModel?.value as VehicleDesktopViewModel?
        val drivingFlow: StateFlow<Any?>? = drivingSession?.uiState
        if (drivingFlow == null) {
            composer.startReplaceGroup(497079436)
        } else {
            composer.startReplaceGroup(570224149)
            drivingState = oq2.r(drivingFlow, composer)
        }
        composer.endReplaceGroup()
        // Without an activity or a driving session, a default DeviceUiState is used.
        val driving: DeviceUiState = drivingState?.value as DeviceUiState? ?: DeviceUiState()
        val isDriving = driving.isDriving
        val snapshot: DrivingCockpitSnapshot? = driving.snapshot
        AppHelpers.launchStatusEffect(repository.getAuthenticated() && repository.getDashboardMode(), drivingSession, composer, 64)
        val notReady = !((loadedFlow.value as Boolean) && !repository.getRefreshing())
        val hasExternalRequest = activity != null && (activity.maintenanceRequested.value as Boolean)
        val requestedAccount: String? = activity?.maintenanceVin?.value as String?
        val accountMatches: Boolean
        // A missing or blank requested account matches any stored account. Otherwise the requested
        // and stored accounts are compared after trimming, and a null stored account is passed as
        // null.
        if (requestedAccount != null && !requestedAccount.isBlank()) {
            val trimmedRequest = requestedAccount.trim()
            val storedAccount = repository.getVin()
            val trimmedAccount: String? = storedAccount?.let { it.trim() }
            accountMatches = trimmedRequest == trimmedAccount
        } else {
            accountMatches = true
        }
        val configuration = composer.consume(LocalConfiguration) as Configuration
        // A square screen counts as portrait.
        val landscape = configuration.screenWidthDp > configuration.screenHeightDp
        val cockpitShown = activity != null && activity.isCockpitShown()
        val multiWindow = activity != null && activity.isMultiWindow()
        val hasSnapshot = isDriving && snapshot != null
        // notReady lets the cockpit stay up while the session is still restoring, not only once
        // authenticated.
        val showCockpit = repository.getDashboardMode() && isDriving && snapshot != null && (sessionState == authenticated || notReady)
        val cockpitEnabled = repository.getDashboardMode()
        // Fullscreen also needs landscape and no multi-window, so multi-window keeps the normal
        // frame.
        val fullscreenCockpit = !multiWindow && cockpitEnabled && isDriving && snapshot != null && (sessionState == authenticated || notReady) && landscape
        // The sync effect restarts whenever any of these seven values changes.
        val syncKeys = arrayOfNulls<Any>(7)
        syncKeys[0] = drivingSession
        val loggedInKey = repository.getAuthenticated()
        val accountKey = repository.getVin()
        val clientId = clientInfo.versionName
        val notReadyKey: Boolean = notReady
        val cockpitKey = repository.getDashboardMode()
        syncKeys[1] = sessionState
        syncKeys[2] = loggedInKey
        syncKeys[3] = accountKey
        syncKeys[4] = clientId
        syncKeys[5] = notReadyKey
        syncKeys[6] = cockpitKey
        val syncChanged = composer.changedInstance(drivingSession) or composer.changed(repository) or composer.changed(clientInfo) or composer.changed(notReady)
        var syncEffect = composer.rememberedValue()
        if (syncChanged || syncEffect == empty) {
            syncEffect = qx(drivingSession, repository, clientInfo, notReady, null)
            composer.updateRememberedValue(syncEffect)
        }
        v22.G(syncKeys, syncEffect as Function2<*, *, *>, composer)
        val orientationKeys = arrayOfNulls<Any>(5)
        orientationKeys[0] = showCockpit
        orientationKeys[1] = landscape
        orientationKeys[2] = cockpitShown
        orientationKeys[3] = multiWindow
        // Including the lifecycle tick re-runs the orientation effect when the tick changes, even
        // if nothing else did.
        orientationKeys[4] = lifecycleTick.intValue
        val orientationChanged = composer.changedInstance(activity) or composer.changed(showCockpit) or composer.changed(landscape)
        var orientationEffect = composer.rememberedValue()
        if (orientationChanged || orientationEffect == empty) {
            orientationEffect = cp1(activity, showCockpit, landscape, null, 0)
            composer.updateRememberedValue(orientationEffect)
        }
        v22.G(orientationKeys, orientationEffect as Function2<*, *, *>, composer)
        val fullscreenKey: Boolean = fullscreenCockpit
        val tickKey = lifecycleTick.intValue
        val fullscreenChanged = composer.changedInstance(activity) or composer.changed(fullscreenCockpit) or composer.changed(showCockpit)
        var fullscreenEffect = composer.rememberedValue()
        if (fullscreenChanged || fullscreenEffect == empty) {
            fullscreenEffect = cp1(activity, fullscreenCockpit, showCockpit, null, 1)
            composer.updateRememberedValue(fullscreenEffect)
        }
        v22.E(fullscreenKey, tickKey, fullscreenEffect as Function2<*, *, *>, composer)
        val startChanged = composer.changed(repository)
        var startEffect = composer.rememberedValue()
        if (startChanged || startEffect == empty) {
            startEffect = xk(repository, null, 12)
            composer.updateRememberedValue(startEffect)
        }
        v22.D(composer, startEffect as Function2<*, *, *>, Unit)
        val activityChanged = composer.changedInstance(activity)
        var backHandler = composer.rememberedValue()
        if (activityChanged || backHandler == empty) {
            backHandler = tz(activity, 2)
            composer.updateRememberedValue(backHandler)
        }
        ky3.a(cockpitShown, backHandler as Function0<*>, composer, 0, 0)
        val contract = ActivityResultContracts.StartActivityForResult()
        val launcherContextChanged = composer.changedInstance(screenContext)
        var launcherCallback = composer.rememberedValue()
        if (launcherContextChanged || launcherCallback == empty) {
            launcherCallback = StatefulTask(updateInfoState, downloadState, screenContext, alertState, 3)
            composer.updateRememberedValue(launcherCallback)
        }
        val installPermissionLauncher = v22.b0(contract, launcherCallback as Function1<*, *>, composer)
        var jobDisposer = composer.rememberedValue()
        if (jobDisposer == empty) {
            jobDisposer = xg(downloadJob, 7)
            composer.updateRememberedValue(jobDisposer)
        }
        v22.y(Unit, jobDisposer as Function1<*, *>, composer)
        val refreshContextChanged = composer.changedInstance(screenContext)
        var refreshObserver = composer.rememberedValue()
        if (refreshContextChanged || refreshObserver == empty) {
            refreshObserver = u5(10, screenContext, refreshTick)
            composer.updateRememberedValue(refreshObserver)
        }
        v22.y(screenContext, refreshObserver as Function1<*, *>, composer)
        val loadKeys = arrayOfNulls<Any>(4)
        val loadAccount = repository.getVin()
        val currentVin = repository.vinState.value
        val refreshCount = refreshTick.intValue
        loadKeys[0] = sessionState
        loadKeys[1] = loadAccount
        loadKeys[2] = currentVin
        loadKeys[3] = refreshCount
        val loadChanged = composer.changed(sessionState.ordinal) or composer.changed(repository) or composer.changedInstance(screenContext) or composer.changedInstance(client) or composer.changedInstance(scope) or composer.changed(noticeState)
        var loadEffect = composer.rememberedValue()
        if (loadChanged || loadEffect == empty) {
            loadEffect = j31(sessionState, repository, screenContext, client, scope, refreshing, alertState, updateInfoState, downloadJob, downloadState, noticeState, null)
            composer.updateRememberedValue(loadEffect)
        }
        v22.G(loadKeys, loadEffect as Function2<*, *, *>, composer)
        val updateCheckChanged = composer.changed(sessionState.ordinal) or composer.changed(lastUpdateCheck) or composer.changedInstance(scope) or composer.changedInstance(client) or composer.changed(clientInfo)
        var updateCheckEffect = composer.rememberedValue()
        if (updateCheckChanged || updateCheckEffect == empty) {
            updateCheckEffect = InitialSyncRunner(sessionState, lastUpdateCheck, scope, checkingUpdate, client, clientInfo, updateInfoState, alertState, null)
            composer.updateRememberedValue(updateCheckEffect)
        }
        v22.D(composer, updateCheckEffect as Function2<*, *, *>, sessionState)
        val requestKeys = arrayOfNulls<Any>(4)
        requestKeys[0] = sessionState
        requestKeys[1] = hasExternalRequest
        val requestAccountKey = repository.getVin()
        requestKeys[2] = requestedAccount
        requestKeys[3] = requestAccountKey
        val requestChanged = composer.changed(sessionState.ordinal) or composer.changed(hasExternalRequest) or composer.changed(accountMatches) or composer.changedInstance(activity)
        var requestEffect = composer.rememberedValue()
        if (requestChanged || requestEffect == empty) {
            requestEffect = MaintenanceAlertCoroutine(sessionState, hasExternalRequest, accountMatches, activity, alertState, null)
            composer.updateRememberedValue(requestEffect)
        }
        v22.G(requestKeys, requestEffect as Function2<*, *, *>, composer)
        val actionRequest: ExternalActionRequest? = activity?.navigationState?.value as ExternalActionRequest?
        val requestId: Long? = actionRequest?.id
        val actionChanged = composer.changed(actionRequest) or composer.changed(sessionState.ordinal) or composer.changedInstance(activity) or composer.changedInstance(scope) or composer.changed(repository) or composer.changedInstance(client) or composer.changed(noticeState)
        var actionEffect = composer.rememberedValue()
        if (actionChanged || actionEffect == empty) {
            actionEffect = VehicleCommandCoroutine3(actionRequest, sessionState, activity, repository, alertState, scope, client, keyType, keyDialogVisible, refreshing, updateInfoState, downloadJob, downloadState, noticeState, promptState, null)
            composer.updateRememberedValue(actionEffect)
        }
        v22.E(sessionState, requestId, actionEffect as Function2<*, *, *>, composer)
        if (keyDialogVisible.value as Boolean) {
            composer.startReplaceGroup(570734555)
            var keyDismiss = composer.rememberedValue()
            if (keyDismiss == empty) {
                keyDismiss = StateResetAction(keyDialogVisible, 16)
                composer.updateRememberedValue(keyDismiss)
            }
            val onKeyDismiss = keyDismiss as Function0<*>
            val keyConfirmChanged = composer.changedInstance(scope) or composer.changedInstance(screenContext) or composer.changed(repository) or composer.changedInstance(client)
            var keyConfirm = composer.rememberedValue()
            if (keyConfirmChanged || keyConfirm == empty) {
                keyConfirm = sf0(scope, keyDialogVisible, screenContext, repository, client, keyType, alertState)
                composer.updateRememberedValue(keyConfirm)
            }
            x6.f(onKeyDismiss, keyConfirm as Function2<*, *, *>, false, composer, 6, 4)
        } else {
            composer.startReplaceGroup(426041821)
        }
        composer.endReplaceGroup()
        val prompt = promptState.value as ConfirmRequest?
        var promptDismiss = composer.rememberedValue()
        if (promptDismiss == empty) {
            promptDismiss = StateResetAction(promptState, 17)
            composer.updateRememberedValue(promptDismiss)
        }
        confirmDialog(prompt, promptDismiss as () -> Unit, composer, 48)
        val alert = alertState.value as Alert?
        var alertDismiss = composer.rememberedValue()
        if (alertDismiss == empty) {
            alertDismiss = StateResetAction(alertState, 12)
            composer.updateRememberedValue(alertDismiss)
        }
        ay3.b(alert, alertDismiss as Function0<*>, false, ay3.U(-882271134, RootContentComposable(sessionState, animationsOff, fullscreenCockpit, driving, repository, client, vehicleModel, recordsModel, hasExternalRequest, accountMatches, activity, hasSnapshot, scope, clientInfo, noticeState, checkingUpdate, alertState, updateInfoState, downloadJob, downloadState, refreshing), composer), composer, 3120)
        val notice = noticeState.value as String?
        if (notice == null) {
            composer.startReplaceGroup(517629491)
        } else {
            composer.startReplaceGroup(517629492)
            val noticeChanged = composer.changed(noticeState)
            var noticeDismiss = composer.rememberedValue()
            if (noticeChanged || noticeDismiss == empty) {
                noticeDismiss = StateResetAction(noticeState, 12)
                composer.updateRememberedValue(noticeDismiss)
            }
            ay3.k(notice, noticeDismiss as Function0<*>, composer, 0)
        }
        composer.endReplaceGroup()
        val updateInfo: UpdateInfo? = updateInfoState.value as UpdateInfo?
        if (updateInfo == null) {
            composer.startReplaceGroup(517875941)
            composer.endReplaceGroup()
        } else {
            val forced = updateInfo.isForced
            composer.startReplaceGroup(517875942)
            val download: UpdateDownloadState? = downloadState.value as UpdateDownloadState?
            val confirmText = when (download?.status) {
                null -> "立即更新"
                // While downloading, the confirm button cancels the download.
                UpdateDownloadStatus.Downloading -> "取消下载"
                UpdateDownloadStatus.PermissionRequired -> "继续安装"
                UpdateDownloadStatus.InstallerOpened -> "打开安装器"
            }
            val currentStatus: UpdateDownloadStatus? = download?.status
            val downloading = UpdateDownloadStatus.Downloading
            // No dismiss button while downloading or for a forced update; dismissible follows the
            // same rule.
            val dismissText: String? = if (currentStatus == downloading || forced) null else "稍后再说"
            val dismissible = !forced && download?.status != downloading
            val title: String
            if (download != null) {
                val ordinal = download.status.ordinal
                if (ordinal == 0) {
                    title = "正在下载更新"
                } else if (ordinal == 1) {
                    title = "允许安装更新"
                } else {
                    if (ordinal != 2) {
                        throw NoWhenBranchMatchedException()
                    }
                    title = "准备安装更新"
                }
            } else {
                title = (if (forced) "需要更新到 " else "发现新版本 ").plus(updateInfo.versionName)
            }
            val confirmChanged = composer.changedInstance(screenContext) or composer.changedInstance(installPermissionLauncher) or composer.changedInstance(scope) or composer.changed(updateInfo) or composer.changedInstance(download)
            var confirmAction = composer.rememberedValue()
            if (confirmChanged || confirmAction == empty) {
                confirmAction = ScheduleWorkItem(updateInfo, download, screenContext, downloadJob, downloadState, alertState, updateInfoState, installPermissionLauncher, scope)
                composer.updateRememberedValue(confirmAction)
            }
            val onConfirm = confirmAction as () -> Unit
            val dismissChanged = composer.changed(dismissible)
            var dismissAction = composer.rememberedValue()
            if (dismissChanged || dismissAction == empty) {
                dismissAction = po1(dismissible, updateInfoState, downloadState, 0)
                composer.updateRememberedValue(dismissAction)
            }
            val onDismiss = dismissAction as () -> Unit
            val requestDismissChanged = composer.changed(dismissible)
            var requestDismissAction = composer.rememberedValue()
            if (requestDismissChanged || requestDismissAction == empty) {
                requestDismissAction = po1(dismissible, updateInfoState, downloadState, 1)
                composer.updateRememberedValue(requestDismissAction)
            }
            val onDismissRequest = requestDismissAction as () -> Unit
            val confirmColor: Long
            // The downloading and forced states use hy.g instead of the color from ly.a.
            if (download?.status == downloading) {
                composer.startReplaceGroup(314628691)
                composer.endReplaceGroup()
                confirmColor = hy.g
            } else if (forced) {
                composer.startReplaceGroup(314630323)
                composer.endReplaceGroup()
                confirmColor = hy.g
            } else {
                composer.startReplaceGroup(314632179)
                confirmColor = (composer.consume(ly.a) as ColorScheme).a
                composer.endReplaceGroup()
            }
            val content = ay3.U(-1669522480, UiContentLambda(7, download, updateInfo), composer)
            remoteCarDisconnectedDialog(title, "", confirmText, onConfirm, onDismiss, dismissText, onDismissRequest, confirmColor, dismissible, false, false, content, composer, 48, 48, 1536)
            composer.endReplaceGroup()
        }
        FollowPromptKt.followPrompt(0, composer, updateInfoState.value != null || noticeState.value != null || promptState.value != null)
    }
    composer.endRestartGroup()?.updateScope(s21(changed, 3) as (Composer, Int) -> Unit)
}

fun handleSessionError(repository: Pan3Repository, scope: CoroutineScope, reloginInProgress: MutableState<Any?>, alertState: MutableState<Any?>, updateInfoState: MutableState<Any?>, downloadJob: MutableState<Any?>, downloadState: MutableState<Any?>, noticeState: MutableState<Any?>, e: Throwable) {
    // Ignored unless the error is an expired login, no relogin is already running, no logout is in
    // progress and a user is still logged in. This keeps repeated failures from parallel requests
    // from starting more than one relogin.
    if (!isAuthExpiredError(e) || (reloginInProgress.value as Boolean) || repository.loggingOut.value || !repository.getAuthenticated()) {
        return
    }
    // The flag is set before launching, so an error that arrives while the coroutine is starting
    // is already filtered out above.
    reloginInProgress.value = true
    scope.launch(block = ph(repository, alertState, updateInfoState, downloadJob, downloadState, noticeState, reloginInProgress, null) as suspend CoroutineScope.() -> Unit)
}

fun installDownloadedUpdate(context: Context, downloadState: MutableState<Any?>, updateInfoState: MutableState<Any?>, alertState: MutableState<Any?>, launcher: ManagedActivityResultLauncher<Intent, ActivityResult>, updateInfo: UpdateInfo, file: File) {
    // runCatching also catches the error launchInstaller throws for a missing file and turns it
    // into an alert with that message.
    runCatching {
        launchInstaller(context, file)
    }.onSuccess { result ->
        when (result) {
            InstallResult.InstallerLaunched -> {
                downloadState.value = UpdateDownloadState.installerOpened(file)
                // For an optional update, the dialog and download state are cleared once the
                // installer opens, overwriting the installerOpened value just set. A forced update
                // keeps the dialog with the InstallerOpened status so the installer can be opened
                // again.
                if (!updateInfo.isForced) {
                    updateInfoState.value = null
                    downloadState.value = null
                }
            }
            InstallResult.PermissionRequired -> {
                // The file is kept in the state so the install can be retried after returning from
                // settings.
                downloadState.value = UpdateDownloadState(UpdateDownloadStatus.PermissionRequired, file = file)
                alertState.value = Alert.error("需要安装权限", "请允许胖3助手安装更新包后返回继续安装。")
                // The alert is set first. If opening settings fails, that function replaces it
                // with its own error.
                openInstallPermissionSettings(launcher, context, alertState)
            }
        }
    }.onFailure { error ->
        val localizedMessage = error.localizedMessage
        alertState.value = Alert.error("无法安装更新", localizedMessage ?: "请稍后重试")
    }
}

fun openInstallPermissionSettings(launcher: ManagedActivityResultLauncher<Intent, ActivityResult>, context: Context, alertState: MutableState<Any?>) {
    runCatching {
        // The package: URI opens this app's own entry in the unknown-sources screen rather than
        // the full list.
        val intent = Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + context.packageName))
        if (context !is Activity) {
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, added only when the context is not an
            // Activity.
            intent.addFlags(268435456)
        }
        launcher.launch(intent)
    }.onFailure { error ->
        val localizedMessage = error.localizedMessage
        alertState.value = Alert.error("无法打开安装权限", localizedMessage ?: "请在系统设置中允许安装未知应用。")
    }
}

fun showDownloadProgressBar(progress: Float, indeterminate: Boolean, composer: Composer, changed: Int) {
    composer.startRestartGroup(250315091)
    val dirty = (if (composer.changed(progress)) 4 else 2) or changed or (if (composer.changed(indeterminate)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val animationsOff = isAuthExpiredScheme(composer)
        val offset: Float
        // The infinite transition is created only when it will be used. With animations off, the
        // offset stays 0.
        if (indeterminate && !animationsOff) {
            composer.startReplaceGroup(1073862849)
            val transition = jf1.J("update-download-progress", composer, 0)
            val spec = tween<Float>(1100, 0, LinearEasing)
            offset = (jf1.e(transition, 1.0F, infiniteRepeatable(spec), "update-download-progress-offset", composer, 29112, 0).value as Number).toFloat()
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1074221085)
            composer.endReplaceGroup()
            offset = 0.0F
        }
        // Without a known size the bar pulses between 22% and 50% width
        val width: Float = if (indeterminate) {
            // Example: offset 0.5 gives 0.36 of the track. With animations off, a fixed 34% is
            // drawn rather than a bar frozen at 22%.
            if (animationsOff) 0.34F else offset * 0.28F + 0.22F
        } else {
            // The determinate width is clamped again when drawn, to at least 0.08, so 0% still
            // shows a sliver: 0.02 is drawn as 0.08.
            progress.coerceIn(0.0F, 1.0F)
        }
        val pill = xq2.a
        val modifier = Modifier
        val track = oq2.o(androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.e(modifier, 1.0F), 8.0F), pill)
        val colorScheme = ly.a
        val trackColor = fy.b(0.1F, (composer.consume(colorScheme) as ColorScheme).q)
        val rectangle = oj2.a
        val trackBackground = androidx.compose.foundation.a.b(track, trackColor, rectangle)
        val drawChanged = ((dirty and 0x70) == 32) or composer.changed(width)
        var drawBlock = composer.rememberedValue()
        if (drawChanged || drawBlock == Composer.Empty) {
            drawBlock = ArcDrawAction(width, indeterminate)
            composer.updateRememberedValue(drawBlock)
        }
        val trackModifier = rv2.a(trackBackground, false, drawBlock as Function1<*, *>)
        val boxPolicy = yo.d(Alignment.TopStart, false)
        val boxKey = composer.compoundKeyHash
        val boxLocals = composer.currentCompositionLocalMap
        val boxMaterialized = d24.s0(composer, trackModifier)
        val constructor = f10.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = f10.e
        ha0.E(composer, setMeasurePolicy, boxPolicy)
        val setLocals = f10.d
        ha0.E(composer, setLocals, boxLocals)
        val setCompositeKey = f10.f
        if (composer.inserting || composer.rememberedValue() != boxKey) {
            CommonUtils2.setIndexedMark(boxKey, composer, boxKey, setCompositeKey)
        }
        val setModifier = f10.c
        ha0.E(composer, setModifier, boxMaterialized)
        yo.a(androidx.compose.foundation.a.b(oq2.o(androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.d.e(modifier, width.coerceIn(0.08F, 1.0F)), 1.0F), pill), fy.b(0.9F, (composer.consume(colorScheme) as ColorScheme).a), rectangle), composer, 0)
        composer.endNode()
    }
    composer.endRestartGroup()?.updateScope(FloatFlagLambda(progress, indeterminate, changed) as (Composer, Int) -> Unit)
}

fun getActionCode(action: ExternalVehicleAction): String {
    // The three lock ordinals share one code, as do the two AC and the two window ordinals. The
    // code names a group, not the exact action.
    return when (action.ordinal) {
        0, 1, 2 -> "lock"
        3, 4 -> "ac"
        5, 6 -> "window"
        7 -> "honk"
        else -> throw NoWhenBranchMatchedException()
    }
}

suspend fun executeVehicleAction(action: ExternalVehicleAction, client: Pan3ApiClient, repository: Pan3Repository, keyType: EntryPoint): Any? {
    // Dispatch is by ordinal, so it depends on the declaration order of ExternalVehicleAction.
    // getActionCode, getActionIcon and getActionIconVector use the same numbering, and all four
    // must change together if a constant is added or moved.
    when (action.ordinal) {
        0, 1, 2 -> {
            val ordinal: Int = action.ordinal
            // Unlock, lock, or let the key flow decide
            val locked: Boolean? = if (ordinal == 0) false else if (ordinal == 1) true else null
            // Only the lock branch passes keyType on. The other actions go straight to syncVehicle
            // and ignore it.
            return withContext(Dispatchers.IO, DoorLockOperation(repository.context, repository, null, keyType, locked, client))
        }
        3 -> {
            // Temperature and level are read from the repository at call time, so the last saved
            // settings are what gets sent.
            val temperature: String = repository.acTemperature.value
            val level: Int = repository.acDuration.value
            client.syncVehicle(VehicleOperationType.AirConditioner, 2, ClimateScheduleUi.parseModeTemperature(temperature), level)
            // The cached vehicle info changes only after syncVehicle returns without throwing, so
            // a failed request leaves local state as it was. With no cached info, nothing is
            // written.
            val info: VehicleInfoDTO? = repository.getVehicleInfo()
            if (info != null) {
                repository.updateVehicleInfo(withAirConditioner(info, true))
            }
            return "正在开启空调"
        }
        4 -> {
            client.syncVehicle(VehicleOperationType.AirConditioner, 1)
            val info = repository.getVehicleInfo()
            if (info != null) {
                repository.updateVehicleInfo(withAirConditioner(info, false))
            }
            return "正在关闭空调"
        }
        5 -> {
            client.syncVehicle(VehicleOperationType.Window, 2, openLevel = 2)
            val info = repository.getVehicleInfo()
            if (info != null) {
                repository.updateVehicleInfo(withWindowsClosed(info, false))
            }
            return "正在开启车窗"
        }
        6 -> {
            client.syncVehicle(VehicleOperationType.Window, 1, openLevel = 0)
            val info = repository.getVehicleInfo()
            if (info != null) {
                repository.updateVehicleInfo(withWindowsClosed(info, true))
            }
            return "正在关闭车窗"
        }
        7 -> {
            client.syncVehicle(VehicleOperationType.FindVehicle)
            return "正在鸣笛寻车"
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Negative sizes show as 0 B. Locale.ROOT keeps the dot as the decimal separator on every device.
 * Examples: 512 gives "512 B", 2,048 gives "2 KB", 1,572,864 gives "1.5 MB". 1,048,575 is still
 * below the MB threshold and prints as "1024 KB".
 */
fun formatByteSize(size: Long): String {
    var bytes = size
    if (bytes < 0) bytes = 0L
    val bytesDouble = bytes.toDouble()
    return when {
        bytesDouble >= 1_048_576.0 -> String.format(Locale.ROOT, "%.1f MB", bytesDouble / 1_048_576.0)
        bytesDouble >= 1_024.0 -> String.format(Locale.ROOT, "%.0f KB", bytesDouble / 1_024.0)
        else -> "$bytes B"
    }
}

fun isChargingInProgress(record: HistoryRecord): Boolean {
    val status = record.status
    // A charging record that has an end time is no longer in progress; completeChargingRecord
    // relabels exactly those records.
    return (status == "充电中") && record.endTimeMs == null
}

fun isPendingChargeSync(dto: ChargeSyncItemDTO): Boolean {
    // Pending means status code 0 with no end time yet.
    return dto.status == 0 && dto.endTimeMs == null
}

/**
 * The typed exception is checked first. Any other throwable falls back to looking for one of three
 * server phrases in its message. A null message is treated as empty, which never matches.
 */
fun isAuthExpiredError(e: Throwable): Boolean {
    val apiException: Pan3ApiException? = e as? Pan3ApiException
    var expired: Boolean = apiException != null && apiException.isAuthenticationExpired
    if (!expired) {
        val localizedMessage = e.localizedMessage
        val message = localizedMessage ?: ""
        expired = message.contains("登录状态已失效", false) || message.contains("请重新登录", false) || message.contains("用户未登录", false)
    }
    return expired
}

fun completeChargingRecord(record: HistoryRecord): HistoryRecord {
    var copy = record
    // Only a record still labelled as charging but already given an end time is relabelled, and
    // its title is replaced as well as its status. Every other record is returned as the same
    // instance.
    if ((copy.status == "充电中") && copy.endTimeMs != null) {
        copy = copy.copy(title = "充电记录", status = "已完成")
    }
    return copy
}

/**
 * Returns the animations-off flag, not an auth check. The value is computed once per Context, kept
 * in state and recomputed when the Context changes.
 */
fun isAuthExpiredScheme(composer: Composer): Boolean {
    val context = composer.consume(LocalContext) as Context
    val contextChanged = composer.changed(context)
    var stateSlot = composer.rememberedValue()
    val empty = Composer.Empty
    if (contextChanged || stateSlot == empty) {
        stateSlot = mutableStateOf(hasZeroAnimationScale(context), structuralEqualityPolicy())
        composer.updateRememberedValue(stateSlot)
    }
    val animationsOff = stateSlot as MutableState<Any?>
    val observerChanged = composer.changedInstance(context) or composer.changed(animationsOff)
    var observer = composer.rememberedValue()
    if (observerChanged || observer == empty) {
        observer = SystemSettingsObserver(context, animationsOff, 4)
        composer.updateRememberedValue(observer)
    }
    v22.y(context, observer as Function1<*, *>, composer)
    return animationsOff.value as Boolean
}

/**
 * True if any of the three global animation scales is 0 or below. A missing setting, or a read
 * that throws, counts as 1.0, so failures leave animations on.
 */
fun hasZeroAnimationScale(context: Context): Boolean {
    return listOf("animator_duration_scale", "transition_animation_scale", "window_animation_scale").any { key ->
        runCatching { Settings.Global.getFloat(context.contentResolver, key, 1.0F) }.getOrDefault(1.0F) <= 0.0F
    }
}

fun canOperateVehicle(blocked: Boolean, bypass: Boolean, restricted: Boolean, hasTarget: Boolean, targetReady: Boolean, confirmed: Boolean, mode: Int, primaryBusy: Boolean, secondaryBusy: Boolean): Boolean {
    // Bypass skips the busy checks and the blocked/confirmation checks, but never the
    // restricted-mode check: while restricted, modes 1 and 3 are refused whatever else is set.
    // Under restriction, a target that exists and is ready also needs confirmed. Example:
    // restricted, mode 2, target present and ready, not confirmed, no bypass, nothing busy gives
    // false. Setting confirmed to true gives true.
    return (bypass || !primaryBusy && !secondaryBusy) && (!restricted || mode != 1 && mode != 3) && (bypass || !blocked && (!restricted || !hasTarget || !targetReady || confirmed))
}

fun getOtherSourceIds(record: HistoryRecord): Set<String> {
    // Despite the name, the record's own id is included. Each id is trimmed, and blank entries
    // are dropped. The set removes duplicates, so an id that is both in
    // sourceIds and the record's id appears once.
    return (record.sourceIds + record.id).map { it.trim() }.filter { !it.isBlank() }.toSet()
}

fun getActionIconVector(action: ExternalVehicleAction): ImageVector {
    return when (action.ordinal) {
        0 -> Icons.Filled.LockOpen
        1, 2 -> Icons.Filled.Lock
        3, 4 -> Icons.Filled.AcUnit
        5, 6 -> Icons.Filled.Window
        7 -> Icons.Filled.Campaign
        else -> throw NoWhenBranchMatchedException()
    }
}

fun getActionIcon(action: ExternalVehicleAction): SfSymbolIcon {
    // Unlike getActionCode, the icon tells on and off apart. Ordinal 2 shares the lock icon with
    // ordinal 1.
    return when (action.ordinal) {
        0 -> SfSymbolIcon.LockOpenFill
        1, 2 -> SfSymbolIcon.LockFill
        3 -> SfSymbolIcon.FanFill
        4 -> SfSymbolIcon.Fan
        5 -> SfSymbolIcon.WindowShadeOpen
        6 -> SfSymbolIcon.WindowShadeClosed
        7 -> SfSymbolIcon.CarFrontWavesUp
        else -> throw NoWhenBranchMatchedException()
    }
}

fun launchInstaller(context: Context, file: File): InstallResult {
    // Throws rather than returning a result; callers rely on runCatching to show the message.
    if (!file.exists()) {
        error("更新包不存在，请重新下载")
    }
    // Checked before any intent is built so the caller can send the user to settings. Nothing is
    // launched in that case.
    if (!context.packageManager.canRequestPackageInstalls()) {
        return InstallResult.PermissionRequired
    }
    // The authority must match a FileProvider declared for this package, otherwise getUriForFile
    // throws IllegalArgumentException.
    val uri: Uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    val intent = Intent("android.intent.action.VIEW")
    intent.setDataAndType(uri, "application/vnd.android.package-archive")
    // 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the installer read the content URI.
    intent.addFlags(1)
    intent.putExtra("android.intent.extra.NOT_UNKNOWN_SOURCE", true)
    intent.putExtra("android.intent.extra.RETURN_RESULT", true)
    if (context !is Activity) {
        intent.addFlags(268435456)
    }
    context.startActivity(intent)
    // This means only that the installer screen was started, not that installation finished.
    return InstallResult.InstallerLaunched
}

/** The cached info after an AC command: acStatus 1 while on. */
private fun withAirConditioner(info: VehicleInfoDTO, on: Boolean): VehicleInfoDTO = info.copy(acStatus = if (on) 1 else 0)

/** The cached info after a window command: each side window 0 when closed, 1 when open. */
private fun withWindowsClosed(info: VehicleInfoDTO, closed: Boolean): VehicleInfoDTO {
    val open = if (closed) 0 else 1
    return info.copy(lfWindowOpen = open, rfWindowOpen = open, lrWindowOpen = open, rrWindowOpen = open)
}
