/*
 * Posts a JSON body to charge/start under the client's base URL, sending the token header only
 * when one is present. The reply is handled exactly like queryRequest: a transport error is
 * wrapped, and an authentication-expired status or envelope throws a flagged Pan3ApiException. Any
 * other HTTP failure uses the envelope's message when it has one, an empty body counts as success,
 * and an enveloped or bare UnitResponse body is validated last.
 */
package com.dream.pan3car

import com.dream.pan3car.Pan3ApiClient.UnitResponse
import java.io.IOException
import kotlinx.serialization.json.JsonElement
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.HttpStatusChecks

suspend fun startChargeRequest(
    client: Pan3ApiClient,
    token: String?,
    body: Any?,
): UnitResponse {
    // "/charge/start" loses its leading slash, and the base loses its trailing slash, so the two
    // are joined with one separator; no query parameters are added.
    val url = client.baseUrl.trimEnd('/').toHttpUrl()
        .newBuilder()
        .addPathSegments("/charge/start".trimStart('/'))
        .build()
    val requestBuilder = Request.Builder()
        .url(url)
        .header("Content-Type", "application/json")
        .header("Cache-Control", "no-cache")
        .header("Pragma", "no-cache")
        .header("Expires", "0")

    // Blank tokens are skipped, the same as null ones.
    if (!token.isNullOrBlank()) {
        requestBuilder.header("Timatoken", token)
    }

    // A null body is sent as "{}" rather than an empty payload, so the server always receives a
    // JSON object. A non-null body is serialized by client.encodeBody.
    val requestBody = body?.let {
        client.encodeBody(it).toRequestBody(Pan3ApiClient.JSON_MEDIA_TYPE)
    } ?: "{}".toRequestBody(Pan3ApiClient.JSON_MEDIA_TYPE)

    val response = try {
        // The POST method and body are set on the builder only at this point, just before the call
        // is executed.
        client.httpClient.newCall(requestBuilder.post(requestBody).build()).execute()
    } catch (error: IOException) {
        throw Pan3ApiException("网络请求失败：${error.localizedMessage ?: "未知错误"}", error)
    }

    response.use {
        val statusCode = response.code
        // Named responseBody so it does not shadow the body parameter. It is read once before use
        // closes the response.
        val responseBody = response.body?.string().orEmpty()

        // This is tested before isSuccessful, so an expired login is flagged rather than reported
        // as a plain HTTP error.
        if (HttpStatusChecks.isAuthenticationExpired(statusCode)) {
            throw Pan3ApiException("登录状态已失效，请重新登录", isAuthenticationExpired = true)
        }

        if (!response.isSuccessful) {
            // An error body that cannot be parsed gives null, which falls back to the HTTP status
            // message.
            val envelope = runCatching {
                client.json.decodeFromString(ApiEnvelope.serializer(JsonElement.serializer()), responseBody)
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

        // An empty success body is accepted as a UnitResponse.
        if (responseBody.isBlank()) return UnitResponse

        val envelope = runCatching {
            client.json.decodeFromString(ApiEnvelope.serializer(UnitResponse.serializer()), responseBody)
        }.getOrNull()

        // An envelope without a status field is ignored, and the body must then parse as a bare
        // UnitResponse or a format error is thrown.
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
            client.json.decodeFromString(UnitResponse.serializer(), responseBody)
        }.getOrElse { error ->
            throw Pan3ApiException("服务器响应格式错误", error)
        }
    }
}
