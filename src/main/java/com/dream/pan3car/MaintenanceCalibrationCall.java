/*
 * Sends one PUT to a caller-supplied path under the client's base URL as a coroutine body and
 * returns a MaintenanceCalibrationDTO. invokeSuspend builds the URL and no-cache headers, adds the
 * token header when present, and sends the client-encoded body, or an empty JSON object. It then
 * classifies the response in order: expired login, HTTP failure (with a message taken from an
 * error envelope where possible), blank body, an envelope carrying a status field, or a plain DTO
 * body. Once the response is obtained, it is closed on every exit. create copies the captured
 * values into a fresh instance, and invoke runs that instance once.
 */
package com.dream.pan3car;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import unnamed.HttpStatusChecks;
import unnamed.RequestFactory;
import unnamed.SuspendLambda;
import unnamed.CloseableUtils;
import unnamed.StringBlankChecks;
import unnamed.ResultKt;

import java.io.IOException;

import kotlinx.serialization.KSerializer;

public final class MaintenanceCalibrationCall extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the scope value. invokeSuspend only casts it and does not use the scope
     * otherwise.
     */
    public Object L$0;
    public final Pan3ApiClient this$0;
    public final String $path;
    public final String $token;
    public final Object $body;

    public MaintenanceCalibrationCall(Pan3ApiClient pan3ApiClient, String path, String token, Object body, Continuation continuation) {
        super(2, continuation);
        this.this$0 = pan3ApiClient;
        this.$path = path;
        this.$token = token;
        this.$body = body;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((MaintenanceCalibrationCall) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Each invocation gets its own instance, so L$0 is not shared between runs.
        MaintenanceCalibrationCall maintenanceCalibrationCall = new MaintenanceCalibrationCall(this.this$0, this.$path, this.$token, this.$body, continuation);
        maintenanceCalibrationCall.L$0 = value;
        return maintenanceCalibrationCall;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
            ResultKt.throwOnFailure(result);
            Pan3ApiClient pan3ApiClient = this.this$0;
            // Trailing slashes are removed before HttpUrl.get parses the base URL. An unparsable
            // URL makes HttpUrl.get throw IllegalArgumentException, which leaves through the outer
            // catch unchanged rather than as Pan3ApiException.
            String baseUrl = StringBlankChecks.trimEnd(pan3ApiClient.baseUrl, '/');
            ApiEnvelope envelope = null;
            HttpUrl.Builder httpRequestBuilder = HttpUrl.get(baseUrl).newBuilder();
            char[] trimChars = {'/'};
            // RequestFactory receives the path, '/' as the trim character and the URL builder. The
            // URL is built only afterwards, so anything this call adds to httpRequestBuilder
            // becomes part of the request URL.
            Request.Builder builder = RequestFactory.newRequestBuilder(this.$path, trimChars, httpRequestBuilder);
            builder.url(httpRequestBuilder.build());
            builder.header("Content-Type", "application/json");
            builder.header("Cache-Control", "no-cache");
            builder.header("Pragma", "no-cache");
            builder.header("Expires", "0");
            String token = this.$token;
            // The token header is added only for a non-null, non-blank token. A token of only
            // spaces sends the request without it.
            if (token != null && !StringBlankChecks.isBlank(token)) {
                builder.header("Timatoken", token);
            }
            Object body = this.$body;
            RequestBody bodyContent;
            if (body != null) {
                bodyContent = RequestBody.create(pan3ApiClient.encodeBody(body), Pan3ApiClient.JSON_MEDIA_TYPE);
            } else {
                bodyContent = null;
            }
            // The PUT always carries a body. A null body argument is sent as the literal "{}" with
            // the JSON media type.
            builder.method("PUT", bodyContent == null ? RequestBody.create("{}", Pan3ApiClient.JSON_MEDIA_TYPE) : bodyContent);
            Response response;
            try {
                // keeps the IOException catch below valid for javac
                if (false) {
                    throw (IOException) null;
                }
                OkHttpClient apiClient = pan3ApiClient.httpClient;
                Request request = builder.build();
                // execute blocks until the response arrives. An IOException becomes
                // Pan3ApiException carrying its localized message (or a fixed unknown-error text
                // when that message is null) and keeps the IOException as cause.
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
                        // string() reads the whole body into memory. An IOException here is not
                        // wrapped; the outer catch closes the response and rethrows the
                        // IOException itself.
                        responseText = responseBody.string();
                    } else {
                        responseText = null;
                    }
                    if (responseText == null) {
                        responseText = "";
                    }
                    // The status-code check runs before isSuccessful, so an expired-login code is
                    // reported with the third constructor argument true, whatever error the body
                    // holds.
                    if (HttpStatusChecks.isAuthenticationExpired(code)) {
                        throw new Pan3ApiException("登录状态已失效，请重新登录",
                                null, true, 2, null);
                    }
                    if (!response.isSuccessful()) {
                        Object parsed;
                        try {
                            Json json = pan3ApiClient.json;
                            // The error body is parsed with JsonElement as the data type, so any
                            // data shape is accepted. A parse failure is kept as Result.Failure
                            // and then treated as no envelope.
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
                            // The envelope is used only if it has a status field, a non-blank
                            // message, or a non-blank returnErrMsg, and only if getFailureMessage
                            // is non-null. Otherwise the message is built from the code; for
                            // example, HTTP 503 with an HTML body yields text ending in the number
                            // 503.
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
                    // A successful status with an empty or whitespace-only body is rejected before
                    // any JSON parsing.
                    if (StringBlankChecks.isBlank(responseText)) {
                        throw new Pan3ApiException("服务器未返回数据", null, false, 6,
                                null);
                    }
                    // a body that is not an envelope is decoded as the plain DTO below
                    try {
                        Json json = pan3ApiClient.json;
                        envelope = (ApiEnvelope) json.decodeFromString((KSerializer) ApiEnvelope.Companion.serializer(MaintenanceCalibrationDTO.Companion.serializer()), responseText);
                    } catch (Throwable e) {}
                    // The envelope result is used only when getHasStatusField is true. A body that
                    // decodes as an envelope without that field falls through to the plain DTO
                    // decode.
                    if (envelope != null && envelope.getHasStatusField()) {
                        if (envelope.isAuthenticationExpired()) {
                            throw new Pan3ApiException("登录状态已失效，请重新登录",
                                    null, true, 2, null);
                        }
                        if (!envelope.isSuccess()) {
                            throw new Pan3ApiException(envelope.getFailureMessage(), null, false, 6, null);
                        }
                        // A successful envelope whose data is null or absent is reported the same
                        // way as an empty body.
                        data = envelope.getData();
                        if (data == null) {
                            throw new Pan3ApiException("服务器未返回数据", null, false,
                                    6, null);
                        }
                        break envelopeData;
                    }
                    try {
                        Json json = pan3ApiClient.json;
                        // A decode failure here becomes a format-error Pan3ApiException with the
                        // parse error as cause; the outer catch then still closes the response.
                        decoded = json.decodeFromString((KSerializer) MaintenanceCalibrationDTO.Companion.serializer(), responseText);
                    } catch (Throwable e) {
                        throw new Pan3ApiException("服务器响应格式错误", e, false,
                                4, null);
                    }
                } catch (Throwable e) {
                    try {
                        // Rethrowing inside try, with closeFinally in finally, closes the response
                        // on every error path while e remains the exception that propagates.
                        throw e;
                    } finally {
                        CloseableUtils.closeFinally(response, e);
                    }
                }
                // Normal exits close the response here, because the catch above closes it only on
                // failure.
                response.close();
                return decoded;
            }
            response.close();
            return data;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does not check anything and the original throwable is thrown as
        // it is. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
