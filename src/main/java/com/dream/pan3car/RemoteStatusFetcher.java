/*
 * Queries remote vehicle status with caller-supplied query parameters as a coroutine body and
 * returns a RemoteVehicleStatusDTO. invokeSuspend appends the fixed status path and each non-null
 * parameter to the client's base URL. It adds no-cache headers, plus the token header when a token
 * is present, and runs a blocking GET on the client's shared OkHttpClient. The reply is then
 * checked in turn for an expired login, an HTTP error, a blank body, an enveloped result with a
 * status field, or otherwise a bare status object. Rejections are thrown as Pan3ApiException, and
 * the response is closed on every exit once the call has returned.
 */
package com.dream.pan3car;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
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
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.KSerializer;

public final class RemoteStatusFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final Pan3ApiClient this$0;
    /**
     * Maps parameter names to values. Keys and values are cast to String, and entries with null
     * values are left out.
     */
    public final Map queryParams;
    public final String token;

    public RemoteStatusFetcher(Pan3ApiClient pan3ApiClient, Map queryParams, String token, Continuation continuation) {
        super(2, continuation);
        this.this$0 = pan3ApiClient;
        this.queryParams = queryParams;
        this.token = token;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Copies the captured arguments into a new instance tied to the given continuation.
        RemoteStatusFetcher remoteStatusFetcher = new RemoteStatusFetcher(this.this$0, this.queryParams, this.token, continuation);
        remoteStatusFetcher.L$0 = value;
        return remoteStatusFetcher;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RemoteStatusFetcher) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            Pan3ApiClient pan3ApiClient = this.this$0;
            // Trailing slashes are removed before the base URL is parsed. A malformed base URL
            // makes HttpUrl.get throw IllegalArgumentException, which reaches the caller
            // unwrapped.
            String baseUrl = StringUtils.trimEnd(pan3ApiClient.baseUrl, '/');
            HttpUrl.Builder urlBuilder = HttpUrl.get(baseUrl).newBuilder();
            urlBuilder.addPathSegments(StringUtils.trimStart("/remote/status", '/'));
            // Parameters are added in the map's iteration order and percent-encoded by
            // addQueryParameter. For example, {a="1", b=null} yields only ?a=1.
            for (Map.Entry entry : (Set<Map.Entry>) this.queryParams.entrySet()) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                if (value != null) {
                    urlBuilder.addQueryParameter(key, value);
                }
            }
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(urlBuilder.build());
            requestBuilder.header("Content-Type", "application/json");
            requestBuilder.header("Cache-Control", "no-cache");
            requestBuilder.header("Pragma", "no-cache");
            requestBuilder.header("Expires", "0");
            String token = this.token;
            // Only a non-blank token is sent in the Timatoken header.
            if (token != null && !StringUtils.isBlank(token)) {
                requestBuilder.header("Timatoken", token);
            }
            requestBuilder.get();
            Response response;
            try {
                OkHttpClient apiClient = pan3ApiClient.httpClient;
                Request request = requestBuilder.build();
                // A synchronous call on the shared client; an IOException is turned into a
                // Pan3ApiException with the original as cause.
                response = apiClient.newCall(request).execute();
            } catch (IOException e) {
                String localizedMessage = e.getLocalizedMessage();
                throw new Pan3ApiException("网络请求失败：".concat(localizedMessage == null ? "未知错误" : localizedMessage), e, false, 4, null);
            }
            int statusCode = response.code();
            Object data;
            try {
                ResponseBody responseBody = response.body();
                // An OkHttp body can be read only once, so it is read whole here and every branch
                // below works on this text.
                String responseText = responseBody != null ? responseBody.string() : null;
                if (responseText == null) {
                    responseText = "";
                }
                // This status check runs before isSuccessful, so an expired session is flagged
                // even when the code also counts as an error.
                if (HttpStatusChecks.isAuthenticationExpired(statusCode)) {
                    throw new Pan3ApiException("登录状态已失效，请重新登录", null, true, 2, null);
                }
                if (!response.isSuccessful()) {
                    Object errorResult;
                    try {
                        // The error body is parsed as an envelope with untyped data; failures are
                        // captured and turned into null just below.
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
                    // The server's explanation is preferred when the envelope has a status field
                    // or a non-blank message or returnErrMsg. Otherwise the message names the HTTP
                    // code, for example 404.
                    String failureMessage = apiEnvelope != null && (apiEnvelope.getHasStatusField() || ((message = apiEnvelope.getMessage()) != null && !StringUtils.isBlank(message)) || ((returnErrMsg = apiEnvelope.getReturnErrMsg()) != null && !StringUtils.isBlank(returnErrMsg))) ? apiEnvelope.getFailureMessage() : null;
                    if (failureMessage == null) {
                        failureMessage = "网络请求失败（HTTP " + statusCode + "）";
                    }
                    throw new Pan3ApiException(failureMessage, null, false, 6, null);
                }
                // A successful status with blank text still fails.
                if (StringUtils.isBlank(responseText)) {
                    throw new Pan3ApiException("服务器未返回数据", null, false, 6, null);
                }
                ApiEnvelope apiEnvelope2 = null;
                try {
                    // The enveloped form is tried first; a decode error is swallowed and handled
                    // by the fallback below.
                    apiEnvelope2 = (ApiEnvelope) pan3ApiClient.json.decodeFromString((KSerializer) ApiEnvelope.Companion.serializer(RemoteVehicleStatusDTO.Companion.serializer()), responseText);
                } catch (Throwable ignored) {
                    // Not an envelope; the bare payload is decoded below.
                }
                if (apiEnvelope2 != null && apiEnvelope2.getHasStatusField()) {
                    // Inside an envelope with a status field, expiry is checked before success,
                    // and a successful envelope still needs non-null data.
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
                        // The text is decoded as a bare status object; a parse failure here is
                        // reported as a format error with the cause kept.
                        data = json.decodeFromString((KSerializer) RemoteVehicleStatusDTO.Companion.serializer(), responseText);
                    } catch (Throwable th) {
                        throw new Pan3ApiException("服务器响应格式错误", th, false, 4, null);
                    }
                }
            } catch (Throwable th) {
                // Failure path: the response is closed with the pending throwable, which then
                // propagates.
                try {
                    throw th;
                } finally {
                    CloseUtils.closeFinally(response, th);
                }
            }
            // The success path closes the response explicitly before returning.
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
