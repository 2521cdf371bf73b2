/*
 * Fetches the maintenance status with a GET to a fixed path under the client's base URL as a
 * coroutine body and returns a MaintenanceStatusResponseDTO. invokeSuspend adds no-cache headers
 * and the token header when one is given, runs the call, and reads the body. It then checks in
 * order for expired login, HTTP failure (with an error-envelope message where available), a blank
 * body, an envelope with a status field, and finally a plain DTO body. Network and body-read
 * IOExceptions and response problems are reported as Pan3ApiException, and the response is closed
 * on every exit after it is obtained.
 */
package com.dream.pan3car;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import unnamed.HttpStatusChecks;
import unnamed.SuspendLambda;
import unnamed.CloseableUtils;
import unnamed.StringBlankChecks;
import unnamed.ResultKt;

import java.io.IOException;

import kotlinx.serialization.KSerializer;

public final class MaintenanceStatusCall extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the scope value in create. invokeSuspend casts it but does not otherwise use it.
     */
    public Object L$0;
    public final Pan3ApiClient this$0;
    public final String $token;

    public MaintenanceStatusCall(Pan3ApiClient pan3ApiClient, String token, Continuation continuation) {
        super(2, continuation);
        this.this$0 = pan3ApiClient;
        this.$token = token;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((MaintenanceStatusCall) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // A fresh instance per invocation keeps L$0 separate between runs, and invoke then drives
        // it with Unit as the starting result.
        MaintenanceStatusCall maintenanceStatusCall = new MaintenanceStatusCall(this.this$0, this.$token, continuation);
        maintenanceStatusCall.L$0 = value;
        return maintenanceStatusCall;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
            ResultKt.throwOnFailure(result);
            Pan3ApiClient pan3ApiClient = this.this$0;
            // Trailing slashes are dropped first. HttpUrl.get throws IllegalArgumentException for
            // an unparsable base URL, and that exception leaves unchanged through the outer catch.
            String baseUrl = StringBlankChecks.trimEnd(pan3ApiClient.baseUrl, '/');
            ApiEnvelope envelope = null;
            HttpUrl.Builder httpRequestBuilder = HttpUrl.get(baseUrl).newBuilder();
            // The leading slash is removed, and addPathSegments splits "maintenance/status" at
            // '/', appending two segments after any path already in the base URL.
            httpRequestBuilder.addPathSegments(StringsKt.trimStart("/maintenance/status", '/'));
            Request.Builder builder = new Request.Builder();
            builder.url(httpRequestBuilder.build());
            builder.header("Content-Type", "application/json");
            builder.header("Cache-Control", "no-cache");
            builder.header("Pragma", "no-cache");
            builder.header("Expires", "0");
            String token = this.$token;
            // A null or blank token omits the token header, so the server sees an anonymous
            // request.
            if (token != null && !StringBlankChecks.isBlank(token)) {
                builder.header("Timatoken", token);
            }
            builder.get();
            Response response;
            try {
                // keeps the IOException catch below valid for javac
                if (false) {
                    throw (IOException) null;
                }
                OkHttpClient apiClient = pan3ApiClient.httpClient;
                Request request = builder.build();
                // execute blocks until a response arrives. An IOException becomes Pan3ApiException
                // with its localized message, or a fixed unknown-error text if that is null, and
                // keeps it as cause.
                response = apiClient.newCall(request).execute();
            } catch (IOException e) {
                String localizedMessage;
                throw new Pan3ApiException("网络请求失败："
                        .concat((localizedMessage = e.getLocalizedMessage()) == null ? "未知错误"
                        : localizedMessage), e, false, 4, null);
            }
            int code = response.code();
            Object data;
            envelopeData: {
                Object decoded;
                try {
                    ResponseBody responseBody = response.body();
                    String responseText;
                    if (responseBody != null) {
                        try {
                            responseText = responseBody.string();
                        } catch (IOException readError) {
                            String readMessage = readError.getLocalizedMessage();
                            throw new Pan3ApiException("网络请求失败：".concat(readMessage == null ? "未知错误" : readMessage),
                                    readError, false, 4, null);
                        }
                    } else {
                        responseText = null;
                    }
                    if (responseText == null) {
                        responseText = "";
                    }
                    // An expired-login status code is checked before isSuccessful and is reported
                    // with the third constructor argument true, regardless of the body.
                    if (HttpStatusChecks.isAuthenticationExpired(code)) {
                        throw new Pan3ApiException("登录状态已失效，请重新登录",
                                null, true, 2, null);
                    }
                    if (!response.isSuccessful()) {
                        Object parsed;
                        try {
                            Json json = pan3ApiClient.json;
                            // Error bodies are decoded with JsonElement as the data type so any
                            // data shape parses. A failure becomes Result.Failure, which is then
                            // treated as no envelope.
                            parsed = (ApiEnvelope) json.decodeFromString((KSerializer) ApiEnvelope.Companion.serializer(JsonElement.Companion.serializer()), responseText);
                        } catch (Throwable e) {
                            parsed = new Result.Failure(e);
                        }
                        ApiEnvelope apiEnvelope = (ApiEnvelope) (parsed instanceof Result.Failure ? null : parsed);
                        if (apiEnvelope != null && apiEnvelope.isAuthenticationExpired()) {
                            throw new Pan3ApiException("登录状态已失效，请重新登录",
                                    null, true, 2, null);
                        }
                        String failureMessage;
                        resolveFailureMessage: {
                            // The envelope's failure message is used only when it has a status
                            // field, a non-blank message, or a non-blank returnErrMsg, and only if
                            // that message is non-null. Otherwise, for example HTTP 500 with an
                            // unparsable body, the text is built from the code 500.
                            if (apiEnvelope != null) {
                                if (!apiEnvelope.getHasStatusField()) {
                                    String message = apiEnvelope.getMessage();
                                    if (message == null || StringBlankChecks.isBlank(message)) {
                                        String returnErrMsg = apiEnvelope.getReturnErrMsg();
                                        if (returnErrMsg != null && !StringBlankChecks.isBlank(returnErrMsg)) {
                                            envelope = apiEnvelope;
                                        }
                                    } else {
                                        envelope = apiEnvelope;
                                    }
                                } else {
                                    envelope = apiEnvelope;
                                }
                                if (envelope != null) {
                                    failureMessage = envelope.getFailureMessage();
                                    if (failureMessage != null) {
                                        break resolveFailureMessage;
                                    }
                                }
                            }
                            failureMessage = "网络请求失败（HTTP " + code + "）";
                        }
                        throw new Pan3ApiException(failureMessage, null, false, 6, null);
                    }
                    // A 2xx response with an empty or whitespace-only body is rejected before
                    // decoding.
                    if (StringBlankChecks.isBlank(responseText)) {
                        throw new Pan3ApiException("服务器未返回数据", null, false, 6,
                                null);
                    }
                    // a body that is not an envelope is decoded as the plain DTO below
                    try {
                        Json json = pan3ApiClient.json;
                        envelope = (ApiEnvelope) json.decodeFromString((KSerializer) ApiEnvelope.Companion.serializer(MaintenanceStatusResponseDTO.Companion.serializer()), responseText);
                    } catch (Throwable e) {}
                    // Only an envelope with a status field is handled here. Other bodies,
                    // including ones that decode as an envelope without that field, go on to the
                    // plain DTO decode.
                    if (envelope != null && envelope.getHasStatusField()) {
                        if (envelope.isAuthenticationExpired()) {
                            throw new Pan3ApiException("登录状态已失效，请重新登录",
                                    null, true, 2, null);
                        }
                        if (!envelope.isSuccess()) {
                            throw new Pan3ApiException(envelope.getFailureMessage(), null, false, 6, null);
                        }
                        // A successful envelope must carry data; null data is reported like an
                        // empty body.
                        data = envelope.getData();
                        if (data == null) {
                            throw new Pan3ApiException("服务器未返回数据", null, false,
                                    6, null);
                        }
                        break envelopeData;
                    }
                    try {
                        Json json = pan3ApiClient.json;
                        // A body that is neither a status envelope nor a valid DTO ends with a
                        // format-error Pan3ApiException that has the parse error as cause.
                        decoded = json.decodeFromString((KSerializer) MaintenanceStatusResponseDTO.Companion.serializer(), responseText);
                    } catch (Throwable e) {
                        throw new Pan3ApiException("服务器响应格式错误", e, false,
                                4, null);
                    }
                } catch (Throwable e) {
                    try {
                        // The finally closes the response on every failure path, and e is rethrown
                        // unchanged.
                        throw e;
                    } finally {
                        CloseableUtils.closeFinally(response, e);
                    }
                }
                // The normal exits close the response themselves, because the catch above closes
                // it only when something was thrown.
                response.close();
                return decoded;
            }
            response.close();
            return data;
        } catch (Throwable throwable) {
            // Every throwable, checked or not, passes through rethrow unchanged, so callers see
            // the original exception type.
            throw rethrow(throwable);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
