/*
 * A coroutine body that POSTs a JSON body to the car/traffic path under the client's base URL and
 * returns a VehicleTrafficDTO. create copies the captured client, token and body into a fresh
 * instance holding the coroutine scope, and invoke runs invokeSuspend straight away. The call uses
 * OkHttp's blocking execute on the current thread, with no suspension point. The response is
 * checked in order: auth-failure status, non-success status with an optional error envelope, blank
 * body, an envelope with a status field, and finally a bare DTO. Each failure becomes a
 * Pan3ApiException, and the response is closed on every exit.
 */
package com.dream.pan3car;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonElement;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import unnamed.Lazies;
import unnamed.SuspendLambda;
import unnamed.CloseableUtils;
import unnamed.StringBlankChecks;
import unnamed.ResultKt;

import java.io.IOException;

public final class VehicleTrafficRequest extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set only by create.
     */
    public Object scope;
    public final Pan3ApiClient client;
    public final String token;
    public final Object body;

    public VehicleTrafficRequest(Pan3ApiClient client, String token, Object body, Continuation continuation) {
        super(2, continuation);
        this.client = client;
        this.token = token;
        this.body = body;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        VehicleTrafficRequest trafficRequest = new VehicleTrafficRequest(client, token, body, continuation);
        trafficRequest.scope = value;
        return trafficRequest;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) value;
        // Each invocation gets its own instance, so the scope field of one run never leaks into
        // another.
        return ((VehicleTrafficRequest) create((Continuation) continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineScope coroutineScope = (CoroutineScope) scope;
            // Rethrows if the coroutine was started with a failure; with no suspension points,
            // this is the only resume.
            ResultKt.throwOnFailure(result);
            String baseUrl = StringBlankChecks.trimEnd(client.baseUrl, '/');
            ApiEnvelope envelope = null;
            HttpUrl.Builder urlBuilder = HttpUrl.get(baseUrl).newBuilder();
            urlBuilder.addPathSegments(StringsKt.trimStart("/car/traffic", '/'));
            Request.Builder builder = new Request.Builder();
            builder.url(urlBuilder.build());
            // These headers, together with the three below, ask every cache on the way not to
            // serve a stored reply.
            builder.header("Content-Type", "application/json");
            builder.header("Cache-Control", "no-cache");
            builder.header("Pragma", "no-cache");
            builder.header("Expires", "0");
            // A null or blank token sends no auth header at all.
            if (token != null && !StringBlankChecks.isBlank(token)) {
                builder.header("Timatoken", token);
            }
            builder.method("POST", RequestBody.create(client.encodeBody(body), Pan3ApiClient.JSON_MEDIA_TYPE));
            Response response;
            try {
                OkHttpClient httpClient = client.httpClient;
                Request request = builder.build();
                response = httpClient.newCall(request).execute();
            } catch (IOException e) {
                String localizedMessage = e.getLocalizedMessage();
                throw new Pan3ApiException("\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25\uff1a"
                        .concat(localizedMessage == null ? "\u672a\u77e5\u9519\u8bef" : localizedMessage),
                        e, false, 4, null);
            }
            int code = response.code();
            Object data;
            handled: {
                Object parsed;
                try {
                    ResponseBody responseBody = response.body();
                    // A missing body is handled as an empty string, so the checks below never see
                    // null.
                    String bodyText = responseBody != null ? responseBody.string() : null;
                    if (bodyText == null) {
                        bodyText = "";
                    }
                    // Status codes that isAuthFailureStatus flags are reported as an expired login
                    // before the body is examined. This uses the same message and true flag as
                    // every other expired-login case.
                    if (Lazies.isAuthFailureStatus(code)) {
                        throw new Pan3ApiException("\u767b\u5f55\u72b6\u6001\u5df2\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55",
                                null, true, 2, null);
                    }
                    if (!response.isSuccessful()) {
                        Object decoded;
                        try {
                            // JsonElement data lets an error envelope with any data shape parse; a
                            // parse failure leaves the envelope null.
                            decoded = (ApiEnvelope) client.json.decodeFromString(ApiEnvelope.Companion.serializer(JsonElement.Companion.serializer()), bodyText);
                        } catch (Throwable e) {
                            decoded = new Result.Failure(e);
                        }
                        ApiEnvelope errorEnvelope = (ApiEnvelope) (decoded instanceof Result.Failure ? null : decoded);
                        if (errorEnvelope != null && errorEnvelope.isAuthenticationExpired()) {
                            throw new Pan3ApiException("\u767b\u5f55\u72b6\u6001\u5df2\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55",
                                    null, true, 2, null);
                        }
                        String failureMessage;
                        resolved: {
                            // Only trust the envelope's message if it carries a status or some error text
                            if (errorEnvelope != null) {
                                if (!errorEnvelope.getHasStatusField()) {
                                    String message = errorEnvelope.getMessage();
                                    if (message == null || StringBlankChecks.isBlank(message)) {
                                        String returnErrMsg = errorEnvelope.getReturnErrMsg();
                                        if (returnErrMsg != null && !StringBlankChecks.isBlank(returnErrMsg)) {
                                            envelope = errorEnvelope;
                                        }
                                    } else {
                                        envelope = errorEnvelope;
                                    }
                                } else {
                                    envelope = errorEnvelope;
                                }
                                if (envelope != null) {
                                    failureMessage = envelope.getFailureMessage();
                                    // A null failure message also falls through to the generic
                                    // HTTP text.
                                    if (failureMessage != null) {
                                        break resolved;
                                    }
                                }
                            }
                            failureMessage = "\u7f51\u7edc\u8bf7\u6c42\u5931\u8d25\uff08HTTP " + code + "\uff09";
                        }
                        throw new Pan3ApiException(failureMessage, null, false, 6, null);
                    }
                    // A successful status with a blank body is an error, not an empty result.
                    if (StringBlankChecks.isBlank(bodyText)) {
                        throw new Pan3ApiException("\u670d\u52a1\u5668\u672a\u8fd4\u56de\u6570\u636e", null, false, 6, null);
                    }
                    try {
                        // Only the success path reaches here, so the envelope is still null and a
                        // parse failure leaves it null.
                        envelope = (ApiEnvelope) client.json.decodeFromString(ApiEnvelope.Companion.serializer(VehicleTrafficDTO.Companion.serializer()), bodyText);
                    } catch (Throwable e) {
                        // Not an envelope; the body is parsed as a bare DTO below
                    }
                    // An envelope without a status field is not trusted; the body is decoded again
                    // below as a bare DTO.
                    if (envelope != null && envelope.getHasStatusField()) {
                        if (envelope.isAuthenticationExpired()) {
                            throw new Pan3ApiException("\u767b\u5f55\u72b6\u6001\u5df2\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55",
                                    null, true, 2, null);
                        }
                        if (!envelope.isSuccess()) {
                            throw new Pan3ApiException(envelope.getFailureMessage(), null, false, 6, null);
                        }
                        // A successful envelope must carry data; null data throws rather than
                        // being returned.
                        data = envelope.getData();
                        if (data == null) {
                            throw new Pan3ApiException("\u670d\u52a1\u5668\u672a\u8fd4\u56de\u6570\u636e", null, false, 6, null);
                        }
                        break handled;
                    }
                    try {
                        // The last fallback treats the whole body as the DTO; failure here is
                        // reported as a malformed response, with the parse error attached.
                        parsed = client.json.decodeFromString(VehicleTrafficDTO.Companion.serializer(), bodyText);
                    } catch (Throwable e) {
                        throw new Pan3ApiException("\u670d\u52a1\u5668\u54cd\u5e94\u683c\u5f0f\u9519\u8bef", e, false, 4, null);
                    }
                } catch (Throwable e) {
                    // On any throwable, closeFinally closes the response and the original
                    // exception keeps propagating.
                    try {
                        throw e;
                    } finally {
                        CloseableUtils.closeFinally(response, e);
                    }
                }
                // The catch above covers only thrown paths, so both successful returns close the
                // response explicitly.
                response.close();
                return parsed;
            }
            response.close();
            return data;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
