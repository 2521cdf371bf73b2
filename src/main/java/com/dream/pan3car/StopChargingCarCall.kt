/*
 * Posts an arbitrary body, encoded by the client's encodeBody, as JSON to the car/stop-charging
 * path of the base URL and turns the reply into a UnitResponse or a Pan3ApiException. The blocking
 * request runs on Dispatchers.IO through the client's httpClient. The response is classified in
 * order: an authentication-failure status, other unsuccessful statuses with an optional envelope
 * message, a blank body, a status-bearing ApiEnvelope, then a plain UnitResponse decode with the
 * client's json instance.
 */
package com.dream.pan3car

import com.dream.pan3car.Pan3ApiClient.UnitResponse
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonElement
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.isAuthenticationFailureStatus

internal suspend fun StopChargingCarCall(
    pan3: Pan3ApiClient,
    token: String?,
    body: Any,
): UnitResponse = withContext(Dispatchers.IO) {
    // Trailing slashes on the base URL are trimmed so the path joins with a single slash; the
    // token header is omitted for a null or blank token.
    val request = Request.Builder()
        .url(pan3.baseUrl.trimEnd('/') + "/car/stop-charging")
        .post(pan3.encodeBody(body).toRequestBody(Pan3ApiClient.JSON_MEDIA_TYPE))
        .header("Content-Type", "application/json")
        .header("Cache-Control", "no-cache")
        .header("Pragma", "no-cache")
        .header("Expires", "0")
        .apply { if (!token.isNullOrBlank()) header("Timatoken", token) }
        .build()
    // Network failures surface as Pan3ApiException, keeping the IOException as cause.
    val response = try { pan3.httpClient.newCall(request).execute() } catch (e: IOException) { throw Pan3ApiException("" + e.localizedMessage.orEmpty(), e) }
    val code = response.code
    // use guarantees the response is closed whether this block returns or throws.
    response.use {
        // This local shadows the body parameter, so every later use of body means the response
        // text; a missing body reads as empty.
        val body = it.body?.string().orEmpty()
        // Checked ahead of isSuccessful, so this status always throws as expired authentication.
        if (isAuthenticationFailureStatus(code)) throw Pan3ApiException("", isAuthenticationExpired = true)
        if (!it.isSuccessful) {
            // Error bodies may carry an envelope with a message; otherwise the status code is reported.
            val envelope = runCatching { pan3.json.decodeFromString(ApiEnvelope.serializer(JsonElement.serializer()), body) }.getOrNull()
            // Decoding the data as JsonElement lets any payload shape parse; malformed JSON yields
            // null through runCatching.
            if (envelope != null && envelope.isAuthenticationExpired) throw Pan3ApiException("", isAuthenticationExpired = true)
            val failureMessage = envelope
                ?.takeIf { it.hasStatusField || !it.message.isNullOrBlank() || !it.returnErrMsg.isNullOrBlank() }
                ?.failureMessage
            throw Pan3ApiException(failureMessage ?: ("" + code + ""))
        }
        // Blank text after a success status is treated as success.
        if (body.isBlank()) return@use UnitResponse
        val envelope = try { pan3.json.decodeFromString(ApiEnvelope.serializer(UnitResponse.serializer()), body) } catch (e: Throwable) { null }
        // Only an envelope carrying a status field decides the outcome; expiry wins over the
        // success flag.
        if (envelope != null && envelope.hasStatusField) {
            if (envelope.isAuthenticationExpired) throw Pan3ApiException("", isAuthenticationExpired = true)
            if (!envelope.isSuccess) throw Pan3ApiException(envelope.failureMessage)
            return@use UnitResponse
        }
        // Without such an envelope, the body itself must be a UnitResponse; decode errors are
        // wrapped with their cause.
        try { pan3.json.decodeFromString(UnitResponse.serializer(), body) } catch (e: Throwable) { throw Pan3ApiException("", e) }
    }
}
