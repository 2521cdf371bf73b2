/*
 * Builds the vehicle-control screen in Compose and the helpers it relies on: a timed disclaimer
 * gate, the in-app update download and install flow, and the mapping of each ExternalVehicleAction
 * to an API call, an action code and an icon. VehicleControlScreen creates the repository, API
 * client, models and a set of bx1 holders (alert, update info, download state, download job,
 * notice, prompt, refreshing). It passes these same holders into its effects, dialogs and
 * handlers, so one holder set carries state between them. The install path goes
 * installDownloadedUpdate, then launchInstaller, then, when install permission is missing,
 * openInstallPermissionSettings through the launcher the screen registered. executeVehicleAction
 * calls the client first and changes the cached vehicle info only if that call returns.
 */
@file:JvmName("VehicleControlKt")
@file:OptIn(InternalComposeApi::class)

package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.provider.Settings

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.InternalComposeApi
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@JvmField
val disclaimerShapeLarge: y63 = y63(gm0(18))

/** The shared HTTP client (gm0 kind 18), as the coroutines that fetch with it read it. */
@get:JvmName("getSharedHttpClient")
@Suppress("UNCHECKED_CAST")
val sharedClient: Lazy<okhttp3.OkHttpClient> get() = disclaimerShapeLarge as Lazy<okhttp3.OkHttpClient>

val dialogWidthDp: Float = 318.0F

val contentPaddingDp: Float = 24.0F

val sheetWidthDp: Float = 280.0F

val cardHeightDp: Float = 497.77777F

val buttonHeightDp: Float = 52.0F

@JvmField
val cornerRadiusDp: Float = 12.0F

val imageHeightDp: Float = 124.0F

@JvmField
val disclaimerShapeSmall: y63 = y63(gm0(21))

/**
 * Six paragraphs joined by blank lines, shown in the scrolling card of showDisclaimerDialog. The
 * last paragraph quotes the label the accept button is expected to carry, so a change to that
 * label means changing the text here too.
 */
val disclaimerText: String = "本应用由个人基于兴趣开发，并非任何汽车厂商、原车 App、官方平台或其授权机构出品。本应用中涉及的锁车、解锁、空调、车窗、车辆状态、位置、车速等功能，属于非官方兼容适配功能，仅供个人学习、测试或经合法授权的车辆使用场景。\n\n" + "本应用不属于原厂车辆控制工具，也不保证相关功能在所有车型、系统版本、账号状态、网络环境或车辆状态下均可正常使用。由于车辆接口、厂商策略、网络连接、服务器状态、账号权限、车辆自身状态等因素可能发生变化，相关功能可能出现不可用、延迟、失败、数据不准确或异常响应等情况。\n\n" + "请仅在您本人拥有车辆所有权、使用权，或已获得车辆所有人明确授权的情况下使用本应用。请勿使用本应用控制非本人或未经授权的车辆，亦不得将本应用用于任何违法、违规、侵犯他人权益或危害车辆安全的行为。\n\n" + "车辆控制功能具有一定风险。请在确认周围环境安全、车辆状态正常且不会影响他人安全的情况下使用相关功能。请勿在驾驶过程中操作本应用，也请勿依赖本应用作为唯一的车辆控制、安防、定位或安全保障手段。涉及重要操作时，请优先使用原厂 App、车钥匙、车机系统或厂商官方渠道。\n\n" + "本应用与任何汽车厂商不存在官方合作、授权、认证或背书关系。本应用所显示的车辆信息仅供参考，不构成原厂数据、维修检测依据或安全判断依据。\n\n" + "点击“我已知晓并继续使用”，即表示您已了解本应用的非官方性质、实验性功能及相关风险，并承诺仅在合法、安全、已授权的前提下使用本应用。"

/**
 * Draws one row for an UpdateDownloadState: a progress bar while downloading, otherwise an icon,
 * next to a status line whose wording depends on the status and on whether the total size is
 * known.
 */
