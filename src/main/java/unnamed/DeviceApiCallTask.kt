package unnamed

import com.dream.pan3car.Pan3ApiClient
import com.dream.pan3car.Pan3SessionHolder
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

internal suspend fun AccountRepository.loginAndStore(
    encryptToken: String,
    account: String,
    password: ArrayList<Any?>,
) {
    performRequest(
        encryptToken,
        account,
        password
    )
}

internal suspend fun refreshSecret(
    encToken: String,
    secret: Pan3SessionSecret,
    commandHistory: Pan3SessionHolder,
    callback: (Pan3SessionSecret) -> Unit,
): Pan3SessionSecret {
    // A blank token fails before any network call is made.
    if (encToken.isBlank()) {
        throw IllegalStateException("胖3登录信息不完整，请重新登录胖3助手")
    }
    val pan3Api = Pan3ApiClient({ secret })
    val loginAccount = secret.loginAccount

    val result = pan3Api.login(loginAccount, encToken)
    // If the caller was cancelled during login, stop before anything is stored.
    coroutineContext.ensureActive()
    // The login suspended, so the active session may have changed. A token fetched for the old
    // secret must not be saved under a different account.
    if (!commandHistory.isLoggedIn() || commandHistory.currentSecret() != secret) {
        throw IllegalStateException("胖3账号已切换，请重新打开数字钥匙")
    }

    // The refreshed login must return a non-blank token for the same vin and user number.
    if (result.token.isBlank() || result.vin != secret.vin || result.user.no != secret.userNo) {
        throw IllegalStateException("刷新后的胖3账号不一致，请重新登录胖3助手")
    }

    // Only the token changes; every other field of the secret is kept.
    val schemaSecret = secret.copy(token = result.token)
    // The callback sees the new secret before it is saved, so it has already run if the save
    // throws.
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
    // Request body is {"cmdContents": [...]}, with the instructions in their given order.
    val obj = JsonObject( LinkedHashMap<String, JsonElement>().also { it["cmdContents"] = JsonArray(instrLists.map { itx -> JsonPrimitive(itx) }) })
    api.post("api/bluetooth-control/public/instructions/execResultSync", obj, headers = api.authHeaders())
    // Reports the account, otherwise defaultUploadResult, otherwise an empty string.
    callback.onUploadInstructionListSuccess(account ?: this.defaultUploadResult ?: "")
}
