/*
 * Sends a GET request to a path under the client's base URL and turns the reply into either
 * UnitResponse or a Pan3ApiException. The reply is checked in a fixed order: transport failure,
 * then an authentication-expired status code, then any other non-success HTTP status, then an
 * empty body, then a JSON envelope that has a status field, and finally a bare UnitResponse body.
 * Every failure ends in Pan3ApiException, and the expired-login cases set isAuthenticationExpired
 * so callers can tell them apart.
 */
package com.dream.pan3car

import com.dream.pan3car.Pan3ApiClient.UnitResponse
import java.io.IOException
import kotlinx.serialization.json.JsonElement
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import unnamed.HttpStatusChecks

suspend fun queryRequest(
    client: Pan3ApiClient,
    path: String,
    query: Map<String, String?>,
    token: String?,
): UnitResponse {
    val url = client.baseUrl.trimEnd('/').toHttpUrl()
        .newBuilder()
        .addPathSegments(path.trimStart('/'))
        .apply {
            // Entries with a null value are skipped, not sent as empty parameters, so callers can
            // pass optional filters unconditionally.
            query.forEach { (key, value) ->
                value?.let { addQueryParameter(key, it) }
            }
        }
        .build()
    val request = Request.Builder()
        .url(url)
        .header("Content-Type", "application/json")
        .header("Cache-Control", "no-cache")
        .header("Pragma", "no-cache")
        .header("Expires", "0")
        .apply {
            // A blank token is treated like a missing one, so no empty header is sent.
            if (!token.isNullOrBlank()) header("Timatoken", token)
        }
        .get()
        .build()

    val response = try {
        client.httpClient.newCall(request).execute()
    } catch (error: IOException) {
        // Only IOException is wrapped; other exceptions propagate unchanged.
        throw Pan3ApiException("网络请求失败：${error.localizedMessage ?: "未知错误"}", error)
    }

    response.use {
        val statusCode = response.code
        // The body is read once here, inside use, so it is still available before the response
        // closes. A missing body becomes "".
        val body = response.body?.string().orEmpty()

        // This check runs before isSuccessful, so an expired session is reported as expired even
        // if its status would also count as an HTTP failure.
        if (HttpStatusChecks.isAuthenticationExpired(statusCode)) {
            throw Pan3ApiException("登录状态已失效，请重新登录", isAuthenticationExpired = true)
        }

        if (!response.isSuccessful) {
            // If the error body is not a valid envelope, parsing yields null and the generic HTTP
            // message is used.
            val envelope = runCatching {
                client.json.decodeFromString(ApiEnvelope.serializer(JsonElement.serializer()), body)
            }.getOrNull()

            if (envelope?.isAuthenticationExpired == true) {
                throw Pan3ApiException("登录状态已失效，请重新登录", isAuthenticationExpired = true)
            }

            // Only use the envelope's message when it carries a status or some error text.
            val failureEnvelope = envelope?.takeIf {
                it.hasStatusField || !it.message.isNullOrBlank() || !it.returnErrMsg.isNullOrBlank()
            }

            throw Pan3ApiException(
                failureEnvelope?.failureMessage ?: "网络请求失败（HTTP $statusCode）",
            )
        }

        // An empty body on a successful status counts as success.
        if (body.isBlank()) return UnitResponse

        val envelope = runCatching {
            client.json.decodeFromString(ApiEnvelope.serializer(UnitResponse.serializer()), body)
        }.getOrNull()

        // Only a body with a status field is treated as an envelope. Any other body must parse as
        // a bare UnitResponse, or it is reported as a format error.
        if (envelope != null && envelope.hasStatusField) {
            if (envelope.isAuthenticationExpired) {
                throw Pan3ApiException("登录状态已失效，请重新登录", isAuthenticationExpired = true)
            }
            if (!envelope.isSuccess) {
                throw Pan3ApiException(envelope.failureMessage)
            }
            return UnitResponse
        }

        return runCatching {
            client.json.decodeFromString(UnitResponse.serializer(), body)
        }.getOrElse { error ->
            throw Pan3ApiException("服务器响应格式错误", error)
        }
    }
}
