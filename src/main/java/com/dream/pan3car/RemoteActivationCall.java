/*
 * Calls the remote activation endpoint as a coroutine body, posting an arbitrary request object
 * and returning a RemoteActivationDTO. invoke copies itself through k and runs invokeSuspend.
 * invokeSuspend joins the shared Pan3ApiClient's base URL with the path, adds no-cache headers and
 * the optional token, and runs the POST synchronously. A reply carrying a status field is treated
 * as an envelope whose data is returned; any other reply is decoded as the DTO directly. Network,
 * auth, HTTP, empty-body, envelope and decode failures surface as Pan3ApiException, and the
 * response is closed on every path after it arrives.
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
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import unnamed.Lazies;
import unnamed.SuspendLambda;
import unnamed.CloseableUtils;
import unnamed.StringBlankChecks;
import unnamed.ResultKt;

import java.io.IOException;

import kotlinx.serialization.KSerializer;

public final class RemoteActivationCall extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by k to the value it was given and cast back to CoroutineScope when the body starts.
     */
    public Object L$0;
    public final Pan3ApiClient client;
    public final String $token;
    /**
     * The payload is held as a plain Object and handed unchanged to the client's encodeBody.
     */
    public final Object $requestBody;

    public RemoteActivationCall(Pan3ApiClient client, String token, Object requestBody, Continuation completion) {
        super(2, completion);
        this.client = client;
        this.$token = token;
        this.$requestBody = requestBody;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        // Each call to invoke starts a new instance from k, so the arguments captured here can
        // serve several runs.
        return ((RemoteActivationCall) k((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Continuation completion, Object value) {
        String token = this.$token;
        Object requestBody = this.$requestBody;
        // The copy shares client, token and payload but gets its own continuation and L$0.
        RemoteActivationCall call = new RemoteActivationCall(client, token, requestBody, completion);
        call.L$0 = value;
        return call;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            CoroutineScope scope = (CoroutineScope) this.L$0;
            ResultKt.throwOnFailure($result);
            Pan3ApiClient client = this.client;
            // Trimming both sides of the slash joint keeps one separator, so a base of host/ with
            // the path /remote/activate gives host/remote/activate.
            String trimEnd = StringBlankChecks.trimEnd(client.baseUrl, '/');
            ApiEnvelope envelope = null;
            HttpUrl.Builder urlBuilder = HttpUrl.get(trimEnd).newBuilder();
            urlBuilder.addPathSegments(StringsKt.trimStart("/remote/activate", '/'));
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(urlBuilder.build());
            // Content-Type marks the body as JSON, and the three cache headers ask proxies not to
            // answer from a stored copy.
            requestBuilder.header("Content-Type", "application/json");
            requestBuilder.header("Cache-Control", "no-cache");
            requestBuilder.header("Pragma", "no-cache");
            requestBuilder.header("Expires", "0");
            String token = this.$token;
            // The token header is added only for a non-null, non-blank token.
            if (token != null && !StringBlankChecks.isBlank(token)) {
                requestBuilder.header("Timatoken", token);
            }
            requestBuilder.method("POST", RequestBody.create(client.encodeBody($requestBody), Pan3ApiClient.JSON_MEDIA_TYPE));
            Response response;
            try {
                // keeps the IOException catch below valid for the compiler
                if (false) {
                    throw (IOException) null;
                }
                OkHttpClient httpClient = client.httpClient;
                Request request = requestBuilder.build();
                // execute blocks until the response arrives and throws IOException on transport
                // failure, which is caught just below.
                response = httpClient.newCall(request).execute();
            } catch (IOException e) {
                // The message is the exception's localized message, or adds nothing when that is
                // null; the IOException stays as the cause.
                String localizedMessage;
                throw new Pan3ApiException(""
                        .concat((localizedMessage = e.getLocalizedMessage()) == null ? ""
                        : localizedMessage), e, false, 4, null);
            }
            int statusCode = response.code();
            Object data;
            // The labeled block separates the two results: breaking out of it returns the envelope
            // data, while finishing inside returns the bare DTO.
            unwrapped: {
                Object dto;
                try {
                    ResponseBody responseBody = response.body();
                    String body;
                    if (responseBody != null) {
                        // string buffers the whole body once, here, so the error and success
                        // branches both parse the same text.
                        body = responseBody.string();
                    } else {
                        body = null;
                    }
                    if (body == null) {
                        body = "";
                    }
                    // Auth-expiry statuses are tested before success, so they are reported as auth
                    // expiry rather than as a plain HTTP failure.
                    if (Lazies.isAuthExpiredStatus(statusCode)) {
                        throw new Pan3ApiException("",
                                null, true, 2, null);
                    }
                    if (!response.isSuccessful()) {
                        // try to read an error message from the body of a failed response
                        Object decoded;
                        try {
                            Json json = client.json;
                            // An unreadable error body becomes Result.Failure and then null, so
                            // the code falls back to the status code instead of throwing a parse
                            // error.
                            decoded = (ApiEnvelope) json.decodeFromString((KSerializer) ApiEnvelope.Companion.serializer(JsonElement.Companion.serializer()), body);
                        } catch (Throwable e) {
                            decoded = new Result.Failure(e);
                        }
                        ApiEnvelope errorEnvelope = (ApiEnvelope) (decoded instanceof Result.Failure ? null : decoded);
                        if (errorEnvelope != null && errorEnvelope.isAuthenticationExpired()) {
                            throw new Pan3ApiException("",
                                    null, true, 2, null);
                        }
                        String failureMessage;
                        // The envelope gives the failure text only when it has a status field, a
                        // non-blank message or a non-blank returnErrMsg, and getFailureMessage
                        // returns non-null; a 404 with an empty body therefore reports "404".
                        resolveMessage: {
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
                                    if (failureMessage != null) {
                                        break resolveMessage;
                                    }
                                }
                            }
                            failureMessage = "" + statusCode + "";
                        }
                        throw new Pan3ApiException(failureMessage, null, false, 6, null);
                    }
                    // An empty or whitespace body on a success status cannot hold a DTO, so it
                    // throws here.
                    if (StringBlankChecks.isBlank(body)) {
                        throw new Pan3ApiException("", null, false, 6,
                                null);
                    }
                    try {
                        Json json = client.json;
                        // Decoded as an envelope typed with RemoteActivationDTO so its data can be
                        // returned directly; a decode failure leaves envelope null and falls
                        // through to the bare-DTO decode.
                        envelope = (ApiEnvelope) json.decodeFromString((KSerializer) ApiEnvelope.Companion.serializer(RemoteActivationDTO.Companion.serializer()), body);
                    } catch (Throwable e) {}
                    // Only a body with a status field counts as an envelope: expired
                    // authentication and an unsuccessful status throw, and a successful envelope
                    // without data throws too.
                    if (envelope != null && envelope.getHasStatusField()) {
                        if (envelope.isAuthenticationExpired()) {
                            throw new Pan3ApiException("",
                                    null, true, 2, null);
                        }
                        if (!envelope.isSuccess()) {
                            throw new Pan3ApiException(envelope.getFailureMessage(), null, false, 6, null);
                        }
                        data = envelope.getData();
                        if (data == null) {
                            throw new Pan3ApiException("", null, false,
                                    6, null);
                        }
                        // Leaves the labeled block with data set, skipping the bare-DTO decode and
                        // reaching the close and return after the block.
                        break unwrapped;
                    }
                    // no envelope: the body is the DTO itself
                    try {
                        Json json = client.json;
                        // Reached when no envelope status was found; a parse failure here becomes
                        // a Pan3ApiException carrying the parse error.
                        dto = json.decodeFromString((KSerializer) RemoteActivationDTO.Companion.serializer(), body);
                    } catch (Throwable e) {
                        throw new Pan3ApiException("", e, false,
                                4, null);
                    }
                } catch (Throwable e) {
                    // Anything thrown inside, including the Pan3ApiExceptions above, propagates
                    // unchanged while the response is passed to closeFinally with it.
                    try {
                        throw e;
                    } finally {
                        CloseableUtils.closeFinally(response, e);
                    }
                }
                // Closes the response after a bare-DTO decode; the enveloped result is instead
                // closed and returned after the labeled block.
                response.close();
                return dto;
            }
            response.close();
            return data;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Casting through the unchecked type parameter lets checked throwables escape invokeSuspend
     * without a throws clause; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
