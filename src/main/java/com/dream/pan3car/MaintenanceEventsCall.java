/*
 * Posts to the maintenance/events path of the client's base URL and returns the reply decoded as a
 * MaintenanceRecordDTO. It follows the same request and reply steps as the city report call, with
 * one difference: a null body is sent as an empty JSON object instead of being passed to the
 * encoder. State is split between the shared Pan3ApiClient (URL, HTTP client, codec, encoder) and
 * the per-run token, body and scope. A typed envelope with a status field is unwrapped; otherwise
 * the text is read as a bare record. Any failure along the way ends in Pan3ApiException, with the
 * response closed.
 */
package com.dream.pan3car;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonElement;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import unnamed.HttpStatusChecks;
import unnamed.ky3;
import unnamed.n43;
import unnamed.mx0;
import unnamed.o63;

import java.io.IOException;

import kotlinx.serialization.KSerializer;

public final class MaintenanceEventsCall extends o63 implements mx0 {
    public final Object $body;
    public final String $token;
    /**
     * Receives the scope from create, the only place it is set.
     */
    public Object L$0;
    /**
     * Gives p access to the base URL, HTTP client, JSON codec and encodeBody.
     */
    public final Pan3ApiClient this$0;

    public MaintenanceEventsCall(Pan3ApiClient pan3ApiClient, String token, Object body, Continuation continuation) {
        super(2, continuation);
        this.this$0 = pan3ApiClient;
        this.$token = token;
        this.$body = body;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies the captured client, token and body into a new instance bound to the given
        // continuation.
        MaintenanceEventsCall maintenanceEventsCall = new MaintenanceEventsCall(this.this$0, this.$token, this.$body, continuation);
        maintenanceEventsCall.L$0 = value;
        return maintenanceEventsCall;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Creates a run-specific instance and starts it with Unit.
        return ((MaintenanceEventsCall) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object p(Object result) {
        try {
            CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
            ky3.O(result);
            // A malformed base URL makes HttpUrl.get throw IllegalArgumentException before any
            // request is sent.
            String baseUrl = n43.R0(this.this$0.baseUrl, '/');
            ApiEnvelope apiEnvelope = null;
            HttpUrl.Builder url = HttpUrl.get(baseUrl).newBuilder();
            // With the leading slash trimmed, addPathSegments adds maintenance and events after
            // the base URL's path.
            url.addPathSegments(StringsKt.trimStart("/maintenance/events", '/'));
            Request.Builder builder = new Request.Builder();
            builder.url(url.build());
            // The request is marked as JSON, and the next three headers turn off caching along the
            // way.
            builder.header("Content-Type", "application/json");
            builder.header("Cache-Control", "no-cache");
            builder.header("Pragma", "no-cache");
            builder.header("Expires", "0");
            String token = this.$token;
            // A token is attached only when it exists and n43.y0 does not reject it.
            if (token != null && !n43.y0(token)) {
                builder.header("Timatoken", token);
            }
            Object body = this.$body;
            RequestBody requestBody;
            // A null body falls back to the literal {}, so the server always gets a JSON object.
            // The null test on the created RequestBody gives the same fallback.
            if (body == null || (requestBody = RequestBody.create(this.this$0.encodeBody(body), Pan3ApiClient.JSON_MEDIA_TYPE)) == null) {
                requestBody = RequestBody.create("{}", Pan3ApiClient.JSON_MEDIA_TYPE);
            }
            builder.method("POST", requestBody);
            Response response;
            try {
                // execute() does not declare IOException, so the catch below needs this
                if (false) {
                    throw (IOException) null;
                }
                response = this.this$0.httpClient.newCall(builder.build()).execute();
            } catch (IOException e) {
                String localizedMessage = e.getLocalizedMessage();
                // The IOException's message, or empty text if it has none, becomes the message;
                // the IOException is kept as the cause.
                throw new Pan3ApiException("".concat(localizedMessage == null ? "" : localizedMessage), e, false, 4, null);
            }
            int code = response.code();
            Object data;
            try {
                ResponseBody responseBody = response.body();
                String responseText;
                // Reading the body once into a string also drains it. A missing body yields empty
                // text.
                if (responseBody == null || (responseText = responseBody.string()) == null) {
                    responseText = "";
                }
                // A status code meaning expired authentication fails fast, before the body is
                // used.
                if (HttpStatusChecks.isAuthenticationExpired(code)) {
                    throw new Pan3ApiException("", null, true, 2, null);
                }
                if (!response.isSuccessful()) {
                    Object parsed;
                    try {
                        // A JsonElement payload lets any error envelope decode whatever its data
                        // shape; a decode error is held as a Result.Failure and then dropped to
                        // null.
                        parsed = (ApiEnvelope) this.this$0.json.decodeFromString((KSerializer) ApiEnvelope.Companion.serializer(JsonElement.Companion.serializer()), responseText);
                    } catch (Throwable error) {
                        parsed = new Result.Failure(error);
                    }
                    if (parsed instanceof Result.Failure) {
                        parsed = null;
                    }
                    ApiEnvelope errorEnvelope = (ApiEnvelope) parsed;
                    // The envelope's own auth-expiry flag is honoured even when the status code
                    // looked different.
                    if (errorEnvelope != null && errorEnvelope.isAuthenticationExpired()) {
                        throw new Pan3ApiException("", null, true, 2, null);
                    }
                    // Prefer the server's error message, fall back to the HTTP status code
                    String failureMessage;
                    if (errorEnvelope != null) {
                        // With no status field, the envelope is kept only if it has a message or
                        // returnErrMsg that n43.y0 does not flag.
                        if (!errorEnvelope.getHasStatusField()) {
                            String message = errorEnvelope.getMessage();
                            if (message == null || n43.y0(message)) {
                                String returnErrMsg = errorEnvelope.getReturnErrMsg();
                                if (returnErrMsg == null || n43.y0(returnErrMsg)) {
                                    errorEnvelope = null;
                                }
                            }
                        }
                        if (errorEnvelope != null) {
                            failureMessage = errorEnvelope.getFailureMessage();
                        } else {
                            failureMessage = null;
                        }
                    } else {
                        failureMessage = null;
                    }
                    // Falls back to the numeric status: a 404 whose body has none of these fields
                    // gives the message "404".
                    if (failureMessage == null) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(code);
                        failureMessage = sb.toString();
                    }
                    throw new Pan3ApiException(failureMessage, null, false, 6, null);
                }
                // Text flagged by n43.y0 cannot hold a record, so it fails here rather than in the
                // decoder.
                if (n43.y0(responseText)) {
                    throw new Pan3ApiException("", null, false, 6, null);
                }
                try {
                    // On a decode error apiEnvelope stays null, and the plain record decode below
                    // takes over.
                    apiEnvelope = (ApiEnvelope) this.this$0.json.decodeFromString((KSerializer) ApiEnvelope.Companion.serializer(MaintenanceRecordDTO.Companion.serializer()), responseText);
                } catch (Throwable error) {
                }
                // Only an envelope with a status field is unwrapped; a bare record that happens to
                // decode as an envelope without one still goes to the plain decode.
                if (apiEnvelope != null && apiEnvelope.getHasStatusField()) {
                    if (apiEnvelope.isAuthenticationExpired()) {
                        throw new Pan3ApiException("", null, true, 2, null);
                    }
                    // Failure is checked after auth expiry, so expiry is never reported as an
                    // ordinary failure.
                    if (!apiEnvelope.isSuccess()) {
                        throw new Pan3ApiException(apiEnvelope.getFailureMessage(), null, false, 6, null);
                    }
                    data = apiEnvelope.getData();
                    // An envelope that reports success but has no data is still an error.
                    if (data == null) {
                        throw new Pan3ApiException("", null, false, 6, null);
                    }
                } else {
                    try {
                        data = this.this$0.json.decodeFromString((KSerializer) MaintenanceRecordDTO.Companion.serializer(), responseText);
                    } catch (Throwable error) {
                        // The serializer's exception is kept as the cause for diagnosis.
                        throw new Pan3ApiException("", error, false, 4, null);
                    }
                }
            } catch (Throwable error) {
                try {
                    // On any exception the response is closed via closeFinally, with close errors
                    // added as suppressed, before the original exception leaves.
                    throw error;
                } finally {
                    CloseableKt.closeFinally(response, error);
                }
            }
            // Only the success path reaches here, with the text already decoded.
            response.close();
            return data;
        } catch (Throwable thrown) {
            // Lets checked exceptions out of p without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because the cast is erased, nothing is converted; the caller gets the same object that
        // was thrown.
        throw (T) thrown;
    }
}