fun showUpdateStatus(state: UpdateDownloadState, composer: r10, changed: Int) {
    composer.b0(-305276277)
    // The skip test needs the low two bits to equal 2. When changed is 0 and composer.i(state) is
    // false the value is 2, and 2 and 3 is 2, so the skip branch can apply. When composer.i(state)
    // is true the value is 4, 4 and 3 is 0, and the body always runs.
    if (((changed or (if (composer.i(state)) 4 else 2)) and 3) == 2 && composer.E()) {
        composer.T()
    } else {
        var total: Long? = state.totalBytes
        val status: UpdateDownloadStatus = state.status
        val downloaded: Long = state.downloadedBytes
        val fallbackProgress = 0.0F
        var progress: Float? = null
        // A total of zero or below counts as unknown, so progress stays null and the bar and the
        // text both fall back to their no-size form. For example, a total of 0 bytes gives
        // progress null instead of a division by zero.
        if (total != null) {
            if (total <= 0L) {
                total = null
            }
            if (total != null) {
                // The fraction is clamped to 0..1 with d24.R, so a downloaded count above the
                // reported total still draws a full bar. For example, 12 MB downloaded against 10
                // MB gives 1.2, which is clamped to 1.
                progress = d24.R((downloaded.toDouble() / total).toFloat(), 0.0F, 1.0F)
            }
        }
        // The ordinals 0, 1 and 2 are branched in the same order as the title branches in
        // VehicleControlScreen. Any other ordinal throws NoWhenBranchMatchedException.
        val ordinal = status.ordinal
        val text: String
        if (ordinal == 0) {
            val totalBytes: Long? = state.totalBytes
            // Both progress and the total must be known for the percentage form. For example,
            // 5,242,880 of 10,485,760 bytes gives progress 0.5, ws1.A of 50, then "% · 5.0 MB /
            // 10.0 MB". Without a total, only the downloaded size follows the fixed prefix.
            text = if (progress != null && totalBytes != null) {
                ws1.A(progress * 100.0F).toString() + "% · " + formatByteSize(downloaded) + " / " + formatByteSize(totalBytes)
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
        val modifier = gv1.a
        // The row fills the full width with 12 spacing. The node block that follows repeats in
        // every layout in this file: f10.b or composer.l0 depending on composer.O, then f10.e,
        // f10.d, the key step and f10.c, always in that order, with the values computed just
        // above.
        val rowModifier = androidx.compose.foundation.layout.d.e(modifier, 1.0F)
        val rowPolicy = z32.z(12.0F, vh2.o, composer, 54)
        val rowKey = composer.P
        val rowLocals = composer.n()
        val rowMaterialized = d24.s0(composer, rowModifier)
        val constructor = f10.b
        composer.d0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.l0()
        }
        val setMeasurePolicy = f10.e
        ha0.E(composer, setMeasurePolicy, rowPolicy)
        val setLocals = f10.d
        ha0.E(composer, setLocals, rowLocals)
        val setCompositeKey = f10.f
        if (composer.O || !xa1.h(composer.O(), rowKey)) {
            z32.t(rowKey, composer, rowKey, setCompositeKey)
        }
        val setModifier = f10.c
        ha0.E(composer, setModifier, rowMaterialized)
        // The status is tested by name here but by ordinal above, so both tests have to agree on
        // which value means Downloading.
        if (status == UpdateDownloadStatus.Downloading) {
            composer.Z(-835916989)
            // An unknown size passes 0 as the progress and true as indeterminate, which puts
            // showDownloadProgressBar into its pulsing width instead of a fraction.
            showDownloadProgressBar(progress ?: fallbackProgress, progress == null, composer, 0)
            composer.r(false)
        } else {
            composer.Z(-835802351)
            val icon = f11.w()
            // Statuses other than Downloading show the f11.w() icon at size 30, coloured with
            // hy.f.
            j14.F(3120, 0, hy.f, composer, icon, androidx.compose.foundation.layout.d.m(modifier, 30.0F), null)
            composer.r(false)
        }
        oa3.b(text, null, (composer.l(ly.a) as ky).s, px3.z(14), kw0.f, null, 0L, r83(3), px3.z(20), 0, false, 0, 0, null, null, composer, 199680, 6, 129490)
        composer.r(true)
    }
    composer.v()?.d = md0(state, changed, 9)
}

/**
 * Full-screen disclaimer gate. onAccept is only reachable through the first button, which stays
 * disabled by the countdown. onDecline is wired both to ky3.a and to the second button.
 */
fun showDisclaimerDialog(onAccept: ix0, onDecline: ix0, composer: r10, changed: Int) {
    composer.b0(-50945373)
    // onAccept sets bit 4 or bit 2, and onDecline sets bit 32 or bit 16, on top of the caller's
    // changed bits.
    val dirty = changed or (if (composer.i(onAccept)) 4 else 2) or (if (composer.i(onDecline)) 32 else 16)
    // 0x13 is 16 + 2 + 1. The test equals 18 only when both parameter checks produced their low
    // values (2 and 16) and bit 0 is clear. For example, changed 0 with both checks false gives
    // 18.
    if ((dirty and 0x13) == 18 && composer.E()) {
        composer.T()
    } else {
        // The mask dirty and 0x70 passes on only onDecline's bits (16 or 32) together with the
        // callback itself.
        ky3.a(false, onDecline, composer, dirty and 0x70, 1)
        val noInputs = arrayOfNulls<Any>(0)
        // The countdown holder comes from oq2.I over an empty input array, with gm0(22) as its
        // initial-value factory. That factory is stored once, the first time the slot read equals
        // j10.a.
        var countdownInit = composer.O()
        val empty = j10.a
        if (countdownInit == empty) {
            countdownInit = gm0(22)
            composer.i0(countdownInit)
        }
        val countdown = oq2.I(noInputs, null, countdownInit as ix0, composer, 0, 6) as i72
        val scrollState = oq2.J(composer)
        // The accept button stays disabled until the countdown reaches zero
        val canAccept = countdown.g() <= 0
        val countdownChanged = composer.g(countdown)
        var countdownEffect = composer.O()
        // The xk effect (tag 11) is rebuilt only when the countdown object changes or the slot is
        // empty. v22.D runs it keyed on Unit, not on the countdown's value.
        if (countdownChanged || countdownEffect == empty) {
            countdownEffect = xk(countdown, null, 11)
            composer.i0(countdownEffect)
        }
        v22.D(composer, countdownEffect as mx0, Unit)
        val fillMaxSize = androidx.compose.foundation.layout.d.c
        val backgroundColor = iy3.x(composer).n
        val rectangle = oj2.a
        // The root box fills the size, using the n colour of iy3.x(composer) as its background.
        var rootModifier: jv1 = androidx.compose.foundation.a.b(fillMaxSize, backgroundColor, rectangle)
        val topStart = vh2.b
        val rootPolicy = yo.d(topStart, false)
        val rootKey = composer.P
        val rootLocals = composer.n()
        val rootMaterialized = d24.s0(composer, rootModifier)
        val constructor = f10.b
        composer.d0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.l0()
        }
        val setMeasurePolicy = f10.e
        ha0.E(composer, setMeasurePolicy, rootPolicy)
        val setLocals = f10.d
        ha0.E(composer, setLocals, rootLocals)
        val setCompositeKey = f10.f
        if (composer.O || !xa1.h(composer.O(), rootKey)) {
            z32.t(rootKey, composer, rootKey, setCompositeKey)
        }
        val setModifier = f10.c
        ha0.E(composer, setModifier, rootMaterialized)
        // The content column starts below the status-bar inset, uses padding 22 and 18, and spaces
        // its children 18 apart.
        val columnModifier = androidx.compose.foundation.layout.a.k(ha0.w(fillMaxSize.statusBarsPadding()), 22.0F, 18.0F)
        val columnSpacing = oj(18.0F)
        val start = vh2.n
        val columnPolicy = uy.a(columnSpacing, start, composer, 6)
        val columnKey = composer.P
        val columnLocals = composer.n()
        val columnMaterialized = d24.s0(composer, columnModifier)
        composer.d0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.l0()
        }
        ha0.E(composer, setMeasurePolicy, columnPolicy)
        ha0.E(composer, setLocals, columnLocals)
        if (composer.O || !xa1.h(composer.O(), columnKey)) {
            z32.t(columnKey, composer, columnKey, setCompositeKey)
        }
        ha0.E(composer, setModifier, columnMaterialized)
        val modifier = gv1.a
        val headerModifier = androidx.compose.foundation.layout.d.e(modifier, 1.0F)
        // The header row holds the 42-size icon badge and the title column, 12 apart.
        val headerPolicy = er2.a(oj(12.0F), vh2.l, composer, 54)
        val headerKey = composer.P
        val headerLocals = composer.n()
        val headerMaterialized = d24.s0(composer, headerModifier)
        composer.d0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.l0()
        }
        ha0.E(composer, setMeasurePolicy, headerPolicy)
        ha0.E(composer, setLocals, headerLocals)
        if (composer.O || !xa1.h(composer.O(), headerKey)) {
            z32.t(headerKey, composer, headerKey, setCompositeKey)
        }
        ha0.E(composer, setModifier, headerMaterialized)
        // The badge and its 25-size warning icon are both coloured from hy.e, the badge at the
        // 0.14 factor.
        val iconModifier = oq2.o(androidx.compose.foundation.layout.d.m(modifier, 42.0F), xq2.a)
        val warningColor = hy.e
        val iconBackground = androidx.compose.foundation.a.b(iconModifier, fy.b(0.14F, warningColor), rectangle)
        val iconPolicy = yo.d(vh2.f, false)
        val iconKey = composer.P
        val iconLocals = composer.n()
        val iconMaterialized = d24.s0(composer, iconBackground)
        composer.d0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.l0()
        }
        ha0.E(composer, setMeasurePolicy, iconPolicy)
        ha0.E(composer, setLocals, iconLocals)
        if (composer.O || !xa1.h(composer.O(), iconKey)) {
            z32.t(iconKey, composer, iconKey, setCompositeKey)
        }
        ha0.E(composer, setModifier, iconMaterialized)
        q71.a(432, 0, warningColor, composer, j14.m0(), androidx.compose.foundation.layout.d.m(modifier, 25.0F), null)
        composer.r(true)
        val titlePolicy = uy.a(oj(3.0F), start, composer, 6)
        val titleKey = composer.P
        val titleLocals = composer.n()
        val titleMaterialized = d24.s0(composer, modifier)
        composer.d0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.l0()
        }
        ha0.E(composer, setMeasurePolicy, titlePolicy)
        ha0.E(composer, setLocals, titleLocals)
        if (composer.O || !xa1.h(composer.O(), titleKey)) {
            z32.t(titleKey, composer, titleKey, setCompositeKey)
        }
        ha0.E(composer, setModifier, titleMaterialized)
        // The title uses size 26 with line height 32.
        oa3.b("免责声明", null, iy3.x(composer).o, px3.z(26), kw0.h, null, 0L, null, px3.z(32), 0, false, 0, 0, null, null, composer, 199686, 6, 130002)
        val hintColor = iy3.x(composer).s
        val hintSize = px3.z(14)
        val medium = kw0.f
        // The hint announces a fixed wait. The real wait comes from the countdown holder, so
        // changing the countdown's start value means changing this text to match.
        oa3.b("首次使用前请完整阅读，10 秒后可继续。", null, hintColor, hintSize, medium, null, 0L, null, px3.z(20), 0, false, 0, 0, null, null, composer, 199680, 6, 130002)
        composer.r(true)
        composer.r(true)
        // The card is styled by the p colour at 0.84 and an outline from the q colour at 0.08,
        // with corner value 24 both times.
        val cardModifier = ws1.e(androidx.compose.foundation.a.b(oq2.o(androidx.compose.foundation.layout.d.e(xy.b(modifier), 1.0F), xq2.a(24.0F)), fy.b(0.84F, iy3.x(composer).p), rectangle), 1.0F, fy.b(0.08F, iy3.x(composer).q), xq2.a(24.0F))
        val cardPolicy = yo.d(topStart, false)
        val cardKey = composer.P
        val cardLocals = composer.n()
        val cardMaterialized = d24.s0(composer, cardModifier)
        composer.d0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.l0()
        }
        ha0.E(composer, setMeasurePolicy, cardPolicy)
        ha0.E(composer, setLocals, cardLocals)
        if (composer.O || !xa1.h(composer.O(), cardKey)) {
            z32.t(cardKey, composer, cardKey, setCompositeKey)
        }
        ha0.E(composer, setModifier, cardMaterialized)
        // Only the text inside the card takes the scrollState, so a long disclaimer scrolls while
        // the header and buttons stay in place.
        val textModifier = androidx.compose.foundation.layout.a.k(oq2.Q(fillMaxSize, scrollState), 20.0F, 18.0F)
        val textColor = iy3.x(composer).q
        val textSize = px3.z(15)
        val lineHeight = px3.z(24)
        oa3.b(disclaimerText, textModifier, textColor, textSize, medium, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 199686, 6, 130000)
        composer.r(true)
        val buttonsModifier = androidx.compose.foundation.layout.d.e(modifier, 1.0F)
        val buttonsPolicy = uy.a(oj(10.0F), vh2.o, composer, 54)
        val buttonsKey = composer.P
        val buttonsLocals = composer.n()
        val buttonsMaterialized = d24.s0(composer, buttonsModifier)
        composer.d0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.l0()
        }
        ha0.E(composer, setMeasurePolicy, buttonsPolicy)
        ha0.E(composer, setLocals, buttonsLocals)
        if (composer.O || !xa1.h(composer.O(), buttonsKey)) {
            z32.t(buttonsKey, composer, buttonsKey, setCompositeKey)
        }
        ha0.E(composer, setModifier, buttonsMaterialized)
        // The accept button fills the width at height 52, the same value as buttonHeightDp, but
        // written here as a literal.
        var acceptModifier: jv1 = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.e(modifier, 1.0F), 52.0F)
        val acceptShape = xq2.a(18.0F)
        // The enabled flag is canAccept. The label lambda pf0(1, countdown, canAccept) gets the
        // live countdown so the label can change while the wait runs. The mask dirty and 0xe
        // forwards only onAccept's bits.
        ay3.c(onAccept, acceptModifier, canAccept, acceptShape, oq.a(iy3.x(composer).a, iy3.x(composer).b, fy.b(0.1F, iy3.x(composer).q), iy3.x(composer).s, composer, 0), null, null, null, ay3.U(112359557, pf0(1, countdown, canAccept), composer), composer, dirty and 0xe or 0x30000030, 480)
        // The mask dirty shr 3 and 0xe moves onDecline's bits into the first-parameter slot. For
        // example, 32 shr 3 is 4 and 16 shr 3 is 2.
        ay3.l(onDecline, androidx.compose.foundation.layout.d.f(modifier, 44.0F), false, null, null, null, oy3.a, composer, dirty shr 3 and 0xe or 0x30000030, 508)
        composer.r(true)
        composer.r(true)
        composer.r(true)
    }
    composer.v()?.d = qo1(onAccept, onDecline, changed, 0)
}

