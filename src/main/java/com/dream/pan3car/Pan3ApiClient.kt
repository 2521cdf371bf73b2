package com.dream.pan3car

import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.HttpMethod
import unnamed.ResponseDecoder

class Pan3ApiClient(
    private val sessionProvider: () -> Pan3SessionSecret?,
    val baseUrl: String = "https://api.example/api",
    val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build(),
    internal val json: Json = Json {
        ignoreUnknownKeys = true
        isLenient = false
        encodeDefaults = true
        coerceInputValues = true
        explicitNulls = true
    },
) {

    fun requireSession(): Pan3SessionSecret {
        val secret = sessionProvider()
        val token = secret?.token
        val vin = secret?.vin
        if (secret == null || token.isNullOrBlank() || vin.isNullOrBlank()) {
            throw Pan3ApiException("用户未登录或未绑定车辆")
        }
        return secret
    }

    suspend fun login(account: String, password: String): LoginResponse {
        val passwordMd5 = MessageDigest.getInstance("MD5")
            .digest(password.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

        val request = LoginRequest(
            account = account,
            passwordMd5 = passwordMd5,
            platform = "android",
        )

        return request(
            path = "auth/login",
            method = HttpMethod.Post,
            body = request,
            decoder = ResponseDecoder.Json.of(LoginResponse.serializer()),
        )
    }

    suspend fun logout(deviceToken: String) {
        val secret = requireSession()
        val request = LogoutRequest(
            deviceToken = deviceToken,
            vin = secret.vin,
        )
        request(
            path = "auth/logout",
            method = HttpMethod.Post,
            token = secret.token,
            body = request,
            decoder = ResponseDecoder.Unit,
        )
    }

    suspend fun updatePushToken(deviceToken: String) {
        val secret = requireSession()
        val request = UpdatePushTokenRequest(
            vin = secret.vin,
            deviceToken = deviceToken,
            platform = "android",
        )
        request(
            path = "auth/update-push-token",
            method = HttpMethod.Post,
            token = secret.token,
            body = request,
            decoder = ResponseDecoder.Unit,
        )
    }

    suspend fun reportCommunityCity(
        city: String,
        district: String? = null,
        community: String? = null,
        latitude: Double? = null,
        longitude: Double? = null,
    ): CommunityCityReportResponse {
        val secret = requireSession()
        val request = CommunityCityReportRequest(
            city = city,
            district = district,
            community = community,
            lat = latitude,
            lng = longitude,
        )
        return request(
            path = "community/report-city",
            method = HttpMethod.Post,
            token = secret.token,
            body = request,
            decoder = ResponseDecoder.Json.of(CommunityCityReportResponse.serializer()),
        )
    }

    suspend fun getCommunityCityMateCount(city: String): CommunityMateCountResponse {
        val secret = requireSession()
        return request(
            path = "community/city-mates/count",
            method = HttpMethod.Get,
            token = secret.token,
            query = mapOf("city" to city),
            decoder = ResponseDecoder.Json.of(CommunityMateCountResponse.serializer()),
        )
    }

    suspend fun getVehicleInfo(): CarItem {
        val secret = requireSession()
        val request = VinRequest(
            vin = secret.vin,
        )
        return request(
            path = "vehicle/info",
            method = HttpMethod.Post,
            token = secret.token,
            body = request,
            decoder = ResponseDecoder.Json.of(CarItem.serializer()),
        )
    }

    suspend fun getVehicleTraffic(): VehicleTrafficUsage {
        val secret = requireSession()
        val request = VinRequest(
            vin = secret.vin,
        )
        return request(
            path = "vehicle/traffic",
            method = HttpMethod.Post,
            token = secret.token,
            body = request,
            decoder = ResponseDecoder.Json.of(VehicleTrafficUsage.serializer()),
        )
    }

    suspend fun getTripSyncV4(cursor: String? = null, limit: Int? = null): TripSyncV4ResponseDTO {
        val secret = requireSession()
        return request(
            path = "trip/v4/sync",
            method = HttpMethod.Get,
            token = secret.token,
            query = linkedMapOf(
                "cursor" to cursor?.takeIf { it.isNotBlank() },
                "limit" to limit?.toString(),
            ),
            decoder = ResponseDecoder.Json.of(TripSyncV4ResponseDTO.serializer()),
        )
    }

    suspend fun getAllChargePointsV4(clientChargeId: String): List<ChargePointV4DTO> {
        val timestamps = mutableListOf<ChargePointV4DTO>()
        var current = 0L
        var iterations = 0
        val maxIterations = 50

        while (true) {
            val response = getChargePointsV4(
                clientChargeId = clientChargeId,
                timestamp = current
            )
            timestamps.addAll(response.points)

            if (!response.hasMore || response.nextTimestamp <= current) break
            current = response.nextTimestamp
            iterations++
            if (iterations >= maxIterations) break
        }
        return timestamps
    }
    suspend fun getChargePointsV4(clientChargeId: String, timestamp: Long = 0): ChargePointsV4PageDTO {
        val secret = requireSession()
        return request(
            path = "charge/v4/charge-points",
            method = HttpMethod.Get,
            token = secret.token,
            query = linkedMapOf(
                "client_charge_id" to clientChargeId,
                "timestamp" to timestamp.toString()
            ),
            decoder = ResponseDecoder.Json.of(ChargePointsV4PageDTO.serializer()),
        )
    }

    suspend fun getAllChargePointsV4(clientChargeIds: List<String>): List<ChargePointV4DTO> {
        val points = mutableListOf<ChargePointV4DTO>()
        for (clientChargeId in clientChargeIds.distinct()) {
            val chunks = getAllChargePointsV4(clientChargeId)

            points.addAll(chunks)
        }
        return points.sortedBy { it.timestamp }
    }

    suspend fun getAllTripPointsV4(clientTripId: String): List<TripPointV4DTO> {
        val allPoints = mutableListOf<TripPointV4DTO>()
        var nextTimestamp = 0L
        var pageCount = 0
        val maxPages = 50

        while (true) {
            val page = getTripPointsV4(clientTripId = clientTripId, timestamp = nextTimestamp)
            allPoints.addAll(page.points)

            if (!page.hasMore || page.nextTimestamp <= nextTimestamp) break
            nextTimestamp = page.nextTimestamp
            pageCount++
            if (pageCount >= maxPages) break
        }
        return allPoints
    }

    suspend fun getTripPointsV4(clientTripId: String, timestamp: Long = 0): TripPointsV4PageDTO {
        val secret = requireSession()
        return request(
            path = "trip/v4/points",
            method = HttpMethod.Get,
            token = secret.token,
            query = linkedMapOf(
                "client_trip_id" to clientTripId,
                "timestamp" to timestamp.toString()
            ),
            decoder = ResponseDecoder.Json.of(TripPointsV4PageDTO.serializer()),
        )
    }

    suspend fun getChargeSyncV4(cursor: String? = null, limit: Int? = null): ChargeSyncV4ResponseDTO {
        val secret = requireSession()
        return request(
            path = "charge/v4/sync",
            method = HttpMethod.Get,
            token = secret.token,
            query = linkedMapOf(
                "cursor" to cursor?.takeIf { it.isNotBlank() },
                "limit" to limit?.toString(),
            ),
            decoder = ResponseDecoder.Json.of(ChargeSyncV4ResponseDTO.serializer()),
        )
    }

    suspend fun sendRemoteVehicleCommand(command: String, payload: JsonObject = JsonObject(emptyMap()), type: Int? = null): UnitResponse {
        val secret = requireSession()
        val request = RemoteCommandRequest(secret.vin, command, payload, type)
        return request(
            path = "remote/vehicle/control",
            method = HttpMethod.Post,
            token = secret.token,
            body = request,
            decoder = ResponseDecoder.Json.of(UnitResponse.serializer()),
        )
    }

    // =========================
    // 充电保养订阅管理 API
    // =========================

    suspend fun getSubscriptionStatus(): MaintenanceSubscriptionDTO {
        val secret = requireSession()
        return request(
            path = "subscription/status",
            method = HttpMethod.Get,
            token = secret.token,
            decoder = ResponseDecoder.Json.of(MaintenanceSubscriptionDTO.serializer()),
        )
    }

    suspend fun syncSubscriptionStatus(): MaintenanceSubscriptionDTO {
        val secret = requireSession()
        return request(
            path = "subscription/sync",
            method = HttpMethod.Post,
            token = secret.token,
            decoder = ResponseDecoder.Json.of(MaintenanceSubscriptionDTO.serializer()),
        )
    }

    suspend fun sendRemoteClimateCommand(command: String, payload: JsonObject = JsonObject(emptyMap()), type: Int? = null): UnitResponse {
        val secret = requireSession()
        val request = RemoteCommandRequest(secret.vin, command, payload, type)
        return request(
            path = "remote/climate/control",
            method = HttpMethod.Post,
            token = secret.token,
            body = request,
            decoder = ResponseDecoder.Json.of(UnitResponse.serializer()),
        )
    }

    suspend fun captureRemoteCamera(cameraId: String): RemoteCameraImageResponse {
        val secret = requireSession()
        val request = RemoteCameraCaptureRequest(cameraId = cameraId)
        return request(
            path = "remote/camera/capture",
            method = HttpMethod.Post,
            token = secret.token,
            body = request,
            decoder = ResponseDecoder.Json.of(RemoteCameraImageResponse.serializer()),
        )
    }

    suspend fun getRemoteCameraImage(imageId: Long): RemoteCameraImageResponse = withContext(Dispatchers.IO) {
        val secret = requireSession()
        request(
            path = "remote/camera/image",
            method = HttpMethod.Get,
            token = secret.token,
            query = mapOf("id" to imageId.toString()),
            decoder = ResponseDecoder.Json.of(RemoteCameraImageResponse.serializer()),
        )
    }

    suspend fun getRemoteVehicleStatus(): RemoteVehicleStatusResponse {
        val secret = requireSession()
        return request(
            path = "remote/vehicle/status",
            method = HttpMethod.Get,
            token = secret.token,
            query = linkedMapOf(
                "vin" to secret.vin,
                "_ts" to System.currentTimeMillis().toString(),
            ),
            decoder = ResponseDecoder.Json.of(RemoteVehicleStatusResponse.serializer()),
        )
    }

    suspend fun getMaintenanceOverview(): MaintenanceOverviewDTO {
        val secret = requireSession()
        return request(
            path = "maintenance/overview",
            method = HttpMethod.Get,
            token = secret.token,
            decoder = ResponseDecoder.Json.of(MaintenanceOverviewDTO.serializer()),
        )
    }

    suspend fun getMaintenanceEvents(): List<MaintenanceEventDTO> {
        val secret = requireSession()
        return request(
            path = "maintenance/events",
            method = HttpMethod.Get,
            token = secret.token,
            decoder = ResponseDecoder.Json.of(ListSerializer(MaintenanceEventDTO.serializer())),
        )
    }

    suspend fun createMaintenanceEvent(request: MaintenanceEventRequest): MaintenanceEventDTO {
        val secret = requireSession()
        return request(
            path = "maintenance/events",
            method = HttpMethod.Post,
            token = secret.token,
            body = request,
            decoder = ResponseDecoder.Json.of(MaintenanceEventDTO.serializer()),
        )
    }

    suspend fun updateMaintenanceEvent(
        id: String,
        request: MaintenanceEventRequest,
    ): MaintenanceEventDTO {
        val secret = requireSession()
        return request(
            path = "/maintenance/events/${id.maintenancePathComponent()}",
            method = HttpMethod.Put,
            token = secret.token,
            body = request,
            decoder = ResponseDecoder.Json.of(MaintenanceEventDTO.serializer()),
        )
    }

    suspend fun deleteMaintenanceEvent(id: String, version: Long) {
        val secret = requireSession()
        request(
            path = "/maintenance/events/${id.maintenancePathComponent()}",
            method = HttpMethod.Delete,
            token = secret.token,
            query = mapOf("version" to version.toString()),
            decoder = ResponseDecoder.Unit,
        )
    }

    suspend fun getMaintenanceCalibrations(): List<MaintenanceCalibrationDTO> {
        val secret = requireSession()
        return request(
            path = "maintenance/calibrations",
            method = HttpMethod.Get,
            token = secret.token,
            decoder = ResponseDecoder.Json.of(ListSerializer(MaintenanceCalibrationDTO.serializer())),
        )
    }

    suspend fun createMaintenanceCalibration(
        request: MaintenanceCalibrationRequest,
    ): MaintenanceCalibrationDTO {
        val secret = requireSession()
        return request(
            path = "maintenance/calibrations",
            method = HttpMethod.Post,
            token = secret.token,
            body = request,
            decoder = ResponseDecoder.Json.of(MaintenanceCalibrationDTO.serializer()),
        )
    }

    suspend fun updateMaintenanceCalibration(
        id: String,
        request: MaintenanceCalibrationRequest,
    ): MaintenanceCalibrationDTO {
        val secret = requireSession()
        return request(
            path = "/maintenance/calibrations/${id.maintenancePathComponent()}",
            method = HttpMethod.Put,
            token = secret.token,
            body = request,
            decoder = ResponseDecoder.Json.of(MaintenanceCalibrationDTO.serializer()),
        )
    }

    suspend fun deleteMaintenanceCalibration(id: String, version: Long) {
        val secret = requireSession()
        request(
            path = "/maintenance/calibrations/${id.maintenancePathComponent()}",
            method = HttpMethod.Delete,
            token = secret.token,
            query = mapOf("version" to version.toString()),
            decoder = ResponseDecoder.Unit,
        )
    }

    suspend fun getMaintenanceSettings(): MaintenanceStandardSettingsDTO {
        val secret = requireSession()
        return request(
            path = "maintenance/settings",
            method = HttpMethod.Get,
            token = secret.token,
            decoder = ResponseDecoder.Json.of(MaintenanceStandardSettingsDTO.serializer()),
        )
    }

    suspend fun saveMaintenanceSettings(
        request: MaintenanceSettingsRequest,
    ): MaintenanceStandardSettingsDTO {
        val secret = requireSession()
        return request(
            path = "maintenance/settings",
            method = HttpMethod.Put,
            token = secret.token,
            body = request,
            decoder = ResponseDecoder.Json.of(MaintenanceStandardSettingsDTO.serializer()),
        )
    }

    suspend fun getMaintenancePreference(): MaintenancePreferenceDTO {
        val secret = requireSession()
        return request(
            path = "maintenance/preferences",
            method = HttpMethod.Get,
            token = secret.token,
            decoder = ResponseDecoder.Json.of(MaintenancePreferenceDTO.serializer()),
        )
    }

    suspend fun saveMaintenancePreference(
        request: MaintenancePreferenceRequest,
    ): MaintenancePreferenceDTO {
        val secret = requireSession()
        return request(
            path = "maintenance/preferences",
            method = HttpMethod.Put,
            token = secret.token,
            body = request,
            decoder = ResponseDecoder.Json.of(MaintenancePreferenceDTO.serializer()),
        )
    }

    suspend fun getMaintenanceStatus(): ChargeMaintenanceStatusDTO {
        val secret = requireSession()
        return request(
            path = "charge/v4/maintenance-status",
            method = HttpMethod.Get,
            token = secret.token,
            decoder = ResponseDecoder.Json.of(ChargeMaintenanceStatusDTO.serializer()),
        )
    }

    suspend fun getVoiceBalance(): VoiceBalanceResponse {
        val secret = requireSession()
        return request(
            path = "voice/balance",
            method = HttpMethod.Get,
            token = secret.token,
            decoder = ResponseDecoder.Json.of(VoiceBalanceResponse.serializer()),
        )
    }

    suspend fun getVoiceUsageRecords(limit: Int = 200): VoiceUsageRecordsResponse {
        val secret = requireSession()
        return request(
            path = "voice/records",
            method = HttpMethod.Get,
            token = secret.token,
            query = mapOf("limit" to limit.toString()),
            decoder = ResponseDecoder.Json.of(VoiceUsageRecordsResponse.serializer()),
        )
    }

    suspend fun createAlipayVoiceBalanceOrder(): AlipayVoiceOrderResponse {
        val secret = requireSession()
        return request(
            path = "alipay/order",
            method = HttpMethod.Post,
            token = secret.token,
            body = AlipayProductRequest("com.dream.pan3car.voice_balance.10"),
            decoder = ResponseDecoder.Json.of(AlipayVoiceOrderResponse.serializer()),
        )
    }

    suspend fun createAlipaySubscriptionOrder(productId: String? = null): AlipaySubscriptionOrderResponse {
    val secret = requireSession()
    return request(
        path = "alipay/order",
        method = HttpMethod.Post,
        token = secret.token,
        body = productId?.let { AlipayProductRequest(it) },
        decoder = ResponseDecoder.Json.of(AlipaySubscriptionOrderResponse.serializer()),
    )
}

    suspend fun getRealtimeChargeStatus(): RealtimeChargeStatusDTO {
        val secret = requireSession()
        return request(
            path = "charge/v4/realtime",
            method = HttpMethod.Get,
            token = secret.token,
            decoder = ResponseDecoder.Json.of(RealtimeChargeStatusDTO.serializer()),
        )
    }
    suspend fun queryAirConditionerSchedules(): List<SchedulePlanDTO> {
        val secret = requireSession()
        val response: AirConditionerScheduleResponseDTO = request(
            path = "remote/vehicle/schedule/air-conditioner",
            method = HttpMethod.Post,
            token = secret.token,
            body = AirConditionerScheduleRequest(vin = secret.vin),
            decoder = ResponseDecoder.Json.of(AirConditionerScheduleResponseDTO.serializer()),
        )
        return response.jobs
    }

    suspend fun addAirConditionerSchedule(vehicleParams: AirConditionerScheduleArgsRequest, schedule: AirConditionerScheduleTimeDTO): String? {
        val secret = requireSession()
        val response: AirConditionerScheduleResponseDTO = request(
            path = "remote/vehicle/schedule/air-conditioner",
            method = HttpMethod.Post,
            token = secret.token,
            body = AirConditionerScheduleRequest(
                vin = secret.vin,
                params = vehicleParams,
                schedule = schedule,
                type = 2,
            ),
            decoder = ResponseDecoder.Json.of(AirConditionerScheduleResponseDTO.serializer()),
        )
        return response.jobId
    }

    suspend fun modifyAirConditionerSchedule(jobId: String, vehicleParams: AirConditionerScheduleArgsRequest?, schedule: AirConditionerScheduleTimeDTO): String? {
        val secret = requireSession()
        val response: AirConditionerScheduleResponseDTO = request(
            path = "remote/vehicle/schedule/air-conditioner",
            method = HttpMethod.Put,
            token = secret.token,
            body = AirConditionerScheduleRequest(
                vin = secret.vin,
                jobId = jobId,
                params = vehicleParams,
                schedule = schedule,
                type = 2,
            ),
            decoder = ResponseDecoder.Json.of(AirConditionerScheduleResponseDTO.serializer()),
        )
        return response.jobId
    }

    suspend fun removeAirConditionerSchedule(jobId: String): String? {
        val secret = requireSession()
        val response: AirConditionerScheduleResponseDTO = request(
            path = "remote/vehicle/schedule/air-conditioner",
            method = HttpMethod.Delete,
            token = secret.token,
            body = AirConditionerScheduleRequest(
                vin = secret.vin,
                jobId = jobId,
            ),
            decoder = ResponseDecoder.Json.of(AirConditionerScheduleResponseDTO.serializer()),
        )
        return response.jobId
    }

    suspend fun checkLatestVersion(platform: String = "android"): AppUpdateDefaults? {
        require(platform.isNotBlank()) { "platform 不能为空" }
        return request(
            path = "apk/latest/version",
            method = HttpMethod.Get,
            query = mapOf("platform" to platform),
            decoder = ResponseDecoder.Json.of(AppUpdateDefaults.serializer()),
        )
    }

    private suspend inline fun <reified T> request(
        path: String,
        method: HttpMethod,
        query: Map<String, String?> = emptyMap(),
        body: Any? = null,
        token: String? = null,
        decoder: ResponseDecoder<T>,
    ): T = withContext(Dispatchers.IO) {
        val url = (baseUrl.trimEnd('/') + "/" + path.trimStart('/')).toHttpUrl().newBuilder().apply {
            query.filterValues { !it.isNullOrBlank() }.forEach { (key, value) ->
                addQueryParameter(key, value)
            }
        }.build()
        // OkHttp rejects POST/PUT without a body, so non-GET calls without one send an empty JSON body.
        val requestBody = when {
            body != null -> encodeBody(body).toRequestBody(JSON_MEDIA_TYPE)
            method == HttpMethod.Get -> null
            else -> ByteArray(0).toRequestBody(JSON_MEDIA_TYPE)
        }
        val resolvedRequest = Request.Builder()
            .url(url)
            .header("Accept", "application/json")
            .apply {
                if (!token.isNullOrBlank()) {
                    header("token", token)
                }
            }
            .method(method.name.uppercase(), requestBody)
            .build()
        httpClient.newCall(resolvedRequest).execute().use { rawResponse ->
            val responseBody = rawResponse.body?.string().orEmpty()
            if (!rawResponse.isSuccessful) {
                throw Pan3ApiException("Pan3 API request failed: ${rawResponse.code}")
            }
            decoder.decode(responseBody, rawResponse)
        }
    }

    private fun encodeBody(body: Any): String = when (body) {
        is LoginRequest -> json.encodeToJsonElement(LoginRequest.serializer(), body)
        is VinRequest -> json.encodeToJsonElement(VinRequest.serializer(), body)
        is LogoutRequest -> json.encodeToJsonElement(LogoutRequest.serializer(), body)
        is UpdatePushTokenRequest -> json.encodeToJsonElement(UpdatePushTokenRequest.serializer(), body)
        is CommunityCityReportRequest -> json.encodeToJsonElement(CommunityCityReportRequest.serializer(), body)
        is RemoteActivationRequest -> json.encodeToJsonElement(RemoteActivationRequest.serializer(), body)
        is RemoteCommandRequest -> json.encodeToJsonElement(RemoteCommandRequest.serializer(), body)
        is RemoteCameraCaptureRequest -> json.encodeToJsonElement(RemoteCameraCaptureRequest.serializer(), body)
        is VehicleCommandRequest -> json.encodeToJsonElement(VehicleCommandRequest.serializer(), body)
        is AirConditionerScheduleRequest -> json.encodeToJsonElement(AirConditionerScheduleRequest.serializer(), body)
        is ChargeMonitoringRequest -> json.encodeToJsonElement(ChargeMonitoringRequest.serializer(), body)
        is ChargeStopRequest -> json.encodeToJsonElement(ChargeStopRequest.serializer(), body)
        is AlipayProductRequest -> json.encodeToJsonElement(AlipayProductRequest.serializer(), body)
        is MaintenanceSettingsRequest -> json.encodeToJsonElement(MaintenanceSettingsRequest.serializer(), body)
        is MaintenanceEventRequest -> json.encodeToJsonElement(MaintenanceEventRequest.serializer(), body)
        is MaintenanceCalibrationRequest -> json.encodeToJsonElement(MaintenanceCalibrationRequest.serializer(), body)
        is MaintenancePreferenceRequest -> json.encodeToJsonElement(MaintenancePreferenceRequest.serializer(), body)
        else -> JsonObject(emptyMap())
    }.toString()

    private fun String.maintenancePathComponent(): String =
        trim().replace("/", "%2F")

    suspend fun startChargeMonitoring(requestBody: ChargeMonitoringRequest) {
        val secret = requireSession()
        request(
            path = "charge/v4/monitoring",
            method = HttpMethod.Post,
            token = secret.token,
            body = requestBody,
            decoder = ResponseDecoder.Unit,
        )
    }

    suspend fun stopChargeMonitoring(clientChargeId: String) {
        val secret = requireSession()
        request(
            path = "charge/v4/stop",
            method = HttpMethod.Post,
            token = secret.token,
            body = ChargeStopRequest(
                vin = secret.vin,
                clientChargeId = clientChargeId,
            ),
            decoder = ResponseDecoder.Unit,
        )
    }

    suspend fun stopCharging() {
        val secret = requireSession()
        request(
            path = "remote/vehicle/charge/stop",
            method = HttpMethod.Post,
            token = secret.token,
            body = VinRequest(vin = secret.vin),
            decoder = ResponseDecoder.Unit,
        )
    }
    suspend fun activateRemoteVehicle(type: Int = 26, pending: Int = 20): UnitResponse {
        val secret = requireSession()
        return request(
            path = "remote/vehicle/activate",
            method = HttpMethod.Post,
            token = secret.token,
            body = RemoteActivationRequest(
                vin = secret.vin,
                type = type,
                pending = pending,
            ),
            decoder = ResponseDecoder.Json.of(UnitResponse.serializer()),
        )
    }

    suspend fun syncVehicle(
        type: VehicleOperationType,
        action: Int? = null,
        position: Int? = null,
        temperature: Int? = null,
        duration: Int? = null,
        timestamp: Long? = null,
        level: Int? = null,
        enabled: Boolean? = null,
    ) {
        val secret = requireSession()
        // Finding the vehicle needs an action value even when the caller leaves it out.
        val resolvedAction = action ?: when (type) {
            VehicleOperationType.FindVehicle -> 1
            else -> null
        }
        val request = VehicleCommandRequest(
            secret.vin,
            type,
            resolvedAction,
            position,
            temperature,
            duration,
            timestamp,
            level,
            enabled,
        )
        request(
            path = "vehicle/sync",
            method = HttpMethod.Post,
            token = secret.token,
            body = request,
            decoder = ResponseDecoder.Unit,
        )
    }

    @Serializable
    object UnitResponse

    companion object {
        private val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
    }
}
