/*
 * Posts a JSON-encoded body to auth/updatePushToken under baseUrl on Dispatchers.IO, with no-cache
 * headers and an optional Timatoken header. The reply becomes a Pan3ApiClient.UnitResponse value
 * or a Pan3ApiException, checked in order: auth-expired status, non-2xx error with optional
 * envelope message, blank body, status-bearing envelope, then raw UnitResponse decode.
 */
package com.dream.pan3car

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.b
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.isAuthExpiredStatus

/**
 * withContext(Dispatchers.IO) moves the synchronous execute call and body read off the caller's
 * dispatcher; every return inside uses the return@withContext label to yield the block's value.
 */
public suspend fun Pan3ApiClient.updatePushToken(token: String?, body: Any): Any = withContext(Dispatchers.IO) {
    val urlBuilder = baseUrl.trimEnd('/').toHttpUrl().newBuilder()
        .addPathSegments("auth/updatePushToken")

    val request = Request.Builder()
        .url(urlBuilder.build())
        .header("Content-Type", "application/json")
        .header("Cache-Control", "no-cache")
        .header("Pragma", "no-cache")
        .header("Expires", "0")
        .apply {
            // A null or blank token leaves the Timatoken header out entirely.
            if (!token.isNullOrBlank()) {
                header("Timatoken", token)
            }
        }
        .method("POST", encodeBody(body).toRequestBody(Pan3ApiClient.JSON_MEDIA_TYPE))
        .build()

    val response = try {
        httpClient.newCall(request).execute()
    } catch (error: IOException) {
        throw Pan3ApiException(message = error.localizedMessage.orEmpty(), cause = error)
    }

    // use closes the response on every exit, including the exceptions thrown below.
    response.use {
        val code = response.code
        val raw = response.body?.string().orEmpty()

        if (code.isAuthExpiredStatus()) {
            throw Pan3ApiException(message = "", authenticationExpired = true)
        }

        if (!response.isSuccessful) {
            // Error bodies that are not valid envelope JSON decode to null here instead of
            // throwing.
            val errEnvelope = runCatching {
                json.decodeFromString(
                    ApiEnvelope.serializer(b.serializer()),
                    raw
                )
            }.getOrNull()

            if (errEnvelope != null && errEnvelope.isAuthenticationExpired) {
                throw Pan3ApiException(message = "", authenticationExpired = true)
            }

            // Only use the error envelope when it carries a status or an error text.
            val failureEnvelope = errEnvelope?.takeIf {
                it.hasStatusField || !it.message.isNullOrBlank() || !it.returnErrMsg.isNullOrBlank()
            }

            // The status code text, such as "404", is the message when no usable envelope was
            // decoded.
            throw Pan3ApiException(
                message = failureEnvelope?.failureMessage
                    ?: "$code"
            )
        }

        // Success branch: may be a Unit literal, enveloped, or raw.
        if (raw.isBlank()) {
            return@withContext Pan3ApiClient.UnitResponse
        }

        val envelope = runCatching {
            json.decodeFromString(
                ApiEnvelope.serializer(Pan3ApiClient.UnitResponse.serializer()),
                raw
            )
        }.getOrNull()

        // An envelope with a status field decides the outcome: expired, failed with its
        // failureMessage, or success as UnitResponse.
        if (envelope != null && envelope.hasStatusField) {
            if (envelope.isAuthenticationExpired) {
                throw Pan3ApiException(message = "", authenticationExpired = true)
            }
            if (!envelope.isSuccess) {
                throw Pan3ApiException(message = envelope.failureMessage)
            }
            return@withContext Pan3ApiClient.UnitResponse
        }

        // Only bodies without a status field reach here; a decode error becomes Pan3ApiException
        // carrying it as cause.
        return@withContext runCatching {
            json.decodeFromString(
                Pan3ApiClient.UnitResponse.serializer(),
                raw
            )
        }.getOrElse { cause ->
            throw Pan3ApiException(message = "", cause = cause)
        }
    }
}
