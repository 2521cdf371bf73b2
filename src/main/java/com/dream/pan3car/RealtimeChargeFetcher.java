/*
 * Fetches the realtime charging status for the logged-in session as a coroutine body and returns a
 * RealtimeChargeStatusDTO. invokeSuspend builds a GET to a fixed path under the client's base URL,
 * adds no-cache headers and the optional token header, and executes the request on the client's
 * OkHttpClient. It then reads the whole reply and checks it in order for an expired login, a
 * non-success status, empty text, an envelope with a status field and finally a bare status
 * object. Each rejection is thrown as Pan3ApiException, and the response is closed whether or not
 * the handling succeeds.
 */
package com.dream.pan3car;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import unnamed.HttpStatusChecks;
import unnamed.StringUtils;
import unnamed.SuspendLambda;
import unnamed.CloseUtils;
import unnamed.ResultKt;

import java.io.IOException;

import kotlinx.serialization.KSerializer;

public final class RealtimeChargeFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final Pan3ApiClient this$0;
    /**
     * Session token; when it is blank or null, no token header is sent.
     */
    public final String token;

    public RealtimeChargeFetcher(Pan3ApiClient pan3ApiClient, String token, Continuation continuation) {
        super(2, continuation);
        this.this$0 = pan3ApiClient;
        this.token = token;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        RealtimeChargeFetcher realtimeChargeFetcher = new RealtimeChargeFetcher(this.this$0, this.token, continuation);
        realtimeChargeFetcher.L$0 = value;
        return realtimeChargeFetcher;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance for the continuation and starts it with Unit.
        return ((RealtimeChargeFetcher) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            Pan3ApiClient pan3ApiClient = this.this$0;
            // Slashes are trimmed at both ends of the join: trailing ones from the base URL here,
            // and the leading one from the fixed path below before its segments are appended.
            String baseUrl = StringUtils.trimEnd(pan3ApiClient.baseUrl, '/');
            HttpUrl.Builder urlBuilder = HttpUrl.get(baseUrl).newBuilder();
            urlBuilder.addPathSegments(StringsKt.trimStart("/app/v4/charge/realtime", '/'));
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(urlBuilder.build());
            requestBuilder.header("Content-Type", "application/json");
            requestBuilder.header("Cache-Control", "no-cache");
            requestBuilder.header("Pragma", "no-cache");
            requestBuilder.header("Expires", "0");
            String token = this.token;
            if (token != null && !StringUtils.isBlank(token)) {
                requestBuilder.header("Timatoken", token);
            }
            // A plain GET with no body, though the Content-Type header is still sent.
            requestBuilder.get();
            Response response;
            try {
                OkHttpClient apiClient = pan3ApiClient.httpClient;
                Request request = requestBuilder.build();
                // Blocks until the server answers. A connection or I/O failure becomes a
                // Pan3ApiException carrying the cause and its message, or a fixed text when the
                // message is null.
                response = apiClient.newCall(request).execute();
            } catch (IOException e) {
                String localizedMessage = e.getLocalizedMessage();
                throw new Pan3ApiException("网络请求失败：".concat(localizedMessage == null ? "未知错误" : localizedMessage), e, false, 4, null);
            }
            int statusCode = response.code();
            Object data;
            try {
                ResponseBody responseBody = response.body();
                // The body is read fully as a string before any status check; a null body is
                // treated as "".
                String responseText = responseBody != null ? responseBody.string() : null;
                if (responseText == null) {
                    responseText = "";
                }
                // The expired-login status is checked first and sets the exception's flag.
                if (HttpStatusChecks.isAuthenticationExpired(statusCode)) {
                    throw new Pan3ApiException("登录状态已失效，请重新登录", null, true, 2, null);
                }
                if (!response.isSuccessful()) {
                    Object errorResult;
                    try {
                        // Error bodies are tried as an envelope with untyped JSON data; decoding
                        // errors leave the envelope null instead of escaping.
                        errorResult = (ApiEnvelope) pan3ApiClient.json.decodeFromString((KSerializer) ApiEnvelope.Companion.serializer(JsonElement.Companion.serializer()), responseText);
                    } catch (Throwable th) {
                        errorResult = new Result.Failure(th);
                    }
                    ApiEnvelope apiEnvelope = (ApiEnvelope) (errorResult instanceof Result.Failure ? null : errorResult);
                    if (apiEnvelope != null && apiEnvelope.isAuthenticationExpired()) {
                        throw new Pan3ApiException("登录状态已失效，请重新登录", null, true, 2, null);
                    }
                    String message;
                    String returnErrMsg;
                    // Example: a 500 whose JSON envelope lacks a status field, message and
                    // returnErrMsg falls back to the text naming HTTP 500.
                    String failureMessage = apiEnvelope != null && (apiEnvelope.getHasStatusField() || ((message = apiEnvelope.getMessage()) != null && !StringUtils.isBlank(message)) || ((returnErrMsg = apiEnvelope.getReturnErrMsg()) != null && !StringUtils.isBlank(returnErrMsg))) ? apiEnvelope.getFailureMessage() : null;
                    if (failureMessage == null) {
                        failureMessage = "网络请求失败（HTTP " + statusCode + "）";
                    }
                    throw new Pan3ApiException(failureMessage, null, false, 6, null);
                }
                // A 2xx reply with a whitespace-only body is rejected as returning no data.
                if (StringUtils.isBlank(responseText)) {
                    throw new Pan3ApiException("服务器未返回数据", null, false, 6, null);
                }
                ApiEnvelope apiEnvelope2 = null;
                try {
                    // Decoding as an envelope is attempted first; a failure leaves apiEnvelope2
                    // null.
                    apiEnvelope2 = (ApiEnvelope) pan3ApiClient.json.decodeFromString((KSerializer) ApiEnvelope.Companion.serializer(RealtimeChargeStatusDTO.Companion.serializer()), responseText);
                } catch (Throwable ignored) {
                    // Not an envelope; the bare payload is decoded below.
                }
                // Only an envelope with a status field is used to report success, failure or
                // expiry, and its data must be present.
                if (apiEnvelope2 != null && apiEnvelope2.getHasStatusField()) {
                    if (apiEnvelope2.isAuthenticationExpired()) {
                        throw new Pan3ApiException("登录状态已失效，请重新登录", null, true, 2, null);
                    }
                    if (!apiEnvelope2.isSuccess()) {
                        throw new Pan3ApiException(apiEnvelope2.getFailureMessage(), null, false, 6, null);
                    }
                    data = apiEnvelope2.getData();
                    if (data == null) {
                        throw new Pan3ApiException("服务器未返回数据", null, false, 6, null);
                    }
                } else {
                    try {
                        Json json = pan3ApiClient.json;
                        // Otherwise the same text is read as a bare status object; a failure is
                        // wrapped with the decoding error as cause.
                        data = json.decodeFromString((KSerializer) RealtimeChargeStatusDTO.Companion.serializer(), responseText);
                    } catch (Throwable th) {
                        throw new Pan3ApiException("服务器响应格式错误", th, false, 4, null);
                    }
                }
            } catch (Throwable th) {
                // Closes the response along with the pending failure, then rethrows that failure.
                try {
                    throw th;
                } finally {
                    CloseUtils.closeFinally(response, th);
                }
            }
            // Success path: the response is closed, then the extracted object is returned.
            response.close();
            return data;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