/**
 * Root screen. It builds the shared objects and holders, derives the session, cockpit and request
 * state, registers keyed effects, then draws the key dialog, the prompt, the alert host around the
 * main content, the notice and the update dialog.
 */
fun VehicleControlScreen(changed: Int, composer: r10) {
    val policy = w04.F
    composer.b0(773776773)
    if (changed == 0 && composer.E()) {
        composer.T()
    } else {
        val currentContext = composer.l(LocalContext)
        val activity: MainActivity? = currentContext as? MainActivity
        val context = composer.l(LocalContext) as Context
        val contextChanged = composer.g(context)
        var repositorySlot = composer.O()
        val empty = j10.a
        // Pan3Repository.getInstance is called again only when the context changes. The client,
        // VehicleModel and RecordsModel below are then rebuilt in turn, because each is keyed on
        // the object before it.
        if (contextChanged || repositorySlot == empty) {
            repositorySlot = Pan3Repository.getInstance(context)
            composer.i0(repositorySlot)
        }
        val repository = repositorySlot as Pan3Repository
        x6.e(repository, composer, 0)
        val loadedFlow = repository.loaded
        val repositoryChanged = composer.g(repository)
        var clientSlot = composer.O()
        if (repositoryChanged || clientSlot == empty) {
            // The client receives dg(repository, 3) as a supplier of a nullable Pan3SessionSecret,
            // so it can read the repository's session state each time it calls it.
            clientSlot = Pan3ApiClient(dg(repository, 3) as () -> Pan3SessionSecret?)
            composer.i0(clientSlot)
        }
        val client = clientSlot as Pan3ApiClient
        val vehicleModelChanged = composer.g(client) or composer.g(repository)
        var vehicleModelSlot = composer.O()
        if (vehicleModelChanged || vehicleModelSlot == empty) {
            vehicleModelSlot = VehicleModel(client, repository)
            composer.i0(vehicleModelSlot)
        }
        val vehicleModel = vehicleModelSlot as VehicleModel
        val recordsModelChanged = composer.g(client) or composer.g(repository)
        var recordsModelSlot = composer.O()
        if (recordsModelChanged || recordsModelSlot == empty) {
            recordsModelSlot = RecordsModel(client, repository)
            composer.i0(recordsModelSlot)
        }
        val recordsModel = recordsModelSlot as RecordsModel
        val scopeSlot = composer.O()
        // The scope is created with j73.j the first time and then taken from the slot.
        val scope = d20.a(if (scopeSlot == empty) j73.j(v22.Q(composer), composer) else scopeSlot)
        val screenContext = composer.l(LocalContext) as Context
        val lifecycleOwner = composer.l(in1.a) as hl1
        val ownerChanged = composer.g(lifecycleOwner)
        var lifecycleTickSlot = composer.O()
        // lifecycleTick resets to 0 whenever the lifecycle owner changes. The u5 observer (tag 9)
        // gets both the owner and this counter.
        if (ownerChanged || lifecycleTickSlot == empty) {
            lifecycleTickSlot = i72(0)
            composer.i0(lifecycleTickSlot)
        }
        val lifecycleTick = lifecycleTickSlot as i72
        val observerChanged = composer.g(lifecycleTick) or composer.i(lifecycleOwner)
        var lifecycleObserver = composer.O()
        if (observerChanged || lifecycleObserver == empty) {
            lifecycleObserver = u5(9, lifecycleOwner, lifecycleTick)
            composer.i0(lifecycleObserver)
        }
        v22.y(lifecycleOwner, lifecycleObserver as kx0, composer)
        val screenContextChanged = composer.g(screenContext)
        var clientInfoSlot = composer.O()
        if (screenContextChanged || clientInfoSlot == empty) {
            // ClientInfo is rebuilt from ge2.t only when the screen context changes. Its id is one
            // of the sync keys.
            clientInfoSlot = ge2.t(screenContext)
            composer.i0(clientInfoSlot)
        }
        val clientInfo = clientInfoSlot as ClientInfo
        // Despite the callee's name, this value is the animations-off flag computed from the
        // system animation scales.
        val animationsOff = isAuthExpiredScheme(composer)
        var alertSlot = composer.O()
        // Alert, update info, download state, download job and prompt all start as null. The
        // checking and refreshing flags start false, the key dialog is hidden, and keyType starts
        // at KeyType.Nfc.
        if (alertSlot == empty) {
            alertSlot = su2.t(null, policy)
            composer.i0(alertSlot)
        }
        val alertState = alertSlot as bx1
        val noticeInputs = arrayOfNulls<Any>(0)
        var noticeInit = composer.O()
        if (noticeInit == empty) {
            noticeInit = gm0(19)
            composer.i0(noticeInit)
        }
        val noticeState = oq2.I(noticeInputs, null, noticeInit as ix0, composer, 0, 6) as bx1
        var updateInfoSlot = composer.O()
        if (updateInfoSlot == empty) {
            updateInfoSlot = su2.t(null, policy)
            composer.i0(updateInfoSlot)
        }
        val updateInfoState = updateInfoSlot as bx1
        var downloadSlot = composer.O()
        if (downloadSlot == empty) {
            downloadSlot = su2.t(null, policy)
            composer.i0(downloadSlot)
        }
        val downloadState = downloadSlot as bx1
        var downloadJobSlot = composer.O()
        if (downloadJobSlot == empty) {
            downloadJobSlot = su2.t(null, policy)
            composer.i0(downloadJobSlot)
        }
        val downloadJob = downloadJobSlot as bx1
        var checkingUpdateSlot = composer.O()
        if (checkingUpdateSlot == empty) {
            checkingUpdateSlot = su2.t(false, policy)
            composer.i0(checkingUpdateSlot)
        }
        val checkingUpdate = checkingUpdateSlot as bx1
        val updateCheckInputs = arrayOfNulls<Any>(0)
        var updateCheckInit = composer.O()
        if (updateCheckInit == empty) {
            updateCheckInit = gm0(20)
            composer.i0(updateCheckInit)
        }
        // lastUpdateCheck is initialised by gm0(20) through oq2.I. It is passed to the
        // update-check effect but is not among that effect's keys.
        val lastUpdateCheck = oq2.I(updateCheckInputs, null, updateCheckInit as ix0, composer, 0, 6) as bx1
        var refreshingSlot = composer.O()
        if (refreshingSlot == empty) {
            refreshingSlot = su2.t(false, policy)
            composer.i0(refreshingSlot)
        }
        val refreshing = refreshingSlot as bx1
        var keyDialogSlot = composer.O()
        if (keyDialogSlot == empty) {
            keyDialogSlot = su2.t(false, policy)
            composer.i0(keyDialogSlot)
        }
        val keyDialogVisible = keyDialogSlot as bx1
        var keyTypeSlot = composer.O()
        if (keyTypeSlot == empty) {
            keyTypeSlot = su2.t(KeyType.Nfc, policy)
            composer.i0(keyTypeSlot)
        }
        val keyType = keyTypeSlot as bx1
        val loggedIn = repository.isLoggedIn()
        val account = repository.account()
        val keyId = repository.keyId()
        var keyEffect = composer.O()
        var drivingState: g23? = null
        // The bp1 effect is built once. v22.F runs it keyed on login state, account and key id, so
        // switching accounts or keys can reopen the key dialog it controls.
        if (keyEffect == empty) {
            keyEffect = bp1(keyDialogVisible, null, 0)
            composer.i0(keyEffect)
        }
        v22.F(loggedIn, account, keyId, keyEffect as mx0, composer)
        var promptSlot = composer.O()
        if (promptSlot == empty) {
            promptSlot = su2.t(null, policy)
            composer.i0(promptSlot)
        }
        val promptState = promptSlot as bx1
        var refreshTickSlot = composer.O()
        if (refreshTickSlot == empty) {
            refreshTickSlot = i72(0)
            composer.i0(refreshTickSlot)
        }
        val refreshTick = refreshTickSlot as i72
        val loaded = loadedFlow.getValue() as Boolean
        val authenticated = LoginState.Authenticated
        // Restoring wins until the loaded flow is true and the repository has stopped restoring.
        // After that, the login flag picks the state. For example, loaded true, not restoring and
        // not logged in gives Login.
        val sessionState = if (loaded && !repository.isRestoring()) {
            if (repository.isLoggedIn()) authenticated else LoginState.Login
        } else {
            LoginState.Restoring
        }
        // Without a MainActivity or a driving session there is no flow to collect, and the default
        // DrivingState() is used.
        val drivingSession: DrivingSession? = activity?.drivingSession?.getValue() as DrivingSession?
        val drivingFlow: yh2? = drivingSession?.state
        if (drivingFlow == null) {
            composer.Z(497079436)
        } else {
            composer.Z(570224149)
            drivingState = oq2.r(drivingFlow, composer)
        }
        composer.r(false)
        val driving: DrivingState = drivingState?.getValue() as DrivingState? ?: DrivingState()
        val isDriving = driving.isDriving
        val snapshot: DrivingCockpitSnapshot? = driving.snapshot
        AppHelpers.launchStatusEffect(repository.isLoggedIn() && repository.isCockpitEnabled(), drivingSession, composer, 64)
        // notReady is the same condition that chooses Restoring above, recomputed from the loaded
        // flow and the repository.
        val notReady = !((loadedFlow.getValue() as Boolean) && !repository.isRestoring())
        val hasExternalRequest = activity != null && (activity.hasExternalRequest.getValue() as Boolean)
        val requestedAccount: String? = activity?.requestedAccount?.getValue() as String?
        val accountMatches: Boolean
        // With no requested account, or one that n43.y0 accepts, the request counts as matching.
        // Otherwise both sides pass through n43.Q0 and are compared with u43.f0, with a null
        // stored account passed as null.
        if (requestedAccount != null && !n43.y0(requestedAccount)) {
            val trimmedRequest = n43.Q0(requestedAccount).toString()
            val storedAccount = repository.account()
            val trimmedAccount: String? = storedAccount?.let { n43.Q0(it).toString() }
            accountMatches = u43.f0(trimmedRequest, trimmedAccount)
        } else {
            accountMatches = true
        }
        val configuration = composer.l(LocalConfiguration) as Configuration
        // Landscape means the width is strictly greater than the height. For example, 800 by 400
        // is landscape, and a square 600 by 600 is not.
        val landscape = configuration.screenWidthDp > configuration.screenHeightDp
        val cockpitShown = activity != null && activity.isCockpitShown()
        val multiWindow = activity != null && activity.isMultiWindow()
        val hasSnapshot = isDriving && snapshot != null
        // The cockpit shows while driving with a snapshot and the cockpit setting on, and also
        // during restore, before login is confirmed.
        val showCockpit = repository.isCockpitEnabled() && isDriving && snapshot != null && (sessionState == authenticated || notReady)
        val cockpitEnabled = repository.isCockpitEnabled()
        // Fullscreen adds two extra conditions: not in multi-window and landscape. For example,
        // driving in portrait gives showCockpit true and fullscreenCockpit false.
        val fullscreenCockpit = !multiWindow && cockpitEnabled && isDriving && snapshot != null && (sessionState == authenticated || notReady) && landscape
        // The qx sync effect reruns when any of these seven values changes. The object itself is
        // rebuilt only when the session, repository, client info or notReady changes.
        val syncKeys = arrayOfNulls<Any>(7)
        syncKeys[0] = drivingSession
        val loggedInKey = repository.isLoggedIn()
        val accountKey = repository.account()
        val clientId = clientInfo.id
        val notReadyKey: Boolean = notReady
        val cockpitKey = repository.isCockpitEnabled()
        syncKeys[1] = sessionState
        syncKeys[2] = loggedInKey
        syncKeys[3] = accountKey
        syncKeys[4] = clientId
        syncKeys[5] = notReadyKey
        syncKeys[6] = cockpitKey
        val syncChanged = composer.i(drivingSession) or composer.g(repository) or composer.g(clientInfo) or composer.h(notReady)
        var syncEffect = composer.O()
        if (syncChanged || syncEffect == empty) {
            syncEffect = qx(drivingSession, repository, clientInfo, notReady, null)
            composer.i0(syncEffect)
        }
        v22.G(syncKeys, syncEffect as mx0, composer)
        val orientationKeys = arrayOfNulls<Any>(5)
        orientationKeys[0] = showCockpit
        orientationKeys[1] = landscape
        orientationKeys[2] = cockpitShown
        orientationKeys[3] = multiWindow
        orientationKeys[4] = lifecycleTick.g()
        // Tag 0 of cp1 gets showCockpit and landscape. Its keys also include cockpitShown,
        // multiWindow and the lifecycle tick.
        val orientationChanged = composer.i(activity) or composer.h(showCockpit) or composer.h(landscape)
        var orientationEffect = composer.O()
        if (orientationChanged || orientationEffect == empty) {
            orientationEffect = cp1(activity, showCockpit, landscape, null, 0)
            composer.i0(orientationEffect)
        }
        v22.G(orientationKeys, orientationEffect as mx0, composer)
        val fullscreenKey: Boolean = fullscreenCockpit
        val tickKey = lifecycleTick.g()
        val fullscreenChanged = composer.i(activity) or composer.h(fullscreenCockpit) or composer.h(showCockpit)
        var fullscreenEffect = composer.O()
        if (fullscreenChanged || fullscreenEffect == empty) {
            // Tag 1 of cp1 gets fullscreenCockpit and showCockpit. v22.E keys it on the fullscreen
            // flag and the current lifecycle tick.
            fullscreenEffect = cp1(activity, fullscreenCockpit, showCockpit, null, 1)
            composer.i0(fullscreenEffect)
        }
        v22.E(fullscreenKey, tickKey, fullscreenEffect as mx0, composer)
        val startChanged = composer.g(repository)
        var startEffect = composer.O()
        if (startChanged || startEffect == empty) {
            // The xk effect (tag 12) is tied to the repository object and runs keyed on Unit.
            startEffect = xk(repository, null, 12)
            composer.i0(startEffect)
        }
        v22.D(composer, startEffect as mx0, Unit)
        val activityChanged = composer.i(activity)
        var backHandler = composer.O()
        if (activityChanged || backHandler == empty) {
            backHandler = tz(activity, 2)
            composer.i0(backHandler)
        }
        // ky3.a receives cockpitShown together with tz(activity, 2).
        ky3.a(cockpitShown, backHandler as ix0, composer, 0, 0)
        val contract = h3(3)
        val launcherContextChanged = composer.i(screenContext)
        var launcherCallback = composer.O()
        if (launcherContextChanged || launcherCallback == empty) {
            // The callback captures the update-info, download and alert holders with the context.
            // The launcher it creates is the one gh hands on to the install and
            // permission-settings helpers.
            launcherCallback = v5(updateInfoState, downloadState, screenContext, alertState as Any, 3)
            composer.i0(launcherCallback)
        }
        val installPermissionLauncher = v22.b0(contract, launcherCallback as Function1<*, *>, composer)
        var jobDisposer = composer.O()
        if (jobDisposer == empty) {
            // xg(downloadJob, 7) is registered through v22.y keyed on Unit, with the download-job
            // holder.
            jobDisposer = xg(downloadJob, 7)
            composer.i0(jobDisposer)
        }
        v22.y(Unit, jobDisposer as kx0, composer)
        val refreshContextChanged = composer.i(screenContext)
        var refreshObserver = composer.O()
        if (refreshContextChanged || refreshObserver == empty) {
            // The u5 observer (tag 10) gets refreshTick. Because refreshTick is one of the load
            // keys, any change to it is a reason for the load effect to run again.
            refreshObserver = u5(10, screenContext, refreshTick)
            composer.i0(refreshObserver)
        }
        v22.y(screenContext, refreshObserver as kx0, composer)
        val loadKeys = arrayOfNulls<Any>(4)
        val loadAccount = repository.account()
        val currentVin = repository.currentVin.getValue() as String?
        val refreshCount = refreshTick.g()
        loadKeys[0] = sessionState
        loadKeys[1] = loadAccount
        loadKeys[2] = currentVin
        loadKeys[3] = refreshCount
        // The load effect is keyed on the session, the account, the current VIN and the refresh
        // counter. It receives the refreshing, alert, update and notice holders so it can report
        // its results into them.
        val loadChanged = composer.e(sessionState.ordinal) or composer.g(repository) or composer.i(screenContext) or composer.i(client) or composer.i(scope) or composer.g(noticeState)
        var loadEffect = composer.O()
        if (loadChanged || loadEffect == empty) {
            loadEffect = PushIdUploadEffect(sessionState, repository, screenContext, client, scope, refreshing, alertState, updateInfoState, downloadJob, downloadState, noticeState, null)
            composer.i0(loadEffect)
        }
        v22.G(loadKeys, loadEffect as mx0, composer)
        val updateCheckChanged = composer.e(sessionState.ordinal) or composer.g(lastUpdateCheck) or composer.i(scope) or composer.i(client) or composer.g(clientInfo)
        var updateCheckEffect = composer.O()
        if (updateCheckChanged || updateCheckEffect == empty) {
            updateCheckEffect = wo1(sessionState, lastUpdateCheck, scope, checkingUpdate, client, clientInfo, updateInfoState, alertState, null)
            composer.i0(updateCheckEffect)
        }
        // The update check is keyed only on the session state. The checkingUpdate and
        // lastUpdateCheck holders passed in are not keys.
        v22.D(composer, updateCheckEffect as Function2<*, *, *>, sessionState)
        val requestKeys = arrayOfNulls<Any>(4)
        requestKeys[0] = sessionState
        requestKeys[1] = hasExternalRequest
        val requestAccountKey = repository.account()
        requestKeys[2] = requestedAccount
        requestKeys[3] = requestAccountKey
        // accountMatches is not among the request keys, but a change to it rebuilds the xo1
        // object.
        val requestChanged = composer.e(sessionState.ordinal) or composer.h(hasExternalRequest) or composer.h(accountMatches) or composer.i(activity)
        var requestEffect = composer.O()
        if (requestChanged || requestEffect == empty) {
            requestEffect = xo1(sessionState, hasExternalRequest, accountMatches, activity, alertState, null)
            composer.i0(requestEffect)
        }
        v22.G(requestKeys, requestEffect as Function2<*, *, *>, composer)
        // A missing activity or request gives a null requestId. The zo1 effect is keyed on the
        // session state and this id, so each new request id is a new key.
        val actionRequest: ExternalActionRequest? = activity?.externalActionRequest?.getValue() as ExternalActionRequest?
        val requestId: Long? = actionRequest?.id
        val actionChanged = composer.g(actionRequest) or composer.e(sessionState.ordinal) or composer.i(activity) or composer.i(scope) or composer.g(repository) or composer.i(client) or composer.g(noticeState)
        var actionEffect = composer.O()
        if (actionChanged || actionEffect == empty) {
            actionEffect = zo1(actionRequest, sessionState, activity, repository, alertState, scope, client, keyType, keyDialogVisible, refreshing, updateInfoState, downloadJob, downloadState, noticeState, promptState, null)
            composer.i0(actionEffect)
        }
        v22.E(sessionState, requestId, actionEffect as Function2<*, *, *>, composer)
        // The key dialog is composed only while keyDialogVisible is true. Its confirm action is
        // DigitalKeyPageContent, which is given the same keyType and alert holders.
        if (keyDialogVisible.getValue() as Boolean) {
            composer.Z(570734555)
            var keyDismiss = composer.O()
            if (keyDismiss == empty) {
                keyDismiss = l01(keyDialogVisible, 16)
                composer.i0(keyDismiss)
            }
            val onKeyDismiss = keyDismiss as ix0
            val keyConfirmChanged = composer.i(scope) or composer.i(screenContext) or composer.g(repository) or composer.i(client)
            var keyConfirm = composer.O()
            if (keyConfirmChanged || keyConfirm == empty) {
                keyConfirm = DigitalKeyPageContent(scope, keyDialogVisible, screenContext, repository, client, keyType, alertState)
                composer.i0(keyConfirm)
            }
            x6.f(onKeyDismiss, keyConfirm as mx0, false, composer, 6, 4)
        } else {
            composer.Z(426041821)
        }
        composer.r(false)
        val prompt = promptState.getValue() as PendingPrompt?
        var promptDismiss = composer.O()
        if (promptDismiss == empty) {
            promptDismiss = l01(promptState, 17)
            composer.i0(promptDismiss)
        }
        wh.v(prompt, promptDismiss as ix0, composer, 48)
        val alert = alertState.getValue() as AlertMessage?
        var alertDismiss = composer.O()
        if (alertDismiss == empty) {
            alertDismiss = l01(alertState, 18)
            composer.i0(alertDismiss)
        }
        // AlertHost wraps the main content built by vo1, which receives the shared objects and
        // holders. The alert is cleared through l01 with tag 18.
        runComposable(composer) { AlertHost(alert, alertDismiss as () -> Unit, ay3.U(-882271134, vo1(sessionState, animationsOff, fullscreenCockpit, driving, repository, client, vehicleModel, recordsModel, hasExternalRequest, accountMatches, activity, hasSnapshot, scope, clientInfo, noticeState, checkingUpdate, alertState, updateInfoState, downloadJob, downloadState, refreshing), composer) as @Composable () -> Unit) }
        val notice = noticeState.getValue() as PendingNotice?
        if (notice == null) {
            composer.Z(517629491)
        } else {
            composer.Z(517629492)
            val noticeChanged = composer.g(noticeState)
            var noticeDismiss = composer.O()
            if (noticeChanged || noticeDismiss == empty) {
                noticeDismiss = l01(noticeState, 19)
                composer.i0(noticeDismiss)
            }
            // The notice dialog appears only for a non-null notice. l01 with tag 19 is its dismiss
            // action.
            ay3.k(notice, noticeDismiss as ix0, composer, 0)
        }
        composer.r(false)
        val updateInfo: UpdateInfo? = updateInfoState.getValue() as UpdateInfo?
        if (updateInfo == null) {
            composer.Z(517875941)
            composer.r(false)
        } else {
            val forced = updateInfo.isForced
            composer.Z(517875942)
            val download: UpdateDownloadState? = downloadState.getValue() as UpdateDownloadState?
            val confirmText = when (download?.status) {
                null -> "立即更新"
                UpdateDownloadStatus.Downloading -> "取消下载"
                UpdateDownloadStatus.PermissionRequired -> "继续安装"
                UpdateDownloadStatus.InstallerOpened -> "打开安装器"
            }
            val currentStatus: UpdateDownloadStatus? = download?.status
            val downloading = UpdateDownloadStatus.Downloading
            // No dismiss label and no dismissing while downloading or when the update is forced.
            // For example, a non-forced update in PermissionRequired gets both the dismiss label
            // and dismissible true.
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
                // Before any download, the title is the forced or the optional prefix followed by
                // updateInfo.versionName.
                title = (if (forced) "需要更新到 " else "发现新版本 ").plus(updateInfo.versionName)
            }
            val confirmChanged = composer.i(screenContext) or composer.i(installPermissionLauncher) or composer.i(scope) or composer.g(updateInfo) or composer.i(download)
            var confirmAction = composer.O()
            if (confirmChanged || confirmAction == empty) {
                confirmAction = gh(updateInfo, download, screenContext, downloadJob, downloadState, alertState, updateInfoState, installPermissionLauncher, scope)
                composer.i0(confirmAction)
            }
            val onConfirm = confirmAction as ix0
            val dismissChanged = composer.h(dismissible)
            var dismissAction = composer.O()
            if (dismissChanged || dismissAction == empty) {
                // Tags 0 and 1 of po1 both capture dismissible, so a forced update or an active
                // download blocks both dismiss paths.
                dismissAction = po1(dismissible, updateInfoState, downloadState, 0)
                composer.i0(dismissAction)
            }
            val onDismiss = dismissAction as ix0
            val requestDismissChanged = composer.h(dismissible)
            var requestDismissAction = composer.O()
            if (requestDismissChanged || requestDismissAction == empty) {
                requestDismissAction = po1(dismissible, updateInfoState, downloadState, 1)
                composer.i0(requestDismissAction)
            }
            val onDismissRequest = requestDismissAction as ix0
            val confirmColor: Long
            // Downloading and forced both use hy.g. Only the remaining case reads the a colour
            // from ly.a.
            if (download?.status == downloading) {
                composer.Z(314628691)
                composer.r(false)
                confirmColor = hy.g
            } else if (forced) {
                composer.Z(314630323)
                composer.r(false)
                confirmColor = hy.g
            } else {
                composer.Z(314632179)
                confirmColor = (composer.l(ly.a) as ky).a
                composer.r(false)
            }
            // The dialog body is sg(7, download, updateInfo), and the message argument is the
            // empty string.
            val content = ay3.U(-1669522480, sg(7, download, updateInfo), composer)
            wh.d(title, "", confirmText, onConfirm, onDismiss, dismissText, onDismissRequest, confirmColor, dismissible, false, false, content, composer, 48, 48, 1536)
            composer.r(false)
        }
        // r02.a gets true while an update dialog, a notice or a prompt is pending.
        r02.a(0, composer, updateInfoState.getValue() != null || noticeState.getValue() != null || promptState.getValue() != null)
    }
    composer.v()?.d = s21(changed, 3)
}

