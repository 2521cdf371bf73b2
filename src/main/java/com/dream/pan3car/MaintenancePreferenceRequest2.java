/*
 * Sends a PUT to the maintenance/preferences path under the client's base URL with a JSON body and
 * returns the decoded MaintenancePreferenceDTO. invoke builds a fresh copy through create with the
 * same client, token and body, then runs invokeSuspend once. The call blocks on OkHttp's execute
 * instead of suspending. invokeSuspend encodes the body, sends the request, reads the full
 * response text and maps auth, HTTP and decoding failures to Pan3ApiException. It accepts the
 * result either wrapped in an ApiEnvelope that has a status field or as a bare DTO, and closes the
 * response on every exit once it exists.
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
import unnamed.Lazies;
import unnamed.SuspendLambda;
import unnamed.CloseableUtils;
import unnamed.ResultKt;
import unnamed.StringsKt;

import java.io.IOException;

import kotlinx.serialization.KSerializer;

public final class MaintenancePreferenceRequest2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Pan3ApiClient client;
    /**
     * Assigned only in create; invokeSuspend casts it to CoroutineScope and never uses it
     * otherwise.
     */
    public Object scope;
    public final String token;
    /**
     * May be null; it is encoded with client.encodeBody only when present.
     */
    public final Object body;

    public MaintenancePreferenceRequest2(Pan3ApiClient client, String token, Object body, Continuation completion) {
        super(2, completion);
        this.client = client;
        this.token = token;
        this.body = body;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        String token = this.token;
        Object body = this.body;
        // The copy shares the same client, token and body objects; only scope is specific to it.
        MaintenancePreferenceRequest2 request = new MaintenancePreferenceRequest2(client, token, body, completion);
        request.scope = value;
        return request;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // invokeSuspend runs straight through, and its return value, the decoded preferences, is
        // returned by invoke.
        return ((MaintenancePreferenceRequest2) create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            ResultKt.throwOnFailure(result);
            Pan3ApiClient client = this.client;
            // With trailing slashes cut from the base and the leading slash cut from the path,
            // addPathSegments appends maintenance and preferences after the base path.
            String baseUrl = StringsKt.trimEnd(client.baseUrl, '/');
            ApiEnvelope envelope = null;
            // A malformed base URL makes HttpUrl.get throw IllegalArgumentException before the
            // IOException catch, so it escapes unwrapped.
            HttpUrl.Builder urlBuilder = HttpUrl.get(baseUrl).newBuilder();
            urlBuilder.addPathSegments(StringsKt.trimStart("/maintenance/preferences", '/'));
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(urlBuilder.build());
            requestBuilder.header("Content-Type", "application/json");
            requestBuilder.header("Cache-Control", "no-cache");
            requestBuilder.header("Pragma", "no-cache");
            requestBuilder.header("Expires", "0");
            String token = this.token;
            // The token header is sent only when the token is non-null and not blank.
            if (token != null && !StringsKt.isBlank(token)) {
                requestBuilder.header("Timatoken", token);
            }
            Object body = this.body;
            RequestBody requestBody;
            if (body != null) {
                requestBody = RequestBody.create(client.encodeBody(body), Pan3ApiClient.JSON_MEDIA_TYPE);
            } else {
                requestBody = null;
            }
            // OkHttp rejects a PUT without a body, so a null body is replaced by the literal JSON
            // {} and never omitted.
            requestBuilder.method("PUT", requestBody == null ? RequestBody.create("{}", Pan3ApiClient.JSON_MEDIA_TYPE) : requestBody);
            Response httpResponse;
            try {
                // execute() may throw IOException without declaring it
                if (false) {
                    throw (IOException) null;
                }
                OkHttpClient httpClient = client.httpClient;
                Request request = requestBuilder.build();
                httpResponse = httpClient.newCall(request).execute();
            } catch (IOException error) {
                String localizedMessage;
                // The exception carries the IOException as cause and its localized message, or
                // empty text when that message is null.
                throw new Pan3ApiException(""
                        .concat((localizedMessage = error.getLocalizedMessage()) == null ? ""
                        : localizedMessage), error, false, 4, null);
            }
            int httpCode = httpResponse.code();
            Object data;
            envelopedData: {
                Object plainResult;
                try {
                    ResponseBody responseBody = httpResponse.body();
                    String rawBody;
                    if (responseBody != null) {
                        // The body is read in full before the status is examined; an absent body
                        // counts as empty text.
                        rawBody = responseBody.string();
                    } else {
                        rawBody = null;
                    }
                    if (rawBody == null) {
                        rawBody = "";
                    }
                    // This check comes before isSuccessful, so such a status raises the exception
                    // with its flag set to true whatever the body says.
                    if (Lazies.isUnauthorized(httpCode)) {
                        throw new Pan3ApiException("",
                                null, true, 2, null);
                    }
                    if (!httpResponse.isSuccessful()) {
                        Object decoded;
                        try {
                            Json json = client.json;
                            // Decoding the error body with a JsonElement payload accepts any data
                            // shape; a parse failure is stored as Result.Failure and then treated
                            // as no envelope.
                            decoded = (ApiEnvelope) json.decodeFromString((KSerializer) ApiEnvelope.Companion.serializer(JsonElement.Companion.serializer()), rawBody);
                        } catch (Throwable error) {
                            decoded = new Result.Failure(error);
                        }
                        ApiEnvelope errorEnvelope = (ApiEnvelope) (decoded instanceof Result.Failure ? null : decoded);
                        if (errorEnvelope != null && errorEnvelope.isAuthenticationExpired()) {
                            throw new Pan3ApiException("",
                                    null, true, 2, null);
                        }
                        String failureMessage;
                        // Prefer the envelope's own message; fall back to the HTTP status code
                        messageResolved: {
                            // The error envelope is chosen when it has a status field, otherwise
                            // only when its message or returnErrMsg is non-blank. When none is
                            // chosen, or getFailureMessage yields null, the code itself is the
                            // message, so 404 gives "404".
                            if (errorEnvelope != null) {
                                if (!errorEnvelope.getHasStatusField()) {
                                    String message = errorEnvelope.getMessage();
                                    if (message == null || StringsKt.isBlank(message)) {
                                        String returnErrMsg = errorEnvelope.getReturnErrMsg();
                                        if (returnErrMsg != null && !StringsKt.isBlank(returnErrMsg)) {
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
                                        break messageResolved;
                                    }
                                }
                            }
                            failureMessage = "" + httpCode + "";
                        }
                        throw new Pan3ApiException(failureMessage, null, false, 6, null);
                    }
                    // A successful status with blank text fails because there is no payload to
                    // decode.
                    if (StringsKt.isBlank(rawBody)) {
                        throw new Pan3ApiException("", null, false, 6,
                                null);
                    }
                    // The body may be wrapped in an ApiEnvelope or be the bare DTO
                    try {
                        Json json = client.json;
                        // Only the error branch assigns envelope and it always throws, so envelope
                        // is null here. If this decode fails it stays null and the bare decode
                        // runs.
                        envelope = (ApiEnvelope) json.decodeFromString((KSerializer) ApiEnvelope.Companion.serializer(MaintenancePreferenceDTO.Companion.serializer()), rawBody);
                    } catch (Throwable error) {}
                    // An envelope without the status field is not taken as a wrapper, and the same
                    // text is decoded again as a bare DTO.
                    if (envelope != null && envelope.getHasStatusField()) {
                        if (envelope.isAuthenticationExpired()) {
                            throw new Pan3ApiException("",
                                    null, true, 2, null);
                        }
                        // A non-success envelope uses its getFailureMessage directly; this path
                        // has no status-code fallback.
                        if (!envelope.isSuccess()) {
                            throw new Pan3ApiException(envelope.getFailureMessage(), null, false, 6, null);
                        }
                        data = envelope.getData();
                        if (data == null) {
                            throw new Pan3ApiException("", null, false,
                                    6, null);
                        }
                        break envelopedData;
                    }
                    try {
                        Json json = client.json;
                        // If the text is not a bare MaintenancePreferenceDTO either, the decoding
                        // error becomes the cause of the thrown exception.
                        plainResult = json.decodeFromString((KSerializer) MaintenancePreferenceDTO.Companion.serializer(), rawBody);
                    } catch (Throwable error) {
                        throw new Pan3ApiException("", error, false,
                                4, null);
                    }
                } catch (Throwable error) {
                    // Any exception here is rethrown after closeFinally has closed the response
                    // with it.
                    try {
                        throw error;
                    } finally {
                        CloseableUtils.closeFinally(httpResponse, error);
                    }
                }
                // The body was fully read earlier, so closing before returning loses nothing.
                httpResponse.close();
                return plainResult;
            }
            httpResponse.close();
            return data;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast lets a checked Throwable pass through invokeSuspend unwrapped; the method
     * always throws, and its return type only allows the throw form at the call site.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
