/*
 * Wraps the car service's HTTP API as suspend functions, mostly one per endpoint. Most functions
 * first call requireSession to get a token and VIN from the injected provider, then build a
 * request object or query map and pass it, with this client, to a request class that call runs on
 * the IO dispatcher. The shared httpClient, json, baseUrl and encodeBody live on the instance that
 * each request class receives. Login, the version check and the camera image skip the session
 * check. The paged point loaders join many single-page calls into one list.
 */
package com.dream.pan3car

import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonObject
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import unnamed.ApiClientConfig
import unnamed.DispatchFunction2

/**
 * sessionProvider is called afresh on every requireSession, so each API call sees the session
 * current at that moment, and a logout between calls takes effect at once.
 */
class Pan3ApiClient(
    private val sessionProvider: () -> Pan3SessionSecret?,
    config: ApiClientConfig = ApiClientConfig.DEFAULT,
) {
    /**
     * Taken from config once at construction; the default is ApiClientConfig.DEFAULT.
     */
    @JvmField
    val baseUrl: String = config.baseUrl

    /**
     * One client per instance: 15 s to connect and 30 s each to read and write, so a stalled
     * response fails after about 30 s rather than hanging.
     */
    @JvmField
    val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()

    @JvmField
    val json: Json = Json(builderAction = DispatchFunction2(7) as JsonBuilder.() -> Unit)

    /**
     * Returns the secret only when it exists and both token and vin are non-blank, so callers can
     * use secret.token and secret.vin without further checks; otherwise it throws Pan3ApiException
     * before any network work starts.
     */
    fun requireSession(): Pan3SessionSecret {
        val secret = sessionProvider()
        val token = secret?.token
        val vin = secret?.vin
        // A secret with a token but an empty vin also counts as logged out, since every vehicle
        // endpoint needs the VIN.
        if (secret == null || token.isNullOrBlank() || vin.isNullOrBlank()) {
            throw Pan3ApiException("用户未登录或未绑定车辆")
        }
        return secret
    }

    /**
     * Needs no session and is the only method here that sends the password; the service receives
     * an MD5 hex digest, not the plain text.
     */
    suspend fun login(account: String, password: String): AuthPayloadDTO {
        // The 16 digest bytes become 32 lowercase hex characters; %02x on a Byte formats it as
        // unsigned, so byte -1 gives "ff" and byte 10 gives "0a".
        val passwordMd5 = MessageDigest.getInstance("MD5")
            .digest(password.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }

        val request = LoginRequest(
            userCode = account,
            password = passwordMd5,
            platform = "android",
        )

        // The result of call is returned to the caller unchanged.
        return call(LoginRequester(this, request, null))
    }

    suspend fun logout() {
        val secret = requireSession()
        // A null userNo is sent as an empty string rather than left out.
        val request = LogoutRequest(
            no = secret.userNo.orEmpty(),
            vin = secret.vin,
        )
        logout(secret.token, request)
    }

    /**
     * Ties the push registration id to the current vehicle's VIN, with the platform fixed to
     * android.
     */
    suspend fun updatePushToken(registrationId: String) {
        val secret = requireSession()
        val request = UpdatePushTokenRequest(
            vin = secret.vin,
            pushToken = registrationId,
            platform = "android",
        )
        updatePushToken(secret.token, request)
    }

    /**
     * lng is passed as the request's lon field; the optional location parts stay null when not
     * given.
     */
    suspend fun reportCommunityCity(
        city: String,
        province: String? = null,
        district: String? = null,
        lat: Double? = null,
        lng: Double? = null,
    ): CityMateStatsDTO {
        val secret = requireSession()
        val request = CommunityCityReportRequest(
            city = city,
            province = province,
            district = district,
            lat = lat,
            lon = lng,
        )
        return call(CityReportCall(this, secret.token, request, null))
    }

    /**
     * The city travels as a query parameter, not a JSON body.
     */
    suspend fun getCommunityCityMateCount(city: String): CityMateStatsDTO {
        val secret = requireSession()
        return call(CityMateStatsFetcher(this, mapOf("city" to city), secret.token, null))
    }

    suspend fun getVehicleInfo(): VehicleInfoDTO {
        val secret = requireSession()
        val request = VinRequest(
            vin = secret.vin,
        )
        return call(VehicleInfoCall(this, secret.token, request, null))
    }

    suspend fun getVehicleTraffic(): VehicleTrafficDTO {
        val secret = requireSession()
        val request = VinRequest(
            vin = secret.vin,
        )
        return call(VehicleTrafficRequest(this, secret.token, request, null))
    }

    /**
     * Both parameters are optional; omit them to start from the beginning with the server's page
     * size.
     */
    suspend fun getTripSyncV4(cursor: String? = null, limit: Int? = null): TripSyncV4ResponseDTO {
        val secret = requireSession()
        // A blank cursor is turned into null, so it is passed the same way as no cursor; the
        // linked map keeps cursor before limit.
        val query = linkedMapOf(
            "cursor" to cursor?.takeIf { it.isNotBlank() },
            "limit" to limit?.toString(),
        )
        return call(TripSyncCall(this, query, secret.token, null))
    }

    /**
     * Pages through one charge session by timestamp, starting at 0 and feeding each page's
     * nextTimestamp into the next request, and returns the points in arrival order without
     * removing duplicates.
     */
    suspend fun getAllChargePointsV4(clientChargeId: String): List<ChargePointDTO> {
        val timestamps = mutableListOf<ChargePointDTO>()
        var current = 0L
        var iterations = 0
        val maxIterations = 50

        while (true) {
            val response = getChargePointsV4(
                clientChargeId = clientChargeId,
                timestamp = current
            )
            timestamps.addAll(response.points)

            // Stops when the server says there is no more or when nextTimestamp fails to move
            // forward; without the second check a repeated timestamp would request the same page
            // forever. Example: pages returning nextTimestamp 1000, then 1000 again, stop after
            // two requests.
            if (!response.hasMore || response.nextTimestamp <= current) break
            current = response.nextTimestamp
            // The counter rises once per page fetched, so at most 50 pages (maxIterations) are
            // requested even if the server keeps reporting more.
            iterations++
            if (iterations >= maxIterations) break
        }
        return timestamps
    }
    /**
     * Fetches a single page; timestamp 0 asks for the first page.
     */
    suspend fun getChargePointsV4(clientChargeId: String, timestamp: Long = 0): ChargePointsV4PageDTO {
        val secret = requireSession()
        val query = linkedMapOf(
            "client_charge_id" to clientChargeId,
            "timestamp" to timestamp.toString()
        )
        return call(ChargePointsPageRequest(this, query, secret.token, null))
    }

    /**
     * Duplicate ids are fetched only once; the result is merged across sessions and ordered by
     * timestampMs.
     */
    suspend fun getAllChargePointsV4(clientChargeIds: List<String>): List<ChargePointDTO> {
        val points = mutableListOf<ChargePointDTO>()
        for (clientChargeId in clientChargeIds.distinct()) {
            val chunks = getAllChargePointsV4(clientChargeId)

            points.addAll(chunks)
        }
        // sortedBy is stable, so points with the same timestampMs keep the order of their ids in
        // the input list.
        return points.sortedBy { it.timestampMs }
    }

    /**
     * Same paging rules as the charge loader: begin at timestamp 0, stop on no more pages or no
     * forward progress, and request at most 50 pages.
     */
    suspend fun getAllTripPointsV4(clientTripId: String): List<TripPointDTO> {
        val allPoints = mutableListOf<TripPointDTO>()
        var nextTimestamp = 0L
        var pageCount = 0
        val maxPages = 50

        while (true) {
            val page = getTripPointsV4(clientTripId = clientTripId, timestamp = nextTimestamp)
            allPoints.addAll(page.points)

            // Example: a page with hasMore true and nextTimestamp equal to the value just sent
            // ends the loop, keeping only the points already collected.
            if (!page.hasMore || page.nextTimestamp <= nextTimestamp) break
            nextTimestamp = page.nextTimestamp
            pageCount++
            if (pageCount >= maxPages) break
        }
        return allPoints
    }

    /**
     * Sends client_trip_id and timestamp as strings in the query.
     */
    suspend fun getTripPointsV4(clientTripId: String, timestamp: Long = 0): TripPointsV4PageDTO {
        val secret = requireSession()
        val query = linkedMapOf(
            "client_trip_id" to clientTripId,
            "timestamp" to timestamp.toString()
        )
        return call(TripPointsFetcher(this, query, secret.token, null))
    }

    /**
     * Handles cursor and limit the same way as getTripSyncV4.
     */
    suspend fun getChargeSyncV4(cursor: String? = null, limit: Int? = null): ChargeSyncV4ResponseDTO {
        val secret = requireSession()
        val query = linkedMapOf(
            "cursor" to cursor?.takeIf { it.isNotBlank() },
            "limit" to limit?.toString(),
        )
        return call(ChargeSyncRequester(this, query, secret.token, null))
    }

    /**
     * Builds the command from the session VIN; the payload defaults to an empty JSON object and
     * timeoutSeconds stays null when not given.
     */
    suspend fun sendRemoteVehicleCommand(command: String, payload: JsonObject = JsonObject(emptyMap()), timeoutSeconds: Int? = null): RemoteCommandSubmitDTO {
        val secret = requireSession()
        val request = RemoteCommandRequest(secret.vin, command, payload, timeoutSeconds)
        return call(RemoteVehicleCommandSender(this, secret.token, request, null))
    }

    // =========================
    // 充电保养订阅管理 API
    // =========================

    suspend fun getSubscriptionStatus(): SubscriptionStatusDTO {
        // Reads the status; syncSubscriptionStatus below sends the same token through a different
        // request class and returns the same DTO type.
        val secret = requireSession()
        return call(SubscriptionStatusFetcher(this, secret.token, null))
    }

    suspend fun syncSubscriptionStatus(): SubscriptionStatusDTO {
        val secret = requireSession()
        return call(FetchSubscriptionStatus(this, secret.token, null))
    }

    /**
     * Same request shape as sendRemoteVehicleCommand, handed to a different request class.
     */
    suspend fun sendRemoteClimateCommand(command: String, payload: JsonObject = JsonObject(emptyMap()), timeoutSeconds: Int? = null): RemoteCommandSubmitDTO {
        val secret = requireSession()
        val request = RemoteCommandRequest(secret.vin, command, payload, timeoutSeconds)
        return call(RemoteClimateCommandSender(this, secret.token, request, null))
    }

    /**
     * The request carries only cameraId; the session supplies just the token.
     */
    suspend fun captureRemoteCamera(cameraId: String): RemoteCameraCaptureDTO {
        val secret = requireSession()
        val request = RemoteCameraCaptureRequest(cameraId = cameraId)
        return call(RemoteCameraCaptureLoader(this, secret.token, request, null))
    }

    /** The picture of the camera capture taken at [version] (its capture time), as image bytes. */
    suspend fun getRemoteCameraImage(version: Long): ByteArray = call(unnamed.RemoteImageFetch(this, version, null))

    /**
     * The _ts value is the current time in milliseconds, so two status queries made in different
     * milliseconds have different query strings.
     */
    suspend fun getRemoteVehicleStatus(): RemoteVehicleStatusDTO {
        val secret = requireSession()
        val query = linkedMapOf(
            "vin" to secret.vin,
            "_ts" to System.currentTimeMillis().toString(),
        )
        return call(RemoteStatusFetcher(this, query, secret.token, null))
    }

    /**
     * The return type is nullable, so callers must handle a missing settings result.
     */
    suspend fun getMaintenanceSettings(): MaintenanceSettingsDTO? {
        val secret = requireSession()
        return call(MaintenanceSettingsFetcher(this, secret.token, null))
    }

    /**
     * The caller's request object is passed through as is, with only the session token added.
     */
    suspend fun saveMaintenanceSettings(
        request: MaintenanceSettingsRequest,
    ): MaintenanceSettingsDTO {
        val secret = requireSession()
        return call(MaintenanceSettingsRequest2(this, secret.token, request, null))
    }

    suspend fun getMaintenancePreference(): MaintenancePreferenceDTO {
        val secret = requireSession()
        return call(MaintenancePreferencesFetcher(this, secret.token, null))
    }

    suspend fun saveMaintenancePreference(
        request: MaintenancePreferenceRequest,
    ): MaintenancePreferenceDTO {
        val secret = requireSession()
        return call(MaintenancePreferenceRequest2(this, secret.token, request, null))
    }

    suspend fun getVoiceBalance(): VoiceBalanceDTO {
        val secret = requireSession()
        return call(VoiceBalanceCall(this, secret.token, null))
    }

    /**
     * The limit defaults to 200 and is sent as a query string value.
     */
    suspend fun getVoiceUsageRecords(limit: Int = 200): VoiceUsageRecordsDTO {
        val secret = requireSession()
        return call(VoiceUsageRecordsLoader(this, mapOf("limit" to limit.toString()), secret.token, null))
    }

    /**
     * The product id is fixed, so this always orders the same voice balance product.
     */
    suspend fun createAlipayVoiceBalanceOrder(): AlipayOrderDTO {
        val secret = requireSession()
        val request = AlipayProductRequest("com.dream.pan3car.voice_balance.10")
        return call(AlipayOrderCall(this, secret.token, request, null))
    }

    /**
     * With a null productId no body object is built and null goes to the request class.
     */
    suspend fun createAlipaySubscriptionOrder(productId: String? = null): AlipayOrderDTO {
    val secret = requireSession()
    return call(AlipayOrderRequest(this, secret.token, productId?.let { AlipayProductRequest(it) }, null))
}

    suspend fun getRealtimeChargeStatus(): RealtimeChargeStatusDTO {
        val secret = requireSession()
        return call(RealtimeChargeFetcher(this, secret.token, null))
    }
    /**
     * Asks with only the VIN set and returns just the job list from the response.
     */
    suspend fun queryAirConditionerSchedules(): List<AirConditionerScheduleJobDTO> {
        val secret = requireSession()
        val request = AirConditionerScheduleRequest(vin = secret.vin)
        val response: AirConditionerScheduleResponseDTO = call(AirConditionerScheduleQuery(this, secret.token, request, null))
        return response.jobs
    }

    /**
     * add, modify and remove share AirConditionerScheduleRequest and differ in the fields they set
     * and the request class used; each returns the response's jobId, which may be null.
     */
    suspend fun addAirConditionerSchedule(args: AirConditionerScheduleArgsRequest, scheduleTime: AirConditionerScheduleTimeDTO): String? {
        val secret = requireSession()
        val request = AirConditionerScheduleRequest(
            vin = secret.vin,
            args = args,
            scheduleTime = scheduleTime,
        )
        val response: AirConditionerScheduleResponseDTO = call(AirConditionerScheduleCall(this, secret.token, request, null))
        return response.jobId
    }

    /**
     * Unlike add, args may be null here, so a change can touch only the schedule time.
     */
    suspend fun modifyAirConditionerSchedule(jobId: String, args: AirConditionerScheduleArgsRequest?, scheduleTime: AirConditionerScheduleTimeDTO): String? {
        val secret = requireSession()
        val request = AirConditionerScheduleRequest(
            vin = secret.vin,
            jobId = jobId,
            args = args,
            scheduleTime = scheduleTime,
        )
        val response: AirConditionerScheduleResponseDTO = call(AirConditionerScheduleRequest2(this, secret.token, request, null))
        return response.jobId
    }

    /**
     * Only the VIN and the jobId are set, so args and scheduleTime stay null in the request.
     */
    suspend fun removeAirConditionerSchedule(jobId: String): String? {
        val secret = requireSession()
        val request = AirConditionerScheduleRequest(
            vin = secret.vin,
            jobId = jobId,
        )
        val response: AirConditionerScheduleResponseDTO = call(RemoveScheduleCall(this, secret.token, request, null))
        return response.jobId
    }

    /**
     * Needs no session; a blank platform throws IllegalArgumentException from require before any
     * request is made.
     */
    suspend fun checkLatestVersion(platform: String = "android"): LatestVersionDTO {
        require(platform.isNotBlank()) { "platform 不能为空" }
        return call(LatestVersionRequest(this, mapOf("platform" to platform), null))
    }

    /**
     * Runs one of the request classes (a coroutine body on a CoroutineScope) on the IO dispatcher.
     */
    @Suppress("UNCHECKED_CAST")
    internal suspend fun <T> call(block: Function2<*, *, *>): T =
        withContext(Dispatchers.IO, block as suspend CoroutineScope.() -> T)

    /**
     * Picks the generated serializer that matches the body's runtime type and returns the JSON
     * text; any other type, including null-free unknown classes, becomes "{}". A new request class
     * must be added here or it is sent as an empty object.
     */
    fun encodeBody(body: Any): String = when (body) {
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
        is MaintenancePreferenceRequest -> json.encodeToJsonElement(MaintenancePreferenceRequest.serializer(), body)
        is MaintenanceCalibrationRequest -> json.encodeToJsonElement(MaintenanceCalibrationRequest.serializer(), body)
        else -> JsonObject(emptyMap())
    }.toString()

    /**
     * Trims the value and escapes only "/", so the value stays one URL path segment; for example "
     * a/b " becomes "a%2Fb", and other characters pass through unchanged.
     */
    internal fun String.maintenancePathComponent(): String =
        trim().replace("/", "%2F")

    suspend fun startChargeMonitoring(requestBody: ChargeMonitoringRequest?) {
        val secret = requireSession()
        startChargeRequest(this, secret.token, requestBody)
    }

    suspend fun stopChargeMonitoring(monitoringMode: String) {
        val secret = requireSession()
        StopChargeCall(
            this,
            secret.token,
            ChargeStopRequest(
                vin = secret.vin,
                monitoringMode = monitoringMode,
            ),
        )
    }

    suspend fun stopCharging() {
        val secret = requireSession()
        StopChargingCarCall(this, secret.token, VinRequest(vin = secret.vin))
    }
    /**
     * Wraps temperature and duringTime with the session VIN and returns the server's activation
     * result.
     */
    suspend fun activateRemoteVehicle(temperature: Int, duringTime: Int): RemoteActivationDTO {
        val secret = requireSession()
        val request = RemoteActivationRequest(
            vin = secret.vin,
            temperature = temperature,
            duringTime = duringTime,
        )
        return call(RemoteActivationCall(this, secret.token, request, null))
    }

    /**
     * All settings except operationType are optional and stay null in the request when not given.
     */
    suspend fun syncVehicle(
        operationType: VehicleOperationType,
        operation: Int? = null,
        temperature: Int? = null,
        duringTime: Int? = null,
        openLevel: Int? = null,
        bookTime: Long? = null,
        level: Int? = null,
        reservation: Boolean? = null,
    ) {
        // An explicit operation always wins; the fallback below applies only when it is null.
        val secret = requireSession()
        // Finding the vehicle needs an action value even when the caller leaves it out.
        val resolvedAction = operation ?: when (operationType) {
            VehicleOperationType.FindVehicle -> 1
            else -> null
        }
        // Arguments are positional, so their order must match VehicleCommandRequest's constructor.
        val request = VehicleCommandRequest(
            secret.vin,
            operationType,
            resolvedAction,
            temperature,
            duringTime,
            openLevel,
            bookTime,
            level,
            reservation,
        )
        VehicleCommandCall(this, secret.token, request)
    }

    /**
     * A serializable singleton that gives a serializer for responses that carry no data;
     * createSerializer exposes it as a static method for Java callers.
     */
    @Serializable
    object UnitResponse {
        @JvmStatic
        fun createSerializer() = serializer()
    }

    companion object {
        /**
         * Content type for JSON request bodies, with UTF-8 declared.
         */
        @JvmField
        val JSON_MEDIA_TYPE: MediaType = "application/json; charset=utf-8".toMediaType()

        /**
         * Sets up a JsonBuilder: unknown keys are ignored, strict syntax is kept, defaults and
         * explicit nulls are written on encode, and invalid values for non-null or enum fields are
         * replaced by their defaults on decode; it returns Unit typed as Any.
         */
        @JvmStatic
        fun configureJson(builder: JsonBuilder): Any {
            builder.ignoreUnknownKeys = true
            builder.isLenient = false
            builder.encodeDefaults = true
            builder.coerceInputValues = true
            builder.explicitNulls = true
            return Unit
        }
    }
}