/**
 * Starts a silent relogin only for an auth-expired error while logged in, not logging out and with
 * no relogin already running.
 */
fun handleSessionError(repository: Pan3Repository, scope: m50, reloginInProgress: bx1, alertState: bx1, updateInfoState: bx1, downloadJob: bx1, downloadState: bx1, noticeState: bx1, e: Throwable) {
    if (!isAuthExpiredError(e) || (reloginInProgress.getValue() as Boolean) || (repository.loggingOut.getValue() as Boolean) || !repository.isLoggedIn()) {
        return
    }
    // The flag is set before the launch, so a second expired-session error arriving while
    // SilentRelogin runs returns at the guard instead of starting another one.
    reloginInProgress.setValue(true)
    f11.F(scope, null, null, SilentRelogin(repository, alertState, updateInfoState, downloadJob, downloadState, noticeState, reloginInProgress, null), 3)
}

/**
 * Turns the InstallResult from launchInstaller into UI state. Any exception, including the
 * missing-file error, becomes an alert holding its message.
 */
fun installDownloadedUpdate(context: Context, downloadState: bx1, updateInfoState: bx1, alertState: bx1, launcher: es1, updateInfo: UpdateInfo, file: File) {
    runCatching {
        launchInstaller(context, file)
    }.onSuccess { result ->
        when (result) {
            InstallResult.InstallerLaunched -> {
                // A non-forced update clears the update info and the download state right after
                // the installer opens, which closes the dialog. A forced update keeps
                // InstallerOpened so the user can open the installer again.
                downloadState.setValue(UpdateDownloadState.installerOpened(file))
                if (!updateInfo.isForced) {
                    updateInfoState.setValue(null)
                    downloadState.setValue(null)
                }
            }
            InstallResult.PermissionRequired -> {
                // PermissionRequired keeps the file in the download state. The alert set here can
                // still be replaced if opening the settings page fails.
                downloadState.setValue(UpdateDownloadState(UpdateDownloadStatus.PermissionRequired, file = file))
                alertState.setValue(ay3.A("需要安装权限", "请允许胖3助手安装更新包后返回继续安装。"))
                openInstallPermissionSettings(launcher, context, alertState)
            }
        }
    }.onFailure { error ->
        val localizedMessage = error.localizedMessage
        // A null localizedMessage falls back to the retry text.
        alertState.setValue(ay3.A("无法安装更新", localizedMessage ?: "请稍后重试"))
    }
}

