package unnamed

import com.dream.pan3car.OfficialDigitalKeySession
import com.dream.pan3car.OfficialDigitalKeyVehicle
import com.dream.pan3car.Pan3SessionSecret
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec

class DigitalKeyApi(
    private val sessionProvider: SessionStore2,
    private val telemetry: DoorEventTracker,
) {
    companion object

    private val httpClient: WebUrl = WebUrlBuilder().run {
        parse(null, System.getProperty("pan3.digitalkey.base_url", "https://yiweiauto.cn/"))
        build()
    }
    private val client = HttpClient(
        HttpClientBuilder().apply {
            val unit = TimeUnit.SECONDS
            connectTimeout = checkDuration(15L, unit)
            readTimeout = checkDuration(20L, unit)
            writeTimeout = checkDuration(30L, unit)
            followRedirects = false
            followSslRedirects = false
            retryOnConnectionFailure = false
        },
    )

    suspend fun login(userCode: String, password: String): JsonObject {
        if (!userCode.matches(Regex("1[0-9]{10}")) || password.isEmpty()) {
            throw IllegalArgumentException("请输入官方账号手机号和密码")
        }
        val md5 = MessageDigest.getInstance("MD5")
            .digest(password.toByteArray())
            .joinToString("") { "%02x".format(it) }
        return callTask(
            "api/jac-admin/admin/userBaseInformation/userLogin",
            JsonObject(
                mapOf(
                    "userCode" to JsonPrimitive(PhoneCipher.encrypt(userCode)),
                    "password" to JsonPrimitive(md5),
                    "userType" to JsonPrimitive("01"),
                    "needEncrypt" to JsonPrimitive(true),
                ),
            ),
            session = null,
            identity = false,
        ).jsonObject
    }

    suspend fun getVehicleList(session: OfficialDigitalKeySession): SessionResult =
        SessionResult(session, fetchAllVehicles(session))

    suspend fun ensureSession(
        secretIn: Pan3SessionSecret,
        currentVehicleCode: String,
        currentSession: OfficialDigitalKeySession?,
        callTask: DeviceApiRefresh,
    ): SessionResult {
        val loginAccount = secretIn.loginAccount
        if (secretIn.token.isBlank() || !loginAccount.matches(Regex("1[0-9]{10}"))) {
            error("请先登录胖3助手")
        }
        val userNo = secretIn.userNo ?: ""
        if (userNo.isBlank()) {
            error("胖3登录信息不完整，请重新登录胖3助手")
        }

        val resolvedSession =
            currentSession?.takeIf {
                it.mobile == secretIn.loginAccount && it.userNo == userNo && !it.userId.isBlank()
            }
        var refreshed = false
        var target = secretIn

        // Pulls a fresh secret and accepts it only if it still belongs to the same account.
        suspend fun refreshSecret() {
            val refreshedSecret = callTask.refresh()
            if (refreshedSecret.loginAccount == secretIn.loginAccount &&
                refreshedSecret.userNo == secretIn.userNo &&
                refreshedSecret.vin == secretIn.vin &&
                !refreshedSecret.token.isBlank()
            ) {
                target = refreshedSecret
                refreshed = true
                return
            }
            error("刷新后的胖3账号不一致，请重新登录胖3助手")
        }

        val userId = resolvedSession?.userId ?: run {
            if (currentVehicleCode.isBlank()) {
                error("胖3登录信息不完整，请重新登录胖3助手")
            }
            val user = login(secretIn.loginAccount, currentVehicleCode)
            val account = secretIn.loginAccount
            var officialPhone = readStringField(user, "phone")
            if (officialPhone.isBlank()) {
                officialPhone = account
            }
            // An encrypted phone comes back as base64url(iv):base64url(ciphertext).
            if (officialPhone.contains(':')) {
                val parts = officialPhone.split(':')
                if (parts.size != 2) {
                    throw IllegalArgumentException("官方手机号格式无效")
                }
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                cipher.init(
                    Cipher.DECRYPT_MODE,
                    PhoneCipher.key,
                    IvParameterSpec(Base64.getUrlDecoder().decode(parts[0])),
                )
                val decrypted = cipher.doFinal(Base64.getUrlDecoder().decode(parts[1]))
                officialPhone = String(decrypted, Charsets.UTF_8)
            }
            if (readJsonField(user, "no") != userNo || officialPhone != account) {
                error("官方身份与胖3账号不一致，请重新登录胖3助手")
            }
            refreshSecret()
            readJsonField(user, "id")
        }

        return try {
            getVehicleList(fetchSession(target.token, userId, userNo, secretIn.loginAccount, target.token))
        } catch (error: AuthException) {
            // Retry once with a refreshed secret when the server asks for a new login.
            if (!error.requireLogin || currentVehicleCode.isBlank() || refreshed) {
                throw error
            }
            refreshSecret()
            getVehicleList(fetchSession(target.token, userId, userNo, secretIn.loginAccount, target.token))
        }
    }

    suspend fun getVehicleCode(unitType: String) = pickFields(
        callTask(
            "api/bluetooth-control/public/digitalKey/getVehicleCode",
            body = JsonObject(
                mapOf(
                    "unitType" to JsonPrimitive(unitType),
                ),
            ),
            session = requireSession(),
        ),
        setOf("vin", "dataHash", "vehicleCode"),
    )

    suspend fun downloadCalibrationData(
        vehicleCodes: List<String>,
        unitType: String,
    ) = pickFields(
        callTask(
            "api/bluetooth-control/public/digitalKey/downloadCalibrationData",
            body = JsonObject(
                mapOf(
                    "vins" to JsonArray(vehicleCodes.map { JsonPrimitive(it) }),
                    "unitType" to JsonPrimitive(unitType),
                ),
            ),
            session = requireSession(),
        ),
        setOf("vin", "vehicleCode", "data"),
    )

    suspend fun fetchSession(
        account: String,
        requestId: String,
        vin: String,
        token: String,
        userId: String,
    ): OfficialDigitalKeySession {
        val user = callTask(
            "api/jac-admin/admin/thirdPartyUserBaseInformation/searchThirdPartyUserBaseInformationOne",
            JsonObject(
                mapOf(
                    "userNo" to JsonPrimitive(vin),
                    "needEncrypt" to JsonPrimitive(true),
                ),
            ),
            session = null,
            token = account,
            identity = false,
        ).jsonObject
        return OfficialDigitalKeySession(
            account,
            requestId,
            vin,
            token,
            readJsonField(user, "token"),
            readStringField(user, "aaaid"),
            readStringField(user, "tspId"),
            userId,
        )
    }

    suspend fun listDigitalKeyIds(vin: String): List<String> =
        callTask(
            "api/bluetooth-control/public/digitalKey/list",
            JsonObject(mapOf("certNo" to JsonPrimitive(vin))),
            session = requireSession(),
        )
            .jsonArray
            .map { readJsonField(it.jsonObject, "dkId") }

    suspend fun downloadDigitalKey(
        pkiVin: String,
        requestId: List<String>,
    ) = readArray(
        callTask(
            "api/bluetooth-control/public/digitalKey/downloadDk",
            JsonObject(
                mapOf(
                    "dkdCertNum" to JsonPrimitive(pkiVin),
                    "dkIds" to JsonArray(requestId.map { JsonPrimitive(it) }),
                ),
            ),
            session = requireSession(),
        ),
    )

    suspend fun applyForCertificate(csr: String): String {
        val session = requireSession()

        val certificate = callTask(
            "api/bluetooth-control/public/cert/dkdApply",
            JsonObject(
                mapOf(
                    "csr" to JsonPrimitive(csr),
                    "mobile" to JsonPrimitive(PhoneCipher.encrypt(session.mobile)),
                ),
            ),
            session = session,
        ).jsonPrimitive.content
        if (!certificate.isBlank()) {
            return certificate
        }
        throw IllegalArgumentException("官方设备证书为空")
    }

    suspend fun fetchRootCertificates() =
        readArray(
            callTask(
                path = "api/bluetooth-control/inpublic/cert/kssCertChain",
                query = mapOf("vehicleModelId" to "94c9cafc690842bcb8c145804bd14a84"),
                session = sessionProvider.state.session,
            ),
        ).ifEmpty {
            throw IllegalArgumentException("官方根证书链为空")
        }

    suspend fun queryPreExecInstructions(
        vehicleCodes: String,
    ) = readArray(
        callTask(
            "api/bluetooth-control/public/instructions/queryPreExec",
            query = mapOf("vin" to vehicleCodes),
            session = requireSession(),
        ),
    )

    private suspend fun callTask(
        path: String,
        body: JsonObject? = null,
        query: Map<String, String> = emptyMap(),
        session: OfficialDigitalKeySession?,
        token: String? = null,
        identity: Boolean = true,
        allowMissingData: Boolean = false,
    ): JsonElement {
        val api = when (path) {
            "api/bluetooth-control/public/instructions/execResultSync" -> OfficialApi.ReportInstructionsApi
            "api/bluetooth-control/public/digitalKey/downloadCalibrationData" -> OfficialApi.CalibrationDataApi
            "api/bluetooth-control/public/digitalKey/downloadDk" -> OfficialApi.KeyDownloadApi
            "api/bluetooth-control/public/digitalKey/list" -> OfficialApi.KeyIdsApi
            "api/bluetooth-control/public/digitalKey/getVehicleCode" -> OfficialApi.CalibrationVehiclesApi
            "api/bluetooth-control/public/cert/dkdApply" -> OfficialApi.EnrollApi
            "api/bluetooth-control/public/instructions/queryPreExec" -> OfficialApi.PendingInstructionsApi
            "api/bluetooth-control/inpublic/cert/kssCertChain" -> OfficialApi.RootCertificatesApi
            "api/jac-admin/admin/thirdPartyUserBaseInformation/searchThirdPartyUserBaseInformationOne" ->
                OfficialApi.IdentityApi
            "api/bluetooth-control/public/digitalKey/getAllVehicle" -> OfficialApi.VehiclesApi
            "api/jac-admin/admin/userBaseInformation/userLogin" -> OfficialApi.OfficialLoginApi
            else -> OfficialApi.UnknownApi
        }
        val startedAt = System.nanoTime()
        telemetry.record(api, ApiCallStage.Started)
        try {
            val resolvedBuilder = try {
                WebUrlBuilder().apply { parse(httpClient, path) }
            } catch (error: IllegalArgumentException) {
                null
            }
            val requestUrl = requireNotNull(resolvedBuilder?.build())
            val urlBuilder = requestUrl.newBuilder()
            query.forEach { (name, value) -> urlBuilder.addQueryParameter(name, value) }

            val officialRequest = RequestBuilder(5).apply {
                url = urlBuilder.build()
                header("Accept", "application/json")
                if (!identity && session == null && token == null) {
                    header("channelID", "5")
                }
                (session?.token ?: token)?.let {
                    header("Timatoken", it)
                }
                if (identity && session != null) {
                    header(
                        "identityParam",
                        JsonObject(
                            mapOf(
                                "token" to JsonPrimitive(session.a3Token),
                                "channelID" to JsonPrimitive("4"),
                                "phone" to JsonPrimitive(""),
                                "encryptedPhone" to JsonPrimitive(PhoneCipher.encrypt(session.mobile)),
                                "userId" to JsonPrimitive(session.userId),
                            ),
                        ).toString(),
                    )
                }
                body?.let {
                    val text = it.toString()
                    method("POST", createRequestBody(text, parseMediaType("application/json; charset=utf-8")))
                }
            }.build()

            val response = suspendCancellableCoroutine<String> { continuation ->
                val call = HttpCall(client, officialRequest, false)
                continuation.invokeOnCancellation { call.cancel() }
                call.enqueue(OfficialResponseCallback(continuation))
            }

            val responsePayload = try {
                Json.decodeFromString(JsonElement.serializer(), response).jsonObject
            } catch (error: Exception) {
                throw AuthException(false, "官方接口返回了无效数据", "", null)
            }
            val failed = if (identity) {
                readStringField(responsePayload, "status")
                    .equals("SUCCEED", ignoreCase = true)
                    .not()
            } else {
                readStringField(responsePayload, "code") != "0"
            }
            if (failed) {
                val errorCode = readStringField(responsePayload, "errorCode")
                val message = (if (errorCode.isBlank()) readStringField(responsePayload, "code") else errorCode)
                    .take(32)
                throw AuthException(
                    message in setOf("401", "403"),
                    "官方接口拒绝请求（错误码 ${if (message.isBlank()) "未知" else message}）",
                    path,
                    message.toIntOrNull(),
                )
            }
            val data = responsePayload["data"]?.takeUnless { it is JsonNull }
                ?: if (allowMissingData) {
                    JsonNull
                } else {
                    throw AuthException(false, "官方接口缺少 data", "", null)
                }
            telemetry.record(api, ApiCallStage.Success, durationMs = (System.nanoTime() - startedAt) / 1000000L)
            return data
        } catch (error: Exception) {
            telemetry.recordFailure(api, error, (System.nanoTime() - startedAt) / 1000000L)
            throw error
        }
    }

    /** The session whose headers callTask sends; the key server's instruction results go with it. */
    fun authHeaders() = requireSession()

    suspend fun post(path: String, body: JsonObject, headers: OfficialDigitalKeySession) =
        callTask(path, body, session = headers, allowMissingData = true)

    private fun requireSession(): OfficialDigitalKeySession =
        sessionProvider.current() ?: error("请先同步胖3登录信息")

    private suspend fun fetchAllVehicles(session: OfficialDigitalKeySession): List<OfficialDigitalKeyVehicle> {
        val response = callTask(
            "api/bluetooth-control/public/digitalKey/getAllVehicle",
            query = mapOf("needEncrypt" to "true"),
            session = session,
        )
        return response.jsonArray
            .map { it.jsonObject }
            .map {
                OfficialDigitalKeyVehicle(
                    readJsonField(it, "vin"),
                    readStringField(it, "vehiclePlate"),
                    readStringField(it, "vehicleModel"),
                )
            }.distinctBy { it.vin }
    }
}
