/*
 * Sends one POST with a JSON body to the remote climate command path under the Pan3ApiClient's
 * base URL, and either returns the decoded RemoteCommandSubmitDTO or throws Pan3ApiException.
 * create binds a fresh instance holding the same client, token and body to a continuation and
 * stores the scope in L$0, and invoke runs create followed by invokeSuspend. invokeSuspend encodes
 * the body, builds headers, runs the call synchronously, then classifies the response as
 * authentication failure, HTTP error, enveloped result or bare result. The response is closed
 * whether the method returns or throws.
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

public final class RemoteClimateCommandSender extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Added as the Timatoken header only when it is non-null and not blank.
     */
    public final String $authToken;
    /**
     * Command payload, turned into JSON by the client's encodeBody when the request is built.
     */
    public final Object $body;
    /**
     * Holds the CoroutineScope given to create, which invokeSuspend reads first.
     */
    public Object L$0;
    public final Pan3ApiClient this$0;

    public RemoteClimateCommandSender(Pan3ApiClient pan3ApiClient, String token, Object obj, Continuation continuation) {
        super(2, continuation);
        this.this$0 = pan3ApiClient;
        this.$authToken = token;
        this.$body = obj;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        String token = this.$authToken;
        Object body = this.$body;
        // A new instance for each start keeps the captured token and body but gives each run its
        // own continuation.
        RemoteClimateCommandSender remoteClimateCommandSender = new RemoteClimateCommandSender(this.this$0, token, body, continuation);
        remoteClimateCommandSender.L$0 = obj;
        return remoteClimateCommandSender;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CoroutineScope coroutineScope2 = (CoroutineScope) obj;
        // Runs the body immediately with Unit as its initial result; nothing in invokeSuspend
        // suspends, so the POST completes before this returns.
        return ((RemoteClimateCommandSender) create((Continuation) continuation, coroutineScope2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineScope scope = (CoroutineScope) this.L$0;
            ResultKt.throwOnFailure(result);
            Pan3ApiClient client = this.this$0;
            // Trimming both sides of the join avoids a double slash, e.g. a base ending in /api/
            // yields .../api/remote/climate/command.
            String baseUrl = StringBlankChecks.trimEnd(client.baseUrl, '/');
            ApiEnvelope envelope = null;
            HttpUrl.Builder urlBuilder = HttpUrl.get(baseUrl).newBuilder();
            urlBuilder.addPathSegments(StringsKt.trimStart("/remote/climate/command", '/'));
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(urlBuilder.build());
            requestBuilder.header("Content-Type", "application/json");
            requestBuilder.header("Cache-Control", "no-cache");
            // Together these headers ask the server and proxies not to serve a cached reply.
            requestBuilder.header("Pragma", "no-cache");
            requestBuilder.header("Expires", "0");
            String str = this.$authToken;
            if (str != null && !StringBlankChecks.isBlank(str)) {
                requestBuilder.header("Timatoken", str);
            }
            // The body is encoded once here with the client's JSON media type; an exception from
            // encodeBody propagates before any network call.
            requestBuilder.method("POST", RequestBody.create(client.encodeBody(this.$body), Pan3ApiClient.JSON_MEDIA_TYPE));
            Response httpResponse;
            try {
                if (false) {
                    throw (IOException) null;
                }
                OkHttpClient realApiClient = client.httpClient;
                Request request = requestBuilder.build();
                realApiClient.getClass();
                // Blocking OkHttp call, so the thread running this body waits for the response.
                httpResponse = realApiClient.newCall(request).execute();
            } catch (IOException e) {
                String localizedMessage;
                throw new Pan3ApiException(""
                        .concat((localizedMessage = e.getLocalizedMessage()) == null ? ""
                        : localizedMessage), e, false, 4, null);
            }
            int code = httpResponse.code();
            Object data;
            envelopeData: {
                Object parsed;
                try {
                    ResponseBody responseBody = httpResponse.body();
                    String body;
                    if (responseBody != null) {
                        // The body is read fully up front since either branch may parse it; a
                        // missing body counts as blank.
                        body = responseBody.string();
                    } else {
                        body = null;
                    }
                    if (body == null) {
                        body = "";
                    }
                    // Runs before the success check, so a status this helper flags is an
                    // authentication failure regardless of body content.
                    if (Lazies.isAuthFailureStatus(code)) {
                        throw new Pan3ApiException("",
                                null, true, 2, null);
                    }
                    if (!httpResponse.isSuccessful()) {
                        Object decoded;
                        // Any error in decoding the error body is caught and mapped to a null
                        // envelope, so it never hides the HTTP failure.
                        try {
                            Json json = client.json;
                            json.getClass();
                            decoded = (ApiEnvelope) json.decodeFromString((KSerializer) ApiEnvelope.Companion.serializer(JsonElement.Companion.serializer()), body);
                        } catch (Throwable th) {
                            decoded = new Result.Failure(th);
                        }
                        ApiEnvelope envelope2 = (ApiEnvelope) (decoded instanceof Result.Failure ? null : decoded);
                        if (envelope2 != null && envelope2.isAuthenticationExpired()) {
                            throw new Pan3ApiException("",
                                    null, true, 2, null);
                        }
                        String failureMessage;
                        messageResolved: {
                            // The envelope supplies the message only if it has a status field or a
                            // non-blank message or returnErrMsg. Example: a 502 with an HTML body
                            // fails to decode, so the message is built from 502.
                            if (envelope2 != null) {
                                if (!envelope2.getHasStatusField()) {
                                    String message = envelope2.getMessage();
                                    if (message == null || StringBlankChecks.isBlank(message)) {
                                        String returnErrMsg = envelope2.getReturnErrMsg();
                                        if (returnErrMsg != null && !StringBlankChecks.isBlank(returnErrMsg)) {
                                            envelope = envelope2;
                                        }
                                    } else {
                                        envelope = envelope2;
                                    }
                                } else {
                                    envelope = envelope2;
                                }
                                if (envelope != null) {
                                    failureMessage = envelope.getFailureMessage();
                                    if (failureMessage != null) {
                                        break messageResolved;
                                    }
                                }
                            }
                            // No usable message in the error body: report the HTTP status code.
                            failureMessage = "" + code + "";
                        }
                        // Always throws, so the code after this branch only sees successful
                        // statuses.
                        throw new Pan3ApiException(failureMessage, null, false, 6, null);
                    }
                    // A successful response without content is rejected before decoding.
                    if (StringBlankChecks.isBlank(body)) {
                        throw new Pan3ApiException("", null, false, 6,
                                null);
                    }
                    // envelope is still null at this point; if this decode fails it stays null and
                    // the bare decode below is tried.
                    try {
                        Json json = client.json;
                        json.getClass();
                        envelope = (ApiEnvelope) json.decodeFromString((KSerializer) ApiEnvelope.Companion.serializer(RemoteCommandSubmitDTO.Companion.serializer()), body);
                    } catch (Throwable th) {}
                    // A body that decodes but has no status field is not taken as a wrapper and is
                    // re-read as the bare DTO.
                    if (envelope != null && envelope.getHasStatusField()) {
                        if (envelope.isAuthenticationExpired()) {
                            throw new Pan3ApiException("",
                                    null, true, 2, null);
                        }
                        if (!envelope.isSuccess()) {
                            throw new Pan3ApiException(envelope.getFailureMessage(), null, false, 6, null);
                        }
                        // Null data in a successful envelope is an error, so callers never get
                        // null from this path.
                        data = envelope.getData();
                        if (data == null) {
                            throw new Pan3ApiException("", null, false,
                                    6, null);
                        }
                        break envelopeData;
                    }
                    // Not wrapped in an envelope: decode the payload directly.
                    try {
                        Json json = client.json;
                        json.getClass();
                        parsed = json.decodeFromString((KSerializer) RemoteCommandSubmitDTO.Companion.serializer(), body);
                    } catch (Throwable th) {
                        // The bare decode is the last attempt, so its failure is fatal and kept as
                        // cause.
                        throw new Pan3ApiException("", th, false,
                                4, null);
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableUtils.closeFinally(httpResponse, th);
                    }
                }
                // Normal returns close the response explicitly because the catch only runs on a
                // throw.
                httpResponse.close();
                return parsed;
            }
            httpResponse.close();
            return data;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Rethrows the Throwable unchanged; inferring T as RuntimeException lets checked exceptions
     * pass without a throws clause or wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