/**
 * Opens the unknown-sources settings page for this package through the launcher. Failures are
 * caught and shown as an alert.
 */
fun openInstallPermissionSettings(launcher: es1, context: Context, alertState: bx1) {
    runCatching {
        val intent = Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + context.packageName))
        if (context !is Activity) {
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an
            // activity from a context that is not an Activity.
            intent.addFlags(268435456)
        }
        launcher.G(intent)
    }.onFailure { error ->
        val localizedMessage = error.localizedMessage
        alertState.setValue(ay3.A("无法打开安装权限", localizedMessage ?: "请在系统设置中允许安装未知应用。"))
    }
}

/**
 * Draws a track of height 8 with a fill. Determinate mode clamps progress to 0..1. Indeterminate
 * mode animates the fill width, or fixes it when animations are off.
 */
fun showDownloadProgressBar(progress: Float, indeterminate: Boolean, composer: r10, changed: Int) {
    composer.b0(250315091)
    // progress sets bit 4 or bit 2, and indeterminate sets bit 32 or bit 16. The skip test is the
    // same 0x13 == 18 check as in showDisclaimerDialog.
    val dirty = (if (composer.d(progress)) 4 else 2) or changed or (if (composer.h(indeterminate)) 32 else 16)
    if ((dirty and 0x13) == 18 && composer.E()) {
        composer.T()
    } else {
        val animationsOff = isAuthExpiredScheme(composer)
        val offset: Float
        // The infinite transition runs only when the width is indeterminate and animations are on.
        // Otherwise the offset is 0 and no animation is started.
        if (indeterminate && !animationsOff) {
            composer.Z(1073862849)
            val transition = jf1.J("update-download-progress", composer, 0)
            val spec = so.c0(1100, 0, jn0.c, 2)
            offset = (jf1.e(transition, 1.0F, y81(spec), "update-download-progress-offset", composer, 29112, 0).getValue() as Number).toFloat()
            composer.r(false)
        } else {
            composer.Z(1074221085)
            composer.r(false)
            offset = 0.0F
        }
        // Without a known size the bar pulses between 22% and 50% width
        val width: Float = if (indeterminate) {
            // For example, offset 0.5 gives 0.5 × 0.28 + 0.22 = 0.36. With animations off, a fixed
            // 0.34 is used.
            if (animationsOff) 0.34F else offset * 0.28F + 0.22F
        } else {
            d24.R(progress, 0.0F, 1.0F)
        }
        val pill = xq2.a
        val modifier = gv1.a
        val track = oq2.o(androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.e(modifier, 1.0F), 8.0F), pill)
        val colorScheme = ly.a
        val trackColor = fy.b(0.1F, (composer.l(colorScheme) as ky).q)
        val rectangle = oj2.a
        val trackBackground = androidx.compose.foundation.a.b(track, trackColor, rectangle)
        // The draw block is rebuilt when the indeterminate bit (value 32 in the 0x70 group) is set
        // or when width changes.
        val drawChanged = ((dirty and 0x70) == 32) or composer.d(width)
        var drawBlock = composer.O()
        if (drawChanged || drawBlock == j10.a) {
            drawBlock = to1(width, indeterminate)
            composer.i0(drawBlock)
        }
        val trackModifier = rv2.a(trackBackground, false, drawBlock as Function1<*, *>)
        val boxPolicy = yo.d(vh2.b, false)
        val boxKey = composer.P
        val boxLocals = composer.n()
        val boxMaterialized = d24.s0(composer, trackModifier)
        val constructor = f10.b
        composer.d0()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.l0()
        }
        val setMeasurePolicy = f10.e
        ha0.E(composer, setMeasurePolicy, boxPolicy)
        val setLocals = f10.d
        ha0.E(composer, setLocals, boxLocals)
        val setCompositeKey = f10.f
        if (composer.O || !xa1.h(composer.O(), boxKey)) {
            z32.t(boxKey, composer, boxKey, setCompositeKey)
        }
        val setModifier = f10.c
        ha0.E(composer, setModifier, boxMaterialized)
        // The fill width has a floor of 0.08 so a tiny fraction stays visible. For example,
        // progress 0.02 draws at 0.08.
        yo.a(androidx.compose.foundation.a.b(oq2.o(androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.d.e(modifier, d24.R(width, 0.08F, 1.0F)), 1.0F), pill), fy.b(0.9F, (composer.l(colorScheme) as ky).a), rectangle), composer, 0)
        composer.r(true)
    }
    composer.v()?.d = uo1(progress, indeterminate, changed)
}

