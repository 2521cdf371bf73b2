/*
 * Runs one authenticated PUT request against the API client's base URL as a coroutine body and
 * returns the decoded maintenance record. invokeSuspend builds the URL and no-cache headers and
 * sends a JSON body, which is an empty object when none is given. The call runs synchronously on
 * the client's shared OkHttpClient. The reply is then classified as an expired login, an HTTP
 * error, an empty body, an enveloped reply or a bare payload. Execution errors and rejected
 * replies are thrown as Pan3ApiException, whose boolean argument is true only for expired logins,
 * and the response is closed on both the success and the failure path.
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
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import unnamed.HttpStatusChecks;
import unnamed.PaintFactory;
import unnamed.StringUtils;
import unnamed.SuspendLambda;
import unnamed.CloseUtils;
import unnamed.ResultKt;

import java.io.IOException;

import kotlinx.serialization.KSerializer;

public final class PutRequestSender extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    /**
     * Client supplying the base URL, the HTTP client, the Json instance and the body encoder.
     */
    public final Pan3ApiClient this$0;
    public final String path;
    public final String token;
    /**
     * Request payload; when it is null an empty JSON object is sent instead.
     */
    public final Object body;

    public PutRequestSender(Pan3ApiClient this$0, String path, String token, Object body, Continuation continuation) {
        super(2, continuation);
        this.this$0 = this$0;
        this.path = path;
        this.token = token;
        this.body = body;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        PutRequestSender putRequestSender = new PutRequestSender(this.this$0, this.path, this.token, this.body, continuation);
        putRequestSender.L$0 = value;
        return putRequestSender;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation runs on a fresh copy bound to the given continuation, started with Unit.
        return ((PutRequestSender) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            Pan3ApiClient pan3ApiClient = this.this$0;
            // Trailing slashes are stripped before parsing. HttpUrl.get throws
            // IllegalArgumentException for a malformed base URL, and that exception is not
            // converted to Pan3ApiException.
            String baseUrl = StringUtils.trimEnd(pan3ApiClient.baseUrl, '/');
            HttpUrl.Builder urlBuilder = HttpUrl.get(baseUrl).newBuilder();
            // The helper receives the path, the separator and the URL builder and returns the
            // request builder. The URL is built only afterwards, so anything the helper appends to
            // urlBuilder becomes part of the request.
            Request.Builder requestBuilder = PaintFactory.requestForPath(this.path, new char[]{'/'}, urlBuilder);
            requestBuilder.url(urlBuilder.build());
            requestBuilder.header("Content-Type", "application/json");
            requestBuilder.header("Cache-Control", "no-cache");
            requestBuilder.header("Pragma", "no-cache");
            requestBuilder.header("Expires", "0");
            String token = this.token;
            // The token header is added only for a non-null, non-blank token; otherwise the
            // request goes out without it.
            if (token != null && !StringUtils.isBlank(token)) {
                requestBuilder.header("Timatoken", token);
            }
            Object body = this.body;
            RequestBody requestBody = body != null ? RequestBody.create(pan3ApiClient.encodeBody(body), Pan3ApiClient.JSON_MEDIA_TYPE) : null;
            // OkHttp rejects a PUT without a body, so a missing payload becomes "{}".
            if (requestBody == null) {
                requestBody = RequestBody.create("{}", Pan3ApiClient.JSON_MEDIA_TYPE);
            }
            requestBuilder.method("PUT", requestBody);
            Response response;
            try {
                OkHttpClient apiClient = pan3ApiClient.httpClient;
                Request request = requestBuilder.build();
                // execute blocks the current thread until the reply arrives; only IOException is
                // wrapped here.
                response = apiClient.newCall(request).execute();
            } catch (IOException e) {
                String localizedMessage = e.getLocalizedMessage();
                throw new Pan3ApiException("网络请求失败：".concat(localizedMessage == null ? "未知错误" : localizedMessage), e, false, 4, null);
            }
            int statusCode = response.code();
            Object data;
            try {
                ResponseBody responseBody = response.body();
                // The whole body is read into memory, and a missing body counts as empty text.
                String responseText = responseBody != null ? responseBody.string() : null;
                if (responseText == null) {
                    responseText = "";
                }
                // This status check runs before the success check, so an expired-login status is
                // reported with the flag set rather than as a plain HTTP error.
                if (HttpStatusChecks.isAuthenticationExpired(statusCode)) {
                    throw new Pan3ApiException("登录状态已失效，请重新登录", null, true, 2, null);
                }
                if (!response.isSuccessful()) {
                    Object errorResult;
                    try {
                        // The error body is read leniently, as an envelope with arbitrary JSON
                        // data; any decoding failure just yields no envelope.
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
                    // The server's message is used only when the envelope carries a status field
                    // or a non-blank message or returnErrMsg. For example, a 502 with an HTML body
                    // fails to decode, so the exception text names HTTP 502.
                    String failureMessage = apiEnvelope != null && (apiEnvelope.getHasStatusField() || ((message = apiEnvelope.getMessage()) != null && !StringUtils.isBlank(message)) || ((returnErrMsg = apiEnvelope.getReturnErrMsg()) != null && !StringUtils.isBlank(returnErrMsg))) ? apiEnvelope.getFailureMessage() : null;
                    if (failureMessage == null) {
                        failureMessage = "网络请求失败（HTTP " + statusCode + "）";
                    }
                    throw new Pan3ApiException(failureMessage, null, false, 6, null);
                }
                if (StringUtils.isBlank(responseText)) {
                    throw new Pan3ApiException("服务器未返回数据", null, false, 6, null);
                }
                // The body is tried first as an envelope around the record.
                ApiEnvelope apiEnvelope2 = null;
                try {
                    apiEnvelope2 = (ApiEnvelope) pan3ApiClient.json.decodeFromString((KSerializer) ApiEnvelope.Companion.serializer(MaintenanceRecordDTO.Companion.serializer()), responseText);
                } catch (Throwable ignored) {
                    // Not an envelope; the bare payload is decoded below.
                }
                // A body that is not an envelope, or that parses as one without a status field, is
                // decoded as the bare record; a failure at that step keeps the decoding error as
                // cause.
                if (apiEnvelope2 == null || !apiEnvelope2.getHasStatusField()) {
                    try {
                        Json json = pan3ApiClient.json;
                        data = json.decodeFromString((KSerializer) MaintenanceRecordDTO.Companion.serializer(), responseText);
                    } catch (Throwable th) {
                        throw new Pan3ApiException("服务器响应格式错误", th, false, 4, null);
                    }
                } else {
                    if (apiEnvelope2.isAuthenticationExpired()) {
                        throw new Pan3ApiException("登录状态已失效，请重新登录", null, true, 2, null);
                    }
                    // For an envelope with a status field, expiry is checked first, then the
                    // failure message, then the data itself, which must be non-null.
                    if (!apiEnvelope2.isSuccess()) {
                        throw new Pan3ApiException(apiEnvelope2.getFailureMessage(), null, false, 6, null);
                    }
                    data = apiEnvelope2.getData();
                    if (data == null) {
                        throw new Pan3ApiException("服务器未返回数据", null, false, 6, null);
                    }
                }
            } catch (Throwable th) {
                // Any failure while handling the reply closes the response, with the failure
                // passed along, before the failure is rethrown.
                try {
                    throw th;
                } finally {
                    CloseUtils.closeFinally(response, th);
                }
            }
            // The response is closed on the success path too, after the data has been extracted.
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
