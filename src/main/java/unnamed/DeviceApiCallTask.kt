/*
 * Runs digital-key SDK requests and reports each result through the SDK callback.
 * DeviceApiCallTask is a suspend function value whose variant picks either one of the
 * DigitalKeyManager extensions below or a rootCertCache download. Each extension awaits its call
 * before invoking the callback, so an exception skips the callback. refreshSecret logs in again
 * with an encrypted token and stores the new token only if the session and the account still
 * match.
 */
package unnamed

import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.Pan3SessionHolder
import com.dream.pan3car.currentSecret
import com.dream.pan3car.isLoggedIn
import com.dream.pan3car.save
import com.dream.pan3car.secretStore
import com.dream.pan3car.tokenRefreshedAt
import com.dream.pan3car.tokenState
import com.dream.pan3car.Pan3SessionSecret
import com.fennetix.kppsdkv2.digitalkey.callback.DKListCallback
import com.fennetix.kppsdkv2.digitalkey.callback.GetCalibrationDataCallback
import com.fennetix.kppsdkv2.digitalkey.callback.PreInstructionCallback
import com.fennetix.kppsdkv2.digitalkey.callback.RootCACallback
import kotlinx.coroutines.ensureActive
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlin.coroutines.coroutineContext

/**
 * An SDK request that the app answers over the key server, as DigitalKeyManager.notifyStateChange
 * runs it: [variant] picks the request and what [callback] and [arg] hold.
 */
class DeviceApiCallTask(
    private val callback: Any,
    private val manager: DigitalKeyManager,
    private val arg: Any?,
    private val extra: Any?,
    private val variant: Int,
) : suspend () -> Unit {
    /**
     * Builds the instruction-upload task: the vin becomes arg, the list becomes extra, and variant
     * is 0. The last parameter is ignored.
     */
    constructor(manager: DigitalKeyManager, list: List<String>, callback: PreInstructionCallback, vin: String?, unused: Any?) :
        this(callback, manager, vin, list, 0)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke() = when (variant) {
        0 -> manager.uploadInstructions(extra as List<String>, callback as PreInstructionCallback, arg as String?)
        2 -> manager.enrollRootCa(callback as RootCACallback, arg as String)
        4 -> manager.fetchCalibration(callback as GetCalibrationDataCallback, arg as String)
        5 -> manager.listDigitalKeys(callback as DKListCallback, arg as String)
        // Variant 6 reads arg as the account and extra as a list, while the fallback reads them
        // the other way round. Any variant other than 0, 2, 4, 5 or 6 reaches the fallback.
        6 -> (callback as DKListCallback).onGetDkListSuccess(ArrayList(manager.rootCertCache.downloadDigitalKey(arg as String, extra as List<String>)))
        else -> (callback as GetCalibrationDataCallback).onGetCalibrationDataSuccess(
            manager.rootCertCache.downloadCalibrationData(arg as List<String>, extra as String),
        )
    }
}

internal suspend fun refreshSecret(
    encToken: String,
    secret: Pan3SessionSecret,
    commandHistory: Pan3SessionHolder,
    callback: (Pan3SessionSecret) -> Unit,
): Pan3SessionSecret {
    if (encToken.isBlank()) {
        throw IllegalStateException("胖3登录信息不完整，请重新登录胖3助手")
    }
    val pan3Api = Pan3ApiClient({ secret })
    val loginAccount = secret.loginAccount

    val result = pan3Api.login(loginAccount, encToken)
    // Login suspends, so after it returns the code checks for cancellation and rechecks the
    // holder. If the user logged out or switched to another secret in the meantime, the refreshed
    // token must not overwrite that session.
    coroutineContext.ensureActive()
    if (!commandHistory.isLoggedIn() || commandHistory.currentSecret() != secret) {
        throw IllegalStateException("胖3账号已切换，请重新打开数字钥匙")
    }

    // The new login must belong to the same vehicle and user as the old secret; otherwise nothing
    // is stored.
    if (result.token.isBlank() || result.vin != secret.vin || result.user.no != secret.userNo) {
        throw IllegalStateException("刷新后的胖3账号不一致，请重新登录胖3助手")
    }

    val schemaSecret = secret.copy(token = result.token)
    // The callback sees the new secret before it is persisted, and only then are the token state
    // and refresh time published. If the callback throws, the store stays unchanged.
    callback(schemaSecret)
    commandHistory.secretStore.save(schemaSecret)
    commandHistory.tokenState.value = schemaSecret.token
    commandHistory.tokenRefreshedAt.value = System.currentTimeMillis()
    return schemaSecret
}

internal suspend fun DigitalKeyManager.enrollRootCa(
    callback: RootCACallback,
    account: String,
) {
    val encRootKey = apiClient.fetchRootCa(account)
    callback.onEnrollSuccess(encRootKey)
}

internal suspend fun DigitalKeyManager.listDigitalKeys(
    callback: DKListCallback,
    account: String,
) {
    val dkIdList = apiClient.fetchDkIdList(account)
    val index = ArrayList(dkIdList)

    callback.onGetDkIdListSuccess(index)
}

internal suspend fun DigitalKeyManager.fetchCalibration(
    callback: GetCalibrationDataCallback,
    account: String,
) {
    val data = apiClient.fetchCalibrationData(account)
    callback.onGetVehicleListSuccess(data)
}

internal suspend fun DigitalKeyManager.uploadInstructions(
    instrLists: List<String>,
    callback: PreInstructionCallback,
    account: String?,
) {
    val api = apiClient
    // The body is cmdContents holding each instruction as a JSON string; for example, instructions
    // a and b give ["a","b"].
    val obj = JsonObject( LinkedHashMap<String, JsonElement>().also { it["cmdContents"] = JsonArray(instrLists.map { itx -> JsonPrimitive(itx) }) })
    api.post("api/bluetooth-control/public/instructions/execResultSync", obj, headers = api.authHeaders())
    // Success is reported only after the post returns. The value is the account, else
    // defaultUploadResult, else an empty string.
    callback.onUploadInstructionListSuccess(account ?: this.defaultUploadResult ?: "")
}