/**
 * Groups the ordinals into four codes: 0, 1 and 2 share "lock", 3 and 4 "ac", 5 and 6 "window",
 * and 7 "honk".
 */
fun getActionCode(action: ExternalVehicleAction): String {
    return when (action.ordinal) {
        0, 1, 2 -> "lock"
        3, 4 -> "ac"
        5, 6 -> "window"
        7 -> "honk"
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Runs one action and returns a status string, except for the lock group, which returns whatever
 * DoorLockOperation produces. An exception from the client propagates before the cached vehicle
 * info is touched.
 */
suspend fun executeVehicleAction(action: ExternalVehicleAction, client: Pan3ApiClient, repository: Pan3Repository, keyType: KeyType): Any? {
    when (action.ordinal) {
        0, 1, 2 -> {
            val ordinal: Int = action.ordinal
            // Unlock, lock, or let the key flow decide
            val locked: Boolean? = if (ordinal == 0) false else if (ordinal == 1) true else null
            // The lock group runs DoorLockOperation on Dispatchers.IO with the chosen keyType, the
            // locked flag and the client.
            return withContext(Dispatchers.IO, DoorLockOperation(repository.context, repository, null, keyType, locked, client))
        }
        3 -> {
            val temperature: String = repository.acTemperature.getValue() as String
            val level: Int = (repository.acLevel.getValue() as Number).toInt()
            // Switching on sends mode 2 with the repository's stored temperature, parsed by
            // ClimateScheduleUi.parseModeTemperature, and the stored level.
            client.syncVehicle(VehicleOperationType.AirConditioner, 2, ClimateScheduleUi.parseModeTemperature(temperature), level)
            val info: VehicleInfoDTO? = repository.vehicleInfo()
            if (info != null) {
                // The cached info is changed only when it exists, using pq3.p with true here and
                // false for switching off.
                repository.updateVehicleInfo(pq3.p(info, true))
            }
            return "正在开启空调"
        }
        4 -> {
            client.syncVehicle(VehicleOperationType.AirConditioner, 1)
            val info = repository.vehicleInfo()
            if (info != null) {
                repository.updateVehicleInfo(pq3.p(info, false))
            }
            return "正在关闭空调"
        }
        5 -> {
            // Opening sends mode 2 with window level 2. Closing sends mode 1 with level 0. pq3.q
            // then gets false for opening and true for closing.
            client.syncVehicle(VehicleOperationType.Window, 2, windowLevel = 2)
            val info = repository.vehicleInfo()
            if (info != null) {
                repository.updateVehicleInfo(pq3.q(info, false))
            }
            return "正在开启车窗"
        }
        6 -> {
            client.syncVehicle(VehicleOperationType.Window, 1, windowLevel = 0)
            val info = repository.vehicleInfo()
            if (info != null) {
                repository.updateVehicleInfo(pq3.q(info, true))
            }
            return "正在关闭车窗"
        }
        7 -> {
            // Finding the vehicle changes nothing in the cache.
            client.syncVehicle(VehicleOperationType.FindVehicle)
            return "正在鸣笛寻车"
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Negative sizes count as 0. The units step by 1024, and Locale.ROOT keeps a dot as the decimal
 * mark.
 */
fun formatByteSize(size: Long): String {
    var bytes = size
    if (bytes < 0) bytes = 0L
    val bytesDouble = bytes.toDouble()
    return when {
        bytesDouble >= 1_048_576.0 -> String.format(Locale.ROOT, "%.1f MB", bytesDouble / 1_048_576.0)
        // KB uses no decimals, so 1536 bytes gives "2 KB". 2,621,440 bytes is 2.5 × 1,048,576,
        // giving "2.5 MB". 1023 bytes gives "1023 B".
        bytesDouble >= 1_024.0 -> String.format(Locale.ROOT, "%.0f KB", bytesDouble / 1_024.0)
        else -> "$bytes B"
    }
}

fun isChargingInProgress(record: HistoryRecord): Boolean {
    val status = record.status
    // A record is in progress only when xa1.h accepts its status against the charging label and it
    // has no end time.
    return xa1.h(status, "充电中") && record.endTimeMs == null
}

fun isPendingChargeSync(dto: ChargeSyncItemDTO): Boolean {
    // A sync item is pending only when its status is 0 and it has no end time.
    return dto.status == 0 && dto.endTimeMs == null
}

/**
 * Checks the Pan3ApiException flag first. Any other throwable, or an API error without the flag,
 * falls back to testing its message with n43.p0 against three session-expiry phrases.
 */
fun isAuthExpiredError(e: Throwable): Boolean {
    val apiException: Pan3ApiException? = e as? Pan3ApiException
    var expired: Boolean = apiException != null && apiException.isAuthenticationExpired
    if (!expired) {
        val localizedMessage = e.localizedMessage
        val message = localizedMessage ?: ""
        expired = n43.p0(message, "登录状态已失效", false) || n43.p0(message, "请重新登录", false) || n43.p0(message, "用户未登录", false)
    }
    return expired
}

/**
 * A record still labelled as charging but already holding an end time is copied with the record
 * title and the completed status. Every other record is returned as it is.
 */
fun completeChargingRecord(record: HistoryRecord): HistoryRecord {
    var copy = record
    if (xa1.h(copy.status, "充电中") && copy.endTimeMs != null) {
        copy = copy.copy(title = "充电记录", status = "已完成")
    }
    return copy
}

/**
 * Returns the animations-off flag for the current context. The flag starts from
 * hasZeroAnimationScale, and mf0 (tag 4) is registered through v22.y keyed on the context.
 */
fun isAuthExpiredScheme(composer: r10): Boolean {
    val context = composer.l(LocalContext) as Context
    val contextChanged = composer.g(context)
    var stateSlot = composer.O()
    val empty = j10.a
    if (contextChanged || stateSlot == empty) {
        stateSlot = su2.t(hasZeroAnimationScale(context), w04.F)
        composer.i0(stateSlot)
    }
    val animationsOff = stateSlot as bx1
    val observerChanged = composer.i(context) or composer.g(animationsOff)
    var observer = composer.O()
    if (observerChanged || observer == empty) {
        observer = mf0(context, animationsOff, 4)
        composer.i0(observer)
    }
    v22.y(context, observer as Function1<*, *>, composer)
    return animationsOff.getValue() as Boolean
}

/**
 * True when any of the three global scales is 0 or below. A read that throws counts as 1.0, so it
 * never turns the flag on.
 */
fun hasZeroAnimationScale(context: Context): Boolean {
    return listOf("animator_duration_scale", "transition_animation_scale", "window_animation_scale").any { key ->
        runCatching { Settings.Global.getFloat(context.contentResolver, key, 1.0F) }.getOrDefault(1.0F) <= 0.0F
    }
}

/**
 * All three groups must hold. bypass lifts the busy check and the blocked and confirmation check,
 * but not the mode check. For example, restricted with mode 3 and bypass true still returns false.
 */
fun canOperateVehicle(blocked: Boolean, bypass: Boolean, restricted: Boolean, hasTarget: Boolean, targetReady: Boolean, confirmed: Boolean, mode: Int, primaryBusy: Boolean, secondaryBusy: Boolean): Boolean {
    return (bypass || !primaryBusy && !secondaryBusy) && (!restricted || mode != 1 && mode != 3) && (bypass || !blocked && (!restricted || !hasTarget || !targetReady || confirmed))
}

/**
 * The record's own id joins its sourceIds. Each value passes through n43.Q0, values that n43.y0
 * accepts are dropped, and the set removes duplicates.
 */
fun getOtherSourceIds(record: HistoryRecord): Set<String> {
    return (record.sourceIds + record.id).map { n43.Q0(it).toString() }.filter { !n43.y0(it) }.toSet()
}

/**
 * Ordinals 1 and 2 share the lock vector. Ordinals 3 and 4 share one vector, as do 5 and 6.
 */
fun getActionIconVector(action: ExternalVehicleAction): b81 {
    return when (action.ordinal) {
        0 -> x6.c0()
        1, 2 -> su2.p()
        3, 4 -> fx2.q()
        5, 6 -> wa1.r()
        7 -> x04.v()
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Unlike the vector icons, the AC and window pairs get separate symbols for on or open and off or
 * closed, while 1 and 2 still share LockFill.
 */
fun getActionIcon(action: ExternalVehicleAction): ActionSymbol {
    return when (action.ordinal) {
        0 -> ActionSymbol.LockOpenFill
        1, 2 -> ActionSymbol.LockFill
        3 -> ActionSymbol.FanFill
        4 -> ActionSymbol.Fan
        5 -> ActionSymbol.WindowShadeOpen
        6 -> ActionSymbol.WindowShadeClosed
        7 -> ActionSymbol.CarFrontWavesUp
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Throws IllegalStateException when the file is missing. It returns PermissionRequired without
 * starting anything when the app may not request package installs, and otherwise starts the system
 * installer.
 */
fun launchInstaller(context: Context, file: File): InstallResult {
    if (!file.exists()) {
        error("更新包不存在，请重新下载")
    }
    if (!context.packageManager.canRequestPackageInstalls()) {
        return InstallResult.PermissionRequired
    }
    // The authority is the package name plus ".fileprovider", which must match a FileProvider
    // entry declared in the manifest, or getUriForFile throws.
    val uri: Uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
    val intent = Intent("android.intent.action.VIEW")
    intent.setDataAndType(uri, "application/vnd.android.package-archive")
    // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the installer read the content URI.
    intent.addFlags(1)
    intent.putExtra("android.intent.extra.NOT_UNKNOWN_SOURCE", true)
    intent.putExtra("android.intent.extra.RETURN_RESULT", true)
    if (context !is Activity) {
        // FLAG_ACTIVITY_NEW_TASK is added only for a context that is not an Activity, as in
        // openInstallPermissionSettings.
        intent.addFlags(268435456)
    }
    context.startActivity(intent)
    return InstallResult.InstallerLaunched
}

/** Where the data plan's usage bubble starts, left of the bar's fill end. */
@JvmField
val baseOffset = -24f
